/*
 * Reads and writes the three arguments of the company-profile screen: a non-null "bussiness"
 * string, a nullable "imagePath" string and a boolean "gstFlag". fromBundle and
 * fromSavedStateHandle require every key to be present, reject null only for "bussiness", and
 * store the values in a map. toBundle and toSavedStateHandle write back whichever keys the map
 * holds. The Builder starts from either an existing instance or all three values and hands its map
 * to the private constructor, which copies it. Every construction path stores "gstFlag", so
 * getGstFlag's unboxing always finds a value.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyProfileArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. "gstFlag" is held as a boxed Boolean and unboxed by the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CompanyProfileArgs() {
  }

  @SuppressWarnings("unchecked")
  private CompanyProfileArgs(HashMap argumentsMap) {
    // Copying the entries keeps a built instance independent of later Builder changes.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyProfileArgs fromBundle(@NonNull Bundle bundle) {
    CompanyProfileArgs __result = new CompanyProfileArgs();
    // The class loader is set before reading, because unparceling app-defined values depends on
    // it.
    bundle.setClassLoader(CompanyProfileArgs.class.getClassLoader());
    if (bundle.containsKey("bussiness")) {
      String bussiness;
      bussiness = bundle.getString("bussiness");
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bussiness", bussiness);
    } else {
      throw new IllegalArgumentException("Required argument \"bussiness\" is missing and does not have an android:defaultValue");
    }
    // "imagePath" must be present as a key, but its value may be null. A sender that puts the key
    // with a null value passes this check, while one that omits the key throws.
    if (bundle.containsKey("imagePath")) {
      String imagePath;
      imagePath = bundle.getString("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("gstFlag")) {
      boolean gstFlag;
      // Bundle.getBoolean yields false, rather than throwing, if the stored value is not a
      // boolean.
      gstFlag = bundle.getBoolean("gstFlag");
      __result.arguments.put("gstFlag", gstFlag);
    } else {
      throw new IllegalArgumentException("Required argument \"gstFlag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyProfileArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CompanyProfileArgs __result = new CompanyProfileArgs();
    if (savedStateHandle.contains("bussiness")) {
      String bussiness;
      bussiness = savedStateHandle.get("bussiness");
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bussiness", bussiness);
    } else {
      throw new IllegalArgumentException("Required argument \"bussiness\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("imagePath")) {
      String imagePath;
      imagePath = savedStateHandle.get("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("gstFlag")) {
      boolean gstFlag;
      // Assigning the generic result to a boolean unboxes it. A null stored under "gstFlag" throws
      // NullPointerException here, and a value of a non-Boolean type throws ClassCastException.
      gstFlag = savedStateHandle.get("gstFlag");
      __result.arguments.put("gstFlag", gstFlag);
    } else {
      throw new IllegalArgumentException("Required argument \"gstFlag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBussiness() {
    return (String) arguments.get("bussiness");
  }

  @SuppressWarnings("unchecked")
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  @SuppressWarnings("unchecked")
  public boolean getGstFlag() {
    // The cast unboxes the stored Boolean. No constructor path leaves "gstFlag" unset, so this
    // never unboxes a null.
    return (boolean) arguments.get("gstFlag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bussiness")) {
      String bussiness = (String) arguments.get("bussiness");
      __result.putString("bussiness", bussiness);
    }
    if (arguments.containsKey("imagePath")) {
      String imagePath = (String) arguments.get("imagePath");
      __result.putString("imagePath", imagePath);
    }
    // "gstFlag" is written with putBoolean, so fromBundle reads it back with getBoolean under the
    // same key.
    if (arguments.containsKey("gstFlag")) {
      boolean gstFlag = (boolean) arguments.get("gstFlag");
      __result.putBoolean("gstFlag", gstFlag);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bussiness")) {
      String bussiness = (String) arguments.get("bussiness");
      __result.set("bussiness", bussiness);
    }
    if (arguments.containsKey("imagePath")) {
      String imagePath = (String) arguments.get("imagePath");
      __result.set("imagePath", imagePath);
    }
    if (arguments.containsKey("gstFlag")) {
      boolean gstFlag = (boolean) arguments.get("gstFlag");
      __result.set("gstFlag", gstFlag);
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
    CompanyProfileArgs that = (CompanyProfileArgs) object;
    // Presence and value are checked key by key, in the same order as the fields are declared.
    if (arguments.containsKey("bussiness") != that.arguments.containsKey("bussiness")) {
      return false;
    }
    if (getBussiness() != null ? !getBussiness().equals(that.getBussiness()) : that.getBussiness() != null) {
      return false;
    }
    if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
      return false;
    }
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
      return false;
    }
    if (arguments.containsKey("gstFlag") != that.arguments.containsKey("gstFlag")) {
      return false;
    }
    // The primitive booleans are compared directly, so no null handling is needed.
    if (getGstFlag() != that.getGstFlag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    // true adds 1 and false adds 0. For example, with b as the hash of "bussiness", a null
    // imagePath and gstFlag true, the result is 31 * (31 * (31 + b) + 0) + 1.
    result = 31 * result + (getGstFlag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyProfileArgs{"
        + "bussiness=" + getBussiness()
        + ", imagePath=" + getImagePath()
        + ", gstFlag=" + getGstFlag()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CompanyProfileArgs original) {
      // The original's entries are copied, including "gstFlag", so getGstFlag on this Builder is
      // safe.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String bussiness, String imagePath, boolean gstFlag) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("gstFlag", gstFlag);
    }

    @NonNull
    public CompanyProfileArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      CompanyProfileArgs result = new CompanyProfileArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBussiness(@NonNull String bussiness) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImagePath(String imagePath) {
      // Null is accepted here, matching the readers, which allow a null "imagePath" value.
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setGstFlag(boolean gstFlag) {
      this.arguments.put("gstFlag", gstFlag);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBussiness() {
      return (String) arguments.get("bussiness");
    }

    @SuppressWarnings("unchecked")
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getGstFlag() {
      // Both Builder constructors store "gstFlag", so this unboxing finds a value.
      return (boolean) arguments.get("gstFlag");
    }
  }
}
