package unnamed;

public class ReflectiveProperty extends wz0 implements n40 {
    @Override
    public final hf0 a() {
        y41.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless this object is a zi0.b.
        return ((zi0.b) this).k.getClass().getSimpleName();
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }
}
