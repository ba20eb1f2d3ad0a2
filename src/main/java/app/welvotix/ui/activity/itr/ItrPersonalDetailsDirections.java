/*
 * Builds the navigation actions that leave the personal-details screen, each as a NavDirections
 * object holding an action id and a set of string arguments. A caller gets an instance from one of
 * the two static factories and may adjust values through chained setters. A NavController given
 * the object reads getActionId to choose the action and getArguments to get the Bundle for the
 * destination. Each inner class keeps its values in one private map keyed by the exact argument
 * names, and its getters, equals, hashCode and toString all read from that map. Null is rejected
 * with IllegalArgumentException at every constructor and setter, so no stored value is ever null.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * Holds only static factories and the two direction types; it keeps no state of its own.
 */
public class ItrPersonalDetailsDirections {
  /**
   * Private and empty, so no instance can be created outside this class.
   */
  private ItrPersonalDetailsDirections() {
  }

  /**
   * Returns a direction for the result action with all three values set. The constructor
   * null-checks each value, so a null here throws IllegalArgumentException at this call rather
   * than later during navigation.
   */
  @NonNull
  public static ItrPersonalDetailsToItrResult itrPersonalDetailsToItrResult(
      @NonNull String bankTranactionID, @NonNull String transactionID,
      @NonNull String message) {
    // Each call returns a new, independent object, so two calls with the same strings give two
    // instances that are equal but not identical.
    return new ItrPersonalDetailsToItrResult(bankTranactionID, transactionID, message);
  }

  /**
   * Takes twenty strings by position and forwards them in the same order to the constructor, so
   * callers must match the parameter order exactly. Every parameter is a String, so a swapped pair
   * such as pincode and state still compiles and only shows up as wrong data at the destination.
   */
  @NonNull
  public static ActionItrPersonalDetailsToPaymentDetailsViaUpi actionItrPersonalDetailsToPaymentDetailsViaUpi(
      @NonNull String taxType, @NonNull String majorHC, @NonNull String typeOfPayment,
      @NonNull String minorHC, @NonNull String NatureOfPayment, @NonNull String assesmentYear,
      @NonNull String address, @NonNull String pincode, @NonNull String state, @NonNull String tan,
      @NonNull String pan, @NonNull String IncometaxAmount, @NonNull String SurchargeAmount,
      @NonNull String educationCessAmount, @NonNull String EqualisationLevyAmount,
      @NonNull String InterestAmount, @NonNull String OtherFeeAmount,
      @NonNull String PenaltyAmount, @NonNull String OtherAmount, @NonNull String Total) {
    // Argument order here mirrors the constructor signature one to one. Adding or reordering a
    // parameter means changing both lists, plus the matching setter, getter, Bundle key, equals,
    // hashCode and toString entries.
    return new ActionItrPersonalDetailsToPaymentDetailsViaUpi(taxType, majorHC, typeOfPayment,
        minorHC, NatureOfPayment, assesmentYear, address, pincode, state, tan, pan, IncometaxAmount,
        SurchargeAmount, educationCessAmount, EqualisationLevyAmount, InterestAmount, OtherFeeAmount,
        PenaltyAmount, OtherAmount, Total);
  }

