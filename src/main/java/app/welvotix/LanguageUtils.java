/*
 * Switches the app's language by changing both the process-wide default Locale and the
 * Configuration of the given context's Resources.
 */
package app.welvotix;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies a language (ISO 639-1 code) to the app's resources.
 */
public class LanguageUtils {

    public static void setLocale(Context context, String language) {
        // A null or empty code returns early and leaves the current locale and resources
        // untouched.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
