package driver.repoImpl;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkClient;

public final class ErrorResponseParser {

    public final NetworkClient client;

    public ErrorResponseParser(NetworkClient client) {
        this.client = client;
    }

    // Parses a JSON error body into an ErrorResponse
    // A body that is not JSON, such as "HTTP 403", gives one with no response text, so the caller
    // falls back to its fixed message
    public final ErrorResponse parseError(String json) {
        try {
            Object result = new Gson().fromJson(json, ErrorResponse.class);
            // A null parse result fails this check and is never returned to the caller.
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
            return (ErrorResponse) result;
        } catch (JsonParseException e) {
            return new ErrorResponse("", null);
        }
    }
}
