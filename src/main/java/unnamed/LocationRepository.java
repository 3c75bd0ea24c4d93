/*
 * Reads the State and City tables of the shared database into lists of id and name pairs, ordered
 * by id. Both queries go through read, which maps column 0 to id and column 1 to name.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/** The provinces (State) and their cities (City) of the app's database. */
public final class LocationRepository {
    public static ArrayList<IdNamePair> getStates() {
        return read("SELECT StateXID, StateName FROM State ORDER BY StateXID", null);
    }

    public static ArrayList<IdNamePair> getCities(String stateId) {
        // stateId is bound as a selection argument, not joined into the SQL text.
        return read("SELECT CityXID, CityName FROM City WHERE StateXID = ? ORDER BY CityXID", new String[]{stateId});
    }

    private static ArrayList<IdNamePair> read(String sql, String[] args) {
        ArrayList<IdNamePair> items = new ArrayList<>();
        Cursor cursor = DatabaseHelper.database.rawQuery(sql, args);
        // A query with no rows gives an empty list, not null.
        while (cursor.moveToNext()) {
            IdNamePair item = new IdNamePair();
            item.id = cursor.getInt(0);
            item.name = cursor.getString(1);
            items.add(item);
        }
        cursor.close();
        return items;
    }
}
