/*
 * Holds the eight arguments a navigation destination receives (bussiness, image, typeOnEntity,
 * gstin, companyName, address, pincode and compositonType) in one map keyed by argument name.
 * Instances come from fromBundle or fromSavedStateHandle, which insist that every key be present,
 * or from the nested Builder. toBundle and toSavedStateHandle write the map back out under the
 * same keys. Only bussiness and typeOnEntity are checked for null; the other five strings may be
 * null, and compositonType is a primitive int. equals, hashCode and toString all read through the
 * getters, so they compare and print the stored values.
 */
package app.welvotix.ui.activity.CreateProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContectDetailsArgs implements NavArgs {
  /**
   * Single store for every argument, keyed by the same names used in Bundle and SavedStateHandle;
   * values are kept as Object, so each getter casts back to String or int.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that fromBundle and fromSavedStateHandle fill one key at a time; it is private,
   * so outside callers go through those factories or the Builder.
   */
  @SuppressWarnings("unchecked")
  private ContectDetailsArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so setter calls made on that
   * Builder after build do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ContectDetailsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments from a Bundle in a fixed order and throws IllegalArgumentException at the
   * first missing key; for example, a Bundle lacking both image and gstin reports image. A key
   * that is present with a null value is accepted, except for bussiness and typeOnEntity.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContectDetailsArgs fromBundle(@NonNull Bundle bundle) {
    ContectDetailsArgs __result = new ContectDetailsArgs();
    // Gives the Bundle this class's loader before any value is read, for the Bundle to use when it
    // unparcels its contents.
    bundle.setClassLoader(ContectDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("bussiness")) {
      String bussiness;
      bussiness = bundle.getString("bussiness");
      // containsKey alone does not rule out a stored null, so the required non-null argument is
      // checked separately and the two failures get different messages.
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bussiness", bussiness);
    } else {
      throw new IllegalArgumentException("Required argument \"bussiness\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("image")) {
      String image;
      image = bundle.getString("image");
      // image is stored even when it is null, so getImage later returns null for it.
      __result.arguments.put("image", image);
    } else {
      throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
    }
    // typeOnEntity follows the same two-step check as bussiness: the key must be present and its
    // value must not be null.
    if (bundle.containsKey("typeOnEntity")) {
      String typeOnEntity;
      typeOnEntity = bundle.getString("typeOnEntity");
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeOnEntity", typeOnEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOnEntity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("gstin")) {
      String gstin;
      gstin = bundle.getString("gstin");
      __result.arguments.put("gstin", gstin);
    } else {
      throw new IllegalArgumentException("Required argument \"gstin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("companyName")) {
      String companyName;
      companyName = bundle.getString("companyName");
      __result.arguments.put("companyName", companyName);
    } else {
      throw new IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pincode")) {
      String pincode;
      pincode = bundle.getString("pincode");
      __result.arguments.put("pincode", pincode);
    } else {
      throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("compositonType")) {
      int compositonType;
      // Bundle.getInt returns 0 when the key holds a value that is not an int, so for this
      // argument only presence is enforced.
      compositonType = bundle.getInt("compositonType");
      __result.arguments.put("compositonType", compositonType);
    } else {
      throw new IllegalArgumentException("Required argument \"compositonType\" is missing and does not have an android:defaultValue");
    }
    // At this point all eight keys are in the map, which the getters and the containsKey guards
    // further down rely on.
    return __result;
  }

  /**
   * @param savedStateHandle SavedStateHandle of the current destination
   * @return A new instance of ContectDetailsArgs created from the NavBackStackEntry's SavedStateHandle
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContectDetailsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks, order and messages as fromBundle, but values come from SavedStateHandle.get and
    // there is no class loader step.
    ContectDetailsArgs __result = new ContectDetailsArgs();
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
    if (savedStateHandle.contains("image")) {
      String image;
      image = savedStateHandle.get("image");
      __result.arguments.put("image", image);
    } else {
      throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("typeOnEntity")) {
      String typeOnEntity;
      typeOnEntity = savedStateHandle.get("typeOnEntity");
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeOnEntity", typeOnEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOnEntity\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("gstin")) {
      String gstin;
      gstin = savedStateHandle.get("gstin");
      __result.arguments.put("gstin", gstin);
    } else {
      throw new IllegalArgumentException("Required argument \"gstin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("companyName")) {
      String companyName;
      companyName = savedStateHandle.get("companyName");
      __result.arguments.put("companyName", companyName);
    } else {
      throw new IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pincode")) {
      String pincode;
      pincode = savedStateHandle.get("pincode");
      __result.arguments.put("pincode", pincode);
    } else {
      throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("compositonType")) {
      int compositonType;
      // The generic get result is assigned to an int, which unboxes the stored value, so
      // compositonType must be stored in the handle as an Integer.
      compositonType = savedStateHandle.get("compositonType");
      __result.arguments.put("compositonType", compositonType);
    } else {
      throw new IllegalArgumentException("Required argument \"compositonType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Not null for any instance made by the factories or a Builder, since every one of those paths
   * rejects a null bussiness.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getBussiness() {
    return (String) arguments.get("bussiness");
  }

  /**
   * Returns null when image was passed as null, which every creation path allows.
   */
  @SuppressWarnings("unchecked")
  public String getImage() {
    return (String) arguments.get("image");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTypeOnEntity() {
    // Not null for the same reason as getBussiness: every creation path rejects a null
    // typeOnEntity.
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

  /**
   * Casts the boxed value back to int; every creation path stores this key, so there is always a
   * value to unbox.
   */
  @SuppressWarnings("unchecked")
  public int getCompositonType() {
    return (int) arguments.get("compositonType");
  }

  /**
   * Writes each stored key back under the same name, strings with putString and compositonType
   * with putInt, so fromBundle(args.toBundle()) gives an instance equal to args. Null strings are
   * written as null values, which keeps their keys present for fromBundle's containsKey checks.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by the factories or a Builder all eight keys are present, so none of
    // these guards skips a key.
    if (arguments.containsKey("bussiness")) {
      String bussiness = (String) arguments.get("bussiness");
      __result.putString("bussiness", bussiness);
    }
    if (arguments.containsKey("image")) {
      String image = (String) arguments.get("image");
      __result.putString("image", image);
    }
    if (arguments.containsKey("typeOnEntity")) {
      String typeOnEntity = (String) arguments.get("typeOnEntity");
      __result.putString("typeOnEntity", typeOnEntity);
    }
    if (arguments.containsKey("gstin")) {
      String gstin = (String) arguments.get("gstin");
      __result.putString("gstin", gstin);
    }
    if (arguments.containsKey("companyName")) {
      String companyName = (String) arguments.get("companyName");
      __result.putString("companyName", companyName);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    }
    if (arguments.containsKey("pincode")) {
      String pincode = (String) arguments.get("pincode");
      __result.putString("pincode", pincode);
    }
    if (arguments.containsKey("compositonType")) {
      int compositonType = (int) arguments.get("compositonType");
      __result.putInt("compositonType", compositonType);
    }
    return __result;
  }

  /**
   * Does the same key-by-key copy as toBundle, but into a new SavedStateHandle through set, which
   * gives fromSavedStateHandle exactly the keys it requires.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bussiness")) {
      String bussiness = (String) arguments.get("bussiness");
      __result.set("bussiness", bussiness);
    }
    if (arguments.containsKey("image")) {
      String image = (String) arguments.get("image");
      __result.set("image", image);
    }
    if (arguments.containsKey("typeOnEntity")) {
      String typeOnEntity = (String) arguments.get("typeOnEntity");
      __result.set("typeOnEntity", typeOnEntity);
    }
    if (arguments.containsKey("gstin")) {
      String gstin = (String) arguments.get("gstin");
      __result.set("gstin", gstin);
    }
    if (arguments.containsKey("companyName")) {
      String companyName = (String) arguments.get("companyName");
      __result.set("companyName", companyName);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
    }
    if (arguments.containsKey("pincode")) {
      String pincode = (String) arguments.get("pincode");
      __result.set("pincode", pincode);
    }
    if (arguments.containsKey("compositonType")) {
      int compositonType = (int) arguments.get("compositonType");
      __result.set("compositonType", compositonType);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the values match,
   * with null equal to null; the checks run in declaration order and the first difference returns
   * false.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares classes rather than using instanceof, so an instance of a subclass is never equal
    // to an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContectDetailsArgs that = (ContectDetailsArgs) object;
    if (arguments.containsKey("bussiness") != that.arguments.containsKey("bussiness")) {
      return false;
    }
    // This null-aware comparison repeats for each string argument, so two null images count as
    // equal and a null never meets a call to equals.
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
    // compositonType is a primitive int, so it is compared with != and needs no null handling.
    if (getCompositonType() != that.getCompositonType()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each value into a running hash that starts at 1 and is multiplied by 31 at each step,
   * with null strings adding 0, so equal instances get equal hashes. Example: if bussiness hashes
   * to h, the first step gives 31 + h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBussiness() != null ? getBussiness().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getTypeOnEntity() != null ? getTypeOnEntity().hashCode() : 0);
    result = 31 * result + (getGstin() != null ? getGstin().hashCode() : 0);
    result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getPincode() != null ? getPincode().hashCode() : 0);
    // The int is added directly, which matches Integer.hashCode for the same value.
    result = 31 * result + getCompositonType();
    return result;
  }

  /**
   * Lists every argument by name in declaration order, with null strings printed as null.
   */
  @Override
  public String toString() {
    return "ContectDetailsArgs{"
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

  /**
   * Mutable map used to assemble or edit an instance; build copies it, so one Builder can produce
   * several instances with different settings between calls to build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, which already passed the null checks, so getters
     * on this Builder have values before any setter is called.
     */
    public Builder(@NonNull ContectDetailsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every argument at once, so a built instance always has all eight keys; only bussiness
     * and typeOnEntity throw on null, and the bussiness check runs before any key is stored.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String bussiness, String image,
        @NonNull String typeOnEntity, String gstin, String companyName,
        String address, String pincode, int compositonType) {
      if (bussiness == null) {
        throw new IllegalArgumentException("Argument \"bussiness\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bussiness", bussiness);
      this.arguments.put("image", image);
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOnEntity", typeOnEntity);
      this.arguments.put("gstin", gstin);
      this.arguments.put("companyName", companyName);
      this.arguments.put("address", address);
      this.arguments.put("pincode", pincode);
      this.arguments.put("compositonType", compositonType);
    }

    @NonNull
    public ContectDetailsArgs build() {
      // Hands over this Builder's map, which the private constructor copies rather than shares.
      ContectDetailsArgs result = new ContectDetailsArgs(arguments);
      return result;
    }

    /**
     * Applies the same non-null rule as the constructor, so passing null throws and the previous
     * value stays.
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
     * Accepts null. Like every setter here, it returns this so calls can be chained.
     */
    @NonNull
    public Builder setImage(String image) {
      this.arguments.put("image", image);
      return this;
    }

    /**
     * Rejects null exactly like setBussiness, so the required typeOnEntity value always stays
     * present.
     */
    @NonNull
    public Builder setTypeOnEntity(@NonNull String typeOnEntity) {
      if (typeOnEntity == null) {
        throw new IllegalArgumentException("Argument \"typeOnEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOnEntity", typeOnEntity);
      return this;
    }

    @NonNull
    public Builder setGstin(String gstin) {
      this.arguments.put("gstin", gstin);
      return this;
    }

    @NonNull
    public Builder setCompanyName(String companyName) {
      this.arguments.put("companyName", companyName);
      return this;
    }

    @NonNull
    public Builder setAddress(String address) {
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public Builder setPincode(String pincode) {
      this.arguments.put("pincode", pincode);
      return this;
    }

    /**
     * The int is boxed into the map and unboxed again by getCompositonType or build's later
     * readers.
     */
    @NonNull
    public Builder setCompositonType(int compositonType) {
      this.arguments.put("compositonType", compositonType);
      return this;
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

    /**
     * Unboxes the stored value; both Builder constructors put this key, so it is always present.
     */
    @SuppressWarnings("unchecked")
    public int getCompositonType() {
      return (int) arguments.get("compositonType");
    }
  }
}
