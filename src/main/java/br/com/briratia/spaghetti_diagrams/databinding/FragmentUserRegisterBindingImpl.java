/*
 * Binds the user registration screen to two view models: it copies operator name, email and route
 * colour, the mobile phone text, the spinner position and the photo URL into the views, and writes
 * spinner and phone edits back into the registration model. Each source of change sets its own bit
 * in mDirtyFlags: the two setters, the three observed LiveData fields and invalidateAll.
 * executeBindings takes and clears those bits under the object lock, recomputes only the values
 * whose mask matches, re-registers the LiveData observers and then pushes values into the views.
 * Clicks on the checkbox and save button come back through _internalCallbackOnClick, which
 * forwards them to the registration model when one is set.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

/**
 * Implementing the click Listener lets both click wrappers report into one method, which tells
 * them apart by the source id each was built with.
 */
public class FragmentUserRegisterBindingImpl extends FragmentUserRegisterBinding implements br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expression are found by id and placed in slots 9 to 14 of the
        // bindings array that mapBindings fills; slot 0 is the root, and slots 1 to 8 hold the
        // views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_base1, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.ie_option_root, 11);
        sViewsWithIds.put(R.id.user_color, 12);
        sViewsWithIds.put(R.id.mobile_phone_text_field, 13);
        sViewsWithIds.put(R.id.privacy_policy_site_reference, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mobile phone edit field in slot 6 has no public field, so it is kept here for both the
     * text setter and the inverse text listener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companySpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectedCompanyPosition
            //         is model.setSelectedCompanyPosition((int) callbackArg_0)
            int callbackArg_0 = companySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSelectedCompanyPosition(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on each text edit in the phone field and pushes the text into the model's mobilePhone
     * LiveData, so that field is two-way.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobilePhone.getValue()
            //         is model.mobilePhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.mobilePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMobilePhone = model.getMobilePhone();

                // Either a missing model or a missing LiveData drops the typed text without an
                // error.
                if (modelMobilePhone != null) {

                    modelMobilePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 is userOperator, 0x2 is mobilePhone, 0x4 is currentUser, 0x8 is setModel, 0x10 is
     * setUserViewModel and 0x20 is invalidateAll. The start value of -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tag each bound view carried in the layout, which was needed only so
        // mapBindings could find it.
        this.checkBoxIAgreeSecurity.setTag(null);
        this.companySpinner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.routeColor.setTag(null);
        this.saveButton.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener(this, 2);
        mCallback1 = new br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener(this, 1);
        // Asks for a first full pass, so every view receives its values and listeners once the
        // binding is set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask in executeBindings,
                // so this one bit already forces all values to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids BR.model and BR.userViewModel are the model and userViewModel. Any other id leaves
        // the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((br.com.briratia.spaghetti_diagrams.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel Model) {
        // Stores the model first, so the rebind it schedules reads the new value; bit 0x8 redoes
        // every block that depends on the model: operator fields, phone text and spinner position.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own model property learn that it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable br.com.briratia.spaghetti_diagrams.UserViewModel UserViewModel) {
        // Bit 0x10 is part of mask 0x34 only, so a new user view model refreshes only the picture.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is userOperator, 1 is
        // mobilePhone and 2 is currentUser; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserOperator((androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.UserOperator>) object, fieldId);
            case 1 :
                return onChangeModelMobilePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelCurrentUser((androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserOperator(androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.UserOperator> ModelUserOperator, int fieldId) {
        // LiveData reports changes with fieldId BR._all. Other ids return false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true after marking the bit tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobilePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelCurrentUser(androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User> UserViewModelCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change made while the views are
        // being updated sets fresh bits and is picked up by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int routeUserColor = 0;
        androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User> userViewModelCurrentUser = null;
        android.net.Uri userViewModelCurrentUserValuePhotoURL = null;
        androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.UserOperator> modelUserOperator = null;
        int modelSelectedCompanyPosition = 0;
        java.lang.String modelUserOperatorValueEmail = null;
        java.lang.String modelMobilePhoneValue = null;
        java.lang.String modelUserOperatorValueName = null;
        br.com.briratia.spaghetti_diagrams.data.UserOperator modelUserOperatorValue = null;
        br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;
        br.com.briratia.spaghetti_diagrams.UserViewModel userViewModel = mUserViewModel;
        br.com.briratia.spaghetti_diagrams.data.User userViewModelCurrentUserValue = null;

        // Mask 0x29 is 0x20, 0x8 and 0x1. For example, after setModel alone the flags are 0x8, so
        // this block, the 0x2a block and the 0x28 block run, but the 0x34 picture block does not.
        if ((dirtyFlags & 0x29L) != 0) {



                if (model != null) {
                    // read model.userOperator
                    modelUserOperator = model.getUserOperator();
                }
            // Registering with whatever LiveData was found, null included, moves the observer to
            // the current model's LiveData, so a replaced model no longer triggers this binding.
            updateLiveDataRegistration(0, modelUserOperator);


            if (modelUserOperator != null) {
                // read model.userOperator.getValue()
                modelUserOperatorValue = modelUserOperator.getValue();
            }


            // If the model, its LiveData or the value is null, the colour stays 0 and the texts
            // stay null, and those defaults are what reach the views.
            if (modelUserOperatorValue != null) {
                // read model.userOperator.getValue().routeUserColor
                routeUserColor = modelUserOperatorValue.getRouteUserColor();
                // read model.userOperator.getValue().email
                modelUserOperatorValueEmail = modelUserOperatorValue.getEmail();
                // read model.userOperator.getValue().name
                modelUserOperatorValueName = modelUserOperatorValue.getName();
            }
        }
        // Mask 0x34 is 0x20, 0x10 and 0x4: a full pass, a new user view model or a change in
        // currentUser.
        if ((dirtyFlags & 0x34L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.currentUser
                    userViewModelCurrentUser = userViewModel.getCurrentUser();
                }
            updateLiveDataRegistration(2, userViewModelCurrentUser);


            if (userViewModelCurrentUser != null) {
                // read userViewModel.currentUser.getValue()
                userViewModelCurrentUserValue = userViewModelCurrentUser.getValue();
            }


            if (userViewModelCurrentUserValue != null) {
                // read userViewModel.currentUser.getValue().photoURL
                userViewModelCurrentUserValuePhotoURL = userViewModelCurrentUserValue.getPhotoURL();
            }
        }
        // Mask 0x2a is 0x20, 0x8 and 0x2. A phone LiveData change sets only 0x2, so only this
        // block and the phone setText below run.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (model != null) {
                    // read model.mobilePhone
                    modelMobilePhone = model.getMobilePhone();
                }
            updateLiveDataRegistration(1, modelMobilePhone);


            if (modelMobilePhone != null) {
                // read model.mobilePhone.getValue()
                modelMobilePhoneValue = modelMobilePhone.getValue();
            }
        }
        // The selected position is read through a plain getter and not observed, so a change
        // inside the model reaches the spinner only after setModel or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {



                if (model != null) {
                    // read model.selectedCompanyPosition
                    modelSelectedCompanyPosition = model.getSelectedCompanyPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only in a pass that includes 0x20, so later partial passes do
            // not attach them again.
            this.checkBoxIAgreeSecurity.setOnClickListener(mCallback1);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.companySpinner, null, null, companySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is the same,
            // which stops the text watcher from writing the value straight back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelMobilePhoneValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.companySpinner, modelSelectedCompanyPosition);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no operator value the colour stays 0, which convertColorToDrawable turns into a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.routeColor, androidx.databinding.adapters.Converters.convertColorToDrawable(routeUserColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, modelUserOperatorValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserOperatorValueName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The picture is reloaded whenever mask 0x34 matches, even if the URL is null because
            // no user or view model is set.
            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.loadImage(this.userPicture, userViewModelCurrentUserValuePhotoURL);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        br.com.briratia.spaghetti_diagrams.userregister.UserRegisterViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source 1 is the checkbox callback and source 2 is the save callback; with no model,
        // either click does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onToggleCheckButtonSecurity();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.save();
                }
                break;
            }
        }
    }
}
