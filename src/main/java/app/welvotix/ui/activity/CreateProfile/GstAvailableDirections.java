/*
 * Describes the navigation action whose id is R.id.gstAvailable_to_companyProfile, carrying
 * bussiness, imagePath and a boolean gstFlag in a map keyed by argument name. The static factory
 * in the outer class is the only way to create the action from outside, and its chained setters
 * change that same object. getArguments turns the map into a fresh Bundle, and getActionId
 * supplies the action id; equals and hashCode cover both.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class GstAvailableDirections {
  /**
   * Never instantiated; the class only holds the static factory.
   */
  private GstAvailableDirections() {
  }

  /**
   * Passes its arguments straight to the private constructor, so a null bussiness throws here.
   */
  @NonNull
  public static GstAvailableToCompanyProfile gstAvailableToCompanyProfile(
      @NonNull String bussiness, String imagePath, boolean gstFlag) {
    return new GstAvailableToCompanyProfile(bussiness, imagePath, gstFlag);
  }

  public static class GstAvailableToCompanyProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks bussiness before storing anything, then puts all three keys, so getArguments always
     * emits all of them.
     */
    @SuppressWarnings("unchecked")
    private GstAvailableToCompanyProfile(@NonNull String bussiness, String imagePath,
        boolean gstFlag) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("gstFlag", gstFlag);
    }

    /**
     * Unlike the Args builders, setters here change this action in place and return it, so any
     * earlier reference sees the change too.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public GstAvailableToCompanyProfile setBussiness(@NonNull String bussiness) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GstAvailableToCompanyProfile setImagePath(String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GstAvailableToCompanyProfile setGstFlag(boolean gstFlag) {
      this.arguments.put("gstFlag", gstFlag);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so setter calls made afterwards do not change a Bundle
     * that was already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bussiness")) {
        String bussiness = (String) arguments.get("bussiness");
        __result.putString("bussiness", bussiness);
      }
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("gstFlag")) {
        // gstFlag was stored boxed from a primitive boolean and is unboxed here before putBoolean.
        boolean gstFlag = (boolean) arguments.get("gstFlag");
        __result.putBoolean("gstFlag", gstFlag);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.gstAvailable_to_companyProfile;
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
      return (boolean) arguments.get("gstFlag");
    }

    /**
     * Compares the three arguments with the same presence-then-value checks used by the Args
     * classes, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GstAvailableToCompanyProfile that = (GstAvailableToCompanyProfile) object;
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
      if (getGstFlag() != that.getGstFlag()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds values in with factor 31, with gstFlag adding 1 or 0 and the action id added last; for
     * example, bussiness hashing to h, a null imagePath and gstFlag true give 31 * (31 * (31 + h))
     * + 1 before the action id step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      result = 31 * result + (getGstFlag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id first, then the arguments by name.
     */
    @Override
    public String toString() {
      return "GstAvailableToCompanyProfile(actionId=" + getActionId() + "){"
          + "bussiness=" + getBussiness()
          + ", imagePath=" + getImagePath()
          + ", gstFlag=" + getGstFlag()
          + "}";
    }
  }
}
