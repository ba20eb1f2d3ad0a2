/*
 * Builds the navigation request that takes the GST filing screen to its details screen with three
 * required strings: amount, cpin and id. Both constructors are private, so the static factory is
 * the only way to get a request. The factory hands the strings to the nested directions object,
 * which checks each one for null and stores it under a fixed key. When the NavController asks,
 * that object copies the strings into a Bundle and pairs it with one action id from R.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (actions of gstFiling).
 */
public class GstFilingDirections {
  /**
   * Private, because the class only holds the static factory and is never instantiated.
   */
  private GstFilingDirections() {
  }

  @NonNull
  public static GstFilingToGstFilingDetails gstFilingToGstFilingDetails(
      @NonNull String amount, @NonNull String cpin, @NonNull String id) {
    return new GstFilingToGstFilingDetails(amount, cpin, id);
  }

  @SuppressWarnings("unchecked")
  public static class GstFilingToGstFilingDetails implements NavDirections {
    /** Keys are the ones GstFilingDetailsArgs reads. */
    private final HashMap arguments = new HashMap();

    private GstFilingToGstFilingDetails(
        @NonNull String amount, @NonNull String cpin, @NonNull String id) {
      // The checks run in parameter order, so a null amount throws before cpin or id is looked at,
      // and no half-filled request can escape.
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("amount", amount);
      if (cpin == null) {
        throw new IllegalArgumentException("Argument \"cpin\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("cpin", cpin);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor either throws or puts all three keys, so each test passes and the Bundle
      // always carries amount, cpin and id.
      if (arguments.containsKey("amount")) {
        __result.putString("amount", (String) arguments.get("amount"));
      }
      if (arguments.containsKey("cpin")) {
        __result.putString("cpin", (String) arguments.get("cpin"));
      }
      if (arguments.containsKey("id")) {
        __result.putString("id", (String) arguments.get("id"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id picks the action, and the Bundle above supplies its arguments.
      return R.id.gstFiling_to_gstFilingDetails;
    }

    @NonNull
    public String getAmount() {
      return (String) arguments.get("amount");
    }

    @NonNull
    public String getCpin() {
      return (String) arguments.get("cpin");
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public String toString() {
      return "GstFilingToGstFilingDetails(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + ", cpin=" + getCpin()
          + ", id=" + getId()
          + "}";
    }
  }
}
