/*
 * Builds the navigation request from the company-profile screen to the contact-details screen,
 * carrying eight arguments: seven strings and the int "compositonType". Only "bussiness" and
 * "typeOnEntity" are checked for null, and the other strings may be null. The constructor puts
 * every key, so getArguments always emits all eight into the Bundle. The setters replace single
 * values and return the same object for chaining. Equality compares each key's presence and value
 * plus the action id, and hashCode folds the same values in the same order.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class CompanyProfileDirections {
  /**
   * The private constructor leaves the class usable only through its static factory.
   */
  private CompanyProfileDirections() {
  }

  @NonNull
  public static CompanyProfileToContectDetails companyProfileToContectDetails(
      @NonNull String bussiness, String image, @NonNull String typeOnEntity, String gstin,
      String companyName, String address, String pincode, int compositonType) {
    // The arguments are positional, and six of them are Strings. Passing them in the wrong order
    // still compiles, and it silently puts values under the wrong keys.
    return new CompanyProfileToContectDetails(bussiness, image, typeOnEntity, gstin, companyName, address, pincode, compositonType);
  }

  public static class CompanyProfileToContectDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CompanyProfileToContectDetails(@NonNull String bussiness, String image,
        @NonNull String typeOnEntity, String gstin, String companyName, String address,
        String pincode, int compositonType) {
      // "bussiness" is stored before "typeOnEntity" is checked. If "typeOnEntity" is null, the
      // exception escapes the constructor, so the partly filled map is never returned.
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      this.arguments.put("image", image);
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOnEntity", typeOnEntity);
      // The remaining strings are stored without checks, so each of them may be null while its key
      // stays present.
      this.arguments.put("gstin", gstin);
      this.arguments.put("companyName", companyName);
      this.arguments.put("address", address);
      this.arguments.put("pincode", pincode);
      // The int is boxed to an Integer for the raw map, and getCompositonType unboxes it.
      this.arguments.put("compositonType", compositonType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setBussiness(@NonNull String bussiness) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setImage(String image) {
      // Null is accepted, and the key stays present with a null value.
      this.arguments.put("image", image);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setTypeOnEntity(@NonNull String typeOnEntity) {
      // The same runtime null check as in the constructor keeps "typeOnEntity" non-null after any
      // change.
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOnEntity", typeOnEntity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setGstin(String gstin) {
      this.arguments.put("gstin", gstin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setCompanyName(String companyName) {
      this.arguments.put("companyName", companyName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setAddress(String address) {
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setPincode(String pincode) {
      this.arguments.put("pincode", pincode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileToContectDetails setCompositonType(int compositonType) {
      // Any int is accepted. No range is enforced here.
      this.arguments.put("compositonType", compositonType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // All eight keys are put by the constructor and never removed, so every guard in this method
      // passes and the Bundle always holds eight entries.
      if (arguments.containsKey("bussiness")) {
        String bussiness = (String) arguments.get("bussiness");
        __outBundle.putString("bussiness", bussiness);
      }
      if (arguments.containsKey("image")) {
        String image = (String) arguments.get("image");
        __outBundle.putString("image", image);
      }
      if (arguments.containsKey("typeOnEntity")) {
        String typeOnEntity = (String) arguments.get("typeOnEntity");
        __outBundle.putString("typeOnEntity", typeOnEntity);
      }
      if (arguments.containsKey("gstin")) {
        String gstin = (String) arguments.get("gstin");
        __outBundle.putString("gstin", gstin);
      }
      if (arguments.containsKey("companyName")) {
        String companyName = (String) arguments.get("companyName");
        __outBundle.putString("companyName", companyName);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __outBundle.putString("address", address);
      }
      if (arguments.containsKey("pincode")) {
        String pincode = (String) arguments.get("pincode");
        __outBundle.putString("pincode", pincode);
      }
      // The value goes in with putInt, so the receiving screen must read it as an int under the
      // key "compositonType".
      if (arguments.containsKey("compositonType")) {
        int compositonType = (int) arguments.get("compositonType");
        __outBundle.putInt("compositonType", compositonType);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBussiness() {
      return (String) arguments.get("bussiness");
    }

    @SuppressWarnings("unchecked")
    public String getImage() {
      return (String) arguments.get("image");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeOnEntity() {
      return (String) arguments.get("typeOnEntity");
    }

    @SuppressWarnings("unchecked")
    public String getGstin() {
      return (String) arguments.get("gstin");
    }

    @SuppressWarnings("unchecked")
    public String getCompanyName() {
      return (String) arguments.get("companyName");
    }

    @SuppressWarnings("unchecked")
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public String getPincode() {
      return (String) arguments.get("pincode");
    }

    @SuppressWarnings("unchecked")
    public int getCompositonType() {
      // The constructor always stores this value, so unboxing never meets a null.
      return (int) arguments.get("compositonType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CompanyProfileToContectDetails that = (CompanyProfileToContectDetails) object;
      // All keys are present on every instance, so the presence checks always agree, and only the
      // value comparisons and the action id can return false.
      if (arguments.containsKey("bussiness") != that.arguments.containsKey("bussiness")) {
        return false;
      }
      if (getBussiness() != null ? !getBussiness().equals(that.getBussiness()) : that.getBussiness() != null) {
        return false;
      }
      if (arguments.containsKey("image") != that.arguments.containsKey("image")) {
        return false;
      }
      if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
        return false;
      }
      if (arguments.containsKey("typeOnEntity") != that.arguments.containsKey("typeOnEntity")) {
        return false;
      }
      if (getTypeOnEntity() != null ? !getTypeOnEntity().equals(that.getTypeOnEntity()) : that.getTypeOnEntity() != null) {
        return false;
      }
      if (arguments.containsKey("gstin") != that.arguments.containsKey("gstin")) {
        return false;
      }
      if (getGstin() != null ? !getGstin().equals(that.getGstin()) : that.getGstin() != null) {
        return false;
      }
      if (arguments.containsKey("companyName") != that.arguments.containsKey("companyName")) {
        return false;
      }
      if (getCompanyName() != null ? !getCompanyName().equals(that.getCompanyName()) : that.getCompanyName() != null) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (arguments.containsKey("pincode") != that.arguments.containsKey("pincode")) {
        return false;
      }
      if (getPincode() != null ? !getPincode().equals(that.getPincode()) : that.getPincode() != null) {
        return false;
      }
      if (arguments.containsKey("compositonType") != that.arguments.containsKey("compositonType")) {
        return false;
      }
      // The primitive ints are compared directly.
      if (getCompositonType() != that.getCompositonType()) {
        return false;
      }
      // The action id is compared last. It is fixed for this class, so it never differs between
      // two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each step computes result = 31 * result + term, starting from 1, with null strings adding
      // 0. For example, if the running result is r before the last two steps, compositonType 2
      // gives 31 * (31 * r + 2) + actionId.
      int result = 1;
      result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      result = 31 * result + (getTypeOnEntity() != null ? getTypeOnEntity().hashCode() : 0);
      result = 31 * result + (getGstin() != null ? getGstin().hashCode() : 0);
      result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getPincode() != null ? getPincode().hashCode() : 0);
      result = 31 * result + getCompositonType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints null strings as "null", so optional fields show up plainly
      // when logged.
      return "CompanyProfileToContectDetails(actionId=" + getActionId() + "){"
          + "bussiness=" + getBussiness()
          + ", image=" + getImage()
          + ", typeOnEntity=" + getTypeOnEntity()
          + ", gstin=" + getGstin()
          + ", companyName=" + getCompanyName()
          + ", address=" + getAddress()
          + ", pincode=" + getPincode()
          + ", compositonType=" + getCompositonType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id names the navigation action. It also feeds into equals, hashCode and
      // toString.
      return R.id.companyProfile_to_contectDetails;
    }
  }
}
