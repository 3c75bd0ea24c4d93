/*
 * Gson model of a nested answer, Data then Company then Name and Phone, each read from the
 * capitalized key in its annotation. Any missing level reads as null, so callers must test each
 * getter in turn.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The cargo owner's company and its phone. */
public final class PhoneResponse {
    @SerializedName("Data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("Company")
        private Company company;

        public Company getCompany() {
            return company;
        }
    }

    public static final class Company {
        @SerializedName("Name")
        private String name;
        @SerializedName("Phone")
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
