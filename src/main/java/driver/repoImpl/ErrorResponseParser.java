package driver.repoImpl;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkClient;

public final class ErrorResponseParser {

    public final NetworkClient client;

    public ErrorResponseParser(NetworkClient client) {
        this.client = client;
    }

    // Parses a JSON error body into an ErrorResponse
    public final ErrorResponse parseError(String json) {
        Object result = new Gson().fromJson(json, ErrorResponse.class);
        // A null parse result fails this check and is never returned to the caller.
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (ErrorResponse) result;
    }
}
