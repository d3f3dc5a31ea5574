/*
 * Binds one image list row to a Media item, copying its date text and description into the two
 * text views. setMedia and invalidateAll each set their own dirty bit and schedule a rebind, and
 * executeBindings clears the bits under the object lock and then re-reads both strings from the
 * current Media. The icon is found by id but left alone in every pass.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

public class ImageListItemBindingImpl extends ImageListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no expression, so it is found by id and placed in slot 3; slots 1 and 2 are
        // the two text views and slot 0 is the root.
        sViewsWithIds.put(R.id.image_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // Clears the layout tags of the two text views, which were needed only so mapBindings
        // could find them.
        this.imageDate.setTag(null);
        this.imageDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass; bit 0x1 is set by setMedia, and the combined mask
                // 0x3 covers both.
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
        // Only BR.media is accepted; any other id leaves the row unchanged and returns false.
        if (BR.media == variableId) {
            setMedia((br.com.briratia.spaghetti_diagrams.data.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable br.com.briratia.spaghetti_diagrams.data.Media Media) {
        // Media is not observed, so later changes inside the object show only after another
        // setMedia or invalidateAll.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before the rebind runs, so observers of the media property see it at once,
        // while the text views change only when executeBindings runs.
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them together means a setMedia call during this pass sets a
        // fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String mediaDateTimeMediaText = null;
        java.lang.String mediaDescription = null;
        br.com.briratia.spaghetti_diagrams.data.Media media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Media leaves both strings null, so setText blanks both text views rather
                // than keeping the previous row's text.
                if (media != null) {
                    // read media.dateTimeMediaText
                    mediaDateTimeMediaText = media.getDateTimeMediaText();
                    // read media.description
                    mediaDescription = media.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, because setMedia and invalidateAll both change
            // everything a row shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageDate, mediaDateTimeMediaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageDescription, mediaDescription);
        }
    }
}
