/*
 * Holds typed references to the views of the fragment_ie_option_ layout (a card, page indicator,
 * base layout, five buttons and a ViewPager2) plus a bindable IeOptionViewModel. The inflate
 * methods inflate that layout, and the bind methods attach to a view already inflated from it.
 * Both paths go through the base class with R.layout.fragment_ie_option_, and each overload
 * without a component passes DataBindingUtil's default component. Storing the model is left to the
 * subclass's setModel.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.ieoption.IeOptionViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentIeOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout llBase1;

  @NonNull
  public final MaterialButton sdAddActiveButton;

  @NonNull
  public final MaterialButton sdGpsDeviceButton;

  @NonNull
  public final MaterialButton sdRunningActiveButton;

  @NonNull
  public final MaterialButton sdStatisticsButton;

  @NonNull
  public final MaterialButton sdStoreButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through the subclass's setModel and returned as is by getModel; null until a model is set.
   */
  @Bindable
  protected IeOptionViewModel mModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FragmentIeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, CircleIndicator3 indicator, LinearLayout llBase1,
      MaterialButton sdAddActiveButton, MaterialButton sdGpsDeviceButton,
      MaterialButton sdRunningActiveButton, MaterialButton sdStatisticsButton,
      MaterialButton sdStoreButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.indicator = indicator;
    this.llBase1 = llBase1;
    this.sdAddActiveButton = sdAddActiveButton;
    this.sdGpsDeviceButton = sdGpsDeviceButton;
    this.sdRunningActiveButton = sdRunningActiveButton;
    this.sdStatisticsButton = sdStatisticsButton;
    this.sdStoreButton = sdStoreButton;
    this.viewPager = viewPager;
  }

  /**
   * A subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable IeOptionViewModel model);

  @Nullable
  public IeOptionViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  public static FragmentIeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ie_option_ and returns the binding object created for it.
    return ViewDataBinding.<FragmentIeOptionBinding>inflateInternal(inflater, R.layout.fragment_ie_option_, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentIeOptionBinding>inflateInternal(inflater, R.layout.fragment_ie_option_, null, false, component);
  }

  /**
   * view must be the root of a fragment_ie_option_ layout, since bind passes that layout id to the
   * base class.
   */
  public static FragmentIeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIeOptionBinding)bind(component, view, R.layout.fragment_ie_option_);
  }
}
