/*
 * Packages five non-null strings as the arguments of one navigation action. The static factory
 * builds an ActionItrFieldsToIrtDetails, whose constructor rejects any null and stores each value
 * in a map under its argument name. Setters may replace values afterwards. Under the androidx
 * NavDirections contract, the values are read back through getArguments, which copies the map into
 * a Bundle, while getActionId names the action. Equality, hashing and toString all cover the five
 * values plus the action id.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class ItrFieldsDirections {
  /**
   * Private, so the outer class only serves as the holder of the static factory and is never
   * instantiated.
   */
  private ItrFieldsDirections() {
  }

  /**
   * This is the only way to create the action from outside, since its constructor is private. All
   * five arguments are required, and a null one throws IllegalArgumentException before any
   * navigation happens.
   */
  @NonNull
  public static ActionItrFieldsToIrtDetails actionItrFieldsToIrtDetails(@NonNull String taxType,
      @NonNull String majorHC, @NonNull String typeOfPayment, @NonNull String minorHC,
      @NonNull String NatureOfPayment) {
    return new ActionItrFieldsToIrtDetails(taxType, majorHC, typeOfPayment, minorHC, NatureOfPayment);
  }

  public static class ActionItrFieldsToIrtDetails implements NavDirections {
    /**
     * Keys are the exact argument names written into the Bundle, including the capitalised
     * NatureOfPayment. The constructor fills all five keys, so every later lookup finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionItrFieldsToIrtDetails(@NonNull String taxType, @NonNull String majorHC,
        @NonNull String typeOfPayment, @NonNull String minorHC, @NonNull String NatureOfPayment) {
      // Checks run in parameter order. With taxType valid and majorHC null, taxType is already
      // stored when the exception is thrown, but the half-built object is never handed out.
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
    public ActionItrFieldsToIrtDetails setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    @NonNull
    public ActionItrFieldsToIrtDetails setMajorHC(@NonNull String majorHC) {
      if (majorHC == null) {
        throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("majorHC", majorHC);
      return this;
    }

    @NonNull
    public ActionItrFieldsToIrtDetails setTypeOfPayment(@NonNull String typeOfPayment) {
      if (typeOfPayment == null) {
        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeOfPayment", typeOfPayment);
      return this;
    }

    @NonNull
    public ActionItrFieldsToIrtDetails setMinorHC(@NonNull String minorHC) {
      if (minorHC == null) {
        throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("minorHC", minorHC);
      return this;
    }

    @NonNull
    public ActionItrFieldsToIrtDetails setNatureOfPayment(@NonNull String NatureOfPayment) {
      if (NatureOfPayment == null) {
        throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NatureOfPayment", NatureOfPayment);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it leaves this action untouched. Each
      // containsKey guard passes here because the constructor has stored all five keys.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("taxType")) {
        String taxType = (String) this.arguments.get("taxType");
        __outBundle.putString("taxType", taxType);
      }
      if (this.arguments.containsKey("majorHC")) {
        String majorHC = (String) this.arguments.get("majorHC");
        __outBundle.putString("majorHC", majorHC);
      }
      if (this.arguments.containsKey("typeOfPayment")) {
        String typeOfPayment = (String) this.arguments.get("typeOfPayment");
        __outBundle.putString("typeOfPayment", typeOfPayment);
      }
      if (this.arguments.containsKey("minorHC")) {
        String minorHC = (String) this.arguments.get("minorHC");
        __outBundle.putString("minorHC", minorHC);
      }
      if (this.arguments.containsKey("NatureOfPayment")) {
        String NatureOfPayment = (String) this.arguments.get("NatureOfPayment");
        __outBundle.putString("NatureOfPayment", NatureOfPayment);
      }
      return __outBundle;
    }

    /**
     * The cast holds because every put stores a String, and the result is non-null because neither
     * the constructor nor any setter accepts null.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItrFieldsToIrtDetails that = (ActionItrFieldsToIrtDetails) object;
      // Each argument is compared first by key presence and then by null-safe value equality, with
      // the action id checked last. Two actions built from the same strings are equal even if one
      // reached them through setters.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the five values in the same order as equals with the usual multiply-by-31 scheme,
      // then adds the action id, so equal actions hash alike. A null value would contribute 0,
      // though the setter and constructor checks keep nulls out.
      int result = 1;
      result = 31 * result + (getTaxType() != null ? getTaxType().hashCode() : 0);
      result = 31 * result + (getMajorHC() != null ? getMajorHC().hashCode() : 0);
      result = 31 * result + (getTypeOfPayment() != null ? getTypeOfPayment().hashCode() : 0);
      result = 31 * result + (getMinorHC() != null ? getMinorHC().hashCode() : 0);
      result = 31 * result + (getNatureOfPayment() != null ? getNatureOfPayment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument as name=value in constructor order, for
      // example ActionItrFieldsToIrtDetails(actionId=...){taxType=..., majorHC=..., ...}.
      return "ActionItrFieldsToIrtDetails(actionId=" + getActionId() + "){"
          + "taxType=" + getTaxType()
          + ", majorHC=" + getMajorHC()
          + ", typeOfPayment=" + getTypeOfPayment()
          + ", minorHC=" + getMinorHC()
          + ", NatureOfPayment=" + getNatureOfPayment()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance returns this same resource id, so within equals and hashCode only the five
      // strings can tell two actions apart.
      return R.id.action_itrFields_to_irtDetails;
    }
  }
}
