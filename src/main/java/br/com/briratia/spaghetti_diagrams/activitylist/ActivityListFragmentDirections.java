/*
 * Supplies NavDirections for leaving the activity-list fragment. These are the graph-wide action
 * delegated to MainNavGraphXmlDirections and one action carrying a required "operation_id" string.
 * That is the same key ActivityDetailFragmentArgs.fromBundle requires. The action object stores
 * the value in a HashMap and validates it on creation and in its setter. NavController turns it
 * into a Bundle via getArguments when navigating.
 */
package br.com.briratia.spaghetti_diagrams.activitylist;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;
import br.com.briratia.spaghetti_diagrams.R;

import java.util.HashMap;

public class ActivityListFragmentDirections {
  private ActivityListFragmentDirections() {
  }

  /**
   * Same global action as the other directions classes, so callers here need not import
   * MainNavGraphXmlDirections.
   */
  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }

  /**
   * Requires operationId up front because it has no default; null throws IllegalArgumentException.
   */
  @NonNull
  public static ActionActivityListFragmentToFragmentActivityDetail actionActivityListFragmentToFragmentActivityDetail(
      @NonNull String operationId) {
    return new ActionActivityListFragmentToFragmentActivityDetail(operationId);
  }

  public static class ActionActivityListFragmentToFragmentActivityDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActivityListFragmentToFragmentActivityDetail(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
    }

    /**
     * Replaces the stored id and returns this for chaining; null is rejected before any change.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionActivityListFragmentToFragmentActivityDetail setOperationId(
        @NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the map into a new Bundle each time; the constructor and setter both store the id,
      // so the key check never skips it here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("operation_id")) {
        String operationId = (String) arguments.get("operation_id");
        __result.putString("operation_id", operationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_activityListFragment_to_fragment_activity_detail;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionActivityListFragmentToFragmentActivityDetail that = (ActionActivityListFragmentToFragmentActivityDetail) object;
      // All instances of this class share one action id, so equality rests on the operation_id
      // presence and value checks.
      if (arguments.containsKey("operation_id") != that.arguments.containsKey("operation_id")) {
        return false;
      }
      if (getOperationId() != null ? !getOperationId().equals(that.getOperationId()) : that.getOperationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For operationId with hashCode h the result is 31 * (31 + h) + the action id, consistent
      // with equals.
      int result = 1;
      result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActivityListFragmentToFragmentActivityDetail(actionId=" + getActionId() + "){"
          + "operationId=" + getOperationId()
          + "}";
    }
  }
}
