/*
 * Builds the navigation request from the company-logo screen to the GST-availability screen,
 * carrying a required "bussiness" string and an "imagePath" string that may be null.
 * CompanyLogoToGstAvailable stores both in a map, getArguments writes them into a Bundle, and
 * getActionId supplies the action resource. The constructor puts both keys, so the Bundle always
 * contains "imagePath", even when its value is null. Equality and hashing take in both values and
 * the action id.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class CompanyLogoDirections {
  private CompanyLogoDirections() {
  }

  @NonNull
  public static CompanyLogoToGstAvailable companyLogoToGstAvailable(@NonNull String bussiness,
      String imagePath) {
    // Both arguments are positional Strings, so swapping them compiles without complaint. Only
    // "bussiness" is checked for null.
    return new CompanyLogoToGstAvailable(bussiness, imagePath);
  }

  public static class CompanyLogoToGstAvailable implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CompanyLogoToGstAvailable(@NonNull String bussiness, String imagePath) {
      // Only "bussiness" is guarded, and a null there throws before either key is stored.
      // "imagePath" is accepted as null without a check.
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      // The key is stored even when imagePath is null. That makes containsKey true, so
      // getArguments emits the key and equals sees it as present.
      this.arguments.put("imagePath", imagePath);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyLogoToGstAvailable setBussiness(@NonNull String bussiness) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyLogoToGstAvailable setImagePath(String imagePath) {
      // Unlike setBussiness, this setter accepts null and keeps the key present with a null value.
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("bussiness")) {
        String bussiness = (String) arguments.get("bussiness");
        __outBundle.putString("bussiness", bussiness);
      }
      // Bundle.putString keeps the key even when the value is null, so a receiver that requires
      // the "imagePath" key but allows null, as CompanyProfileArgs.fromBundle does, is satisfied.
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __outBundle.putString("imagePath", imagePath);
      }
      return __outBundle;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CompanyLogoToGstAvailable that = (CompanyLogoToGstAvailable) object;
      if (arguments.containsKey("bussiness") != that.arguments.containsKey("bussiness")) {
        return false;
      }
      // This null-aware comparison avoids calling equals on a null, and it treats two nulls as
      // equal.
      if (getBussiness() != null ? !getBussiness().equals(that.getBussiness()) : that.getBussiness() != null) {
        return false;
      }
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Two requests that both carry a null imagePath compare equal on this field.
      if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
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
      result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
      // With b as the hash of "bussiness" and i as the hash of "imagePath", the result is 31 * (31
      // * (31 + b) + i) + actionId. A null imagePath counts as i = 0.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CompanyLogoToGstAvailable(actionId=" + getActionId() + "){"
          + "bussiness=" + getBussiness()
          + ", imagePath=" + getImagePath()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.companyLogo_to_gst_available;
    }
  }
}
