/*
 * Supplies the navigation actions out of the activity-detail fragment as NavDirections objects.
 * These are the shared global action from MainNavGraphXmlDirections and one action that carries
 * two required strings. NavController reads getActionId and getArguments, so the action's HashMap
 * becomes a Bundle only at navigation time. The factory and the setters reject null before
 * storing. equals and hashCode include the action id alongside the arguments.
 */
package br.com.briratia.spaghetti_diagrams.activitydetail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;
import br.com.briratia.spaghetti_diagrams.R;

import java.util.HashMap;

public class ActivityDetailFragmentDirections {
  private ActivityDetailFragmentDirections() {
  }

  /**
   * Delegates, so this class returns the same ActionOnlyNavDirections as the graph-level action.
   */
  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }

  /**
   * Only public way to obtain the action; the private constructor checks both strings and throws
   * IllegalArgumentException before the object escapes.
   */
  @NonNull
  public static ActionFragmentActivityDetailToImagesDetailActivity actionFragmentActivityDetailToImagesDetailActivity(
      @NonNull String operationId, @NonNull String user) {
    return new ActionFragmentActivityDetailToImagesDetailActivity(operationId, user);
  }

  public static class ActionFragmentActivityDetailToImagesDetailActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentActivityDetailToImagesDetailActivity(@NonNull String operationId,
        @NonNull String user) {
      // operation_id is stored before user is checked, but a null user still throws, so no partly
      // filled instance is returned.
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    /**
     * Overwrites the value chosen at creation and returns this for chaining; null throws before
     * the map is touched.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentActivityDetailToImagesDetailActivity setOperationId(
        @NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentActivityDetailToImagesDetailActivity setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so setter changes after an earlier call show up in the
      // next one. For operationId "7" and user "u1" it holds operation_id="7" and user="u1".
      Bundle __result = new Bundle();
      if (arguments.containsKey("operation_id")) {
        String operationId = (String) arguments.get("operation_id");
        __result.putString("operation_id", operationId);
      }
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragment_activity_detail_to_imagesDetailActivity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUser() {
      return (String) arguments.get("user");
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
      ActionFragmentActivityDetailToImagesDetailActivity that = (ActionFragmentActivityDetailToImagesDetailActivity) object;
      if (arguments.containsKey("operation_id") != that.arguments.containsKey("operation_id")) {
        return false;
      }
      if (getOperationId() != null ? !getOperationId().equals(that.getOperationId()) : that.getOperationId() != null) {
        return false;
      }
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      // getActionId returns a constant for this class, so after the getClass check this comparison
      // cannot differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in operationId, user and then the action id with multiplier 31,
      // matching the fields equals compares.
      result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentActivityDetailToImagesDetailActivity(actionId=" + getActionId() + "){"
          + "operationId=" + getOperationId()
          + ", user=" + getUser()
          + "}";
    }
  }
}
