package unnamed;

/** One row of VehicleCapacity or VehicleLoaderType: its id and its name. */
public final class VehicleTypeRecord {
    public int id;
    public String type;
}
