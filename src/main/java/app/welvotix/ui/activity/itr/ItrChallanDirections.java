/*
 * Wraps the single required taxType string for one navigation action. A static factory calls a
 * private constructor that rejects null and stores the value under the key "taxType"; getArguments
 * copies it into a Bundle, and getActionId names the action. ItrFieldsArgs.fromBundle requires
 * that same key, so renaming it on only one side makes fromBundle throw for a missing argument.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

public class ItrChallanDirections {
  private ItrChallanDirections() {
  }

  @NonNull
  public static ItrChallanToItrFields itrChallanToItrFields(@NonNull String taxType) {
    return new ItrChallanToItrFields(taxType);
  }

  public static class ItrChallanToItrFields implements NavDirections {
    /**
     * Raw map holding only the taxType key, which is always present after construction because the
     * constructor throws before storing a null.
     */
    private final HashMap arguments = new HashMap();

    private ItrChallanToItrFields(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
    }

    /**
     * Replaces the value and returns this object for chaining; a null throws and leaves the old
     * value in place.
     */
    @NonNull
    public ItrChallanToItrFields setTaxType(@NonNull String taxType) {
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
      return this;
    }

    /**
     * Fresh Bundle on every call, holding exactly one string entry under "taxType".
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
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.itrChallan_to_itrFields;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ItrChallanToItrFields that = (ItrChallanToItrFields) object;
      if (arguments.containsKey("taxType") != that.arguments.containsKey("taxType")) {
        return false;
      }
      if (getTaxType() != null ? !getTaxType().equals(that.getTaxType()) : that.getTaxType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * With taxType "A" (hash 65): 31 * 1 + 65 = 96, then 31 * 96 + action id = 2976 + action id. A
     * different tax type gives a different value in the first step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaxType() != null ? getTaxType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ItrChallanToItrFields(actionId=" + getActionId() + "){"
          + "taxType=" + getTaxType()
          + "}";
    }
  }
}
