/*
 * Builds the navigation request that moves from the business-type screen to the company-logo
 * screen, carrying one required string under the key "businessType". The static factory creates a
 * BussinessTypeToCompanyLogo whose map holds that string; getArguments copies it into a Bundle,
 * and getActionId names the action resource the navigation controller follows. Equality and
 * hashing cover both the argument and the action id, so two requests match only when both agree.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class BussinessTypeDirections {
  /**
   * The private constructor leaves the class usable only through its static factory.
   */
  private BussinessTypeDirections() {
  }

  @NonNull
  public static BussinessTypeToCompanyLogo bussinessTypeToCompanyLogo(
      @NonNull String businessType) {
    // The string is passed straight to the private constructor, which rejects null, so a null from
    // a caller fails here rather than later when navigating.
    return new BussinessTypeToCompanyLogo(businessType);
  }

  public static class BussinessTypeToCompanyLogo implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts "businessType" and nothing
     * removes it, so the key is present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BussinessTypeToCompanyLogo(@NonNull String businessType) {
      // @NonNull is only an annotation and enforces nothing at runtime, so this explicit check is
      // what stops a null. The exception is thrown before the map is touched.
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("businessType", businessType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BussinessTypeToCompanyLogo setBusinessType(@NonNull String businessType) {
      if (businessType == null) {
        throw new IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.");
      }
      // The setter replaces the value in place and returns this, so one request can be adjusted
      // and reused without building a new one.
      this.arguments.put("businessType", businessType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present, so every Bundle carries "businessType".
      // CompanyLogoArgs.fromBundle throws if that key is missing or null, and this guarantees
      // neither happens.
      if (arguments.containsKey("businessType")) {
        String businessType = (String) arguments.get("businessType");
        __outBundle.putString("businessType", businessType);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBusinessType() {
      return (String) arguments.get("businessType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BussinessTypeToCompanyLogo that = (BussinessTypeToCompanyLogo) object;
      // Comparing key presence first keeps a request that lacks the key from equalling one that
      // holds null. Here both always hold it, so this test always passes.
      if (arguments.containsKey("businessType") != that.arguments.containsKey("businessType")) {
        return false;
      }
      if (getBusinessType() != null ? !getBusinessType().equals(that.getBusinessType()) : that.getBusinessType() != null) {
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
      // With h as the string's hash, the result is 31 * (31 + h) + actionId. For example, h = 0
      // gives 961 + actionId.
      result = 31 * result + (getBusinessType() != null ? getBusinessType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BussinessTypeToCompanyLogo(actionId=" + getActionId() + "){"
          + "businessType=" + getBusinessType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.bussinessType_to_companyLogo;
    }
  }
}
