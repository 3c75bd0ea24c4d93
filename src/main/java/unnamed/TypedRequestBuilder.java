/*
 * Glide transition options type that takes its equality and hash from TransitionOptions, with
 * equals also requiring the other object to be of this type.
 */
package unnamed;

import com.bumptech.glide.TransitionOptions;

public final class TypedRequestBuilder<TranscodeType> extends TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedRequestBuilder) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
