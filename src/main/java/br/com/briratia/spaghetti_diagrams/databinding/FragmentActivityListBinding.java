/*
 * Exposes the views of the fragment_activity_list layout as typed fields and holds the
 * ActivityListViewModel they are bound to. The static inflate and bind factories resolve that
 * layout through ViewDataBinding and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one. A
 * subclass supplies the four views in constructor order and implements setModel, so storing the
 * model also asks for a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.activitylist.ActivityListViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActivityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityListCompleted;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabItem tabCompleted;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written only through the subclass's setModel. It is null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  protected ActivityListViewModel mModel;

  /**
   * The views arrive already resolved by the subclass, which picks them out of the array mapped
   * from the root. _localFieldCount is the number of observed LiveData slots, which is 2 in
   * FragmentActivityListBindingImpl.
   */
  protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityListCompleted, SwipeRefreshLayout refresh, TabItem tabCompleted,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityListCompleted = activityListCompleted;
    this.refresh = refresh;
    this.tabCompleted = tabCompleted;
    this.tabLayout = tabLayout;
  }

  public abstract void setModel(@Nullable ActivityListViewModel model);

  @Nullable
  public ActivityListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view that gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, null, false, component);
  }

  public static FragmentActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view looks it up by the fragment_activity_list layout id, so the cast
    // assumes the view was inflated from that layout.
    return (FragmentActivityListBinding)bind(component, view, R.layout.fragment_activity_list);
  }
}
