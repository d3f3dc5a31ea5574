/*
 * Exposes the views of the fragment_company layout as typed fields and carries two bindable
 * variables, a Company and a CompanyViewModel. Each variable has its own abstract setter and a
 * getter returning the stored field. The static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. A subclass supplies the fourteen
 * views in constructor order and implements both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.company.CompanyViewModel;
import br.com.briratia.spaghetti_diagrams.data.Company;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddUserCompany;

  @NonNull
  public final MaterialButton buttonEditCompany;

  @NonNull
  public final ShapeableImageView companyPicture;

  @NonNull
  public final TextInputEditText etCompanyCnpj;

  @NonNull
  public final TextInputLayout etCompanyCnpjLayout;

  @NonNull
  public final TextInputEditText etCompanyEmailResp;

  @NonNull
  public final TextInputLayout etCompanyEmailRespLayout;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputLayout etCompanyNameLayout;

  @NonNull
  public final TextInputEditText etCompanyUrlSite;

  @NonNull
  public final TextInputLayout etCompanyUrlSiteLayout;

  @NonNull
  public final FloatingActionButton fabAddNewCompany;

  @NonNull
  public final MaterialTextView listCompany;

  @NonNull
  public final RecyclerView rvCompany;

  /**
   * Null until a Company is set; getCompany returns it unchanged.
   */
  @Bindable
  protected Company mCompany;

  /**
   * Held separately from mCompany, with its own setter and getter. Both fields start null.
   */
  @Bindable
  protected CompanyViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, sorted by name. Four TextInputEditText, four
   * TextInputLayout and two MaterialButton parameters share types, so swapping two of a kind
   * compiles but stores the wrong view in a field.
   */
  protected FragmentCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddUserCompany, MaterialButton buttonEditCompany,
      ShapeableImageView companyPicture, TextInputEditText etCompanyCnpj,
      TextInputLayout etCompanyCnpjLayout, TextInputEditText etCompanyEmailResp,
      TextInputLayout etCompanyEmailRespLayout, TextInputEditText etCompanyName,
      TextInputLayout etCompanyNameLayout, TextInputEditText etCompanyUrlSite,
      TextInputLayout etCompanyUrlSiteLayout, FloatingActionButton fabAddNewCompany,
      MaterialTextView listCompany, RecyclerView rvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddUserCompany = buttonAddUserCompany;
    this.buttonEditCompany = buttonEditCompany;
    this.companyPicture = companyPicture;
    this.etCompanyCnpj = etCompanyCnpj;
    this.etCompanyCnpjLayout = etCompanyCnpjLayout;
    this.etCompanyEmailResp = etCompanyEmailResp;
    this.etCompanyEmailRespLayout = etCompanyEmailRespLayout;
    this.etCompanyName = etCompanyName;
    this.etCompanyNameLayout = etCompanyNameLayout;
    this.etCompanyUrlSite = etCompanyUrlSite;
    this.etCompanyUrlSiteLayout = etCompanyUrlSiteLayout;
    this.fabAddNewCompany = fabAddNewCompany;
    this.listCompany = listCompany;
    this.rvCompany = rvCompany;
  }

  /**
   * Left to the concrete subclass, which must write mCompany for getCompany to reflect the new
   * value.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  /**
   * Left to the concrete subclass, which must write mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable CompanyViewModel viewModel);

  @Nullable
  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, R.layout.fragment_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives the root view no layout parameters from a container.
    return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, R.layout.fragment_company, null, false, component);
  }

  public static FragmentCompanyBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_company layout id, so the cast assumes the view was
    // inflated from that layout.
    return (FragmentCompanyBinding)bind(component, view, R.layout.fragment_company);
  }
}
