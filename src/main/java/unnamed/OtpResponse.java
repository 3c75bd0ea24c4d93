package unnamed;

import com.google.gson.annotations.SerializedName;

/** The answer of login and of the code check: a status and its value (a token or a message). */
public final class OtpResponse {
    @SerializedName("Status")
    private String status;
    @SerializedName("Response")
    private String value;

    public String status() {
        return status;
    }

    public String value() {
        return value;
    }
}
