/*
 * Gives typed access to the drawer header's photo and two text views, and holds the view model
 * whose current user they show. A caller sets the view model through setUserViewModel.
 * DrawerHeaderBindingImpl implements it by storing mUserViewModel, setting dirty bit 0x2 and
 * requesting a rebind, and the next pass reads currentUser and fills the views. The inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent and forward to the
 * deprecated ones, which pass R.layout.drawer_header to ViewDataBinding.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.UserViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base type for the `drawer_header` layout, the navigation view's header. It shows the current
 * user of its userViewModel variable; the subclass supplies `setUserViewModel`.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeableImageView userPhoto;

  /**
   * May be null; readers must check before use.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * The subclass passes 1 as _localFieldCount for the observed currentUser LiveData. It hands in
   * userPhoto, userName and userEmail from bindings slots 1, 2 and 3.
   */
  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userEmail, TextView userName, ShapeableImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  /**
   * Null is accepted. The next pass then gives loadImage and both texts null and drops the
   * observer on the previous currentUser.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    // Null until setUserViewModel has been called.
    return mUserViewModel;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }

  /**
   * For the header view that NavigationView inflates itself from app:headerLayout. view must be
   * the root of a drawer_header layout.
   */
  public static DrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is drawer_header.
    return (DrawerHeaderBinding)bind(component, view, R.layout.drawer_header);
  }
}
