/*
 * Binds a RunningActivityListViewModel to the running-activity list. One LiveData sets the list's
 * visibility, and another supplies the Operation list handed to bindItemToAdapter. mDirtyFlags
 * records what changed: 0x1 for visibility, 0x2 for the list, 0x4 for the model and 0x8 for a full
 * invalidation. setModel, invalidateAll and the two change handlers only set bits and request a
 * rebind. executeBindings takes the bits under the lock, re-reads what changed, re-registers the
 * LiveData slots and updates the RecyclerView.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class FragmentRunningActivityListBindingImpl extends FragmentRunningActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than bound to values go to slots 2 to 4. Slot 0 is the root
        // CoordinatorLayout and slot 1 the RecyclerView.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_running, 3);
        sViewsWithIds.put(R.id.refresh, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRunningActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot for each index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRunningActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 LiveData slots: 0 for visibility and 1 for the operation list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            );
        this.activityListRunning.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which is in both masks 0xd and 0xe, so the next pass refreshes
                // both visibility and the list. It also overwrites the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // BR.model is the only variable id accepted here. Other ids return false.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model causes both LiveData to be re-read and their
            // registrations to move to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those given to updateLiveDataRegistration, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRunningOperationsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelOperationListRunning((androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRunningOperationsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelRunningOperationsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, and only whole-value changes
                    // (BR._all) count.
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOperationListRunning(androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>> ModelOperationListRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so changes that arrive during the pass
        // mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> modelRunningOperationsVisibility = null;
        int modelRunningOperationsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>> modelOperationListRunning = null;
        br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListViewModel model = mModel;
        java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation> modelOperationListRunningGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Example: if only the list changed, flags = 0x2, so this block
            // is skipped and only the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.runningOperationsVisibility
                        modelRunningOperationsVisibility = model.getRunningOperationsVisibility();
                    }
                    // Runs even with a null LiveData, so slot 0 always tracks the current model.
                    updateLiveDataRegistration(0, modelRunningOperationsVisibility);


                    // safeUnbox turns a null Integer into 0. With a null model the value also
                    // stays 0.
                    if (modelRunningOperationsVisibility != null) {
                        // read model.runningOperationsVisibility.getValue()
                        modelRunningOperationsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRunningOperationsVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.operationListRunning
                        modelOperationListRunning = model.getOperationListRunning();
                    }
                    updateLiveDataRegistration(1, modelOperationListRunning);


                    if (modelOperationListRunning != null) {
                        // read model.operationListRunning.getValue()
                        modelOperationListRunningGetValue = modelOperationListRunning.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The integer goes straight to setVisibility, so the model must hold a View visibility
            // constant. The default 0 equals View.VISIBLE, so a missing value leaves the list
            // shown.
            this.activityListRunning.setVisibility(modelRunningOperationsVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list is null when the model, its LiveData or its value is absent, and it is
            // passed on unchanged.
            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.bindItemToAdapter(this.activityListRunning, modelOperationListRunningGetValue);
        }
    }
}
