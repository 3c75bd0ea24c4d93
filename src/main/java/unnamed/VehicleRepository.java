/*
 * Reads and writes the local Vehicle table through the shared DatabaseHelper.database and looks up
 * vehicle-type codes in VehicleType. fetchVehicles maps each row to a Vehicle, and
 * getSelectedVehicle scans that list. Insert and delete go straight to SQLite.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

/** The Vehicle table, and the vehicle types that the registry's codes name. */
public final class VehicleRepository {
    // Marks a LazyValue that is not computed yet.
    public static final Object A = new Object();

    public static void insertVehicle(ContentValues values) {
        // The keys in values must match the table's columns. SQLiteDatabase.insert reports an
        // error by returning -1 instead of throwing.
        DatabaseHelper.database.insert("Vehicle", null, values);
    }

    public static void deleteBySmartNumber(String smartNumber) {
        // Deletes every row with that smart number, and a number with no row deletes nothing.
        DatabaseHelper.database.delete("Vehicle", "VehicleSmartNumber = ?", new String[]{smartNumber});
    }

    /** The active vehicle, or null when none is. */
    public static Vehicle getSelectedVehicle() {
        // Loads the whole table and then returns the first selected row in query order, so if
        // several rows are selected only the first is returned.
        for (Vehicle vehicle : fetchVehicles()) {
            if (vehicle.selected) {
                return vehicle;
            }
        }
        return null;
    }

    /** The capacity (id) and loader type (title) of a registry vehicle-type code; null if unknown. */
    public static SpinnerItem findById(String code) {
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT CapacityID, LoaderTypeID FROM VehicleType WHERE Code = ?", new String[]{code});
        // Only the first matching row is used. CapacityID goes into id, and the second column,
        // LoaderTypeID, goes into title as text. The text-id constructor sets type to 2.
        SpinnerItem item = cursor.moveToFirst() ? new SpinnerItem(cursor.getString(0), cursor.getString(1)) : null;
        // The cursor is closed in both the found and the not-found case.
        cursor.close();
        return item;
    }

    public static ArrayList<Vehicle> fetchVehicles() {
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT * FROM Vehicle", null);
        // The cursor starts before the first row, so moveToNext visits each row in turn. An empty
        // table gives an empty list.
        while (cursor.moveToNext()) {
            Vehicle vehicle = new Vehicle();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so if
            // any one column is absent the whole fetch fails.
            vehicle.smartNumber = cursor.getString(cursor.getColumnIndexOrThrow("VehicleSmartNumber"));
            vehicle.carTag = cursor.getString(cursor.getColumnIndexOrThrow("CarTag"));
            vehicle.carTagSeries = cursor.getInt(cursor.getColumnIndexOrThrow("CarTagSeries"));
            vehicle.capacityId = cursor.getInt(cursor.getColumnIndexOrThrow("VehicleCapacityID"));
            vehicle.capacityName = cursor.getString(cursor.getColumnIndexOrThrow("VehicleCapacityName"));
            vehicle.loaderTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("VehicleLoaderTypeID"));
            vehicle.loaderTypeName = cursor.getString(cursor.getColumnIndexOrThrow("VehicleLoaderTypeName"));
            vehicle.width = cursor.getFloat(cursor.getColumnIndexOrThrow("Width"));
            vehicle.height = cursor.getFloat(cursor.getColumnIndexOrThrow("Height"));
            vehicle.capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("Capacity"));
            vehicle.vin = cursor.getString(cursor.getColumnIndexOrThrow("Vin"));
            // Only exactly 1 gives true, so a stored 0 or 2 both give false.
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
