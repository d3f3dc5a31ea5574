/*
 * Connects the company fragment's layout to a Company and a CompanyViewModel. The logo image
 * follows company.logoPathUri, and four text fields are bound both ways to the view model's name,
 * CNPJ, site URL and responsible-email LiveData strings. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The four InverseBindingListener fields carry edits
 * the other way: each writes the typed text into the matching LiveData, and that write sets the
 * field's own dirty bit again.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.company.CompanyViewModel;

public class FragmentCompanyBindingImpl extends FragmentCompanyBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 14 hold views reached
        // only by id; slots 0 to 5 are the root and the five views that bound expressions use, as
        // the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_edit_company, 6);
        sViewsWithIds.put(R.id.button_add_user_company, 7);
        sViewsWithIds.put(R.id.et_company_name_layout, 8);
        sViewsWithIds.put(R.id.et_company_cnpj_layout, 9);
        sViewsWithIds.put(R.id.et_company_url_site_layout, 10);
        sViewsWithIds.put(R.id.et_company_email_resp_layout, 11);
        sViewsWithIds.put(R.id.list_company, 12);
        sViewsWithIds.put(R.id.rv_company, 13);
        sViewsWithIds.put(R.id.fab_add_new_company, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCompanyCnpjandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etCompanyCnpj, because executeBindings attaches this
        // listener with setTextWatcher on a full refresh.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.companyCnpj
            String textString = TextViewBindingAdapter.getTextString(etCompanyCnpj);
            // The view model is read at edit time, so a view model set later is the one written
            // to. With no view model, or a null LiveData, the edit is stored nowhere.
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyCnpj = viewModel.getCompanyCnpj();
                if (viewModelCompanyCnpj != null) {
                    // setValue notifies this binding's registration under local id 3, so
                    // onChangeViewModelCompanyCnpj sets 0x8 and the field is rebound with the text
                    // it already shows.
                    viewModelCompanyCnpj.setValue(textString);
                }
            }
        }
    };
    /**
     * Same write-back as the CNPJ listener, but into companyEmailResp, whose registration id is 2
     * and dirty bit 0x4.
     */
    private InverseBindingListener etCompanyEmailRespandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.companyEmailResp
            String textString = TextViewBindingAdapter.getTextString(etCompanyEmailResp);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyEmailResp = viewModel.getCompanyEmailResp();
                if (viewModelCompanyEmailResp != null) {
                    viewModelCompanyEmailResp.setValue(textString);
                }
            }
        }
    };
    /**
     * Write-back for etCompanyName into companyName, registration id 1, dirty bit 0x2.
     */
    private InverseBindingListener etCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.companyName
            String textString = TextViewBindingAdapter.getTextString(etCompanyName);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyName = viewModel.getCompanyName();
                if (viewModelCompanyName != null) {
                    viewModelCompanyName.setValue(textString);
                }
            }
        }
    };
    /**
     * Write-back for etCompanyUrlSite into companyUrlSite, registration id 0, dirty bit 0x1.
     */
    private InverseBindingListener etCompanyUrlSiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.companyUrlSite
            String textString = TextViewBindingAdapter.getTextString(etCompanyUrlSite);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyUrlSite = viewModel.getCompanyUrlSite();
                if (viewModelCompanyUrlSite != null) {
                    viewModelCompanyUrlSite.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array, slots 0 to 14, using sViewsWithIds; the
     * private constructor then casts those slots into the base class's view fields.
     */
    public FragmentCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the registration ids 0 to 3 used
        // by updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The views are already collected into bindings, so their tags are cleared here.
        this.companyPicture.setTag(null);
        this.etCompanyCnpj.setTag(null);
        this.etCompanyEmailResp.setTag(null);
        this.etCompanyName.setTag(null);
        this.etCompanyUrlSite.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding object so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x40 rather than adding to them. Each mask in executeBindings
     * includes 0x40, so the next pass re-reads all values and re-attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work, whether it came from a setter, a LiveData
     * change or invalidateAll.
     */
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
        // BR.company is the variable id for company and BR.viewModel the one for viewModel. Any
        // other id is ignored and reported back as false.
        if (BR.company == variableId) {
            setCompany((br.com.briratia.spaghetti_diagrams.data.Company) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.briratia.spaghetti_diagrams.company.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x10 is added, so the next pass runs just the logo step, whose mask is 0x50.
     */
    @Override
    public void setCompany(@Nullable br.com.briratia.spaghetti_diagrams.data.Company Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.company);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in masks 0x61, 0x62, 0x64 and 0x68. All four text fields therefore re-read
     * their LiveData from the new view model, and the LiveData registrations move to it, while the
     * logo and the watchers are left alone.
     */
    @Override
    public void setViewModel(@Nullable br.com.briratia.spaghetti_diagrams.company.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 site URL, 1 name, 2 email, 3
     * CNPJ. A true result means the change needs a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyUrlSite((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyEmailResp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyCnpj((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyUrlSite(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyUrlSite, int fieldId) {
        // Only `fieldId` `BR._all`, a change of the LiveData's whole value, marks the field dirty.
        // Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the URL handler, setting bit 0x2 for companyName.
     */
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for companyEmailResp.
     */
    private boolean onChangeViewModelCompanyEmailResp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyEmailResp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for companyCnpj.
     */
    private boolean onChangeViewModelCompanyCnpj(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyCnpj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A bit set by another thread while the
        // views are being updated therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewModelCompanyUrlSiteGet = null;
        // mCompany and mViewModel are read once into locals, so the whole pass works on one pair
        // even if a setter runs meanwhile.
        br.com.briratia.spaghetti_diagrams.data.Company company = mCompany;
        java.lang.String textViewModelCompanyNameGet = null;
        java.lang.String textViewModelCompanyEmailRespGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyUrlSite = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String textViewModelCompanyCnpjGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyEmailResp = null;
        br.com.briratia.spaghetti_diagrams.company.CompanyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyCnpj = null;
        android.net.Uri companyLogoPathUri = null;

        // Each step runs when its own bit or the 0x40 full-refresh bit is set. After only a name
        // change, dirtyFlags is 0x2, which matches just 0x62, so only etCompanyName is read and
        // set. After setViewModel it is 0x20, which matches all four text masks but neither 0x50
        // nor 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
                if (company != null) {
                    // read company.logoPathUri
                    companyLogoPathUri = company.getLogoPathUri();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.companyUrlSite
                    viewModelCompanyUrlSite = viewModel.getCompanyUrlSite();
                }
                // Registering is done even when the LiveData is null, which drops the observer on
                // whatever LiveData held id 0 before. Once the view model is cleared, the field
                // stops following the old LiveData and its text is set to null.
                updateLiveDataRegistration(0, viewModelCompanyUrlSite);


                if (viewModelCompanyUrlSite != null) {
                    // read viewModel.companyUrlSite.getValue()
                    textViewModelCompanyUrlSiteGet = viewModelCompanyUrlSite.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateLiveDataRegistration(1, viewModelCompanyName);


                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.getValue()
                    textViewModelCompanyNameGet = viewModelCompanyName.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.companyEmailResp
                    viewModelCompanyEmailResp = viewModel.getCompanyEmailResp();
                }
                updateLiveDataRegistration(2, viewModelCompanyEmailResp);


                if (viewModelCompanyEmailResp != null) {
                    // read viewModel.companyEmailResp.getValue()
                    textViewModelCompanyEmailRespGet = viewModelCompanyEmailResp.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.companyCnpj
                    viewModelCompanyCnpj = viewModel.getCompanyCnpj();
                }
                updateLiveDataRegistration(3, viewModelCompanyCnpj);


                if (viewModelCompanyCnpj != null) {
                    // read viewModel.companyCnpj.getValue()
                    textViewModelCompanyCnpjGet = viewModelCompanyCnpj.getValue();
                }
        }
        // Views are written only after every value has been read. The logo is loaded when company
        // changed or on a full refresh, and receives a null Uri when company is null.
        if ((dirtyFlags & 0x50L) != 0) {

            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.loadImage(this.companyPicture, companyLogoPathUri);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyCnpj, textViewModelCompanyCnpjGet);
        }
        // Only the 0x40 bit, which just invalidateAll sets, attaches the watchers, so setters and
        // LiveData changes never add them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyCnpj, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyCnpjandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyEmailResp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyEmailRespandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyUrlSite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyUrlSiteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyEmailResp, textViewModelCompanyEmailRespGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, textViewModelCompanyNameGet);
        }
        // The site URL text is set under the same 0x61 mask that read it, so the value read and
        // the value shown always come from one pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyUrlSite, textViewModelCompanyUrlSiteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyUrlSite
        flag 1 (0x2L): viewModel.companyName
        flag 2 (0x4L): viewModel.companyEmailResp
        flag 3 (0x8L): viewModel.companyCnpj
        flag 4 (0x10L): company
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
