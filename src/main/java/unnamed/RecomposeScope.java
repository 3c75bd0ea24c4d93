package unnamed;

/** A part of a composition that can be asked to compose again. */
public interface RecomposeScope {
    void invalidate();
}
