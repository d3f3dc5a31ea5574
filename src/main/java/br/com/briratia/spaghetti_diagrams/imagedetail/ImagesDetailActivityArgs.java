/*
 * Holds two required string arguments, operation_id and user, for a destination and converts them
 * between a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle fill
 * a fresh instance and throw IllegalArgumentException for a missing key or a null value. toBundle
 * and toSavedStateHandle write the values back under the same keys. Builder starts from two
 * strings or from a copy of an existing instance and lets either value be replaced. Its build
 * method copies its map into a new instance, so later setter calls leave instances already built
 * unchanged. equals, hashCode and toString work on the two values.
 */
package br.com.briratia.spaghetti_diagrams.imagedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImagesDetailActivityArgs implements NavArgs {
  /**
   * Keys are the argument names exactly as stored in the Bundle, and values are Strings. The map
   * is a raw HashMap, so every getter casts on the way out.
   */
  private final HashMap arguments = new HashMap();

  private ImagesDetailActivityArgs() {
  }

  private ImagesDetailActivityArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so the Builder can keep editing its
    // own map without changing this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ImagesDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    ImagesDetailActivityArgs __result = new ImagesDetailActivityArgs();
    // The class loader is set before any read because Bundle uses it when it unparcels its
    // contents.
    bundle.setClassLoader(ImagesDetailActivityArgs.class.getClassLoader());
    // The checks run operation_id first, then user, so when both are absent the exception names
    // operation_id. An absent key and a key mapped to null fail with different messages, which
    // tells the two cases apart.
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
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks and order as fromBundle, reading from a SavedStateHandle. Assigning
   * the result of get to a String casts it, so a stored value of another type throws
   * ClassCastException here. No class loader step is involved.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ImagesDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImagesDetailActivityArgs __result = new ImagesDetailActivityArgs();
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
    if (savedStateHandle.contains("user")) {
      String user;
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only if the entry is absent. Instances made by fromBundle, fromSavedStateHandle
   * or Builder always hold both keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getOperationId() {
    return (String) arguments.get("operation_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  /**
   * Writes only the keys present in the map, so the Bundle reads back through fromBundle. For
   * example, operationId "a" and user "b" give a Bundle with two string entries under those keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  /**
   * Mirrors toBundle, giving a new SavedStateHandle that fromSavedStateHandle can read back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("operation_id")) {
      String operationId = (String) arguments.get("operation_id");
      __result.set("operation_id", operationId);
    }
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.set("user", user);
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
    ImagesDetailActivityArgs that = (ImagesDetailActivityArgs) object;
    // For each key, checks presence first and then the value with null-tolerant equality,
    // operation_id before user.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with multiplier 31. If both were null, the result would be 31 * (31
    // * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getOperationId() != null ? getOperationId().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "ImagesDetailActivityArgs{"
        + "operationId=" + getOperationId()
        + ", user=" + getUser()
        + "}";
  }

  /**
   * Keeps its own map, separate from any built instance. Each setter replaces one value and
   * returns this so calls can be chained.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ImagesDetailActivityArgs original) {
      // Copies the original's entries, so edits made through this Builder never reach the
      // original.
      arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked just before it is stored. A null user therefore throws after
     * operation_id is already in the map, and no Builder is returned.
     */
    public Builder(@NonNull String operationId, @NonNull String user) {
      if (operationId == null) {
        throw new IllegalArgumentException("Argument \"operation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation_id", operationId);
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public ImagesDetailActivityArgs build() {
      // Every call copies the map as it stands, so one Builder can produce several independent
      // instances.
      ImagesDetailActivityArgs result = new ImagesDetailActivityArgs(arguments);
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

    @NonNull
    public Builder setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOperationId() {
      return (String) arguments.get("operation_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }
  }
}
