/*
 * Holds typed references to the views of the user-statistics list-item layout and the single
 * UserStatistics variable that feeds them. Static factories either inflate
 * R.layout.layout_user_statistics_list_item or attach to a view already built from it. Each
 * returns a subclass that assigns these fields and later writes UserStatistics values into the
 * text views.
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
import br.com.briratia.spaghetti_diagrams.data.UserStatistics;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutUserStatisticsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView activityIcon;

  @NonNull
  public final TextView activityLeaderName;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView averageRoute;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView elapsedtime;

  @NonNull
  public final TextView standardDesviationRoute;

  /**
   * Holds the last value given to setUserStatistics, and getUserStatistics returns it unchanged;
   * it is null until one is set.
   */
  @Bindable
  protected UserStatistics mUserStatistics;

  /**
   * The parent receives _localFieldCount to size its observed-field tracking. Every view field is
   * final and is set only here.
   */
  protected LayoutUserStatisticsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView activityIcon, TextView activityLeaderName,
      TextView activityName, TextView averageRoute, TextView distance, TextView elapsedtime,
      TextView standardDesviationRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityLeaderName = activityLeaderName;
    this.activityName = activityName;
    this.averageRoute = averageRoute;
    this.distance = distance;
    this.elapsedtime = elapsedtime;
    this.standardDesviationRoute = standardDesviationRoute;
  }

  /**
   * The subclass flags the change and requests a rebind, so the views update only on the next
   * binding pass.
   */
  public abstract void setUserStatistics(@Nullable UserStatistics userStatistics);

  @Nullable
  public UserStatistics getUserStatistics() {
    return mUserStatistics;
  }

  @NonNull
  public static LayoutUserStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserStatisticsListItemBinding>inflateInternal(inflater, R.layout.layout_user_statistics_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached and has no parent layout params.
    return ViewDataBinding.<LayoutUserStatisticsListItemBinding>inflateInternal(inflater, R.layout.layout_user_statistics_list_item, null, false, component);
  }

  @NonNull
  public static LayoutUserStatisticsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserStatisticsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from layout_user_statistics_list_item.
    return (LayoutUserStatisticsListItemBinding)bind(component, view, R.layout.layout_user_statistics_list_item);
  }
}
