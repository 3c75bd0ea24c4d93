/*
 * Gson fills the fields from the JSON keys named in @SerializedName. Only verifyStatus,
 * authStatus, status and name have getters. status is an Integer, so an absent key stays null
 * rather than 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The national registry's answer about a driver; RegisterInfo reads the same keys. */
public final class DriverInfoResponse {
    @SerializedName("verifyStatus")
    private String verifyStatus;
    @SerializedName("authStatus")
    private String authStatus;
    @SerializedName("status")
    private Integer status;
    @SerializedName("name")
    private String name;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("fatherName")
    private String fatherName;
    @SerializedName("mobile")
    private String mobile;

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
