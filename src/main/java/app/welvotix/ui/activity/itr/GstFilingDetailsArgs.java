/*
 * Reads three required string arguments, amount, cpin and id, from a navigation bundle and writes
 * them back. fromBundle checks them in that order and throws IllegalArgumentException at the first
 * one that is missing or null. The getters then return values that are known to be non-null.
 * toBundle puts all three back under the same keys, so fromBundle(toBundle()) gives the same
 * values.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (arguments of gstFilingDetails).
 */
@SuppressWarnings("unchecked")
public class GstFilingDetailsArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, hence the unchecked suppression.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle, so all three keys are always present.
   */
  private GstFilingDetailsArgs() {
  }

  @NonNull
  public static GstFilingDetailsArgs fromBundle(@NonNull Bundle bundle) {
    GstFilingDetailsArgs __result = new GstFilingDetailsArgs();
    bundle.setClassLoader(GstFilingDetailsArgs.class.getClassLoader());
    // Example: a bundle holding amount and id but no cpin throws the "cpin" missing error, and id
    // is never read.
    if (bundle.containsKey("amount")) {
      String amount = bundle.getString("amount");
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not "
          + "have an android:defaultValue");
    }
    if (bundle.containsKey("cpin")) {
      String cpin = bundle.getString("cpin");
      if (cpin == null) {
        throw new IllegalArgumentException("Argument \"cpin\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("cpin", cpin);
    } else {
      throw new IllegalArgumentException("Required argument \"cpin\" is missing and does not "
          + "have an android:defaultValue");
    }
    if (bundle.containsKey("id")) {
      String id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was "
            + "passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not "
          + "have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getAmount() {
    // The cast cannot fail, since fromBundle stored a String under this key.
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

  @NonNull
  public Bundle toBundle() {
    // Each containsKey holds for any instance made by fromBundle, so all three keys are written.
    Bundle __result = new Bundle();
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
  public String toString() {
    // Gives, for example, GstFilingDetailsArgs{amount=100, cpin=X, id=7}.
    return "GstFilingDetailsArgs{"
        + "amount=" + getAmount()
        + ", cpin=" + getCpin()
        + ", id=" + getId()
        + "}";
  }
}
