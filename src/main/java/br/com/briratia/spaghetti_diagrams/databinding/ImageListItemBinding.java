/*
 * Declares the typed binding for one image list row: it holds the date and description text views
 * and the icon, keeps the bound Media, and offers static inflate and bind factories tied to
 * R.layout.image_list_item. Subclasses implement setMedia and decide when the row is rebound.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;

public abstract class ImageListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView imageDate;
    @NonNull
    public final android.widget.TextView imageDescription;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageIcon;
    /**
     * Holds the row's current item; getMedia returns it, and it can be null before setMedia is
     * called or after a null is passed.
     */
    @Bindable
    protected br.com.briratia.spaghetti_diagrams.data.Media mMedia;

    /**
     * _localFieldCount is passed on to the base class as the number of observable fields the
     * subclass tracks.
     */
    protected ImageListItemBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,android.widget.TextView imageDate
        ,android.widget.TextView imageDescription
        ,com.google.android.material.imageview.ShapeableImageView imageIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDate = imageDate;
        this.imageDescription = imageDescription;
        this.imageIcon = imageIcon;
    }
    public abstract void setMedia(@Nullable br.com.briratia.spaghetti_diagrams.data.Media media);

    @Nullable
    public br.com.briratia.spaghetti_diagrams.data.Media getMedia() {
        return mMedia;
    }

    /**
     * The row is added to root only when attachToRoot is true; list adapters usually pass false
     * and let the list attach the row.
     */
    @NonNull
    public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageListItemBinding>inflateInternal(inflater, R.layout.image_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned row is never attached to a container.
        return ViewDataBinding.<ImageListItemBinding>inflateInternal(inflater, R.layout.image_list_item, null, false, component);
    }
    public static ImageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.image_list_item, or the returned binding will not match
        // it.
        return (ImageListItemBinding)bind(component, view, R.layout.image_list_item);
    }
}
