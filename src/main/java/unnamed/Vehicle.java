/*
 * A plain record filled by VehicleRepository.fetchVehicles, where each boolean is true only when
 * its integer column equals 1.
 */
package unnamed;

/** One row of the Vehicle table. */
public class Vehicle {
    public String smartNumber;
    public String carTag;
    public int carTagSeries;
    public int capacityId;
    public String capacityName;
    public int loaderTypeId;
    public String loaderTypeName;
    public float width;
    public float height;
    public float capacity;
    public String vin;
    public boolean height136;
    public boolean height6;
    public boolean heightCollapse;
    public boolean heightRoll;
    public boolean heightGlass;
    public boolean heightTube;
    /**
     * getSelectedVehicle returns the first row with this flag set.
     */
    public boolean selected;
}
