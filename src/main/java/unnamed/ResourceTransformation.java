/*
 * Turns a Glide Resource of Z into one of R, given load Options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public interface ResourceTransformation<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
