/*
 * Reads and writes the single required taxType argument on the receiving side of a navigation
 * action. fromBundle and fromSavedStateHandle each require the key and a non-null String, throw
 * IllegalArgumentException otherwise, and copy the value into a private map. toBundle and
 * toSavedStateHandle write it back under the same key. Builder is the other way to make instances,
 * either from a new taxType or as a copy of existing args, and build copies its map so later
 * builder calls leave built objects unchanged.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItrFieldsArgs implements NavArgs {
  /**
   * Holds taxType in every instance returned by a public path, because each path checks for a
   * missing key and for null before returning.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance, used only by the two from... methods, which fill the map or throw
   * before returning it.
   */
  private ItrFieldsArgs() {
  }

  @SuppressWarnings("unchecked")
  private ItrFieldsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItrFieldsArgs fromBundle(@NonNull Bundle bundle) {
    ItrFieldsArgs __result = new ItrFieldsArgs();
    bundle.setClassLoader(ItrFieldsArgs.class.getClassLoader());
    // A missing key and a key mapped to null get different messages. A Bundle holding taxType
    // mapped to null gets the non-null message; a Bundle without the key gets the missing-argument
    // message.
    if (bundle.containsKey("taxType")) {
      String taxType;
      taxType = bundle.getString("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("taxType", taxType);
    } else {
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not "
          + "have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItrFieldsArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ItrFieldsArgs __result = new ItrFieldsArgs();
    if (savedStateHandle.contains("taxType")) {
      String taxType;
      // If the handle holds a non-String under this key, the cast throws ClassCastException rather
      // than IllegalArgumentException.
      taxType = (String)savedStateHandle.get("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("taxType", taxType);
    } else {
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not "
          + "have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaxType() {
    return (String) arguments.get("taxType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taxType")) {
      String taxType = (String) arguments.get("taxType");
      __result.putString("taxType", taxType);
    }
    return __result;
  }

  /**
   * New handle on every call, holding only taxType, so changes to it do not reach this args
   * object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taxType")) {
      String taxType = (String) arguments.get("taxType");
      __result.set("taxType", taxType);
    }
    return __result;
  }

  /**
   * Compares key presence and then the null-safe value; unlike the directions classes, there is no
   * action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItrFieldsArgs that = (ItrFieldsArgs) object;
    if (arguments.containsKey("taxType") != that.arguments.containsKey("taxType")) {
      return false;
    }
    if (getTaxType() != null ? !getTaxType().equals(that.getTaxType()) : that.getTaxType() != null) {
      return false;
    }
    return true;
  }

  /**
   * taxType "A" gives 31 * 1 + 65 = 96; there is no action id term here.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTaxType() != null ? getTaxType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItrFieldsArgs{"
        + "taxType=" + getTaxType()
        + "}";
  }

  /**
   * Mutable staging map; getTaxType on the builder reads its current value before build is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ItrFieldsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
    }

    @NonNull
    public ItrFieldsArgs build() {
      // Each build call makes a new args object from a snapshot of the map, so setting a value
      // after build does not change objects already built.
      ItrFieldsArgs result = new ItrFieldsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }
  }
}
