/*
 * Makes a reflected field, method or constructor accessible by calling setAccessible(true) on it
 * directly.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessor extends ReflectionAccessor {
    public LegacyAccessor() {

    }

    @Override
    public void makeAccessible(AccessibleObject o) {
        o.setAccessible(true);
    }
}
