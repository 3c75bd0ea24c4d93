/*
 * OkHttp response body backed by an already open source, with its length and media type string
 * supplied up front.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class RawResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final long length;
    public final String mediaType;

    public RawResponseBody(String mediaType, long length, BufferedSource source) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        String str = this.mediaType;
        // A null media type string gives no content type, and MediaType.parse also returns null
        // for a string it cannot parse.
        if (str != null) {
            return MediaType.parse(str);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }
}
