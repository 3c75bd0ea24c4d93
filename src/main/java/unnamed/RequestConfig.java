/*
 * AutoValue type grouping a cache policy, encoder, key, data source and transformation; AutoValue
 * generates the concrete subclass with field-based equals and hashCode.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RequestConfig {
    public abstract DiskCacheStrategy getCachePolicy();

    public abstract Encoder<?> getEncoder();

    public abstract String getKey();

    public abstract DataSource getSource();

    public abstract Transformation getTransform();
}
