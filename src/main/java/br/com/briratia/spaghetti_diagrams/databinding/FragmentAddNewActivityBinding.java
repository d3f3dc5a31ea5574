/*
 * Exposes the views of the fragment_add_new_activity layout as typed fields and carries the
 * AddNewActivityViewModel they bind to. The static inflate and bind factories resolve that layout
 * through ViewDataBinding and return the instance cast to this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. A subclass supplies
 * the six views in constructor order and implements setModel, so storing the model also triggers a
 * rebind.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextActivityName;

  @NonNull
  public final MaterialButton listUserOperatorsButton;

  @NonNull
  public final ConstraintLayout locationInfoRoot;

  @NonNull
  public final MaterialButton newActivityButton;

  @NonNull
  public final AppCompatSpinner operationTypeSpinner;

  @NonNull
  public final MaterialTextView tvLeaderName;

  /**
   * Written by the subclass's setModel. It is null until a model is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected AddNewActivityViewModel mModel;

  /**
   * The order of the parameters must match the caller's casts from its bindings array. The two
   * MaterialButton parameters share a type, so swapping them compiles but stores each button in
   * the other's field.
   */
  protected FragmentAddNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextActivityName, MaterialButton listUserOperatorsButton,
      ConstraintLayout locationInfoRoot, MaterialButton newActivityButton,
      AppCompatSpinner operationTypeSpinner, MaterialTextView tvLeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextActivityName = editTextActivityName;
    this.listUserOperatorsButton = listUserOperatorsButton;
    this.locationInfoRoot = locationInfoRoot;
    this.newActivityButton = newActivityButton;
    this.operationTypeSpinner = operationTypeSpinner;
    this.tvLeaderName = tvLeaderName;
  }

  public abstract void setModel(@Nullable AddNewActivityViewModel model);

  @Nullable
  public AddNewActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewActivityBinding>inflateInternal(inflater, R.layout.fragment_add_new_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAddNewActivityBinding>inflateInternal(inflater, R.layout.fragment_add_new_activity, null, false, component);
  }

  public static FragmentAddNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_add_new_activity layout id, so the cast assumes the
    // view came from that layout.
    return (FragmentAddNewActivityBinding)bind(component, view, R.layout.fragment_add_new_activity);
  }
}
