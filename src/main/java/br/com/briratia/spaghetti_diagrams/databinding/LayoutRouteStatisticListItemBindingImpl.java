/*
 * Implements the route-statistic list-item binding with a two-bit dirty word and a deferred pass
 * that turns a RouteInfo into labelled text and a color. setRouteInfo and invalidateAll set bits
 * and request a rebind. executeBindings swaps the bits out under the instance lock, reads the
 * RouteInfo and its user, builds the prefixed strings, and writes all five text views plus the
 * icon background. Either bit causes every view to be rewritten.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.data.RouteInfo;
import br.com.briratia.spaghetti_diagrams.data.UserOperator;

import com.google.android.material.imageview.ShapeableImageView;

public class LayoutRouteStatisticListItemBindingImpl extends LayoutRouteStatisticListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is found by its binding tag, not by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutRouteStatisticListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 0 is the root layout and 1 to 6 are the icon and five text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutRouteStatisticListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the argument order; for example, the view in slot 5 becomes
    // averageRoute and the one in slot 2 becomes userName.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.averageRoute.setTag(null);
    this.colorIcon.setTag(null);
    this.distance.setTag(null);
    this.elapsedtime.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.standardDesviationRoute.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first pass fills every view even with no RouteInfo.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags with 0x2 loses no work, since bit 1 alone already rewrites all
        // views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.routeInfo: binding variable id of "routeInfo"
    if (BR.routeInfo == variableId) {
      setRouteInfo((RouteInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRouteInfo(@Nullable RouteInfo RouteInfo) {
    this.mRouteInfo = RouteInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // BR.routeInfo must match the id checked in setVariable.
    notifyPropertyChanged(BR.routeInfo);
    // Repeated sets before the pass coalesce, so only the newest RouteInfo is shown.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RouteInfo routeInfo = mRouteInfo;
    // Stays 0 when routeInfo is null, so the icon background becomes a ColorDrawable of color 0.
    int routeInfoColor = 0;
    String routeInfoUserName = null;
    String stringValueOfAccuracySTD = null;
    String stringValueOfTime = null;
    String stringValueOfAccuracyAVG = null;
    String stringValueOfDistance = null;
    // Mask 0x3 is true for a new route (bit 0) or a full refresh (bit 1).
    if ((dirtyFlags & 0x3L) != 0) {
      String routeInfoStandardDesviationFormated = null;
      UserOperator routeInfoUser = null;
      String routeInfoPointsAverageFormated = null;
      String routeInfoElapsedTimeOperatorFormated = null;
      String routeInfoPointsLengthFormated = null;
      if ( routeInfo !=null ) {
          routeInfoStandardDesviationFormated = routeInfo.getStandardDesviationFormated();
          routeInfoUser = routeInfo.getUser();
          routeInfoElapsedTimeOperatorFormated = routeInfo.getElapsedTimeOperatorFormated();
          routeInfoPointsAverageFormated = routeInfo.getPointsAverageFormated();
          routeInfoPointsLengthFormated = routeInfo.getPointsLengthFormated();
          routeInfoColor = routeInfo.getColor();
      }

      // The prefixes are added even when the getter returned null; with a null routeInfo, Java
      // concatenation gives, for example, "Time: null".
      stringValueOfAccuracySTD = "Accuracy STD: " + routeInfoStandardDesviationFormated;
      stringValueOfTime = "Time: " + routeInfoElapsedTimeOperatorFormated;
      stringValueOfAccuracyAVG = "Accurancy AVG: " + routeInfoPointsAverageFormated;
      stringValueOfDistance = "Distance: " + routeInfoPointsLengthFormated;
      // The user is read separately and may be null even when routeInfo is not, in which case
      // userName is set to null.
      if ( routeInfoUser !=null ) {
          routeInfoUserName = routeInfoUser.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.averageRoute, stringValueOfAccuracyAVG);
        // Converters.convertColorToDrawable wraps the int color in a ColorDrawable, which becomes
        // the icon's background.
        ViewBindingAdapter.setBackground(this.colorIcon, Converters.convertColorToDrawable(routeInfoColor));
        TextViewBindingAdapter.setText(this.distance, stringValueOfDistance);
        TextViewBindingAdapter.setText(this.elapsedtime, stringValueOfTime);
        TextViewBindingAdapter.setText(this.standardDesviationRoute, stringValueOfAccuracySTD);
        TextViewBindingAdapter.setText(this.userName, routeInfoUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): routeInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
