package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/** Reads the Vehicle table. */
public final class VehicleRepository {
    public static ArrayList<Vehicle> fetchVehicles() {
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT * FROM Vehicle", null);
        while (cursor.moveToNext()) {
            Vehicle vehicle = new Vehicle();
            vehicle.smartNumber = cursor.getString(cursor.getColumnIndexOrThrow("VehicleSmartNumber"));
            vehicle.carTag = cursor.getString(cursor.getColumnIndexOrThrow("CarTag"));
            vehicle.carTagSeries = cursor.getString(cursor.getColumnIndexOrThrow("CarTagSeries"));
            vehicle.capacityId = cursor.getInt(cursor.getColumnIndexOrThrow("VehicleCapacityID"));
            vehicle.capacityName = cursor.getString(cursor.getColumnIndexOrThrow("VehicleCapacityName"));
            vehicle.loaderTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("VehicleLoaderTypeID"));
            vehicle.loaderTypeName = cursor.getString(cursor.getColumnIndexOrThrow("VehicleLoaderTypeName"));
            vehicle.width = cursor.getString(cursor.getColumnIndexOrThrow("Width"));
            vehicle.height = cursor.getString(cursor.getColumnIndexOrThrow("Height"));
            vehicle.capacity = cursor.getString(cursor.getColumnIndexOrThrow("Capacity"));
            vehicle.vin = cursor.getString(cursor.getColumnIndexOrThrow("Vin"));
            vehicle.height136 = cursor.getInt(cursor.getColumnIndexOrThrow("Height_136")) == 1;
            vehicle.height6 = cursor.getInt(cursor.getColumnIndexOrThrow("Height_6")) == 1;
            vehicle.heightCollapse = cursor.getInt(cursor.getColumnIndexOrThrow("Height_collapse")) == 1;
            vehicle.heightRoll = cursor.getInt(cursor.getColumnIndexOrThrow("Height_roll")) == 1;
            vehicle.heightGlass = cursor.getInt(cursor.getColumnIndexOrThrow("Height_glass")) == 1;
            vehicle.heightTube = cursor.getInt(cursor.getColumnIndexOrThrow("Height_tube")) == 1;
            vehicle.selected = cursor.getInt(cursor.getColumnIndexOrThrow("Selected")) == 1;
            vehicles.add(vehicle);
        }
        cursor.close();
        return vehicles;
    }
}
