/*
 * Implements the statistics binding with no expressions to evaluate: it finds the RecyclerView by
 * id, stores the two view models when they are set, and treats a rebind only as clearing the
 * pending flag. The setters neither mark anything dirty nor schedule a rebind, and no LiveData is
 * observed, so changing either model has no effect on the views.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class FragmentUserStatisticsBindingImpl extends FragmentUserStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id and placed in slot 1; slot 0 is the scroll view at the root.
        sViewsWithIds.put(R.id.rv_user_statistic_list, 1);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentUserStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUserStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((br.com.briratia.spaghetti_diagrams.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, with no dirty bit, notification or rebind, so nothing in the layout
     * reacts to it.
     */
    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setUserViewModel(@Nullable br.com.briratia.spaghetti_diagrams.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }

    /**
     * With nothing registered, no field change can ever ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable, so a pass only clears the flags, and hasPendingBindings turns
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
