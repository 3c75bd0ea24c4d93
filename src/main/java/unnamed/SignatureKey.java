package unnamed;

/** Tells one load from another of the same model. */
public final class SignatureKey {
    public final Object value;

    public SignatureKey(Object value) {
        this.value = value;
    }
}
