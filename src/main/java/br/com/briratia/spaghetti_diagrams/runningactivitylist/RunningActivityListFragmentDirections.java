/*
 * Builds navigation requests for leaving the running-activity list screen. One factory makes an
 * action to the location-info screen that carries a required operation id, and another hands off
 * to the shared user-register action. The action object keeps its argument in a map and exposes it
 * as a Bundle string under "operation_id". Its equality and hash use the id and action id, so two
 * requests for the same operation compare equal.
 */
package br.com.briratia.spaghetti_diagrams.runningactivitylist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;
import br.com.briratia.spaghetti_diagrams.R;

import java.util.HashMap;

public class RunningActivityListFragmentDirections {
  private RunningActivityListFragmentDirections() {
  }

  @NonNull
  public static ActionRunningActivityListFragmentToLocationInfoFragment actionRunningActivityListFragmentToLocationInfoFragment(
      @NonNull String operationId) {
    return new ActionRunningActivityListFragmentToLocationInfoFragment(operationId);
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }

  public static class ActionRunningActivityListFragmentToLocationInfoFragment implements NavDirections {
    /**
     * Argument store keyed by navigation argument name; the constructor always fills
     * "operation_id" and the setter only replaces it.
     */
    private final HashMap arguments = new HashMap();

    private ActionRunningActivityListFragmentToLocationInfoFragment(@NonNull String operationId) {
      // @NonNull is only an annotation, so the null rule is enforced here at runtime.
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
    }

    @NonNull
    public ActionRunningActivityListFragmentToLocationInfoFragment setOperationId(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Since the constructor always sets the key, the Bundle in practice always carries the id.
      if (arguments.containsKey("operation_id")) {
        String operationId = (String) arguments.get("operation_id");
        __result.putString("operation_id", operationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation graph.
      return R.id.action_runningActivityListFragment_to_locationInfoFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRunningActivityListFragmentToLocationInfoFragment that = (ActionRunningActivityListFragmentToLocationInfoFragment) object;
      // Key presence is compared first, then the value with a null-safe check.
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
      // For id "a", the hash is 97, so result becomes 31*1+97 = 128, then 31*128 plus the action
      // id.
      result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRunningActivityListFragmentToLocationInfoFragment(actionId=" + getActionId() + "){"
          + "operationId=" + getOperationId()
          + "}";
    }
  }
}
