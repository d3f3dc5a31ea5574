/*
 * Concrete binding for the IE option layout, which has no bound expressions. It locates ten views,
 * stores the model and keeps a dirty-flag word only for the rebind cycle. Nothing in the layout
 * reads the model, so setModel stores the value without setting flags or notifying, and
 * executeBindings only clears the flags.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class FragmentIeOptionBindingImpl extends FragmentIeOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 hold views found by id, and slot 0 is the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_base1, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.sd_add_active_button, 3);
        sViewsWithIds.put(R.id.sd_running_active_button, 4);
        sViewsWithIds.put(R.id.sd_gps_device_button, 5);
        sViewsWithIds.put(R.id.sd_statistics_button, 6);
        sViewsWithIds.put(R.id.sd_store_button, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills a 10-slot array, slots 0 to 9, from the tagged root and sViewsWithIds.
     */
    public FragmentIeOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIeOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator3) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a first pass is scheduled; the pass has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; executeBindings zeroes it without
                // touching any view.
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

    /**
     * BR.model is the only id accepted; any other id, with any value, returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the model variable id. Any other id returns false.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.ieoption.IeOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: no dirty bit, no notifyPropertyChanged and no rebind request follow,
     * so getModel returns it but no view changes.
     */
    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.ieoption.IeOptionViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only resets the flags, which makes hasPendingBindings false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
