/*
 * Gives typed access to the views of the fragment_activity_detail layout and a slot for its
 * ActivityDetailViewModel. Every static inflate and bind factory here ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The binding they return passes its
 * views, found by id, up through the protected constructor into the final fields, which then stay
 * fixed for the binding's lifetime. Callers set the model with setModel and read it back with
 * getModel.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailViewModel;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * Base type for the `fragment_activity_detail` layout. It exposes its id-bearing views as fields
 * and holds the model variable, while the subclass supplies `setModel`.
 */
public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracyLabel;

  /**
   * Named after its view id, acurrancy_slider, which is the id the subclass maps into this slot.
   */
  @NonNull
  public final Slider acurrancySlider;

  @NonNull
  public final MaterialButton exportRoutesButton;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final PieChart pieChartLength;

  @NonNull
  public final RecyclerView statisticList;

  @NonNull
  public final MaterialButton statisticMapDetailButton;

  /**
   * Holds the layout's model variable. No expression reads it, so setting it schedules no rebind.
   */
  @Bindable
  protected ActivityDetailViewModel mModel;

  /**
   * Only stores the views that the subclass found by id. _localFieldCount is the number of
   * observed fields, and the subclass passes 0 because no expression in this layout observes
   * anything.
   */
  protected FragmentActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accuracyLabel, Slider acurrancySlider,
      MaterialButton exportRoutesButton, FragmentContainerView mapFragment,
      PieChart pieChartLength, RecyclerView statisticList,
      MaterialButton statisticMapDetailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyLabel = accuracyLabel;
    this.acurrancySlider = acurrancySlider;
    this.exportRoutesButton = exportRoutesButton;
    this.mapFragment = mapFragment;
    this.pieChartLength = pieChartLength;
    this.statisticList = statisticList;
    this.statisticMapDetailButton = statisticMapDetailButton;
  }

  public abstract void setModel(@Nullable ActivityDetailViewModel model);

  @Nullable
  public ActivityDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null when the app never set
   * one.
   */
  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the returned root to a view
    // hierarchy, as a fragment's onCreateView does.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The layout id passed below is how the
   * base class picks the binding type to build.
   */
  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to this layout's type.
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
