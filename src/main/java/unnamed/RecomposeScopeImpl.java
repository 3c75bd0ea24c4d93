package unnamed;

/** A scope that is valid until it is invalidated once. */
public class RecomposeScopeImpl implements RecomposeScope {
    public boolean valid = true;

    public boolean a() {
        return valid;
    }

    @Override
    public void invalidate() {
        valid = false;
    }
}
