/*
 * Implements the company list-item binding by recording changes in a dirty-flag word and writing
 * Company fields to the views in one deferred pass. setCompany and invalidateAll set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the instance lock, reads the
 * Company outside it, and writes the logo, name, site and CNPJ into their views. Bit 0 marks a new
 * company and bit 1 a full refresh, and either bit causes all four bound views to be rewritten.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.BindingAdaptersKt;
import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.Company;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class LayoutCompanyListItemBindingImpl extends LayoutCompanyListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the remove button's id to slot 5 of the bindings array, so mapBindings finds that view by
   * id. It takes no Company value and its tag is not cleared below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.remove_button, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutCompanyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: slot 0 is the root layout, slots 1 to 4 are the bound
    // views, and slot 5 is the remove button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutCompanyListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (MaterialButton) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Empties the tags that mapBindings read to find these views.
    this.ivCompanyImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCompanyCnpj.setTag(null);
    this.tvCompanyName.setTag(null);
    this.tvCompanySite.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first pass fills every bound view even if no company is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than OR-ing it is enough, because bit 1 alone already makes
        // executeBindings rewrite all views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.company: binding variable id of "company"
    if (BR.company == variableId) {
      setCompany((Company) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompany(@Nullable Company Company) {
    this.mCompany = Company;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.company);
    // Two setCompany calls before the pass runs show only the second company, since the bit simply
    // stays set.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and there is nothing to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Company company = mCompany;
    Uri companyLogoPathUri = null;
    String companyName = null;
    String companyUrlSite = null;
    String companyCnpj = null;
    // Mask 0x3 tests both bits. With a null company all four locals stay null, so loadImage
    // receives a null Uri and every text view is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if ( company !=null ) {
        companyLogoPathUri = company.getLogoPathUri();
        companyName = company.getName();
        companyUrlSite = company.getUrlSite();
        companyCnpj = company.getCnpj();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.loadImage(this.ivCompanyImage, companyLogoPathUri);
        TextViewBindingAdapter.setText(this.tvCompanyCnpj, companyCnpj);
        TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
        TextViewBindingAdapter.setText(this.tvCompanySite, companyUrlSite);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): company
      flag 1 (0x2L): null
    flag mapping end*/
}
