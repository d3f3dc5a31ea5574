/*
 * Binds the add-activity form both ways with an AddNewActivityViewModel. Model values flow into
 * the name field and the operation type spinner, and user edits flow back through two inverse
 * listeners. Changes set bits in mDirtyFlags, which executeBindings swaps out under the lock
 * before re-reading the model, re-registering the activityName LiveData in slot 0 and applying the
 * matching view updates. Listeners are attached only on passes where bit 0x4 is set, as on the
 * first pass after the constructor's invalidateAll. Clicks on the list-users button reach the
 * model through _internalCallbackOnClick.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class FragmentAddNewActivityBindingImpl extends FragmentAddNewActivityBinding implements br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without expressions are listed with their slot. Slots 0 to 3 hold the
        // views whose tags the constructor resets.
        sViewsWithIds.put(R.id.tv_leader_name, 4);
        sViewsWithIds.put(R.id.new_activity_button, 5);
    }
    /**
     * Created once in the constructor, with this binding as its listener and source id 1. The same
     * instance is attached on each pass that sets listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextActivityNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes and copies the current text into model.activityName.
        // It does nothing when the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.activityName.getValue()
            //         is model.activityName.setValue((value))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextActivityName);
            // localize variables for thread safety
            // model.activityName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelActivityName = null;
            // model
            br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.activityName
                modelActivityName = model.getActivityName();

                // model.activityName != null
                boolean modelActivityNameJavaLangObjectNull = false;

                modelActivityNameJavaLangObjectNull = (modelActivityName) != (null);
                if (modelActivityNameJavaLangObjectNull) {

                    modelActivityName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener operationTypeSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the spinner's new position straight to the model, and drops the change when there
        // is no model. The position has no dirty bit of its own, so this write triggers no rebind;
        // the spinner is reset from the model only when bit 0x2 or 0x4 is set.
        @Override
        public void onChange() {
            // Inverse of model.selectedOpTypePosition
            //         is model.setSelectedOpTypePosition(operationTypeSpinner.getSelectedItemPosition())
                int callbackArg_0 = operationTypeSpinner.getSelectedItemPosition();
                // localize variables for thread safety
                // model
                br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setSelectedOpTypePosition(callbackArg_0);
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.activityName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    public FragmentAddNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot is observed: slot 0, for model.activityName.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.editTextActivityName.setTag(null);
        this.listUserOperatorsButton.setTag(null);
        this.locationInfoRoot.setTag(null);
        this.operationTypeSpinner.setTag(null);
        // Stores this binding on the root, so bind(View) can find it later.
        setRootTag(root);
        // listeners
        mCallback5 = new br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass both attaches the listeners and fills the field and the
        // spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that is in all three tested masks 0x7, 0x6 and 0x4, so it
                // forces every update, including listener setup.
                mDirtyFlags = 0x4L;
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
        // Any other id is rejected with false and leaves the model unchanged. A non-null object of
        // the wrong type throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6 but not 0x4. A new model therefore refreshes the
            // text and the spinner position without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActivityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only mask 0x7 contains, so only the text field is refreshed. Any other field
     * id returns false.
     */
    private boolean onChangeModelActivityName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means a change made during this pass leaves
            // its own bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActivityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelActivityName = null;
        br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel model = mModel;
        // Stays 0 when there is no model, so the spinner is then set to its first position.
        int modelSelectedOpTypePosition = 0;

        // Any of the three bits re-reads the name. Slot 0 is re-registered even with a null
        // LiveData, which drops the observer of a replaced model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.activityName
                    modelActivityName = model.getActivityName();
                }
                updateLiveDataRegistration(0, modelActivityName);

                if (modelActivityName != null) {
                    // read model.activityName.getValue()
                    modelActivityNameGetValue = modelActivityName.getValue();
                }
        }
        // The position is read only for a new model or a full invalidation (0x6), not when
        // activityName alone changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.selectedOpTypePosition
                    modelSelectedOpTypePosition = model.getSelectedOpTypePosition();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when the model, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextActivityName, modelActivityNameGetValue);
        }
        // Listeners are attached only under bit 0x4, that is after invalidateAll; setModel and
        // LiveData changes never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; the before, during and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextActivityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextActivityNameandroidTextAttrChanged);
            this.listUserOperatorsButton.setOnClickListener(mCallback5);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.operationTypeSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, operationTypeSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value set here comes from the model. The inverse listener registered above sends
            // later user picks back.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.operationTypeSpinner, modelSelectedOpTypePosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback5, with id 1, is the only callback this class
        // creates. A click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.showUsersList();
        }
    }
}
