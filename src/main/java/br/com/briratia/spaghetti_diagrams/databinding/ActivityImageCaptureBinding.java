/*
 * Gives typed access to the three id-bearing views of the activity_image_capture layout and the
 * factory methods that create its binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_image_capture. The overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent.
 * ActivityImageCaptureBindingImpl fills the fields from slots 1 to 3 of its bindings array and
 * observes 0 fields.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.R;

import com.google.android.material.button.MaterialButton;

/**
 * Base type for the `activity_image_capture` layout. It exposes the photo preview, the description
 * field and the save button; the layout declares no variables.
 */
public abstract class ActivityImageCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPhotoCapture;

  @NonNull
  public final EditText photoDescription;

  @NonNull
  public final MaterialButton savePhotoButton;

  /**
   * Only the subclass constructor calls this, passing views it has already cast; each field is
   * assigned once here.
   */
  protected ActivityImageCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPhotoCapture, EditText photoDescription,
      MaterialButton savePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPhotoCapture = imageViewPhotoCapture;
    this.photoDescription = photoDescription;
    this.savePhotoButton = savePhotoButton;
  }

  @NonNull
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged, so they act as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityImageCaptureBinding>inflateInternal(inflater, R.layout.activity_image_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityImageCaptureBinding>inflateInternal(inflater, R.layout.activity_image_capture, null, false, component);
  }

  public static ActivityImageCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_image_capture
    // layout.
    return (ActivityImageCaptureBinding)bind(component, view, R.layout.activity_image_capture);
  }
}
