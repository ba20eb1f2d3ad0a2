package app.welvotix;

import android.os.BaseBundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A new Bundle holds its own class's loader. On a device that is the boot class loader, the JVM's
 * null; here it would be Robolectric's sandbox loader, whose fields Gson can't read when the app logs
 * a Bundle with new Gson().toJson(bundle). Registered in robolectric.properties.
 */
@Implements(BaseBundle.class)
public class ShadowBaseBundle {

    @RealObject
    private BaseBundle real;

    @Implementation
    protected void __constructor__(ClassLoader loader, int capacity) {
        Shadow.invokeConstructor(BaseBundle.class, real, ClassParameter.from(ClassLoader.class, loader), ClassParameter.from(int.class, capacity));
        if (loader == null) {
            ReflectionHelpers.setField(real, "mClassLoader", null);
        }
    }
}
