/*
 * Gson fills message, response and status from the JSON keys Message, Response and Status; only
 * message and status have getters, so response is set but never read here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse2 {
    @SerializedName("Message")
    private String message;
    @SerializedName("Response")
    private Integer response;
    @SerializedName("Status")
    private Integer status;

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }
}
