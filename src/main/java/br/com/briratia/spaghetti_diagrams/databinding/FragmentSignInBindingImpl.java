/*
 * Connects the sign-in layout's SignInButton to a SignInViewModel. The constructor builds one
 * callback object that routes back to this binding's _internalCallbackInvoke. executeBindings
 * hands that callback to signInButtonOnClick on a full invalidation. When the callback fires, it
 * reads the current model and starts Google authentication if one is set. Nothing is observed, so
 * onFieldChange reports no change.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

import com.google.android.gms.common.SignInButton;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements br.com.briratia.spaghetti_diagrams.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_base1 and card have ids but no expressions. They take slots 2 and 3 and are passed to
        // the superclass constructor.
        sViewsWithIds.put(R.id.ll_base1, 2);
        sViewsWithIds.put(R.id.card, 3);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final SignInButton mboundView1;
    /**
     * Made once in the constructor and reused for every click. It is never replaced when the model
     * changes.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;

    private long mDirtyFlags = -1L;

  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 4 slots: the NestedScrollView root, the bound SignInButton and the two
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 reserves no slots, so no LiveData or observable is watched.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.gms.common.SignInButton) bindings[1];
    this.mboundView1.setTag(null);
        setRootTag(root);
        // Built after the views are assigned. It takes this binding as its listener and source id
        // 1.
        mCallback3 = new br.com.briratia.spaghetti_diagrams.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click handler. 0x1 is
                // set by setModel.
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
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.signin.SignInViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new model does not attach the handler again.
            // None is needed, because the callback reads mModel each time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.briratia.spaghetti_diagrams.signin.SignInViewModel model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {

            // The button gets mCallback3 only on a full invalidation. After construction that
            // normally happens once.
            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.signInButtonOnClick(this.mboundView1, mCallback3);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // model
        br.com.briratia.spaghetti_diagrams.signin.SignInViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.startGoogleAuth();
        }
        return null;
    }
}
