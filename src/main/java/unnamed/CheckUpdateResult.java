/*
 * Holds an update-check response that Gson fills from JSON keys such as Status, Info and MAPP. No
 * constructor or setter here writes the fields, so Gson sets them by reflection. equals, hashCode
 * and toString all cover the same seven fields and treat null as an ordinary value, so two results
 * match when every field is equal or both are null. Only the info part has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CheckUpdateResult {
    @SerializedName("Status")
    private String status;
    @SerializedName("Response")
    private String response;
    @SerializedName("Info")
    private UpdateInfo info;
    @SerializedName("Msg")
    private UpdateMessage msg;
    @SerializedName("Link")
    private String link;
    @SerializedName("MAPP")
    private List<? extends Object> mapp;
    @SerializedName("MAPPM")
    private String mappm;

    /**
     * Intrinsics.areEqual makes a null field equal only another null field; the mapp list compares
     * through its own equals, which for standard lists goes element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckUpdateResult)) {
            return false;
        }
        CheckUpdateResult checkUpdateResult = (CheckUpdateResult) obj;
        if (!Intrinsics.areEqual(this.status, checkUpdateResult.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, checkUpdateResult.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, checkUpdateResult.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, checkUpdateResult.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, checkUpdateResult.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapp, checkUpdateResult.mapp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mappm, checkUpdateResult.mappm)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the seven field hashes in declaration order with the usual multiply-by-31 scheme, a
     * null field counting as 0. With every field null the result is 0; with only mappm set to "a"
     * it is "a".hashCode(), which is 97, because the last field is added without a further
     * multiply.
     */
    @Override
    public final int hashCode() {
        String str = this.status;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.response;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        UpdateInfo updateInfo = this.info;
        int hashCode3 = updateInfo == null ? 0 : updateInfo.hashCode();
        UpdateMessage updateMessage = this.msg;
        int hashCode4 = updateMessage == null ? 0 : updateMessage.hashCode();
        String str3 = this.link;
        int hashCode5 = str3 == null ? 0 : str3.hashCode();
        // A null mapp hashes as 0, as the other fields do, since equals and toString accept it.
        int hashCode6 = this.mapp == null ? 0 : this.mapp.hashCode();
        String str4 = this.mappm;
        int i = 0;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i;
    }

    /**
     * StringBuilder.append writes a null field as the text null, so an empty result prints as
     * CheckUpdateResult(status=null, response=null, ...).
     */
    @Override
    public final String toString() {
        String str = this.status;
        String str2 = this.response;
        UpdateInfo updateInfo = this.info;
        UpdateMessage updateMessage = this.msg;
        String str3 = this.link;
        List<? extends Object> list = this.mapp;
        String str4 = this.mappm;
        StringBuilder m = new StringBuilder("CheckUpdateResult(status=");
        m.append(str);
        m.append(", response=");
        m.append(str2);
        m.append(", info=");
        m.append(updateInfo);
        m.append(", msg=");
        m.append(updateMessage);
        m.append(", link=");
        m.append(str3);
        m.append(", mapp=");
        m.append(list);
        m.append(", mappm=");
        m.append(str4);
        m.append(")");
        return m.toString();
    }

    /**
     * Only accessor here; the other fields are reached only through equals, hashCode and toString.
     */
    public final UpdateInfo getInfo() {
        return this.info;
    }
}
