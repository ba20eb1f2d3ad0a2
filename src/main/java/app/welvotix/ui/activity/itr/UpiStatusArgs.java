/*
 * Reads the UPI status screen's arguments out of a Bundle and checks them. fromBundle is the only
 * way to get an instance. It requires both message and taxType to be present and non-null, and
 * otherwise throws IllegalArgumentException. Because of that, the getters never return null on any
 * instance it returns. toBundle writes the same two keys back, so fromBundle(toBundle()) gives
 * equal values.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (arguments of upiStatus).
 */
@SuppressWarnings("unchecked")
public class UpiStatusArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UpiStatusArgs() {
  }

  @NonNull
  public static UpiStatusArgs fromBundle(@NonNull Bundle bundle) {
    UpiStatusArgs __result = new UpiStatusArgs();
    // Set before any value is read, so a Bundle that was parceled unpacks with this app's class
    // loader.
    bundle.setClassLoader(UpiStatusArgs.class.getClassLoader());
    // A key that is present with a null value and a key that is missing are separate errors, and
    // either one stops the screen from getting its arguments.
    if (bundle.containsKey("message")) {
      String message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not "
          + "have an android:defaultValue");
    }
    if (bundle.containsKey("taxType")) {
      String taxType = bundle.getString("taxType");
      if (taxType == null) {
        throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("taxType", taxType);
    } else {
      throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not "
          + "have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  public String getTaxType() {
    return (String) arguments.get("taxType");
  }

  @NonNull
  public Bundle toBundle() {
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
  public String toString() {
    return "UpiStatusArgs{"
        + "message=" + getMessage()
        + ", taxType=" + getTaxType()
        + "}";
  }
}
