/*
 * Holds the typed handle for the fragment_settting layout: nine view references fixed at
 * construction, plus two bindable variables, a Setting and a SettingViewModel. Callers get an
 * instance through the static inflate or bind factories, which pass the layout id
 * R.layout.fragment_settting to ViewDataBinding. The overloads without a component argument fill
 * in DataBindingUtil's default component. The setters for both variables are abstract, so the
 * concrete subclass decides how a change to a variable reaches the views.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.Setting;
import br.com.briratia.spaghetti_diagrams.setting.SettingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSetttingBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonEditSetting;

  @NonNull
  public final TextInputLayout etFastestIntervalLayout;

  @NonNull
  public final TextInputLayout etIntervalLayout;

  @NonNull
  public final TextInputLayout etPriorityLayout;

  @NonNull
  public final TextInputEditText etSettingFastestInterval;

  @NonNull
  public final TextInputEditText etSettingInterval;

  @NonNull
  public final TextInputEditText etSettingPriority;

  @NonNull
  public final TextInputEditText etSettingSmallestDisplacement;

  @NonNull
  public final TextInputLayout etSmallestDisplacementLayout;

  /**
   * Backing field for the setting variable. getSetting returns it as it is, so it reads null until
   * setSetting runs.
   */
  @Bindable
  protected Setting mSetting;

  /**
   * Backing field for the viewModel variable. It is null until setViewModel runs.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the slots the subclass uses to
   * observe LiveData or observable values. The view arguments are copied into the final fields in
   * the same order.
   */
  protected FragmentSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEditSetting, TextInputLayout etFastestIntervalLayout,
      TextInputLayout etIntervalLayout, TextInputLayout etPriorityLayout,
      TextInputEditText etSettingFastestInterval, TextInputEditText etSettingInterval,
      TextInputEditText etSettingPriority, TextInputEditText etSettingSmallestDisplacement,
      TextInputLayout etSmallestDisplacementLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditSetting = buttonEditSetting;
    this.etFastestIntervalLayout = etFastestIntervalLayout;
    this.etIntervalLayout = etIntervalLayout;
    this.etPriorityLayout = etPriorityLayout;
    this.etSettingFastestInterval = etSettingFastestInterval;
    this.etSettingInterval = etSettingInterval;
    this.etSettingPriority = etSettingPriority;
    this.etSettingSmallestDisplacement = etSettingSmallestDisplacement;
    this.etSmallestDisplacementLayout = etSmallestDisplacementLayout;
  }

  
  /**
   * Inflates fragment_settting with the default component. With attachToRoot true the views are
   * added to root; with false, root only supplies layout parameters, following LayoutInflater's
   * rules.
   */
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetttingBinding>inflateInternal(inflater, R.layout.fragment_settting, root, attachToRoot, component);
  }

  
  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * parent layout parameters.
   */
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetttingBinding>inflateInternal(inflater, R.layout.fragment_settting, null, false, component);
  }

  
  /**
   * Wraps views that are already inflated instead of inflating new ones. The view passed in should
   * be the root of a fragment_settting layout.
   */
  public static FragmentSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentSetttingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetttingBinding)bind(component, view, R.layout.fragment_settting);
  }

  @Nullable
  public Setting getSetting() {
    return mSetting;
  }

  /**
   * Abstract, so whether assigning a Setting schedules a rebind is left to the subclass.
   */
  public abstract void setSetting(@Nullable Setting setting);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. The subclass decides how a new view model reaches the text fields.
   */
  public abstract void setViewModel(@Nullable SettingViewModel ViewModel);
}
