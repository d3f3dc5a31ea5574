/*
 * Fills the date, name and user text views of an operation row from an Operation's start time
 * text, activity name and leader's name. setOperation and invalidateAll each set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits. If either bit was set, it reads the Operation and writes all three texts. The icon
 * and the remove button are only located, never written. Every view is resolved once in the
 * constructor from a six-slot array built by mapBindings.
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

public class OperationListItemBindingImpl extends OperationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_icon, 4);
    sViewsWithIds.put(R.id.button_remove_activity, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // update flags
  private long mDirtyFlags = -1L;

  public OperationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OperationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order is fixed: 3 is the date, 1 the name, 2 the user, 4 the icon and 5 the button. The
    // local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
        (com.google.android.material.imageview.ShapeableImageView) bindings[4],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears the tags that mapBindings used to find these views, which frees each view's tag slot.
    this.activityDate.setTag(null);
    this.activityName.setTag(null);
    this.activityUser.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setOperation is never called. That pass reads a null Operation
    // and sets all three texts to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Bit 0x2 alone still passes the 0x3 test in executeBindings, so a
      // pending 0x1 is covered. For example, flags 0x1 become 0x2, and the next pass still rereads
      // everything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts at -1, with every bit set, so a new binding reports pending work before
      // its first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.operation is the id of the operation variable. Any other id returns false so the caller
    // knows it was not consumed.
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
      // Bit 0x1 is what makes executeBindings reread mOperation and refresh the row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.operation);
    // requestRebind schedules executeBindings for later rather than updating the views
    // immediately.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and zeroed under the lock. A setOperation that arrives during the pass
      // then sets a fresh bit and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String operationDateTimeStartText = null;
    java.lang.String operationLeaderName = null;
    java.lang.String operationNameActivity = null;
    br.com.briratia.spaghetti_diagrams.data.UserOperator operationLeader = null;
    br.com.briratia.spaghetti_diagrams.data.Operation operation = mOperation;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null operation leaves all three strings null, which clears every text.
      if (operation != null) {
        // read operation.dateTimeStartText
        operationDateTimeStartText = operation.getDateTimeStartText();
        // read operation.nameActivity
        operationNameActivity = operation.getNameActivity();
        // read operation.leader
        operationLeader = operation.getLeader();
      }


      // A null leader blanks only the user text. For example, an operation with a name and a start
      // text but no leader shows those two and an empty user line.
      if (operationLeader != null) {
        // read operation.leader.name
        operationLeaderName = operationLeader.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // These writes run for either dirty bit, so invalidateAll refreshes all three views even
      // when the Operation is unchanged.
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
