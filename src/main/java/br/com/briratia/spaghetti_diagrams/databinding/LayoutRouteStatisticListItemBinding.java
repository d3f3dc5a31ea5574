/*
 * Holds typed references to the views of the route-statistic list-item layout and the single
 * RouteInfo variable that feeds them. Static factories either inflate
 * R.layout.layout_route_statistic_list_item or bind to a view already built from it. Each one
 * returns a subclass that assigns these view fields and later writes RouteInfo values into them.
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
import br.com.briratia.spaghetti_diagrams.data.RouteInfo;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutRouteStatisticListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageRoute;

  @NonNull
  public final ShapeableImageView colorIcon;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView elapsedtime;

  @NonNull
  public final TextView standardDesviationRoute;

  @NonNull
  public final TextView userName;

  /**
   * Holds the last value passed to setRouteInfo. getRouteInfo returns it unchanged, so it is null
   * until a route is set.
   */
  @Bindable
  protected RouteInfo mRouteInfo;

  /**
   * _localFieldCount is handed to the parent to size its observed-field tracking. Each view field
   * is final and is assigned only in this constructor.
   */
  protected LayoutRouteStatisticListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageRoute, ShapeableImageView colorIcon, TextView distance,
      TextView elapsedtime, TextView standardDesviationRoute, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageRoute = averageRoute;
    this.colorIcon = colorIcon;
    this.distance = distance;
    this.elapsedtime = elapsedtime;
    this.standardDesviationRoute = standardDesviationRoute;
    this.userName = userName;
  }

  /**
   * The subclass marks a change and schedules a rebind, so the text and color reach the views only
   * on the next binding pass.
   */
  public abstract void setRouteInfo(@Nullable RouteInfo routeInfo);

  @Nullable
  public RouteInfo getRouteInfo() {
    return mRouteInfo;
  }

  @NonNull
  public static LayoutRouteStatisticListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteStatisticListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRouteStatisticListItemBinding>inflateInternal(inflater, R.layout.layout_route_statistic_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouteStatisticListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteStatisticListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without layout params from a parent.
    return ViewDataBinding.<LayoutRouteStatisticListItemBinding>inflateInternal(inflater, R.layout.layout_route_statistic_list_item, null, false, component);
  }

  @NonNull
  public static LayoutRouteStatisticListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteStatisticListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_route_statistic_list_item.
    return (LayoutRouteStatisticListItemBinding)bind(component, view, R.layout.layout_route_statistic_list_item);
  }
}
