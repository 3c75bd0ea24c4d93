/*
 * Gson model for a JSON object's Status integer, compared by value. status stays null when the key
 * is absent; two null statuses are equal through Intrinsics.areEqual and hash to 0, and toString
 * then shows "status=null".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class
ResultEmpty {
    @SerializedName("Status")
    private Integer status;

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultEmpty)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.status, ((ResultEmpty) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultEmpty(status=" + this.status + ")";
    }
}
