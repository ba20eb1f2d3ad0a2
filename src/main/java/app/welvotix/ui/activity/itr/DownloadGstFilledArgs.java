/*
 * Carries the one required "message" string into the download destination. fromBundle rejects a
 * bundle where the key is missing or its value is null, throwing IllegalArgumentException.
 * toBundle writes the value back under the same key.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * In the form the navigation Safe Args plugin generates from
 * res/xml/nav_itr.xml (arguments of downloadGstFilled).
 */
@SuppressWarnings("unchecked")
public class DownloadGstFilledArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, which is why unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only fromBundle creates instances, so every instance holds a non-null "message".
   */
  private DownloadGstFilledArgs() {
  }

  @NonNull
  public static DownloadGstFilledArgs fromBundle(@NonNull Bundle bundle) {
    DownloadGstFilledArgs __result = new DownloadGstFilledArgs();
    // Any parcelable values are unpacked with the app's class loader.
    bundle.setClassLoader(DownloadGstFilledArgs.class.getClassLoader());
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
    return __result;
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by fromBundle.
    if (arguments.containsKey("message")) {
      __result.putString("message", (String) arguments.get("message"));
    }
    return __result;
  }

  @Override
  public String toString() {
    return "DownloadGstFilledArgs{"
        + "message=" + getMessage()
        + "}";
  }
}
