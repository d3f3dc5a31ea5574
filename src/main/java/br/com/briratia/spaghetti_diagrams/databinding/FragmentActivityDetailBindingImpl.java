/*
 * Maps the inflated detail layout into typed view fields and runs the binding lifecycle for a
 * layout with one variable and no expressions. The constructor collects eight views by tag and id,
 * hands seven to the superclass in its own parameter order, clears the root's tag and schedules a
 * first pass. setModel only stores the view model, so setting it schedules no pass and changes no
 * view. mDirtyFlags is the only state the pass reads, and every access to it is made under this
 * object's lock.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

/**
 * Nothing in this layout is bound to data; the fragment fills the views itself. There are zero
 * observed fields, and `executeBindings` only clears the flags.
 */
public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are the id-bearing views in document order and slot 0 the root. This is
        // why the bindings array size is 8.
        sViewsWithIds.put(R.id.statistic_map_detail_button, 1);
        sViewsWithIds.put(R.id.export_routes_button, 2);
        sViewsWithIds.put(R.id.accuracy_label, 3);
        sViewsWithIds.put(R.id.acurrancy_slider, 4);
        sViewsWithIds.put(R.id.map_fragment, 5);
        sViewsWithIds.put(R.id.pie_chart_length, 6);
        sViewsWithIds.put(R.id.statistic_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover the largest slot in sViewsWithIds plus one (7 + 1) for every view
        // to get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its own parameter order, not slot order: slot 3 comes
        // first and slot 1 last, so adding a view means changing both this list and sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class sets; any nonzero value makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock, as invalidateAll and executeBindings write mDirtyFlags under the
        // same lock.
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
        // BR.model is the model variable id. Any other id returns false.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailViewModel Model) {
        // Only stores the view model: no dirty bit, no property notification and no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no local field id exists to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
