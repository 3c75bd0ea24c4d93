/*
 * Holds the driver's personal and location fields as public strings with no defaults, so an unset
 * field stays null.
 */
package unnamed;

/** The driver's row of the UserInfo table. */
public class ActionCallback {
    public String firstName;
    public String lastName;
    public String phone;
    public String address;
    public String melliCode;
    public String mobile;
    public String fatherName;
    public String stateName;
    public String stateId;
    public String cityName;
    public String cityId;
    public String imageBase;
}
