/*
 * Holds one HTTP response's status code, Volley headers, content length and body stream exactly as
 * passed. The headers list is kept as given, not copied, and the stream is neither read nor closed
 * here.
 */
package unnamed;

import com.android.volley.Header;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class StreamResponse {
    public final InputStream body;
    public final int contentLength;
    public final List<Header> headers;
    public final int statusCode;

    public StreamResponse(int statusCode, ArrayList headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
