/*
 * Holds the views of the running_operation_list_item layout and the Operation they show, and
 * offers static ways to create that holder. The inflate overloads build a new view tree from the
 * layout resource. The bind overloads wrap a view tree that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass implements
 * setOperation, which stores the value that getOperation returns and copies its fields into the
 * text views.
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

public abstract class OperationListItemBinding extends ViewDataBinding {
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

  protected OperationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDate, ShapeableImageView activityIcon, TextView activityName,
      TextView activityUser, MaterialButton buttonRemoveActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDate = activityDate;
    this.activityIcon = activityIcon;
    this.activityName = activityName;
    this.activityUser = activityUser;
    this.buttonRemoveActivity = buttonRemoveActivity;
  }

  @NonNull
  public static OperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperationListItemBinding>inflateInternal(inflater, R.layout.operation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OperationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    // The caller's container supplies them when it adds the row.
    return ViewDataBinding.<OperationListItemBinding>inflateInternal(inflater, R.layout.operation_list_item, null, false, component);
  }

  public static OperationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an operation_list_item tree. The layout id selects which
    // binding class is built, and the cast relies on that match.
    return (OperationListItemBinding)bind(component, view, R.layout.operation_list_item);
  }

  @Nullable
  public Operation getOperation() {
    // Returns the value stored by the last setOperation call, or null before any call.
    return mOperation;
  }

  public abstract void setOperation(@Nullable Operation operation);
}
