package unnamed;

import java.util.regex.Pattern;

/**
 * Response body whose length, media type and source are fixed when it is constructed.
 */
public final class RawResponseBody extends s71 {
    public final uc bodySource;
    public final long length;
    public final String mediaType;

    public RawResponseBody(String mediaType, long length, t31 source) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final un0 contentType() {
        // A null media type yields a null content type; otherwise the type comes from this string.
        String str = this.mediaType;
        if (str != null) {
            Pattern pattern = un0.d;
            return ((un0.a) null).b(str);
        }
        return null;
    }

    @Override
    public final uc source() {
        return this.bodySource;
    }
}
