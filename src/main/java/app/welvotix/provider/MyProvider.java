/*
 * Subclasses the AndroidX FileProvider with an empty body, so it inherits all its behavior.
 */
package app.welvotix.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
