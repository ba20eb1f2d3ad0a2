/*
 * Holds the two arguments a destination receives, bussiness and imagePath, in a map keyed by
 * argument name, following the same factory, conversion, equality and Builder scheme as
 * ContectDetailsArgs. fromBundle and fromSavedStateHandle require both keys and reject a null
 * bussiness, while imagePath may be null. toBundle and toSavedStateHandle write the values back
 * under the same keys, so reading that output back in gives an equal instance.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GstAvailableArgs implements NavArgs {
  /**
   * Values are kept as Object under their argument names, so each getter casts back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GstAvailableArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder setters do not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private GstAvailableArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads bussiness and then imagePath, throwing IllegalArgumentException at the first missing
   * key; a present imagePath with a null value is stored as null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GstAvailableArgs fromBundle(@NonNull Bundle bundle) {
    GstAvailableArgs __result = new GstAvailableArgs();
    // Gives the Bundle this class's loader before any value is read, for the Bundle to use when it
    // unparcels its contents.
    bundle.setClassLoader(GstAvailableArgs.class.getClassLoader());
    if (bundle.containsKey("bussiness")) {
      String bussiness;
      bussiness = bundle.getString("bussiness");
      // A present key can still hold null, so the required non-null bussiness is checked
      // separately.
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bussiness", bussiness);
    } else {
      throw new IllegalArgumentException("Required argument \"bussiness\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imagePath")) {
      String imagePath;
      imagePath = bundle.getString("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * @param savedStateHandle SavedStateHandle of the current destination
   * @return A new instance of GstAvailableArgs created from the NavBackStackEntry's SavedStateHandle
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GstAvailableArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks in the same order as fromBundle, reading from the handle instead of
    // a Bundle.
    GstAvailableArgs __result = new GstAvailableArgs();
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
    return __result;
  }

  /**
   * Not null for any instance from the factories or a Builder, since each of those paths rejects a
   * null bussiness.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getBussiness() {
    return (String) arguments.get("bussiness");
  }

  @SuppressWarnings("unchecked")
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  /**
   * Writes both keys back with putString, keeping a null imagePath as a present key so fromBundle
   * accepts the output.
   */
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
    return __result;
  }

  /**
   * Equal when both keys are present in both instances or in neither and the values match, with
   * null equal to null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GstAvailableArgs that = (GstAvailableArgs) object;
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
    return true;
  }

  /**
   * Starts at 1 and folds in each value times 31, with null counting as 0; for example, bussiness
   * hashing to h with a null imagePath gives 31 * (31 + h).
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GstAvailableArgs{"
        + "bussiness=" + getBussiness()
        + ", imagePath=" + getImagePath()
        + "}";
  }

  /**
   * Mutable map for assembling an instance; build copies it, so the Builder can be reused.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull GstAvailableArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects a null bussiness before storing anything, then puts both keys so every built
     * instance has both.
     */
    public Builder(@NonNull String bussiness, String imagePath) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      this.arguments.put("imagePath", imagePath);
    }

    @NonNull
    public GstAvailableArgs build() {
      GstAvailableArgs result = new GstAvailableArgs(arguments);
      return result;
    }

    /**
     * Keeps the constructor's non-null rule; passing null throws and the previous value stays.
     */
    @NonNull
    public Builder setBussiness(@NonNull String bussiness) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      return this;
    }

    /**
     * Accepts null and returns this for chaining.
     */
    @NonNull
    public Builder setImagePath(String imagePath) {
      this.arguments.put("imagePath", imagePath);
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
  }
}
