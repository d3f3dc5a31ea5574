/*
 * Gives typed access to the card and llBase1 views of the fragment_sign_in layout and stores the
 * SignInViewModel that the layout's click expression uses. SignInFragment inflates it with the
 * one-argument inflate, sets the model and a lifecycle owner, and returns the root from
 * onCreateView. Each static factory here reduces to inflateInternal or bind with the layout's
 * resource id.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.signin.SignInViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the `fragment_sign_in` layout. It exposes its id-bearing views as fields and holds
 * the model variable, whose startGoogleAuth the sign-in button calls; the subclass supplies
 * `setModel`.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout llBase1;

  /**
   * Read by the sign-in button's click handler when it is invoked. May be null.
   */
  @Bindable
  protected SignInViewModel mModel;

  /**
   * Called by the subclass after it maps views by id. Only card and llBase1 carry ids that become
   * fields here.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, LinearLayout llBase1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.llBase1 = llBase1;
  }

  public abstract void setModel(@Nullable SignInViewModel model);

  @Nullable
  public SignInViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, which matches SignInFragment: it returns this root from
    // onCreateView so that the fragment manager can add it.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sign_in. The layout id below tells the base class
   * which binding to build.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