  /**
   * Direction for the result action carrying three strings. Instances can be changed through the
   * setters, so one object reused for two navigations carries whatever values were set last.
   */
  public static class ItrPersonalDetailsToItrResult implements NavDirections {
    /**
     * Raw map from argument name to value. Its key strings are the same ones written into the
     * Bundle, so the receiving screen must read these exact names. The map has no type parameters,
     * which is why each read casts to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores the three arguments in order. If a later one is null, the exception
     * aborts construction, so no caller ever sees the partly filled map of earlier values.
     */
    private ItrPersonalDetailsToItrResult(@NonNull String bankTranactionID,
        @NonNull String transactionID, @NonNull String message) {
      // Each check runs just before its own put, so the map fills in parameter order. That order
      // has no effect on the Bundle, which is built from fixed keys.
      if (bankTranactionID == null) {
        throw new IllegalArgumentException("Argument \"bankTranactionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bankTranactionID", bankTranactionID);
      if (transactionID == null) {
        throw new IllegalArgumentException("Argument \"transactionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionID", transactionID);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained, as in
     * setMessage(m).setTransactionID(t). A null value throws before the map is touched, leaving
     * the previous value in place.
     */
    @NonNull
    public ItrPersonalDetailsToItrResult setBankTranactionID(@NonNull String bankTranactionID) {
      if (bankTranactionID == null) {
        throw new IllegalArgumentException("Argument \"bankTranactionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bankTranactionID", bankTranactionID);
      return this;
    }

    /**
     * Same contract as the other setters: null throws and the old value stays; any other string
     * overwrites.
     */
    @NonNull
    public ItrPersonalDetailsToItrResult setTransactionID(@NonNull String transactionID) {
      if (transactionID == null) {
        throw new IllegalArgumentException("Argument \"transactionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionID", transactionID);
      return this;
    }

    /**
     * Overwrites the message key. The constructor already stored that key, so a setter never adds
     * a key and the key set stays at the same three.
     */
    @NonNull
    public ItrPersonalDetailsToItrResult setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call and copies every present key into it as a string, so
     * later setter calls do not alter a Bundle already handed out. Each containsKey guard passes,
     * because the constructor fills all three keys and nothing removes them.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Reading from the map and writing into the Bundle under the same name is what lets the
      // destination find each value by the name the factory parameter uses.
      if (arguments.containsKey("bankTranactionID")) {
        String bankTranactionID = (String) arguments.get("bankTranactionID");
        __result.putString("bankTranactionID", bankTranactionID);
      }
      if (arguments.containsKey("transactionID")) {
        String transactionID = (String) arguments.get("transactionID");
        __result.putString("transactionID", transactionID);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    /**
     * Casts the raw map value back to String. The value cannot be null, because both the
     * constructor and the setter reject null, so the NonNull annotation holds.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getBankTranactionID() {
      return (String) arguments.get("bankTranactionID");
    }

    /**
     * Reads the transaction value from its own key, separate from the bank one above; this class
     * never derives either value from the other.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransactionID() {
      return (String) arguments.get("transactionID");
    }

    /**
     * Returns the message exactly as stored; this class does no trimming or formatting anywhere.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    /**
     * Two directions are equal only when they have the same runtime class, match key by key on
     * both presence and value, and share an action id. The presence checks keep a missing key
     * apart from a key holding null, since the getter returns null in both cases. Neither case can
     * arise for instances built through this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance is never equal to a base
      // instance, even with identical values. The check also guarantees that the cast on the next
      // line succeeds.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ItrPersonalDetailsToItrResult that = (ItrPersonalDetailsToItrResult) object;
      // Compares presence before value for each key. For a key missing on both sides, the value
      // check then compares null with null and passes.
      if (arguments.containsKey("bankTranactionID") != that.arguments.containsKey("bankTranactionID")) {
        return false;
      }
      // Null-tolerant comparison: if this side is null the other must be null too; otherwise
      // String.equals decides, so "abc" matches "abc" but not "ABC".
      if (getBankTranactionID() != null ? !getBankTranactionID().equals(that.getBankTranactionID()) : that.getBankTranactionID() != null) {
        return false;
      }
      if (arguments.containsKey("transactionID") != that.arguments.containsKey("transactionID")) {
        return false;
      }
      if (getTransactionID() != null ? !getTransactionID().equals(that.getTransactionID()) : that.getTransactionID() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the three values and the action id with the multiply-by-31 scheme, starting from 1, in
     * the same order as equals, so equal objects give equal hashes. Example with every value "a"
     * (hash 97): 31+97=128, then 31*128+97=4065, then 31*4065+97=126112, then 31*126112=3909472
     * plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBankTranactionID() != null ? getBankTranactionID().hashCode() : 0);
      result = 31 * result + (getTransactionID() != null ? getTransactionID().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      // The action id is folded in last. It is the same constant for every instance of this class,
      // so it shifts every hash by the same amount and does not set instances apart.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Renders the action id and all three values in a fixed order, for example
     * ItrPersonalDetailsToItrResult(actionId=<id>){bankTranactionID=x, transactionID=y,
     * message=z}. Values are printed verbatim.
     */
    @Override
    public String toString() {
      return "ItrPersonalDetailsToItrResult(actionId=" + getActionId() + "){"
          + "bankTranactionID=" + getBankTranactionID() + ", "
          + "transactionID=" + getTransactionID() + ", "
          + "message=" + getMessage()
          + "}";
    }

    /**
     * Returns the navigation action resource id. A NavController resolves this id from its current
     * destination, so navigating with this object only works while that id can be resolved there.
     */
    @Override
    public int getActionId() {
      return R.id.itrPersonalDetails_to_itrResult;
    }
  }

  /**
   * Direction to the UPI payment-details action carrying twenty string arguments; the last nine
   * are eight amounts and a total. The amounts travel as text. Nothing in this class parses them
   * or relates the total to them, so whatever the caller formats is exactly what the destination
   * receives.
   */
  public static class ActionItrPersonalDetailsToPaymentDetailsViaUpi implements NavDirections {
    /**
     * Same raw name-to-value map as in the result direction. Some keys start with a capital, such
     * as NatureOfPayment, and others do not, such as taxType. Lookups are case-sensitive, so the
     * destination must use each name exactly as written here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the twenty values one after another in parameter order. The first null
     * found throws and stops construction, so the exception message names the earliest null
     * parameter, not every one.
     */
    private ActionItrPersonalDetailsToPaymentDetailsViaUpi(@NonNull String taxType,
        @NonNull String majorHC, @NonNull String typeOfPayment, @NonNull String minorHC,
        @NonNull String NatureOfPayment, @NonNull String assesmentYear, @NonNull String address,
        @NonNull String pincode, @NonNull String state, @NonNull String tan, @NonNull String pan,
        @NonNull String IncometaxAmount, @NonNull String SurchargeAmount,
        @NonNull String educationCessAmount, @NonNull String EqualisationLevyAmount,
        @NonNull String InterestAmount, @NonNull String OtherFeeAmount,
        @NonNull String PenaltyAmount, @NonNull String OtherAmount, @NonNull String Total) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assesmentYear", assesmentYear);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tan", tan);
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pan", pan);
      // The amount group starts here. Each amount is stored as the caller's string, so text such
      // as "1,000" or "1000.00" passes through unchanged and unparsed.
      if (IncometaxAmount == null) {
        throw new IllegalArgumentException("Argument \"IncometaxAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IncometaxAmount", IncometaxAmount);
      if (SurchargeAmount == null) {
        throw new IllegalArgumentException("Argument \"SurchargeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SurchargeAmount", SurchargeAmount);
      if (educationCessAmount == null) {
        throw new IllegalArgumentException("Argument \"educationCessAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("educationCessAmount", educationCessAmount);
      if (EqualisationLevyAmount == null) {
        throw new IllegalArgumentException("Argument \"EqualisationLevyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EqualisationLevyAmount", EqualisationLevyAmount);
      if (InterestAmount == null) {
        throw new IllegalArgumentException("Argument \"InterestAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("InterestAmount", InterestAmount);
      if (OtherFeeAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherFeeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherFeeAmount", OtherFeeAmount);
      if (PenaltyAmount == null) {
        throw new IllegalArgumentException("Argument \"PenaltyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PenaltyAmount", PenaltyAmount);
      if (OtherAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherAmount", OtherAmount);
      // Total is checked and stored like any other field; it is not computed from the amounts
      // above.
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Total", Total);
    }

    /**
     * Like every setter in this class, rejects null before writing, replaces the stored value, and
     * returns this, so a caller can chain adjustments after the factory call.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    /**
     * majorHC and minorHC are independent keys. Setting one leaves the other untouched, and
     * nothing here checks that they fit together.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setMajorHC(@NonNull String majorHC) {
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setTypeOfPayment(
        @NonNull String typeOfPayment) {
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setMinorHC(@NonNull String minorHC) {
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      return this;
    }

    /**
     * The method name starts setNatureOfPayment, but the key keeps its leading capital N. The
     * Bundle key is the map key, not the method name.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setNatureOfPayment(
        @NonNull String NatureOfPayment) {
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setAssesmentYear(
        @NonNull String assesmentYear) {
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assesmentYear", assesmentYear);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    /**
     * Stored as text, so leading zeros and spaces survive; no length or digit check is made here.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setPincode(@NonNull String pincode) {
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setTan(@NonNull String tan) {
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tan", tan);
      return this;
    }

    /**
     * Neither tan nor pan is format-checked in this class; any non-null string is accepted.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setPan(@NonNull String pan) {
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pan", pan);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setIncometaxAmount(
        @NonNull String IncometaxAmount) {
      if (IncometaxAmount == null) {
        throw new IllegalArgumentException("Argument \"IncometaxAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IncometaxAmount", IncometaxAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setSurchargeAmount(
        @NonNull String SurchargeAmount) {
      if (SurchargeAmount == null) {
        throw new IllegalArgumentException("Argument \"SurchargeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SurchargeAmount", SurchargeAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setEducationCessAmount(
        @NonNull String educationCessAmount) {
      if (educationCessAmount == null) {
        throw new IllegalArgumentException("Argument \"educationCessAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("educationCessAmount", educationCessAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setEqualisationLevyAmount(
        @NonNull String EqualisationLevyAmount) {
      if (EqualisationLevyAmount == null) {
        throw new IllegalArgumentException("Argument \"EqualisationLevyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EqualisationLevyAmount", EqualisationLevyAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setInterestAmount(
        @NonNull String InterestAmount) {
      if (InterestAmount == null) {
        throw new IllegalArgumentException("Argument \"InterestAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("InterestAmount", InterestAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setOtherFeeAmount(
        @NonNull String OtherFeeAmount) {
      if (OtherFeeAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherFeeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherFeeAmount", OtherFeeAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setPenaltyAmount(
        @NonNull String PenaltyAmount) {
      if (PenaltyAmount == null) {
        throw new IllegalArgumentException("Argument \"PenaltyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PenaltyAmount", PenaltyAmount);
      return this;
    }

    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setOtherAmount(
        @NonNull String OtherAmount) {
      if (OtherAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherAmount", OtherAmount);
      return this;
    }

    /**
     * Setting the total leaves the amounts as they were, and setting an amount leaves the total as
     * it was; no setter touches any key but its own.
     */
    @NonNull
    public ActionItrPersonalDetailsToPaymentDetailsViaUpi setTotal(@NonNull String Total) {
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Total", Total);
      return this;
    }

    /**
     * Copies all twenty entries into a new Bundle, using each map key as the Bundle key. Every key
     * is filled at construction and none is removed, so each guard passes and the Bundle always
     * ends up with twenty string entries.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The guards follow declaration order, which is also the order of insertion into the Bundle.
      // Consumers read by key, so this order means nothing to them.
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
      if (arguments.containsKey("IncometaxAmount")) {
        String IncometaxAmount = (String) arguments.get("IncometaxAmount");
        __result.putString("IncometaxAmount", IncometaxAmount);
      }
      if (arguments.containsKey("SurchargeAmount")) {
        String SurchargeAmount = (String) arguments.get("SurchargeAmount");
        __result.putString("SurchargeAmount", SurchargeAmount);
      }
      if (arguments.containsKey("educationCessAmount")) {
        String educationCessAmount = (String) arguments.get("educationCessAmount");
        __result.putString("educationCessAmount", educationCessAmount);
      }
      if (arguments.containsKey("EqualisationLevyAmount")) {
        String EqualisationLevyAmount = (String) arguments.get("EqualisationLevyAmount");
        __result.putString("EqualisationLevyAmount", EqualisationLevyAmount);
      }
      if (arguments.containsKey("InterestAmount")) {
        String InterestAmount = (String) arguments.get("InterestAmount");
        __result.putString("InterestAmount", InterestAmount);
      }
      if (arguments.containsKey("OtherFeeAmount")) {
        String OtherFeeAmount = (String) arguments.get("OtherFeeAmount");
        __result.putString("OtherFeeAmount", OtherFeeAmount);
      }
      if (arguments.containsKey("PenaltyAmount")) {
        String PenaltyAmount = (String) arguments.get("PenaltyAmount");
        __result.putString("PenaltyAmount", PenaltyAmount);
      }
      if (arguments.containsKey("OtherAmount")) {
        String OtherAmount = (String) arguments.get("OtherAmount");
        __result.putString("OtherAmount", OtherAmount);
      }
      if (arguments.containsKey("Total")) {
        String Total = (String) arguments.get("Total");
        __result.putString("Total", Total);
      }
      return __result;
    }

    /**
     * Every getter here is a plain cast of the stored map value. The value is non-null for the
     * reasons given at the constructor, and no default is needed because the key is always
     * present.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPan() {
      return (String) arguments.get("pan");
    }

    /**
     * Returns the amount as the same string that was set. A caller that needs a number must parse
     * it and handle a malformed value itself.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getIncometaxAmount() {
      return (String) arguments.get("IncometaxAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurchargeAmount() {
      return (String) arguments.get("SurchargeAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEducationCessAmount() {
      return (String) arguments.get("educationCessAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEqualisationLevyAmount() {
      return (String) arguments.get("EqualisationLevyAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterestAmount() {
      return (String) arguments.get("InterestAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOtherFeeAmount() {
      return (String) arguments.get("OtherFeeAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPenaltyAmount() {
      return (String) arguments.get("PenaltyAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOtherAmount() {
      return (String) arguments.get("OtherAmount");
    }

    /**
     * Returns the stored total string. It can differ from the sum of the amount getters, because
     * this class ties neither to the other.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotal() {
      return (String) arguments.get("Total");
    }

    /**
     * Walks the twenty keys in declaration order, comparing presence and then value for each, and
     * returns false at the first difference. A mismatch in an early key such as taxType therefore
     * ends the comparison before the amounts are examined.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // An exact runtime class match is required before the cast below; this is what keeps the
      // cast from throwing ClassCastException.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItrPersonalDetailsToPaymentDetailsViaUpi that = (ActionItrPersonalDetailsToPaymentDetailsViaUpi) object;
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
      if (arguments.containsKey("IncometaxAmount") != that.arguments.containsKey("IncometaxAmount")) {
        return false;
      }
      if (getIncometaxAmount() != null ? !getIncometaxAmount().equals(that.getIncometaxAmount()) : that.getIncometaxAmount() != null) {
        return false;
      }
      if (arguments.containsKey("SurchargeAmount") != that.arguments.containsKey("SurchargeAmount")) {
        return false;
      }
      if (getSurchargeAmount() != null ? !getSurchargeAmount().equals(that.getSurchargeAmount()) : that.getSurchargeAmount() != null) {
        return false;
      }
      if (arguments.containsKey("educationCessAmount") != that.arguments.containsKey("educationCessAmount")) {
        return false;
      }
      if (getEducationCessAmount() != null ? !getEducationCessAmount().equals(that.getEducationCessAmount()) : that.getEducationCessAmount() != null) {
        return false;
      }
      if (arguments.containsKey("EqualisationLevyAmount") != that.arguments.containsKey("EqualisationLevyAmount")) {
        return false;
      }
      if (getEqualisationLevyAmount() != null ? !getEqualisationLevyAmount().equals(that.getEqualisationLevyAmount()) : that.getEqualisationLevyAmount() != null) {
        return false;
      }
      if (arguments.containsKey("InterestAmount") != that.arguments.containsKey("InterestAmount")) {
        return false;
      }
      if (getInterestAmount() != null ? !getInterestAmount().equals(that.getInterestAmount()) : that.getInterestAmount() != null) {
        return false;
      }
      if (arguments.containsKey("OtherFeeAmount") != that.arguments.containsKey("OtherFeeAmount")) {
        return false;
      }
      if (getOtherFeeAmount() != null ? !getOtherFeeAmount().equals(that.getOtherFeeAmount()) : that.getOtherFeeAmount() != null) {
        return false;
      }
      if (arguments.containsKey("PenaltyAmount") != that.arguments.containsKey("PenaltyAmount")) {
        return false;
      }
      if (getPenaltyAmount() != null ? !getPenaltyAmount().equals(that.getPenaltyAmount()) : that.getPenaltyAmount() != null) {
        return false;
      }
      if (arguments.containsKey("OtherAmount") != that.arguments.containsKey("OtherAmount")) {
        return false;
      }
      if (getOtherAmount() != null ? !getOtherAmount().equals(that.getOtherAmount()) : that.getOtherAmount() != null) {
        return false;
      }
      if (arguments.containsKey("Total") != that.arguments.containsKey("Total")) {
        return false;
      }
      if (getTotal() != null ? !getTotal().equals(that.getTotal()) : that.getTotal() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based fold as the result direction, over twenty values plus the action id.
     * Repeated multiplication by 31 exceeds the int range, so the arithmetic wraps silently; that
     * does no harm, since only equal hashes for equal objects matter. The field order matches
     * equals, and reordering these lines changes every hash value.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // taxType is folded first and so is multiplied by the highest power of 31. Total, folded
      // last before the action id, gets the lowest.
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
      result = 31 * result + (getIncometaxAmount() != null ? getIncometaxAmount().hashCode() : 0);
      result = 31 * result + (getSurchargeAmount() != null ? getSurchargeAmount().hashCode() : 0);
      result = 31 * result + (getEducationCessAmount() != null ? getEducationCessAmount().hashCode() : 0);
      result = 31 * result + (getEqualisationLevyAmount() != null ? getEqualisationLevyAmount().hashCode() : 0);
      result = 31 * result + (getInterestAmount() != null ? getInterestAmount().hashCode() : 0);
      result = 31 * result + (getOtherFeeAmount() != null ? getOtherFeeAmount().hashCode() : 0);
      result = 31 * result + (getPenaltyAmount() != null ? getPenaltyAmount().hashCode() : 0);
      result = 31 * result + (getOtherAmount() != null ? getOtherAmount().hashCode() : 0);
      result = 31 * result + (getTotal() != null ? getTotal().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument in declaration order with its key name. The address, pan and amount
     * values are included verbatim, so anything that logs this object writes them out too.
     */
    @Override
    public String toString() {
      return "ActionItrPersonalDetailsToPaymentDetailsViaUpi(actionId=" + getActionId() + "){"
          + "taxType=" + getTaxType() + ", "
          + "majorHC=" + getMajorHC() + ", "
          + "typeOfPayment=" + getTypeOfPayment() + ", "
          + "minorHC=" + getMinorHC() + ", "
          + "NatureOfPayment=" + getNatureOfPayment() + ", "
          + "assesmentYear=" + getAssesmentYear() + ", "
          + "address=" + getAddress() + ", "
          + "pincode=" + getPincode() + ", "
          + "state=" + getState() + ", "
          + "tan=" + getTan() + ", "
          + "pan=" + getPan() + ", "
          + "IncometaxAmount=" + getIncometaxAmount() + ", "
          + "SurchargeAmount=" + getSurchargeAmount() + ", "
          + "educationCessAmount=" + getEducationCessAmount() + ", "
          + "EqualisationLevyAmount=" + getEqualisationLevyAmount() + ", "
          + "InterestAmount=" + getInterestAmount() + ", "
          + "OtherFeeAmount=" + getOtherFeeAmount() + ", "
          + "PenaltyAmount=" + getPenaltyAmount() + ", "
          + "OtherAmount=" + getOtherAmount() + ", "
          + "Total=" + getTotal()
          + "}";
    }

    /**
     * Returns the resource id of the UPI payment-details action. Together with the Bundle from
     * getArguments, this is what a NavController reads from this object to navigate.
     */
    @Override
    public int getActionId() {
      return R.id.action_itrPersonalDetails_to_paymentDetailsViaUpi;
    }
  }
}
