/*
 * Keeps the activity list screen in step with an ActivityListViewModel by recording which inputs
 * changed in a bit mask and applying only the affected view updates. setModel and the two LiveData
 * change handlers set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask under the lock, re-reads the model and re-registers the two LiveData slots, 0 and 1. It
 * then pushes the visibility and the items into the RecyclerView. invalidateAll sets the bit that
 * forces both updates, and the constructor calls it so the first pass binds everything.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class FragmentActivityListBindingImpl extends FragmentActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array filled by mapBindings. Slots 0 and 1 (the root
        // and the RecyclerView) are not listed here; the constructor resets their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_completed, 3);
        sViewsWithIds.put(R.id.refresh, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array and covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots: 0 for operationList and 1 for
        // completedOperationsVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // The tags are reset to null now that the views are held in fields.
        this.activityListCompleted.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which is how bind(View) finds an existing binding.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets both the visibility and
        // the adapter items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8. Bit
                // 0x8 is in both masks 0xd and 0xe tested by executeBindings, so both updates run.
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
        // BR.model is the id of the model variable. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.model.
            setModel((br.com.briratia.spaghetti_diagrams.activitylist.ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.activitylist.ActivityListViewModel Model) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model refreshes both the item list
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's model property hear the change first; requestRebind then
        // asks for an executeBindings pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any slot other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOperationList((androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>>) object, fieldId);
            case 1 :
                return onChangeModelCompletedOperationsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only mask 0xd contains, so only the adapter items are reapplied.
     */
    private boolean onChangeModelOperationList(androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>> ModelOperationList, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData value, marks the binding dirty. Any other
        // id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0xe contains, so only the RecyclerView visibility is
     * reapplied. Any other field id returns false.
     */
    private boolean onChangeModelCompletedOperationsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelCompletedOperationsVisibility, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the mask in one synchronized step means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation>> modelOperationList = null;
        java.util.List<br.com.briratia.spaghetti_diagrams.data.Operation> modelOperationListGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCompletedOperationsVisibilityGetValue = 0;
        java.lang.Integer modelCompletedOperationsVisibilityGetValue = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setModel runs meanwhile.
        br.com.briratia.spaghetti_diagrams.activitylist.ActivityListViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelCompletedOperationsVisibility = null;

        // 0xf covers every bit, so with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.operationList
                    modelOperationList = model.getOperationList();
                }
                // This runs even when the LiveData is null, so a LiveData left in slot 0 by an
                // earlier model stops being observed.
                updateLiveDataRegistration(0, modelOperationList);

                if (modelOperationList != null) {
                    // read model.operationList.getValue()
                    modelOperationListGetValue = modelOperationList.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.completedOperationsVisibility
                    modelCompletedOperationsVisibility = model.getCompletedOperationsVisibility();
                }
                updateLiveDataRegistration(1, modelCompletedOperationsVisibility);

                if (modelCompletedOperationsVisibility != null) {
                    // read model.completedOperationsVisibility.getValue()
                    modelCompletedOperationsVisibilityGetValue = modelCompletedOperationsVisibility.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.completedOperationsVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelCompletedOperationsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCompletedOperationsVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model, LiveData or value, safeUnbox yields 0, which equals View.VISIBLE,
            // so the list is shown.
            this.activityListCompleted.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCompletedOperationsVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the list read above. It is null when the model, the LiveData or its value is
            // missing.
            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.bindItemsToAdapter(this.activityListCompleted, modelOperationListGetValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.operationList
        flag 1 (0x2L): model.completedOperationsVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
