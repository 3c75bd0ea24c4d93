/*
 * Holds the settings for one image load. Each setter changes this object and returns it, so calls
 * can be chained. apply combines two option sets into a third without changing either one: other's
 * value wins wherever it differs from the default, and the two boolean flags are ORed.
 */
package unnamed;

/** How an image is loaded: caching, size, transformation and signature. */
public class LoadOptions {
    /**
     * ALL is both the default and the "unset" marker in apply, so a merge cannot switch a strategy
     * back to ALL.
     */
    public CacheStrategy cacheStrategy = CacheStrategy.ALL;
    public boolean useAnimationPool;
    public boolean skipMemoryCache;
    /**
     * A value of -1 means no size override, and apply treats -1 as not set.
     */
    public int width = -1;
    public int height = -1;
    public Transform transformation;
    public SignatureKey signature;

    public LoadOptions cacheStrategy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
        return this;
    }

    public LoadOptions useAnimationPool() {
        this.useAnimationPool = true;
        return this;
    }

    public LoadOptions skipMemoryCache() {
        this.skipMemoryCache = true;
        return this;
    }

    public LoadOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public LoadOptions transform(Transform transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    public LoadOptions signature(SignatureKey signature) {
        this.signature = signature;
        return this;
    }

    /** These options with other's set ones on top. */
    public LoadOptions apply(LoadOptions other) {
        LoadOptions merged = new LoadOptions();
        // If this object has strategy S and other still has ALL, the merged options get S.
        merged.cacheStrategy = other.cacheStrategy != CacheStrategy.ALL ? other.cacheStrategy : cacheStrategy;
        // With OR, merging can turn these flags on but never off.
        merged.useAnimationPool = useAnimationPool || other.useAnimationPool;
        merged.skipMemoryCache = skipMemoryCache || other.skipMemoryCache;
        // Width and height are taken separately. For example, 100x200 merged with override(50, -1)
        // gives 50x200.
        merged.width = other.width != -1 ? other.width : width;
        merged.height = other.height != -1 ? other.height : height;
        merged.transformation = other.transformation != null ? other.transformation : transformation;
        merged.signature = other.signature != null ? other.signature : signature;
        return merged;
    }
}
