/*
 * Carries twenty named String values to a navigation destination and moves them in and out of a
 * Bundle or a SavedStateHandle. All values live in one HashMap keyed by the argument names.
 * fromBundle and fromSavedStateHandle fill that map and reject any missing or null entry. The
 * Builder fills its own map and hands it to the private map constructor, which copies it. Getters
 * read straight from the map, and toBundle and toSavedStateHandle write each key back under the
 * same name, so reading their output with the matching factory gives an equal object. equals,
 * hashCode and toString walk the keys in one fixed order.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements the Navigation NavArgs interface. Both constructors are private, so instances come
 * only from the two static factories or from Builder.build.
 */
public class PaymentDetailsViaUpiArgs implements NavArgs {
  /**
   * Single store for all twenty values, keyed by the exact names used as Bundle and
   * SavedStateHandle keys. It is a raw HashMap, so every read casts back to String and every put
   * raises the unchecked warnings that the annotations silence. Key spelling and case must match
   * in every method here, including "NatureOfPayment" and "assesmentYear".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two factories, which add every key before returning it. If any
   * check throws, this partly filled object is dropped and never reaches a caller.
   */
  private PaymentDetailsViaUpiArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this instance's own map rather than
   * keeping the builder's map, so later setter calls on the same Builder do not alter an object
   * already built.
   */
  @SuppressWarnings("unchecked")
  private PaymentDetailsViaUpiArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads all twenty keys in a fixed order, from taxType through Total, and stops at the first
   * problem. The first key that is absent, or that is present with a null or non-String value,
   * throws IllegalArgumentException naming that key, and later keys are not examined. For example,
   * a bundle missing both pan and Total reports only pan.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsViaUpiArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty. Each block below that passes adds one entry, and the object is returned only
    // after all twenty are in.
    PaymentDetailsViaUpiArgs __result = new PaymentDetailsViaUpiArgs();
    // Set before the first read because a parcelled Bundle unpacks its contents on first access,
    // and the loader set here is the one used for that unpacking.
    bundle.setClassLoader(PaymentDetailsViaUpiArgs.class.getClassLoader());
    // containsKey tells an absent key apart from a key mapped to null, so the two cases get
    // different messages. An absent key reaches the else branch; a present but null value fails
    // the check below.
    if (bundle.containsKey("taxType")) {
      String taxType;
      // getString returns null for a null value and also when the key holds a non-String such as
      // an int. A wrongly typed value is therefore reported as a null value, not as a type error.
      taxType = bundle.getString("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check passes, so the map never holds null for this key.
      __result.arguments.put("taxType", taxType);
    } else {
      // This key has no default, so its absence is fatal. The same present-then-non-null pattern
      // repeats for every key below.
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not have an android:defaultValue");
    }
    // Reached only if taxType passed. The order of these blocks decides which problem is reported
    // first when a bundle has several.
    if (bundle.containsKey("majorHC")) {
      String majorHC;
      majorHC = bundle.getString("majorHC");
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("majorHC", majorHC);
    } else {
      throw new IllegalArgumentException("Required argument \"majorHC\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("typeOfPayment")) {
      String typeOfPayment;
      typeOfPayment = bundle.getString("typeOfPayment");
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeOfPayment", typeOfPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOfPayment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("minorHC")) {
      String minorHC;
      minorHC = bundle.getString("minorHC");
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("minorHC", minorHC);
    } else {
      throw new IllegalArgumentException("Required argument \"minorHC\" is missing and does not have an android:defaultValue");
    }
    // This key starts with a capital letter. Bundle keys are case-sensitive, so a sender using
    // "natureOfPayment" would land in the missing-key branch.
    if (bundle.containsKey("NatureOfPayment")) {
      String NatureOfPayment;
      NatureOfPayment = bundle.getString("NatureOfPayment");
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("NatureOfPayment", NatureOfPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"NatureOfPayment\" is missing and does not have an android:defaultValue");
    }
    // The key is spelled "assesmentYear". A sender using any other spelling fails here as a
    // missing key.
    if (bundle.containsKey("assesmentYear")) {
      String assesmentYear;
      assesmentYear = bundle.getString("assesmentYear");
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assesmentYear", assesmentYear);
    } else {
      throw new IllegalArgumentException("Required argument \"assesmentYear\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    // Read as a String, so a value such as "012345" keeps its leading zero exactly.
    if (bundle.containsKey("pincode")) {
      String pincode;
      pincode = bundle.getString("pincode");
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pincode", pincode);
    } else {
      throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("state")) {
      String state;
      state = bundle.getString("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tan")) {
      String tan;
      tan = bundle.getString("tan");
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tan", tan);
    } else {
      throw new IllegalArgumentException("Required argument \"tan\" is missing and does not have an android:defaultValue");
    }
    // Only presence and non-null are enforced for this key. Length and format are not checked, so
    // any String is accepted and stored as given.
    if (bundle.containsKey("pan")) {
      String pan;
      pan = bundle.getString("pan");
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pan", pan);
    } else {
      throw new IllegalArgumentException("Required argument \"pan\" is missing and does not have an android:defaultValue");
    }
    // From here through Total the keys carry amounts, but they are read and stored as plain text.
    // Nothing here parses them, so "1,250.00" and "abc" pass alike.
    if (bundle.containsKey("IncometaxAmount")) {
      String IncometaxAmount;
      IncometaxAmount = bundle.getString("IncometaxAmount");
      if (IncometaxAmount == null) {
        throw new IllegalArgumentException("Argument \"IncometaxAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IncometaxAmount", IncometaxAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"IncometaxAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("SurchargeAmount")) {
      String SurchargeAmount;
      SurchargeAmount = bundle.getString("SurchargeAmount");
      if (SurchargeAmount == null) {
        throw new IllegalArgumentException("Argument \"SurchargeAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SurchargeAmount", SurchargeAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"SurchargeAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("educationCessAmount")) {
      String educationCessAmount;
      educationCessAmount = bundle.getString("educationCessAmount");
      if (educationCessAmount == null) {
        throw new IllegalArgumentException("Argument \"educationCessAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("educationCessAmount", educationCessAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"educationCessAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("EqualisationLevyAmount")) {
      String EqualisationLevyAmount;
      EqualisationLevyAmount = bundle.getString("EqualisationLevyAmount");
      if (EqualisationLevyAmount == null) {
        throw new IllegalArgumentException("Argument \"EqualisationLevyAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EqualisationLevyAmount", EqualisationLevyAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"EqualisationLevyAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("InterestAmount")) {
      String InterestAmount;
      InterestAmount = bundle.getString("InterestAmount");
      if (InterestAmount == null) {
        throw new IllegalArgumentException("Argument \"InterestAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("InterestAmount", InterestAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"InterestAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("OtherFeeAmount")) {
      String OtherFeeAmount;
      OtherFeeAmount = bundle.getString("OtherFeeAmount");
      if (OtherFeeAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherFeeAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OtherFeeAmount", OtherFeeAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"OtherFeeAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("PenaltyAmount")) {
      String PenaltyAmount;
      PenaltyAmount = bundle.getString("PenaltyAmount");
      if (PenaltyAmount == null) {
        throw new IllegalArgumentException("Argument \"PenaltyAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("PenaltyAmount", PenaltyAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"PenaltyAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("OtherAmount")) {
      String OtherAmount;
      OtherAmount = bundle.getString("OtherAmount");
      if (OtherAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OtherAmount", OtherAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"OtherAmount\" is missing and does not have an android:defaultValue");
    }
    // Last key checked. Reaching the return below means each of the twenty keys was present with a
    // non-null String value.
    if (bundle.containsKey("Total")) {
      String Total;
      Total = bundle.getString("Total");
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Total", Total);
    } else {
      throw new IllegalArgumentException("Required argument \"Total\" is missing and does not have an android:defaultValue");
    }
    // Returns a new object on each call. The bundle's entries are only read; apart from the class
    // loader set above, the bundle is not changed.
    return __result;
  }

  /**
   * Uses the same twenty keys, order and IllegalArgumentException messages as fromBundle, but
   * reads from a SavedStateHandle. There is no class loader step here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsViaUpiArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentDetailsViaUpiArgs __result = new PaymentDetailsViaUpiArgs();
    // contains separates a missing key from a key set to null, which gives the same two messages
    // fromBundle uses.
    if (savedStateHandle.contains("taxType")) {
      String taxType;
      // get is generic, and its result is cast to String on assignment. Unlike fromBundle, a
      // non-String value under this key throws ClassCastException here rather than the null-value
      // IllegalArgumentException.
      taxType = savedStateHandle.get("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taxType", taxType);
    } else {
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("majorHC")) {
      String majorHC;
      majorHC = savedStateHandle.get("majorHC");
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("majorHC", majorHC);
    } else {
      throw new IllegalArgumentException("Required argument \"majorHC\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("typeOfPayment")) {
      String typeOfPayment;
      typeOfPayment = savedStateHandle.get("typeOfPayment");
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeOfPayment", typeOfPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOfPayment\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("minorHC")) {
      String minorHC;
      minorHC = savedStateHandle.get("minorHC");
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("minorHC", minorHC);
    } else {
      throw new IllegalArgumentException("Required argument \"minorHC\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("NatureOfPayment")) {
      String NatureOfPayment;
      NatureOfPayment = savedStateHandle.get("NatureOfPayment");
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("NatureOfPayment", NatureOfPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"NatureOfPayment\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("assesmentYear")) {
      String assesmentYear;
      assesmentYear = savedStateHandle.get("assesmentYear");
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assesmentYear", assesmentYear);
    } else {
      throw new IllegalArgumentException("Required argument \"assesmentYear\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pincode")) {
      String pincode;
      pincode = savedStateHandle.get("pincode");
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pincode", pincode);
    } else {
      throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("state")) {
      String state;
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tan")) {
      String tan;
      tan = savedStateHandle.get("tan");
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tan", tan);
    } else {
      throw new IllegalArgumentException("Required argument \"tan\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pan")) {
      String pan;
      pan = savedStateHandle.get("pan");
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pan", pan);
    } else {
      throw new IllegalArgumentException("Required argument \"pan\" is missing and does not have an android:defaultValue");
    }
    // As in fromBundle, the amounts from here on are kept as text, and the String taken from the
    // handle goes into the map unchanged.
    if (savedStateHandle.contains("IncometaxAmount")) {
      String IncometaxAmount;
      IncometaxAmount = savedStateHandle.get("IncometaxAmount");
      if (IncometaxAmount == null) {
        throw new IllegalArgumentException("Argument \"IncometaxAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IncometaxAmount", IncometaxAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"IncometaxAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("SurchargeAmount")) {
      String SurchargeAmount;
      SurchargeAmount = savedStateHandle.get("SurchargeAmount");
      if (SurchargeAmount == null) {
        throw new IllegalArgumentException("Argument \"SurchargeAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SurchargeAmount", SurchargeAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"SurchargeAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("educationCessAmount")) {
      String educationCessAmount;
      educationCessAmount = savedStateHandle.get("educationCessAmount");
      if (educationCessAmount == null) {
        throw new IllegalArgumentException("Argument \"educationCessAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("educationCessAmount", educationCessAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"educationCessAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("EqualisationLevyAmount")) {
      String EqualisationLevyAmount;
      EqualisationLevyAmount = savedStateHandle.get("EqualisationLevyAmount");
      if (EqualisationLevyAmount == null) {
        throw new IllegalArgumentException("Argument \"EqualisationLevyAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EqualisationLevyAmount", EqualisationLevyAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"EqualisationLevyAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("InterestAmount")) {
      String InterestAmount;
      InterestAmount = savedStateHandle.get("InterestAmount");
      if (InterestAmount == null) {
        throw new IllegalArgumentException("Argument \"InterestAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("InterestAmount", InterestAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"InterestAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("OtherFeeAmount")) {
      String OtherFeeAmount;
      OtherFeeAmount = savedStateHandle.get("OtherFeeAmount");
      if (OtherFeeAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherFeeAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OtherFeeAmount", OtherFeeAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"OtherFeeAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("PenaltyAmount")) {
      String PenaltyAmount;
      PenaltyAmount = savedStateHandle.get("PenaltyAmount");
      if (PenaltyAmount == null) {
        throw new IllegalArgumentException("Argument \"PenaltyAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("PenaltyAmount", PenaltyAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"PenaltyAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("OtherAmount")) {
      String OtherAmount;
      OtherAmount = savedStateHandle.get("OtherAmount");
      if (OtherAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherAmount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OtherAmount", OtherAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"OtherAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("Total")) {
      String Total;
      // Same cast on assignment as above: a non-String Total throws ClassCastException before the
      // null check is reached.
      Total = savedStateHandle.get("Total");
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Total", Total);
    } else {
      throw new IllegalArgumentException("Required argument \"Total\" is missing and does not have an android:defaultValue");
    }
    // The returned object owns its own map, so later changes to the handle do not reach it.
    return __result;
  }

  /**
   * The cast cannot fail for instances made by this class, because every path that fills the map
   * stores Strings. Each path also rejects null, so for those instances this getter returns a
   * value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaxType() {
    return (String) arguments.get("taxType");
  }

  /**
   * Same lookup as getTaxType. A key absent from the map would give null from HashMap.get rather
   * than an exception.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getMajorHC() {
    return (String) arguments.get("majorHC");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTypeOfPayment() {
    return (String) arguments.get("typeOfPayment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMinorHC() {
    return (String) arguments.get("minorHC");
  }

  /**
   * The key has a capital N, unlike most keys here. Changing its spelling in one method but not
   * the others would make this getter return null or make the factories throw.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getNatureOfPayment() {
    return (String) arguments.get("NatureOfPayment");
  }

  /**
   * The getter name and the key "assesmentYear" must stay identical to what senders put in the
   * Bundle or handle.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getAssesmentYear() {
    return (String) arguments.get("assesmentYear");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPincode() {
    return (String) arguments.get("pincode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getState() {
    return (String) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTan() {
    return (String) arguments.get("tan");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPan() {
    return (String) arguments.get("pan");
  }

  /**
   * Returns the text as received: "1500" stays the String "1500". No numeric form is kept anywhere
   * in this class.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getIncometaxAmount() {
    return (String) arguments.get("IncometaxAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSurchargeAmount() {
    return (String) arguments.get("SurchargeAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEducationCessAmount() {
    return (String) arguments.get("educationCessAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEqualisationLevyAmount() {
    return (String) arguments.get("EqualisationLevyAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInterestAmount() {
    return (String) arguments.get("InterestAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOtherFeeAmount() {
    return (String) arguments.get("OtherFeeAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPenaltyAmount() {
    return (String) arguments.get("PenaltyAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOtherAmount() {
    return (String) arguments.get("OtherAmount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTotal() {
    // Total is stored separately from the other amounts. Nothing in this class computes it from
    // them or compares it with them.
    return (String) arguments.get("Total");
  }

  /**
   * Writes each present key into a new Bundle with putString under its own name, in the same order
   * fromBundle reads them. As a result, fromBundle(args.toBundle()) yields an object equal to
   * args. Instances made by the factories or the Builder hold all twenty keys, so all twenty
   * entries are written.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle is made on every call, so a caller may change it without affecting this object.
    Bundle __result = new Bundle();
    // A key absent from the map is skipped rather than written as null. fromBundle on the result
    // would then throw a missing-key error for it instead of a null-value error.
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
    // Amounts are written with putString like every other key, so a reader must use getString.
    // getInt or getDouble on these keys returns its default value instead of the amount.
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
    // The returned Bundle holds only String entries under the twenty keys and can be passed
    // straight to fromBundle.
    return __result;
  }

  /**
   * Mirror of toBundle for SavedStateHandle. Each present key is set under the same name, so
   * fromSavedStateHandle can read the result back into an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Built with the no-argument constructor, so the handle starts empty and holds only the keys
    // written below.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taxType")) {
      String taxType = (String) arguments.get("taxType");
      // String is one of the value types SavedStateHandle.set accepts, so its type check does not
      // throw for any of these calls.
      __result.set("taxType", taxType);
    }
    if (arguments.containsKey("majorHC")) {
      String majorHC = (String) arguments.get("majorHC");
      __result.set("majorHC", majorHC);
    }
    if (arguments.containsKey("typeOfPayment")) {
      String typeOfPayment = (String) arguments.get("typeOfPayment");
      __result.set("typeOfPayment", typeOfPayment);
    }
    if (arguments.containsKey("minorHC")) {
      String minorHC = (String) arguments.get("minorHC");
      __result.set("minorHC", minorHC);
    }
    if (arguments.containsKey("NatureOfPayment")) {
      String NatureOfPayment = (String) arguments.get("NatureOfPayment");
      __result.set("NatureOfPayment", NatureOfPayment);
    }
    if (arguments.containsKey("assesmentYear")) {
      String assesmentYear = (String) arguments.get("assesmentYear");
      __result.set("assesmentYear", assesmentYear);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
    }
    if (arguments.containsKey("pincode")) {
      String pincode = (String) arguments.get("pincode");
      __result.set("pincode", pincode);
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.set("state", state);
    }
    if (arguments.containsKey("tan")) {
      String tan = (String) arguments.get("tan");
      __result.set("tan", tan);
    }
    if (arguments.containsKey("pan")) {
      String pan = (String) arguments.get("pan");
      __result.set("pan", pan);
    }
    if (arguments.containsKey("IncometaxAmount")) {
      String IncometaxAmount = (String) arguments.get("IncometaxAmount");
      __result.set("IncometaxAmount", IncometaxAmount);
    }
    if (arguments.containsKey("SurchargeAmount")) {
      String SurchargeAmount = (String) arguments.get("SurchargeAmount");
      __result.set("SurchargeAmount", SurchargeAmount);
    }
    if (arguments.containsKey("educationCessAmount")) {
      String educationCessAmount = (String) arguments.get("educationCessAmount");
      __result.set("educationCessAmount", educationCessAmount);
    }
    if (arguments.containsKey("EqualisationLevyAmount")) {
      String EqualisationLevyAmount = (String) arguments.get("EqualisationLevyAmount");
      __result.set("EqualisationLevyAmount", EqualisationLevyAmount);
    }
    if (arguments.containsKey("InterestAmount")) {
      String InterestAmount = (String) arguments.get("InterestAmount");
      __result.set("InterestAmount", InterestAmount);
    }
    if (arguments.containsKey("OtherFeeAmount")) {
      String OtherFeeAmount = (String) arguments.get("OtherFeeAmount");
      __result.set("OtherFeeAmount", OtherFeeAmount);
    }
    if (arguments.containsKey("PenaltyAmount")) {
      String PenaltyAmount = (String) arguments.get("PenaltyAmount");
      __result.set("PenaltyAmount", PenaltyAmount);
    }
    if (arguments.containsKey("OtherAmount")) {
      String OtherAmount = (String) arguments.get("OtherAmount");
      __result.set("OtherAmount", OtherAmount);
    }
    if (arguments.containsKey("Total")) {
      String Total = (String) arguments.get("Total");
      __result.set("Total", Total);
    }
    return __result;
  }

  /**
   * Matches only objects of exactly this class, then checks each key in order. For each key it
   * first compares whether both maps contain it, then whether the values are equal, with two nulls
   * counting as equal. The first difference returns false, so the cost depends on how early the
   * two objects differ.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Identity shortcut: comparing an object with itself returns at once without walking twenty
    // keys.
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class. The class is not final, and this keeps the comparison symmetric in both
    // directions.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentDetailsViaUpiArgs that = (PaymentDetailsViaUpiArgs) object;
    // Presence is checked on its own because the getters return null both for an absent key and
    // for a null value. Without this step, a map lacking taxType would equal one holding taxType
    // mapped to null.
    if (arguments.containsKey("taxType") != that.arguments.containsKey("taxType")) {
      return false;
    }
    // Null-aware comparison: when this side is null, the other must be null too. Otherwise
    // String.equals decides, which is case-sensitive, so "abc" and "ABC" differ.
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
    // Amounts are compared as text, so "100" and "100.00" make two objects unequal even though
    // they name the same number.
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
    // The last value comparison is returned directly, so reaching here with equal Totals yields
    // true.
    return getTotal() != null ? getTotal().equals(that.getTotal()) : that.getTotal() == null;
  }

  /**
   * Folds the twenty values, in the same order as equals, with the usual multiply-by-31 scheme and
   * 0 for null. Objects that equals reports as equal therefore get the same hash. Key presence is
   * not mixed in; this stays consistent because equals also requires equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Worked example for the first two steps: taxType "A" (hash 65) gives 31*1+65 = 96, then
    // majorHC "B" (hash 66) gives 31*96+66 = 3042. Each later line multiplies by 31 again.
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
    // int arithmetic wraps on overflow, which happens within a few steps. The wrapped result is
    // still determined only by the values, so equal objects keep equal hashes.
    result = 31 * result + (getTotal() != null ? getTotal().hashCode() : 0);
    // The outer class has no setters and its map is private, so this value stays fixed for an
    // instance once it is built.
    return result;
  }

  /**
   * Lists all twenty values through the getters, in the same order as equals. A null prints as the
   * text null, and values appear unquoted and unescaped, so a value containing ", " makes the
   * output ambiguous to split.
   */
  @Override
  public String toString() {
    return "PaymentDetailsViaUpiArgs{"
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
        + ", IncometaxAmount=" + getIncometaxAmount()
        + ", SurchargeAmount=" + getSurchargeAmount()
        + ", educationCessAmount=" + getEducationCessAmount()
        + ", EqualisationLevyAmount=" + getEqualisationLevyAmount()
        + ", InterestAmount=" + getInterestAmount()
        + ", OtherFeeAmount=" + getOtherFeeAmount()
        + ", PenaltyAmount=" + getPenaltyAmount()
        + ", OtherAmount=" + getOtherAmount()
        + ", Total=" + getTotal()
        + "}";
  }

  /**
   * Mutable helper for creating or editing instances. It starts either from twenty values or from
   * an existing object, changes keys through the setters, and produces an object with build. It
   * keeps its own map, separate from any object it was copied from or has built.
   */
  public static final class Builder {
    /**
     * Written by the constructors and setters and copied by build; this map is never shared with a
     * built object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, so setters called on this Builder leave the original
     * unchanged. The String values themselves are shared, which cannot be observed because String
     * is immutable.
     */
    public Builder(@NonNull PaymentDetailsViaUpiArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks each of the twenty parameters in parameter order. The first null throws
     * IllegalArgumentException naming it, so no Builder is ever created with a partial map.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String taxType, @Nullable String majorHC,
        @Nullable String typeOfPayment, @Nullable String minorHC,
        @Nullable String NatureOfPayment, @Nullable String assesmentYear,
        @Nullable String address, @Nullable String pincode, @Nullable String state,
        @Nullable String tan, @Nullable String pan, @Nullable String IncometaxAmount,
        @Nullable String SurchargeAmount, @Nullable String educationCessAmount,
        @Nullable String EqualisationLevyAmount, @Nullable String InterestAmount,
        @Nullable String OtherFeeAmount, @Nullable String PenaltyAmount,
        @Nullable String OtherAmount, @Nullable String Total) {
      // The names in these messages match the map keys and the factory messages, so the same
      // argument is reported the same way whichever path rejected it.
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
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      // After this put the map holds all twenty keys, which is the state that build and the outer
      // class's getters depend on.
      this.arguments.put("Total", Total);
    }

    /**
     * Each call makes a new instance from a copy of the current map, so one Builder can produce
     * several objects. Setters called between calls change only later results. For example, build,
     * then setTotal("200"), then build again gives two objects with different Totals that compare
     * unequal.
     */
    @NonNull
    public PaymentDetailsViaUpiArgs build() {
      PaymentDetailsViaUpiArgs result = new PaymentDetailsViaUpiArgs(arguments);
      return result;
    }

    /**
     * Replaces the current value and returns this Builder for chaining. A null is rejected before
     * the map is touched, so a failed call leaves the previous value in place.
     */
    @NonNull
    public Builder setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    @NonNull
    public Builder setMajorHC(@NonNull String majorHC) {
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      return this;
    }

    @NonNull
    public Builder setTypeOfPayment(@NonNull String typeOfPayment) {
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      return this;
    }

    @NonNull
    public Builder setMinorHC(@NonNull String minorHC) {
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      return this;
    }

    @NonNull
    public Builder setNatureOfPayment(@NonNull String NatureOfPayment) {
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      return this;
    }

    @NonNull
    public Builder setAssesmentYear(@NonNull String assesmentYear) {
      if (assesmentYear == null) {
        throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assesmentYear", assesmentYear);
      return this;
    }

    @NonNull
    public Builder setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public Builder setPincode(@NonNull String pincode) {
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      return this;
    }

    @NonNull
    public Builder setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public Builder setTan(@NonNull String tan) {
      if (tan == null) {
        throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tan", tan);
      return this;
    }

    /**
     * Only null is rejected. Any other String, whatever its format, is stored exactly as given.
     */
    @NonNull
    public Builder setPan(@NonNull String pan) {
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pan", pan);
      return this;
    }

    @NonNull
    public Builder setIncometaxAmount(@NonNull String IncometaxAmount) {
      if (IncometaxAmount == null) {
        throw new IllegalArgumentException("Argument \"IncometaxAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IncometaxAmount", IncometaxAmount);
      return this;
    }

    @NonNull
    public Builder setSurchargeAmount(@NonNull String SurchargeAmount) {
      if (SurchargeAmount == null) {
        throw new IllegalArgumentException("Argument \"SurchargeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SurchargeAmount", SurchargeAmount);
      return this;
    }

    @NonNull
    public Builder setEducationCessAmount(@NonNull String educationCessAmount) {
      if (educationCessAmount == null) {
        throw new IllegalArgumentException("Argument \"educationCessAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("educationCessAmount", educationCessAmount);
      return this;
    }

    @NonNull
    public Builder setEqualisationLevyAmount(@NonNull String EqualisationLevyAmount) {
      if (EqualisationLevyAmount == null) {
        throw new IllegalArgumentException("Argument \"EqualisationLevyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EqualisationLevyAmount", EqualisationLevyAmount);
      return this;
    }

    @NonNull
    public Builder setInterestAmount(@NonNull String InterestAmount) {
      if (InterestAmount == null) {
        throw new IllegalArgumentException("Argument \"InterestAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("InterestAmount", InterestAmount);
      return this;
    }

    @NonNull
    public Builder setOtherFeeAmount(@NonNull String OtherFeeAmount) {
      if (OtherFeeAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherFeeAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherFeeAmount", OtherFeeAmount);
      return this;
    }

    @NonNull
    public Builder setPenaltyAmount(@NonNull String PenaltyAmount) {
      if (PenaltyAmount == null) {
        throw new IllegalArgumentException("Argument \"PenaltyAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PenaltyAmount", PenaltyAmount);
      return this;
    }

    @NonNull
    public Builder setOtherAmount(@NonNull String OtherAmount) {
      if (OtherAmount == null) {
        throw new IllegalArgumentException("Argument \"OtherAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OtherAmount", OtherAmount);
      return this;
    }

    /**
     * Sets Total on its own and does not recompute it from the other amounts. Total changes only
     * through this setter or the constructors.
     */
    @NonNull
    public Builder setTotal(@NonNull String Total) {
      if (Total == null) {
        throw new IllegalArgumentException("Argument \"Total\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Total", Total);
      return this;
    }

    /**
     * The Builder's getters read the pending values before build. A Builder made by either
     * constructor has every key set, so each getter returns the latest value given for its key.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMajorHC() {
      return (String) arguments.get("majorHC");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTypeOfPayment() {
      return (String) arguments.get("typeOfPayment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMinorHC() {
      return (String) arguments.get("minorHC");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNatureOfPayment() {
      return (String) arguments.get("NatureOfPayment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAssesmentYear() {
      return (String) arguments.get("assesmentYear");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPincode() {
      return (String) arguments.get("pincode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getState() {
      return (String) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTan() {
      return (String) arguments.get("tan");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPan() {
      return (String) arguments.get("pan");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIncometaxAmount() {
      return (String) arguments.get("IncometaxAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSurchargeAmount() {
      return (String) arguments.get("SurchargeAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEducationCessAmount() {
      return (String) arguments.get("educationCessAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEqualisationLevyAmount() {
      return (String) arguments.get("EqualisationLevyAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getInterestAmount() {
      return (String) arguments.get("InterestAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOtherFeeAmount() {
      return (String) arguments.get("OtherFeeAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPenaltyAmount() {
      return (String) arguments.get("PenaltyAmount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOtherAmount() {
      return (String) arguments.get("OtherAmount");
    }

    /**
     * Returns the value from the most recent setTotal call, or the constructor's value if setTotal
     * has not been called.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTotal() {
      return (String) arguments.get("Total");
    }
  }
}
