/*
 * Reads and writes the company-logo screen's single required argument, the string "businessType",
 * in the forms the navigation library passes around: a Bundle, a SavedStateHandle, or a Builder.
 * fromBundle and fromSavedStateHandle both reject a missing key or a null value with
 * IllegalArgumentException. As a result, every instance holds a non-null string. toBundle and
 * toSavedStateHandle write that same key back, matching the Bundle that
 * BussinessTypeToCompanyLogo.getArguments produces. The Builder either copies an existing
 * instance's map or starts from a value, and build hands its map to the private constructor, which
 * copies it.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyLogoArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled only by the static readers or by the copying
   * constructor, and no public method changes it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CompanyLogoArgs() {
  }

  @SuppressWarnings("unchecked")
  private CompanyLogoArgs(HashMap argumentsMap) {
    // Copying the entries means later setter calls on the Builder that produced this map do not
    // change an instance that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyLogoArgs fromBundle(@NonNull Bundle bundle) {
    CompanyLogoArgs __result = new CompanyLogoArgs();
    // The Bundle's class loader is set before any read, because unparceling app-defined values
    // depends on it.
    bundle.setClassLoader(CompanyLogoArgs.class.getClassLoader());
    if (bundle.containsKey("businessType")) {
      String businessType;
      businessType = bundle.getString("businessType");
      // The key is known to be present at this point, so a null here means a null was stored
      // explicitly. Such a null is rejected just like a missing key.
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("businessType", businessType);
    } else {
      throw new IllegalArgumentException("Required argument \"businessType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyLogoArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CompanyLogoArgs __result = new CompanyLogoArgs();
    if (savedStateHandle.contains("businessType")) {
      String businessType;
      // The generic get is assigned to a String, so a value of another type stored under the key
      // throws ClassCastException on this line.
      businessType = savedStateHandle.get("businessType");
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("businessType", businessType);
    } else {
      throw new IllegalArgumentException("Required argument \"businessType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBusinessType() {
    return (String) arguments.get("businessType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every built instance holds the key, so this guard always passes and the Bundle always
    // carries "businessType".
    if (arguments.containsKey("businessType")) {
      String businessType = (String) arguments.get("businessType");
      __result.putString("businessType", businessType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("businessType")) {
      String businessType = (String) arguments.get("businessType");
      __result.set("businessType", businessType);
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
    CompanyLogoArgs that = (CompanyLogoArgs) object;
    // Presence is compared before value, so an instance lacking the key never equals one that
    // holds it. Every instance here holds the key, though.
    if (arguments.containsKey("businessType") != that.arguments.containsKey("businessType")) {
      return false;
    }
    if (getBusinessType() != null ? !getBusinessType().equals(that.getBusinessType()) : that.getBusinessType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With h as the string's hash, the result is 31 + h. The null branch cannot be reached,
    // because the value is never null.
    result = 31 * result + (getBusinessType() != null ? getBusinessType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyLogoArgs{"
        + "businessType=" + getBusinessType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CompanyLogoArgs original) {
      // The original's entries are copied, so editing the Builder leaves the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String businessType) {
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("businessType", businessType);
    }

    @NonNull
    public CompanyLogoArgs build() {
      // The private constructor copies this map, so calling setters on the same Builder after
      // build affects only later builds.
      CompanyLogoArgs result = new CompanyLogoArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBusinessType(@NonNull String businessType) {
      // Like the reader methods, the Builder refuses null, so a built instance still meets the
      // non-null rule.
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("businessType", businessType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBusinessType() {
      return (String) arguments.get("businessType");
    }
  }
}
