/*
 * Wraps a status code and a DriverInfoResponse that Gson reads from the Status and Response keys,
 * with value equality over both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DriverInfoResult {

    /**
     * Both fields start null and stay null when their key is missing, so callers must check
     * getStatus and getResponse before use.
     */
    @SerializedName("Status")
    private Integer status = null;

    @SerializedName("Response")
    private DriverInfoResponse response = null;


    public final DriverInfoResponse getResponse() {
        return response;
    }

    public final Integer getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverInfoResult)) {
            return false;
        }
        DriverInfoResult driverInfoResult = (DriverInfoResult) obj;
        return Intrinsics.areEqual(this.status, driverInfoResult.status) && Intrinsics.areEqual(this.response, driverInfoResult.response);
    }

    @Override
    public final int hashCode() {
        Integer num = this.status;
        int i = 0;
        // Computes 31 times the status hash plus the response hash, with null counting as 0. For
        // example, status 1 with no response gives 31.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        DriverInfoResponse driverInfo = this.response;
        if (driverInfo != null) {
            i = driverInfo.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ResultGetInfoDriver(status=" + this.status + ", response=" + this.response + ')';
    }
}
