/*
 * Declares callback interface a, which takes the SQLiteDatabase it should act on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class qb1 {
    public interface a {
        void a(SQLiteDatabase db);
    }
}
