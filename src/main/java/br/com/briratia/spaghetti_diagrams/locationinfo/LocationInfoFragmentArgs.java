/*
 * Holds one required string argument, operation_id, for a destination and converts it between a
 * Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or maps to null. toBundle and toSavedStateHandle
 * write it back under the same key. Builder starts from a string or from an existing instance, and
 * its build method copies its map into a new instance, so later setter calls leave built instances
 * unchanged.
 */
package br.com.briratia.spaghetti_diagrams.locationinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationInfoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value, and the only state of an instance. The getter
   * casts on the way out.
   */
  private final HashMap arguments = new HashMap();

  private LocationInfoFragmentArgs() {
  }

  private LocationInfoFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies entries instead of keeping the Builder's map, so later Builder edits do not change
    // this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LocationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationInfoFragmentArgs __result = new LocationInfoFragmentArgs();
    // The class loader is set before reading because Bundle uses it when it unparcels its
    // contents.
    bundle.setClassLoader(LocationInfoFragmentArgs.class.getClassLoader());
    // Separates an absent key from a key mapped to null, and gives each case its own exception
    // message.
    if (bundle.containsKey("operation_id")) {
      String operationId;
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

  /**
   * Same checks as fromBundle, reading from a SavedStateHandle. Assigning the result of get to a
   * String casts it, so a non-String value throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static LocationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationInfoFragmentArgs __result = new LocationInfoFragmentArgs();
    if (savedStateHandle.contains("operation_id")) {
      String operationId;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOperationId() {
    return (String) arguments.get("operation_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("operation_id")) {
      String operationId = (String) arguments.get("operation_id");
      __result.putString("operation_id", operationId);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, giving a new SavedStateHandle that fromSavedStateHandle accepts.
   */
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocationInfoFragmentArgs that = (LocationInfoFragmentArgs) object;
    // Compares key presence first, then the value with null-tolerant equality.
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
    // With one value the hash is 31 + the string's hash. If the value were null, it would be 31 *
    // 1 + 0 = 31.
    int result = 1;
    result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "LocationInfoFragmentArgs{"
        + "operationId=" + getOperationId()
        + "}";
  }

  /**
   * Keeps a map separate from any built instance. The setter replaces the value and returns this
   * for chaining.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LocationInfoFragmentArgs original) {
      // Copies the original's entries, so changes here leave the original untouched.
      arguments.putAll(original.arguments);
    }

    /**
     * Rejects null before storing, so a constructed Builder always holds operation_id.
     */
    public Builder(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
    }

    @NonNull
    public LocationInfoFragmentArgs build() {
      // Every build copies the current map, so repeated calls give independent instances.
      LocationInfoFragmentArgs result = new LocationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOperationId(@NonNull String operationId) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }
  }
}
