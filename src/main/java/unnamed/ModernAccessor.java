/*
 * Opens a reflected member for access, rethrowing a SecurityException from setAccessible as an
 * IllegalStateException that names the member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            ao.setAccessible(true);
        } catch (SecurityException e) {
            throw new IllegalStateException("Cannot make " + ao + " accessible", e);
        }
    }
}
