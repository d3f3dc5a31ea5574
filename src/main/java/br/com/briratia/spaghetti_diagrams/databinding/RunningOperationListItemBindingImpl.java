/*
 * Writes an Operation's start time text, activity name and leader's name into the date, name and
 * user text views of a running-operation row. setOperation and invalidateAll each set a bit in
 * mDirtyFlags while holding the object's lock, then request a rebind. executeBindings later takes
 * those bits and clears them. If either bit was set, it reads the Operation and sets all three
 * texts. The icon and the remove button are looked up but never written. The constructor resolves
 * each view once from the six-slot array that mapBindings returns.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.Operation;

public class RunningOperationListItemBindingImpl extends RunningOperationListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icon and the remove button carry ids but no expression, so they are pinned to slots 4
    // and 5. Slots 0 to 3 hold the root and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_icon, 4);
    sViewsWithIds.put(R.id.button_remove_activity, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // update flags
  private long mDirtyFlags = -1L;

  public RunningOperationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RunningOperationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots map as follows: 3 is the date, 1 the name, 2 the user, 4 the icon and 5 the button. A
    // local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
        (com.google.android.material.imageview.ShapeableImageView) bindings[4],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Removes the tags that mapBindings relied on to find these views, which leaves each view's
    // tag free.
    this.activityDate.setTag(null);
    this.activityName.setTag(null);
    this.activityUser.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first pass happens even without a setOperation call. In that case the null
    // Operation sets every text to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. Bit 0x2 on its own satisfies the 0x3 mask in executeBindings,
      // so a pending 0x1 loses nothing. For example, 0x1 becomes 0x2, and the next pass still
      // reads all values.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts at -1 with all bits set, so a fresh binding reports pending work until
      // its first pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id BR.operation is operation. Other ids yield false and change nothing.
    if (BR.operation == variableId) {
      setOperation((Operation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOperation(@Nullable Operation Operation) {
    this.mOperation = Operation;
    synchronized(this) {
      // Bit 0x1 marks mOperation as changed, so executeBindings rereads it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.operation);
    // The view update is deferred: requestRebind schedules executeBindings instead of running it
    // here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are snapshotted and zeroed under the lock. A setOperation during this pass then
      // raises a new bit and triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String operationDateTimeStartText = null;
    java.lang.String operationLeaderName = null;
    java.lang.String operationNameActivity = null;
    br.com.briratia.spaghetti_diagrams.data.UserOperator operationLeader = null;
    br.com.briratia.spaghetti_diagrams.data.Operation operation = mOperation;

    if ((dirtyFlags & 0x3L) != 0) {



      // If operation is null, all three strings stay null and every text is cleared.
      if (operation != null) {
        // read operation.dateTimeStartText
        operationDateTimeStartText = operation.getDateTimeStartText();
        // read operation.nameActivity
        operationNameActivity = operation.getNameActivity();
        // read operation.leader
        operationLeader = operation.getLeader();
      }


      // Only the user text goes blank when the leader is null. For example, an operation with a
      // name and a start text but no leader shows both of those and an empty user line.
      if (operationLeader != null) {
        // read operation.leader.name
        operationLeaderName = operationLeader.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // These writes happen for either dirty bit, so invalidateAll rewrites all three views even
      // if the same Operation is still set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDate, operationDateTimeStartText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, operationNameActivity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityUser, operationLeaderName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): operation
      flag 1 (0x2L): null
    flag mapping end*/
}
