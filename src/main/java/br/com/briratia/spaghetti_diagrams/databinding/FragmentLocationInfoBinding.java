/*
 * Holds typed references to the views of the fragment_location_info layout: text views for
 * accuracy, coordinates and several labels, a ConstraintLayout root, a location-update switch, and
 * clear-map, config and picture buttons. It also holds a bindable LocationInfoViewModel. The
 * inflate methods inflate that layout, and the bind methods attach to a view already inflated from
 * it. Both paths pass R.layout.fragment_location_info to the base class, and each overload without
 * a component uses DataBindingUtil's default component. Storing the model, and any rebinding it
 * causes, is left to the subclass's setModel.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView accuracyLabel;

  @NonNull
  public final TextView activityNameLabel;

  @NonNull
  public final TextView activityTypeLabel;

  @NonNull
  public final MaterialButton clearMapButton;

  @NonNull
  public final TextView distanceTypeLabel;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final TextView lastUpdateLabel;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView latLngLabel;

  @NonNull
  public final ConstraintLayout locationInfoRoot;

  @NonNull
  public final SwitchMaterial locationUpdateSwitch;

  @NonNull
  public final MaterialButton takeConfigButton;

  @NonNull
  public final MaterialButton takePictureButton;

  /**
   * Filled by the subclass's setModel and returned unchanged by getModel; null until a model is
   * set.
   */
  @Bindable
  protected LocationInfoViewModel mModel;

  /**
   * The fourteen views are found by the subclass and passed in already cast; _localFieldCount is
   * how many observable fields that subclass watches.
   */
  protected FragmentLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accuracy, TextView accuracyLabel, TextView activityNameLabel,
      TextView activityTypeLabel, MaterialButton clearMapButton, TextView distanceTypeLabel,
      TextView elapsedTimeLabel, TextView lastUpdateLabel, TextView latLng, TextView latLngLabel,
      ConstraintLayout locationInfoRoot, SwitchMaterial locationUpdateSwitch,
      MaterialButton takeConfigButton, MaterialButton takePictureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.accuracyLabel = accuracyLabel;
    this.activityNameLabel = activityNameLabel;
    this.activityTypeLabel = activityTypeLabel;
    this.clearMapButton = clearMapButton;
    this.distanceTypeLabel = distanceTypeLabel;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.lastUpdateLabel = lastUpdateLabel;
    this.latLng = latLng;
    this.latLngLabel = latLngLabel;
    this.locationInfoRoot = locationInfoRoot;
    this.locationUpdateSwitch = locationUpdateSwitch;
    this.takeConfigButton = takeConfigButton;
    this.takePictureButton = takePictureButton;
  }

  /**
   * Each subclass decides whether setting the model marks views dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable LocationInfoViewModel model);

  @Nullable
  public LocationInfoViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_location_info and returns the binding object created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_location_info, null, false, component);
  }

  /**
   * view must be the root of a fragment_location_info layout, since bind passes that layout id to
   * the base class.
   */
  public static FragmentLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding returned for the layout id must be a
    // FragmentLocationInfoBinding.
    return (FragmentLocationInfoBinding)bind(component, view, R.layout.fragment_location_info);
  }
}
