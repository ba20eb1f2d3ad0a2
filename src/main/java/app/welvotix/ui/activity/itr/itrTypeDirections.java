/*
 * Builds the navigation request from the ITR type screen to its fields screen, carrying one
 * required tax type string. The factory wraps the string in a directions object that refuses null.
 * getArguments then puts it into a Bundle under "taxType", to go with the action id from R.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (actions of itrType).
 */
public class itrTypeDirections {
  private itrTypeDirections() {
  }

  @NonNull
  public static ItrTypeToItrFields itrTypeToItrFields(
      @NonNull String taxType) {
    return new ItrTypeToItrFields(taxType);
  }

  @SuppressWarnings("unchecked")
  public static class ItrTypeToItrFields implements NavDirections {
    /** Keys are the ones ItrFieldsArgs reads. */
    private final HashMap arguments = new HashMap();

    private ItrTypeToItrFields(
        @NonNull String taxType) {
      // A null throws here at creation, so getTaxType on a built request never returns null.
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle holds exactly one entry.
      if (arguments.containsKey("taxType")) {
        __result.putString("taxType", (String) arguments.get("taxType"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.itrType_to_itrFields;
    }

    @NonNull
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }

    @Override
    public String toString() {
      return "ItrTypeToItrFields(actionId=" + getActionId() + "){"
          + "taxType=" + getTaxType()
          + "}";
    }
  }
}
