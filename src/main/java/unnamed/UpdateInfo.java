/*
 * Gson model of the driver's profile. Each private field is filled from a capitalised JSON key and
 * read through a plain getter. A key missing from the JSON leaves its field null, and every value
 * is kept as a String, including the codes.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The driver's profile as the server knows it. */
public final class UpdateInfo {
    /**
     * Gson sets these fields by reflection, and there are no setters or constructor.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("Family")
    private String family;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Address")
    private String address;
    @SerializedName("MelliCode")
    private String melliCode;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("StateTitle")
    private String stateTitle;
    /**
     * The state and city codes are strings here, so callers must convert them to get numeric ids.
     */
    @SerializedName("StateCode")
    private String stateCode;
    @SerializedName("CityTitle")
    private String cityTitle;
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("Photo")
    private String photo;

    public String getName() { return name; }
    public String getFamily() { return family; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
    public String getMelliCode() { return melliCode; }
    public String getMobile() { return mobile; }
    public String getFatherName() { return fatherName; }
    public String getStateTitle() { return stateTitle; }
    public String getStateCode() { return stateCode; }
    public String getCityTitle() { return cityTitle; }
    public String getCityCode() { return cityCode; }
    public String getPhoto() { return photo; }
}
