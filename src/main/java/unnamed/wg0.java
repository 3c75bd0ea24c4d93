package unnamed;

/** A kind of node that CapabilityFlagsKt counts. */
public interface wg0 {
}
