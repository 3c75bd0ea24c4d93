package unnamed;

import com.google.gson.annotations.SerializedName;

/** The common answer of the driver service: a status code and a message. */
public final class ApiResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
