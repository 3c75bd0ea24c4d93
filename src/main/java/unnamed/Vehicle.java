package unnamed;

/** One row of the Vehicle table. */
public class Vehicle {
    public String smartNumber;
    public String carTag;
    public String carTagSeries;
    public int capacityId;
    public String capacityName;
    public int loaderTypeId;
    public String loaderTypeName;
    public String width;
    public String height;
    public String capacity;
    public String vin;
    public boolean height136;
    public boolean height6;
    public boolean heightCollapse;
    public boolean heightRoll;
    public boolean heightGlass;
    public boolean heightTube;
    public boolean selected;
}
