/*
 * Holds five required string navigation arguments in one private map, under the fixed keys
 * taxType, majorHC, typeOfPayment, minorHC and NatureOfPayment. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these paths throws IllegalArgumentException
 * on a missing or null value, so every instance holds all five keys with non-null strings.
 * toBundle and toSavedStateHandle write the same keys back, so reading their output with the
 * matching factory yields an equal object. equals and hashCode compare the five values, and
 * Builder copies the map so single values can be replaced before a new instance is built.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IrtDetailsArgs implements NavArgs {
  /**
   * Raw map from key name to String value; reads cast back to String. It is written only while an
   * instance is being created, so it does not change afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map directly after construction.
   */
  @SuppressWarnings("unchecked")
  private IrtDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  private IrtDetailsArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setter calls on the same
    // builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IrtDetailsArgs fromBundle(@NonNull Bundle bundle) {
    IrtDetailsArgs __result = new IrtDetailsArgs();
    // Set before the first containsKey, because that first read is what unpacks the bundle's
    // contents.
    bundle.setClassLoader(IrtDetailsArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first missing or null one throws, so the message
    // names only that key. For example, a bundle that has taxType but lacks both majorHC and
    // minorHC reports only majorHC. Key lookup is case-sensitive, so NatureOfPayment must be
    // spelled with a capital N.
    if (bundle.containsKey("taxType")) {
      String taxType;
      // getString returns null for a key mapped to null and also for a value that is not a String,
      // so either case takes the null branch below rather than the missing-key branch.
      taxType = bundle.getString("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taxType", taxType);
    } else {
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IrtDetailsArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    IrtDetailsArgs __result = new IrtDetailsArgs();
    // Same checks and order as fromBundle, read from a SavedStateHandle; no class loader step is
    // needed here.
    if (savedStateHandle.contains("taxType")) {
      String taxType;
      // The generic get result is cast to String at this assignment, so a stored value of another
      // type throws ClassCastException here instead of the IllegalArgumentException below.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaxType() {
    // Returns the stored value as is; every creation path guarantees the key is present and
    // non-null.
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
  public Bundle toBundle() {
    // Each key is written only if present; since every instance holds all five, the bundle gets
    // all five, which is what fromBundle requires to read it back.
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
    if (arguments.containsKey("NatureOfPayment")) {
      String NatureOfPayment = (String) arguments.get("NatureOfPayment");
      __result.putString("NatureOfPayment", NatureOfPayment);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle under the same key names that fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taxType")) {
      String taxType = (String) arguments.get("taxType");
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
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses exact class comparison rather than instanceof, so only objects of this exact class can
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IrtDetailsArgs that = (IrtDetailsArgs) object;
    // For each key, presence is compared first and then the value with a null-aware equals; the
    // first difference returns false. Because stored values are never null, two instances are
    // equal exactly when all five strings match.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the five values in the same fixed order as equals, with multiplier 31 and 0 for a null
    // value, so equal instances give equal hashes. Example: if all five are empty strings, each
    // hashes to 0 and the result runs 31, 961, 29791, 923521, 28629151.
    result = 31 * result + (getTaxType() != null ? getTaxType().hashCode() : 0);
    result = 31 * result + (getMajorHC() != null ? getMajorHC().hashCode() : 0);
    result = 31 * result + (getTypeOfPayment() != null ? getTypeOfPayment().hashCode() : 0);
    result = 31 * result + (getMinorHC() != null ? getMinorHC().hashCode() : 0);
    result = 31 * result + (getNatureOfPayment() != null ? getNatureOfPayment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five values in the same order used by equals and hashCode.
    return "IrtDetailsArgs{"
        + "taxType=" + getTaxType()
        + ", majorHC=" + getMajorHC()
        + ", typeOfPayment=" + getTypeOfPayment()
        + ", minorHC=" + getMinorHC()
        + ", NatureOfPayment=" + getNatureOfPayment()
        + "}";
  }

  /**
   * Mutable companion that collects the five values into its own map and produces instances
   * through build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull IrtDetailsArgs original) {
      // Copies the original's entries, so setter calls on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String taxType, @NonNull String majorHC, @NonNull String typeOfPayment,
        @NonNull String minorHC, @NonNull String NatureOfPayment) {
      // Each argument is checked just before it is stored; the first null one throws, and the
      // builder is never returned, so a partly filled builder cannot escape.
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
    }

    @NonNull
    public IrtDetailsArgs build() {
      // Each call hands the current map to the private constructor, which copies it, so build can
      // be called repeatedly and each result stays independent of later changes.
      IrtDetailsArgs result = new IrtDetailsArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaxType(@NonNull String taxType) {
      // Rejecting null keeps the rule that every key maps to a non-null String, which the outer
      // getters, equals and hashCode depend on.
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      // Returns the same builder so setter calls can be chained before build.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMajorHC(@NonNull String majorHC) {
      // Same null rule as setTaxType; the new value replaces any earlier majorHC.
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTypeOfPayment(@NonNull String typeOfPayment) {
      // Same null rule; replaces any earlier typeOfPayment value.
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMinorHC(@NonNull String minorHC) {
      // Same null rule; replaces any earlier minorHC value.
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNatureOfPayment(@NonNull String NatureOfPayment) {
      // Same null rule; the key keeps the capital N used by every other method here.
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxType() {
      // Reads the builder's current value, reflecting any setter calls made since construction.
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
  }
}
