/*
 * Packs a message and a tax type into the navigation request that goes from the UPI payment
 * details screen to the UPI status screen. The static factory calls the private constructor. The
 * constructor rejects either value if it is null and stores the pair in a raw HashMap.
 * getArguments copies that map into a Bundle under the same keys that UpiStatusArgs.fromBundle
 * reads back, so the key strings must match on both sides.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (actions of paymentDetailsViaUpi).
 */
public class PaymentDetailsViaUpiDirections {
  private PaymentDetailsViaUpiDirections() {
  }

  @NonNull
  public static ActionPaymentDetailsViaUpiToUpiStatus actionPaymentDetailsViaUpiToUpiStatus(
      @NonNull String message, @NonNull String taxType) {
    return new ActionPaymentDetailsViaUpiToUpiStatus(message, taxType);
  }

  @SuppressWarnings("unchecked")
  public static class ActionPaymentDetailsViaUpiToUpiStatus implements NavDirections {
    /** Keys are the ones UpiStatusArgs reads. */
    private final HashMap arguments = new HashMap();

    /**
     * Java callers are not stopped by the NonNull annotation, so these checks are the real guard;
     * message is checked and stored before taxType.
     */
    private ActionPaymentDetailsViaUpiToUpiStatus(
        @NonNull String message, @NonNull String taxType) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("message", message);
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("taxType", taxType);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that changes it does not touch the stored
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      }
      if (arguments.containsKey("taxType")) {
        __result.putString("taxType", (String) arguments.get("taxType"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentDetailsViaUpi_to_upiStatus;
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    public String getTaxType() {
      return (String) arguments.get("taxType");
    }

    @Override
    public String toString() {
      return "ActionPaymentDetailsViaUpiToUpiStatus(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + ", taxType=" + getTaxType()
          + "}";
    }
  }
}
