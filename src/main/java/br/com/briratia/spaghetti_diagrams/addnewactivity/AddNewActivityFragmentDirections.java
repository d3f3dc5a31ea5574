/*
 * Provides the NavDirections for moves out of the add-new-activity fragment. These are the
 * graph-wide action delegated to MainNavGraphXmlDirections and one action identified by
 * R.id.action_addNewActivityFragment_to_locationInfoFragment. That action carries one required
 * "operation_id" string held in a HashMap. It checks the string for null on creation and in the
 * setter, and exposes it to NavController through getActionId and getArguments.
 */
package br.com.briratia.spaghetti_diagrams.addnewactivity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;
import br.com.briratia.spaghetti_diagrams.R;

import java.util.HashMap;

public class AddNewActivityFragmentDirections {
  private AddNewActivityFragmentDirections() {
  }

  /**
   * Forwards to the shared global action so this fragment can reach it through its own directions
   * class.
   */
  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }

  /**
   * Static entry point because the constructor is private; a null id throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionAddNewActivityFragmentToLocationInfoFragment actionAddNewActivityFragmentToLocationInfoFragment(
      @NonNull String operationId) {
    return new ActionAddNewActivityFragmentToLocationInfoFragment(operationId);
  }

  public static class ActionAddNewActivityFragmentToLocationInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddNewActivityFragmentToLocationInfoFragment(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
    }

    /**
     * Lets a caller swap the id after creation and chain further calls; null throws and leaves the
     * old value in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddNewActivityFragmentToLocationInfoFragment setOperationId(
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
      // Builds a new Bundle per call holding operation_id as a string; operationId "42" gives a
      // Bundle whose getString("operation_id") returns "42".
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
      // Constant for this class, so it identifies the graph action regardless of arguments.
      return R.id.action_addNewActivityFragment_to_locationInfoFragment;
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
      ActionAddNewActivityFragmentToLocationInfoFragment that = (ActionAddNewActivityFragmentToLocationInfoFragment) object;
      // Checks key presence before comparing values, so a missing key is not treated like a stored
      // null.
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
      int result = 1;
      // For operationId with hashCode h the result is 31 * (31 + h) + the action id.
      result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddNewActivityFragmentToLocationInfoFragment(actionId=" + getActionId() + "){"
          + "operationId=" + getOperationId()
          + "}";
    }
  }
}
