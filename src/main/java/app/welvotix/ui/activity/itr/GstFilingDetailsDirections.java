/*
 * Builds the navigation action that goes from the filing details destination to the download
 * destination carrying a "message" string. The outer class cannot be instantiated and only offers
 * the static factory. The nested class checks the message is not null, stores it and hands it to
 * the navigator as a Bundle along with the action's resource id.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (actions of gstFilingDetails).
 */
public class GstFilingDetailsDirections {
  private GstFilingDetailsDirections() {
  }

  /**
   * Callers go through this factory, since the nested constructor is private.
   */
  @NonNull
  public static GstFilingDetailsToDownloadGstFilled gstFilingDetailsToDownloadGstFilled(
      @NonNull String message) {
    return new GstFilingDetailsToDownloadGstFilled(message);
  }

  @SuppressWarnings("unchecked")
  public static class GstFilingDetailsToDownloadGstFilled implements NavDirections {
    /** Keys are the ones DownloadGstFilledArgs reads. */
    private final HashMap arguments = new HashMap();

    private GstFilingDetailsToDownloadGstFilled(
        @NonNull String message) {
      // @NonNull is not enforced at runtime, so a null from Java code is caught here.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not affect this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigator finds the target destination through this action id.
      return R.id.gstFilingDetails_to_downloadGstFilled;
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public String toString() {
      // Includes the numeric action id, for example
      // GstFilingDetailsToDownloadGstFilled(actionId=123){message=done}.
      return "GstFilingDetailsToDownloadGstFilled(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
