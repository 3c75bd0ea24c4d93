/*
 * Gson reads Status into code, which stays zero when Status is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AddSpecialServicesResponse {
    @SerializedName("Status")
    private int code;

    public int code() {
        return code;
    }
}
