/*
 * Packages eleven string values for one navigation action and hands them to the navigation library
 * as a Bundle. The static factory irtDetailsToItrPersonalDetails takes every value at once and
 * passes them to a private constructor, which rejects any null and stores each value in one map
 * under a fixed key. Chained setters can then replace single values before the object is handed
 * over. When navigation reads getArguments and getActionId, the map is copied into a fresh Bundle
 * and the action resource id is returned. equals, hashCode and toString all read that same map, so
 * two objects holding equal values compare equal.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * Holds no state and cannot be instantiated from outside, which leaves the static factory as the
 * only way to obtain the nested directions object.
 */
public class IrtDetailsDirections {
  private IrtDetailsDirections() {
  }

  /**
   * All eleven parameters are Strings, so swapping two arguments (address and pincode, for
   * example) still compiles and simply stores each value under the other's key.
   */
  @NonNull
  public static IrtDetailsToItrPersonalDetails irtDetailsToItrPersonalDetails(
      @NonNull String taxType, @NonNull String majorHC, @NonNull String typeOfPayment,
      @NonNull String minorHC, @NonNull String NatureOfPayment, @NonNull String assesmentYear,
      @NonNull String address, @NonNull String pincode, @NonNull String state, @NonNull String tan,
      @NonNull String pan) {
    return new IrtDetailsToItrPersonalDetails(taxType, majorHC, typeOfPayment, minorHC, NatureOfPayment, assesmentYear, address, pincode, state, tan, pan);
  }

  /**
   * Instances are mutable: every setter changes the same map that getArguments, equals and
   * hashCode read. An object changed after being used as a HashMap key or put in a HashSet
   * therefore gets a different hash and may no longer be found there.
   */
  public static class IrtDetailsToItrPersonalDetails implements NavDirections {
    /**
     * Raw map from argument name to String value. The keys must match the keys written in
     * getArguments character for character, including the capital N in NatureOfPayment. Each key
     * is stored only after its null check passes and nothing ever removes a key, so all eleven
     * keys are present once the constructor returns.
     */
    private final HashMap arguments = new HashMap();

