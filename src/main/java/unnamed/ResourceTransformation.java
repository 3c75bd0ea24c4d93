package unnamed;

public interface ResourceTransformation<Z, R> {
    /**
     * Produces a resource of type R from one of type Z, using options.
     */
    u61<R> transform(u61<Z> resource, hv0 options);
}
