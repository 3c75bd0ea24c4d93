/*
 * Chooses one accessor implementation by platform SDK level when the class loads.
 */
package unnamed;

import android.os.Build;
import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * SDK levels below 9 get LegacyAccessor.
     */
    public static final ReflectionAccessor ACCESSOR =
            Build.VERSION.SDK_INT < 9 ? new LegacyAccessor() : new ModernAccessor();

    public abstract void makeAccessible(AccessibleObject ao);
}
