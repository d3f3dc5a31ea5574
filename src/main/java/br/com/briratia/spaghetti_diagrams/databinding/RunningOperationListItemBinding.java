/*
 * Holds the views of the running_operation_list_item layout and the Operation they display,
 * together with static factories for that holder. inflate creates a fresh view tree from the
 * layout resource. bind attaches the holder to a tree that has already been inflated. Overloads
 * that take no component use DataBindingUtil's default one. The subclass supplies setOperation,
 * which records the value returned by getOperation and writes its fields into the text views.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.Operation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RunningOperationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDate;

  @NonNull
  public final ShapeableImageView activityIcon;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityUser;

  @NonNull
  public final MaterialButton buttonRemoveActivity;

  @Bindable
  protected Operation mOperation;

  protected RunningOperationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDate, ShapeableImageView activityIcon,
      TextView activityName, TextView activityUser, MaterialButton buttonRemoveActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDate = activityDate;
    this.activityIcon = activityIcon;
    this.activityName = activityName;
    this.activityUser = activityUser;
    this.buttonRemoveActivity = buttonRemoveActivity;
  }

  @NonNull
  public static RunningOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true appends the row to root. With false, root is used only for layout
    // parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunningOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunningOperationListItemBinding>inflateInternal(inflater, R.layout.running_operation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RunningOperationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunningOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root element's layout_ attributes produce no layout
    // parameters. Those come from whichever container later adds the row.
    return ViewDataBinding.<RunningOperationListItemBinding>inflateInternal(inflater, R.layout.running_operation_list_item, null, false, component);
  }

  public static RunningOperationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunningOperationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a running_operation_list_item tree. The layout id
    // picks the binding class to construct, and the cast depends on it.
    return (RunningOperationListItemBinding)bind(component, view, R.layout.running_operation_list_item);
  }

  @Nullable
  public Operation getOperation() {
    // Gives back what the last setOperation call stored, or null if it has not been called.
    return mOperation;
  }

  public abstract void setOperation(@Nullable Operation operation);
}
