package unnamed;

/**
 * Passes receiver, declaring type, member name and signature unchanged to the superclass.
 */
public abstract class ReflectiveCall extends wz0 {
    public ReflectiveCall(Object receiver, Class<?> type, String name, String signature) {
        super(receiver, type, name, signature);
    }
}
