/*
 * Gson model for one redress record keyed by the JSON names ID, RedressID, Description, Operator,
 * SubmitFullTime and RedressPrice; fields missing from the JSON stay null, and only description,
 * operator and submit time have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RedressInfo {

    @SerializedName("ID")
    private String id;

    @SerializedName("RedressID")
    private String redressId;

    @SerializedName("Description")
    private String description;

    @SerializedName("Operator")
    private String operator;

    @SerializedName("SubmitFullTime")
    private String submitFullTime;

    @SerializedName("RedressPrice")
    private String redressPrice;


    public final String getDescription() { return description; }
    public final String getOperator() { return operator; }
    public final String getSubmitFullTime() { return submitFullTime; }
}
