/*
 * Holds typed references to the views of the company list-item layout and the single Company
 * variable shown in them. Static factories either inflate R.layout.layout_company_list_item or
 * bind to a view already built from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the object returned is a subclass that fills these view fields and
 * applies mCompany to them.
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
import br.com.briratia.spaghetti_diagrams.data.Company;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutCompanyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCompanyImage;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final TextView tvCompanyCnpj;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySite;

  /**
   * Holds the last value passed to setCompany, and getCompany returns it as is, so it stays null
   * until a company is set.
   */
  @Bindable
  protected Company mCompany;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches; the view
   * fields are final and are assigned only here.
   */
  protected LayoutCompanyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCompanyImage, MaterialButton removeButton, TextView tvCompanyCnpj,
      TextView tvCompanyName, TextView tvCompanySite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyImage = ivCompanyImage;
    this.removeButton = removeButton;
    this.tvCompanyCnpj = tvCompanyCnpj;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySite = tvCompanySite;
  }

  /**
   * The subclass stores the value and schedules a rebind instead of writing to the views at once,
   * so the views lag until that pass runs.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompanyListItemBinding>inflateInternal(inflater, R.layout.layout_company_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutCompanyListItemBinding>inflateInternal(inflater, R.layout.layout_company_list_item, null, false, component);
  }

  @NonNull
  public static LayoutCompanyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_company_list_item.
    return (LayoutCompanyListItemBinding)bind(component, view, R.layout.layout_company_list_item);
  }
}