    private IrtDetailsToItrPersonalDetails(@NonNull String taxType, @NonNull String majorHC,
        @NonNull String typeOfPayment, @NonNull String minorHC, @NonNull String NatureOfPayment, @NonNull String assesmentYear,
        @NonNull String address, @NonNull String pincode, @NonNull String state, @NonNull String tan,
        @NonNull String pan) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      // The put comes only after the null check, so the map never holds a null value for this key.
      this.arguments.put("taxType", taxType);
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("assesmentYear", assesmentYear);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("address", address);
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("state", state);
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed "
            + "a null value.");
      }
      this.arguments.put("tan", tan);
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed "
            + "a null value.");
      }
      // With this last put, all eleven keys are set, and getArguments relies on that to write a
      // complete Bundle.
      this.arguments.put("pan", pan);
    }

    /**
     * Replaces the stored value and returns this same object, so calls can be chained, as in
     * irtDetailsToItrPersonalDetails(...).setTaxType(a).setPan(b). A null throws before the map is
     * touched, so the previous value stays in place.
     */
    @NonNull
    public IrtDetailsToItrPersonalDetails setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    /**
     * Same replace-and-return-this rule as setTaxType, applied to the majorHC key; the other
     * setters below follow it for their own keys.
     */
    @NonNull
    public IrtDetailsToItrPersonalDetails setMajorHC(@NonNull String majorHC) {
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setTypeOfPayment(@NonNull String typeOfPayment) {
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setMinorHC(@NonNull String minorHC) {
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      return this;
    }

    /**
     * The key here is "NatureOfPayment" with a capital N, unlike the other keys; it must stay
     * identical in the constructor, getArguments and the getter.
     */
    @NonNull
    public IrtDetailsToItrPersonalDetails setNatureOfPayment(@NonNull String NatureOfPayment) {
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setAssesmentYear(@NonNull String assesmentYear) {
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("assesmentYear", assesmentYear);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setPincode(@NonNull String pincode) {
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public IrtDetailsToItrPersonalDetails setTan(@NonNull String tan) {
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed "
            + "a null value.");
      }
      this.arguments.put("tan", tan);
      return this;
    }

    /**
     * Last setter in the chain order; like the others, it leaves every other key unchanged.
     */
    @NonNull
    public IrtDetailsToItrPersonalDetails setPan(@NonNull String pan) {
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed "
            + "a null value.");
      }
      this.arguments.put("pan", pan);
      return this;
    }

    /**
     * Builds a new Bundle on every call and copies each map entry into it as a string under the
     * same key. The containsKey guards never skip anything here, because the constructor fills all
     * eleven keys, so the Bundle always carries eleven entries. Editing the returned Bundle has no
     * effect on this object's map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taxType")) {
        String taxType = (String) arguments.get("taxType");
        __result.putString("taxType", taxType);
      }
      if (arguments.containsKey("majorHC")) {
        String majorHC = (String) arguments.get("majorHC");
        __result.putString("majorHC", majorHC);
      }
      if (arguments.containsKey("typeOfPayment")) {
        String typeOfPayment = (String) arguments.get("typeOfPayment");
        __result.putString("typeOfPayment", typeOfPayment);
      }
      if (arguments.containsKey("minorHC")) {
        String minorHC = (String) arguments.get("minorHC");
        __result.putString("minorHC", minorHC);
      }
      // Reads and writes the capitalised "NatureOfPayment" key, matching the constructor and
      // setter exactly.
      if (arguments.containsKey("NatureOfPayment")) {
        String NatureOfPayment = (String) arguments.get("NatureOfPayment");
        __result.putString("NatureOfPayment", NatureOfPayment);
      }
      if (arguments.containsKey("assesmentYear")) {
        String assesmentYear = (String) arguments.get("assesmentYear");
        __result.putString("assesmentYear", assesmentYear);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      }
      if (arguments.containsKey("pincode")) {
        String pincode = (String) arguments.get("pincode");
        __result.putString("pincode", pincode);
      }
      if (arguments.containsKey("state")) {
        String state = (String) arguments.get("state");
        __result.putString("state", state);
      }
      if (arguments.containsKey("tan")) {
        String tan = (String) arguments.get("tan");
        __result.putString("tan", tan);
      }
      if (arguments.containsKey("pan")) {
        String pan = (String) arguments.get("pan");
        __result.putString("pan", pan);
      }
      return __result;
    }

    /**
     * Returns the constant action resource id from R.id; equals, hashCode and toString all include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.irtDetails_to_itrPersonalDetails;
    }

    /**
     * Casts the value out of the raw map. It is never null for an object from the factory, because
     * every key is set with a non-null value and setters refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMajorHC() {
      return (String) arguments.get("majorHC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeOfPayment() {
      return (String) arguments.get("typeOfPayment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMinorHC() {
      return (String) arguments.get("minorHC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNatureOfPayment() {
      return (String) arguments.get("NatureOfPayment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssesmentYear() {
      return (String) arguments.get("assesmentYear");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPincode() {
      return (String) arguments.get("pincode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getState() {
      return (String) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTan() {
      return (String) arguments.get("tan");
    }

    /**
     * Same cast-from-map rule as the other getters; a key never stored would come back as null
     * despite the annotation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPan() {
      return (String) arguments.get("pan");
    }

    /**
     * Two objects are equal when they are of the same class, agree on which keys are present, hold
     * equal String values for each key, and share the action id. The checks run in constructor key
     * order and stop at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means an object of any other class, a
      // subclass included, compares unequal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      IrtDetailsToItrPersonalDetails that = (IrtDetailsToItrPersonalDetails) object;
      // Presence is checked before the value because get returns null both for a missing key and
      // for a key mapped to null. The value check after it is null-safe on both sides.
      if (arguments.containsKey("taxType") != that.arguments.containsKey("taxType")) {
        return false;
      }
      if (getTaxType() != null ? !getTaxType().equals(that.getTaxType()) : that.getTaxType() != null) {
        return false;
      }
      if (arguments.containsKey("majorHC") != that.arguments.containsKey("majorHC")) {
        return false;
      }
      if (getMajorHC() != null ? !getMajorHC().equals(that.getMajorHC()) : that.getMajorHC() != null) {
        return false;
      }
      if (arguments.containsKey("typeOfPayment") != that.arguments.containsKey("typeOfPayment")) {
        return false;
      }
      if (getTypeOfPayment() != null ? !getTypeOfPayment().equals(that.getTypeOfPayment()) : that.getTypeOfPayment() != null) {
        return false;
      }
      if (arguments.containsKey("minorHC") != that.arguments.containsKey("minorHC")) {
        return false;
      }
      if (getMinorHC() != null ? !getMinorHC().equals(that.getMinorHC()) : that.getMinorHC() != null) {
        return false;
      }
      if (arguments.containsKey("NatureOfPayment") != that.arguments.containsKey("NatureOfPayment")) {
        return false;
      }
      if (getNatureOfPayment() != null ? !getNatureOfPayment().equals(that.getNatureOfPayment()) : that.getNatureOfPayment() != null) {
        return false;
      }
      if (arguments.containsKey("assesmentYear") != that.arguments.containsKey("assesmentYear")) {
        return false;
      }
      if (getAssesmentYear() != null ? !getAssesmentYear().equals(that.getAssesmentYear()) : that.getAssesmentYear() != null) {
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
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("tan") != that.arguments.containsKey("tan")) {
        return false;
      }
      if (getTan() != null ? !getTan().equals(that.getTan()) : that.getTan() != null) {
        return false;
      }
      if (arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
        return false;
      }
      if (getPan() != null ? !getPan().equals(that.getPan()) : that.getPan() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so any pair that
      // gets this far passes this check.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Folds the eleven values into the usual 31-times accumulator in key order, using 0 for a null
     * value, then adds the action id. int overflow wraps silently, which does no harm for a hash.
     * It reads the same values that equals compares, so equal objects get equal hashes. First step
     * with taxType "A" (hash 65): 31 * 1 + 65 = 96, and the next step starts from 31 * 96 = 2976
     * plus the majorHC hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaxType() != null ? getTaxType().hashCode() : 0);
      result = 31 * result + (getMajorHC() != null ? getMajorHC().hashCode() : 0);
      result = 31 * result + (getTypeOfPayment() != null ? getTypeOfPayment().hashCode() : 0);
      result = 31 * result + (getMinorHC() != null ? getMinorHC().hashCode() : 0);
      result = 31 * result + (getNatureOfPayment() != null ? getNatureOfPayment().hashCode() : 0);
      result = 31 * result + (getAssesmentYear() != null ? getAssesmentYear().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getPincode() != null ? getPincode().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getTan() != null ? getTan().hashCode() : 0);
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and then all eleven values in constructor order; a key that was never
     * stored would print as null.
     */
    @Override
    public String toString() {
      return "IrtDetailsToItrPersonalDetails(actionId=" + getActionId() + "){"
          + "taxType=" + getTaxType()
          + ", majorHC=" + getMajorHC()
          + ", typeOfPayment=" + getTypeOfPayment()
          + ", minorHC=" + getMinorHC()
          + ", NatureOfPayment=" + getNatureOfPayment()
          + ", assesmentYear=" + getAssesmentYear()
          + ", address=" + getAddress()
          + ", pincode=" + getPincode()
          + ", state=" + getState()
          + ", tan=" + getTan()
          + ", pan=" + getPan()
          + "}";
    }
  }
}
