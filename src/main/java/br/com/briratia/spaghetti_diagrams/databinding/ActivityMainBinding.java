/*
 * Gives typed access to the main screen's drawer, nav host container and navigation view, and the
 * factory methods that create the binding. The three-argument inflate, the one-argument inflate
 * and the one-argument bind fetch DataBindingUtil.getDefaultComponent. They then forward to the
 * deprecated overloads, which pass R.layout.activity_main to ViewDataBinding.
 * ActivityMainBindingImpl supplies the views from bindings slots 0, 1 and 2 and observes 0 fields.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.briratia.spaghetti_diagrams.R;

import com.google.android.material.navigation.NavigationView;

/**
 * Base type for the `activity_main` layout. It exposes the drawer, the nav host container and the
 * navigation view; the layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The layout's root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Found by its id nav_host_fragment and stored in slot 1 of the bindings array.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  /**
   * Only the subclass calls this. It passes bindings slot 0, the root, as drawerLayout, so that
   * field and the root view are the same object.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FragmentContainerView navHostFragment, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_main layout, as DataBindingUtil.setContentView
   * gives it.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type, which holds only when the view was inflated from
    // activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
