/*
 * Gson-mapped envelope with a Response payload and a Status code; only the payload has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ApiEnvelope {
    @SerializedName("Response")
    private ResponsePayload response;
    @SerializedName("Status")
    private Integer status;

    public final ResponsePayload getResponse() {
        return this.response;
    }
}
