/*
 * Base for Kotlin property references: passes receiver, owner class, name and signature to
 * PropertyReference with flags 0.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class ReflectiveCall extends PropertyReference {
    public ReflectiveCall(Object receiver, Class<?> type, String name, String signature) {
        super(receiver, type, name, signature, 0);
    }
}
