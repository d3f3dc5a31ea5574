package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

/**
 * Binds userViewModel.currentUser to the header's photo, name and e-mail. Dirty bits: 0x1
 * userViewModel.currentUser changed, 0x2 userViewModel replaced, 0x4 full rebind.
 */
public class DrawerHeaderBindingImpl extends DrawerHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view with an id is also bound by an expression and found by its binding_N tag, so
        // no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root (0) and the three bound views (1 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot: 0 is userViewModel.currentUser, matching onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only served to locate the views while mapping and are cleared afterwards.
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.userViewModel is the userViewModel variable id. Any other id returns false.
        if (BR.userViewModel == variableId) {
            setUserViewModel((br.com.briratia.spaghetti_diagrams.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable br.com.briratia.spaghetti_diagrams.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread currentUser and observe the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelCurrentUser((androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelCurrentUser(androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User> UserViewModelCurrentUser, int fieldId) {
        // LiveData reports changes with fieldId BR._all.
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
        // Take and clear the flags under the lock so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.User> userViewModelCurrentUser = null;
        br.com.briratia.spaghetti_diagrams.data.User userViewModelCurrentUserGetValue = null;
        android.net.Uri userViewModelCurrentUserPhotoURL = null;
        java.lang.String userViewModelCurrentUserName = null;
        java.lang.String userViewModelCurrentUserEmail = null;
        br.com.briratia.spaghetti_diagrams.UserViewModel userViewModel = mUserViewModel;

        // 0x7 = 0x4 full rebind | 0x2 userViewModel replaced | 0x1 currentUser changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.currentUser
                    userViewModelCurrentUser = userViewModel.getCurrentUser();
                }
            // Called even with null so an observer on a previous view model's LiveData is dropped.
            updateLiveDataRegistration(0, userViewModelCurrentUser);


            if (userViewModelCurrentUser != null) {
                // read userViewModel.currentUser.getValue()
                userViewModelCurrentUserGetValue = userViewModelCurrentUser.getValue();
            }


            // With nobody signed in, the photo URL and both texts stay null.
            if (userViewModelCurrentUserGetValue != null) {
                // read userViewModel.currentUser.getValue().photoURL
                userViewModelCurrentUserPhotoURL = userViewModelCurrentUserGetValue.getPhotoURL();
                // read userViewModel.currentUser.getValue().name
                userViewModelCurrentUserName = userViewModelCurrentUserGetValue.getName();
                // read userViewModel.currentUser.getValue().email
                userViewModelCurrentUserEmail = userViewModelCurrentUserGetValue.getEmail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when there is no user view model, current user or photo, and
            // loadImage receives that null.
            br.com.briratia.spaghetti_diagrams.BindingAdaptersKt.loadImage(this.userPhoto, userViewModelCurrentUserPhotoURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userViewModelCurrentUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userViewModelCurrentUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userViewModel.currentUser
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
