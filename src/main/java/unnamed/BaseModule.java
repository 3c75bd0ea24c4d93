package unnamed;

import java.util.Set;

/** A dependency module: the types it supports, its set-up, and the component it builds. */
public abstract class BaseModule {
    public abstract Set<Boolean> getSupportedTypes();

    public abstract void initialize();

    public abstract ServiceComponent createComponent();
}
