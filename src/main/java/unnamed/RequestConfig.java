package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete subclass with value-based equals and hashCode.
 */
@AutoValue
public abstract class RequestConfig {
    public abstract CachePolicy getCachePolicy();

    public abstract Encoder<?> getEncoder();

    public abstract String getKey();

    public abstract DataSource getSource();

    public abstract Transformation getTransform();
}
