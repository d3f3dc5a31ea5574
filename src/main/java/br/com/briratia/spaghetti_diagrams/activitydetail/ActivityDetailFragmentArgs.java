/*
 * Holds the single required string argument "operation_id" and converts it between a Bundle, a
 * SavedStateHandle and a Builder. The value lives in one HashMap. fromBundle and
 * fromSavedStateHandle fill it on the receiving side, and toBundle and toSavedStateHandle write it
 * back out. Builder creates an instance or copies one and changes the value before build. Every
 * factory here rejects a missing or null value with IllegalArgumentException.
 */
package br.com.briratia.spaghetti_diagrams.activitydetail;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActivityDetailFragmentArgs implements NavArgs {
  /**
   * Reads cast entries back to String, so anything stored under "operation_id" must be a String.
   */
  private final HashMap arguments = new HashMap();

  private ActivityDetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setOperationId calls on the same Builder do not change
   * an instance already built.
   */
  private ActivityDetailFragmentArgs(@NonNull HashMap argumentsMap) {

    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation", "CatchGeneralException"})
  public static ActivityDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActivityDetailFragmentArgs __result = new ActivityDetailFragmentArgs();
    // Set before any read so values unparcelled from the bundle are resolved with this app's class
    // loader.
    bundle.setClassLoader(ActivityDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("operation_id")) {
      String operationId;
      // Bundle.getString yields null both for a stored null and for a non-string value under the
      // key, so both cases end in the exception below.
      operationId = bundle.getString("operation_id");
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("operation_id", operationId);
    } else {
      throw new IllegalArgumentException("Required argument \"operation_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings({"unchecked", "deprecation", "CatchGeneralException"})
  public static ActivityDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ActivityDetailFragmentArgs __result = new ActivityDetailFragmentArgs();
    if (savedStateHandle.contains("operation_id")) {
      String operationId;
      // The generic get is assigned to String, so a stored value of another type fails here with
      // ClassCastException rather than the IllegalArgumentException below.
      operationId = savedStateHandle.get("operation_id");
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("operation_id", operationId);
    } else {
      throw new IllegalArgumentException("Required argument \"operation_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOperationId() {
    return (String) arguments.get("operation_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if present, so an empty map would yield an empty Bundle that fromBundle
    // rejects.
    if (arguments.containsKey("operation_id")) {
      String operationId = (String) arguments.get("operation_id");
      __result.putString("operation_id", operationId);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("operation_id")) {
      String operationId = (String) arguments.get("operation_id");
      __result.set("operation_id", operationId);
    }
    return __result;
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
    ActivityDetailFragmentArgs that = (ActivityDetailFragmentArgs) object;
    // Presence is compared before value because a missing key and a key mapped to null both give
    // null from getOperationId.
    if (arguments.containsKey("operation_id") != that.arguments.containsKey("operation_id")) {
      return false;
    }
    if (getOperationId() != null ? !getOperationId().equals(that.getOperationId()) : that.getOperationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31: for operationId "abc" (hashCode 96354) the result is 31
    // + 96354 = 96385. Equal instances hash alike because both methods use getOperationId.
    result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityDetailFragmentArgs{"
        + "operationId=" + getOperationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through this Builder leave the original untouched.
     */
    public Builder(@NonNull ActivityDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
    }

    @NonNull
    public ActivityDetailFragmentArgs build() {
      ActivityDetailFragmentArgs result = new ActivityDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOperationId(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }
  }
}
