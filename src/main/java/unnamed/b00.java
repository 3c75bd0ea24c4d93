package unnamed;

/**
 * A public interface that declares no methods or constants.
 */
public interface b00 {
}
