/*
 * Implements the user-statistics list-item binding with a two-bit dirty word and a deferred pass
 * that turns a UserStatistics into labelled text. setUserStatistics and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the instance lock, reads the
 * statistics outside it, builds prefixed strings, and writes the six text views. The activity icon
 * is located but gets no value from the statistics.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.UserStatistics;

import com.google.android.material.imageview.ShapeableImageView;

public class LayoutUserStatisticsListItemBindingImpl extends LayoutUserStatisticsListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the activity icon's id to slot 7, so mapBindings finds it by id instead of by binding
   * tag; its tag is not cleared below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activity_icon, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutUserStatisticsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 is the root layout, 1 to 6 are the six text views, and 7 is the activity icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutUserStatisticsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order; for example, slot 2
    // becomes activityLeaderName and slot 1 becomes activityName.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.activityLeaderName.setTag(null);
    this.activityName.setTag(null);
    this.averageRoute.setTag(null);
    this.distance.setTag(null);
    this.elapsedtime.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.standardDesviationRoute.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first pass writes every text view even if no statistics were set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, because bit 1 alone makes executeBindings rewrite everything.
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
    // BR.userStatistics: binding variable id of "userStatistics"
    if (BR.userStatistics == variableId) {
      setUserStatistics((UserStatistics) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserStatistics(
      @Nullable UserStatistics UserStatistics) {
    this.mUserStatistics = UserStatistics;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // BR.userStatistics must match the id checked in setVariable.
    notifyPropertyChanged(BR.userStatistics);
    // Several calls before the pass coalesce, so only the last UserStatistics is shown.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a set that arrives during the pass sets a fresh bit
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserStatistics userStatistics = mUserStatistics;
    String userStatisticsNameActivity = null;
    String stringValueOfLeader = null;
    String stringValueOfDistance = null;
    String stringValueOfAccuracyAVG = null;
    String stringValueOfTime = null;
    String stringValueOfAccuracySTD = null;
    // Mask 0x3 is true for new statistics (bit 0) or a full refresh (bit 1).
    if ((dirtyFlags & 0x3L) != 0) {
      String userStatisticsLeaderName = null;
      String userStatisticsPointsLengthFormated = null;
      String userStatisticsPointsAverageFormated = null;
      String userStatisticsElapsedTimeOperatorFormated = null;
      String userStatisticsStandardDesviationFormated = null;
      if ( userStatistics !=null ) {
        userStatisticsNameActivity = userStatistics.getNameActivity();
        userStatisticsLeaderName = userStatistics.getLeaderName();
        userStatisticsPointsLengthFormated = userStatistics.getPointsLengthFormated();
        userStatisticsPointsAverageFormated = userStatistics.getPointsAverageFormated();
        userStatisticsElapsedTimeOperatorFormated = userStatistics.getElapsedTimeOperatorFormated();
        userStatisticsStandardDesviationFormated = userStatistics.getStandardDesviationFormated();
      }

        // Prefixes are applied even to null values; with null userStatistics, Java concatenation
        // yields, for example, "Leader: null", while activityName gets plain null.
        stringValueOfLeader = "Leader: " + userStatisticsLeaderName;
        stringValueOfDistance = "Distance: " + userStatisticsPointsLengthFormated;
        stringValueOfAccuracyAVG = "Accurancy AVG: " + userStatisticsPointsAverageFormated;
        stringValueOfTime = "Time: " + userStatisticsElapsedTimeOperatorFormated;
        stringValueOfAccuracySTD = "Accuracy STD: " + userStatisticsStandardDesviationFormated;
    }
    // The same mask guards the writes, so views are left untouched whenever neither bit was set.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.activityLeaderName, stringValueOfLeader);
        TextViewBindingAdapter.setText(this.activityName, userStatisticsNameActivity);
        TextViewBindingAdapter.setText(this.averageRoute, stringValueOfAccuracyAVG);
        TextViewBindingAdapter.setText(this.distance, stringValueOfDistance);
        TextViewBindingAdapter.setText(this.elapsedtime, stringValueOfTime);
        TextViewBindingAdapter.setText(this.standardDesviationRoute, stringValueOfAccuracySTD);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userStatistics
      flag 1 (0x2L): null
    flag mapping end*/
}
