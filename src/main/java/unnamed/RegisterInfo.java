package unnamed;

import com.google.gson.annotations.SerializedName;

/** The registry's data about the driver, read from the identity check's answer (same keys). */
public final class RegisterInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("fatherName")
    private String fatherName;
    @SerializedName("mobile")
    private String mobile;
    // Who takes a reserved load in RegisterFragment: 1 is another person (ViewToggleListener).
    public transient int optionType;

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMobile() {
        return mobile;
    }
}
