/*
 * Holds the typed handle for the fragment_user_register layout: thirteen view references fixed at
 * construction and two bindable variables, a UserRegisterViewModel and a UserViewModel. Static
 * inflate and bind factories pass R.layout.fragment_user_register to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil's default component. Getters
 * return the stored variables directly. The setters are abstract, so the concrete subclass decides
 * which views refresh when a variable changes.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.UserViewModel;
import br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentUserRegisterBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCheckBox checkBoxIAgreeSecurity;

  @NonNull
  public final AppCompatSpinner companySpinner;

  @NonNull
  public final LinearLayout ieOptionRoot;

  @NonNull
  public final LinearLayout llBase1;

  @NonNull
  public final TextInputLayout mobilePhoneTextField;

  @NonNull
  public final TextView privacyPolicySiteReference;

  @NonNull
  public final ShapeableImageView routeColor;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView userColor;

  @NonNull
  public final MaterialTextView userEmail;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final ShapeableImageView userPicture;

  /**
   * Backing field for the model variable. It stays null until setModel runs.
   */
  @Bindable
  protected UserRegisterViewModel mModel;

  /**
   * Backing field for the userViewModel variable. It is returned unchanged by getUserViewModel.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * The thirteen view arguments are copied into the fields by name. A subclass must pass them in
   * exactly this order, because several share a type and would not be caught by the compiler if
   * swapped. For example, userColor, userEmail and userName are all MaterialTextView.
   */
  protected FragmentUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, MaterialCheckBox checkBoxIAgreeSecurity,
      AppCompatSpinner companySpinner, LinearLayout ieOptionRoot, LinearLayout llBase1,
      TextInputLayout mobilePhoneTextField, TextView privacyPolicySiteReference,
      ShapeableImageView routeColor, MaterialButton saveButton, MaterialTextView userColor,
      MaterialTextView userEmail, MaterialTextView userName, ShapeableImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBoxIAgreeSecurity = checkBoxIAgreeSecurity;
    this.companySpinner = companySpinner;
    this.ieOptionRoot = ieOptionRoot;
    this.llBase1 = llBase1;
    this.mobilePhoneTextField = mobilePhoneTextField;
    this.privacyPolicySiteReference = privacyPolicySiteReference;
    this.routeColor = routeColor;
    this.saveButton = saveButton;
    this.userColor = userColor;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPicture = userPicture;
  }

  
  /**
   * Inflates fragment_user_register with the default component. With attachToRoot true the views
   * are added to root; otherwise root only supplies layout parameters.
   */
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, root, attachToRoot, component);
  }

  
  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no parent layout parameters.
   */
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, null, false, component);
  }

  
  /**
   * Wraps a view that is already inflated. The view should be the root of a fragment_user_register
   * layout.
   */
  public static FragmentUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentUserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserRegisterBinding)bind(component, view, R.layout.fragment_user_register);
  }

  @Nullable
  public UserRegisterViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract. How a new UserRegisterViewModel is applied to the views is left to the subclass.
   */
  public abstract void setModel(@Nullable UserRegisterViewModel model);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Abstract, like setModel. The subclass decides what assigning a UserViewModel refreshes.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel UserViewModel);
}
