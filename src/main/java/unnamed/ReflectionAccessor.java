package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * Chosen once at class initialization from AndroidVersion.SDK_INT, with 9 as the cutoff.
     */
    public static final ReflectionAccessor ACCESSOR =
            AndroidVersion.SDK_INT < 9 ? new AccessibleSetter() : new ModernAccessor();

    public abstract void makeAccessible(AccessibleObject ao);
}
