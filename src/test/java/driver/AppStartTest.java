/*
 * App start-up, which Robolectric runs before the test body, must copy etemadbar.db into the
 * database path and store DB_VERSION 2.0. It must also leave DatabaseHelper.database open with a
 * State table that has rows.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startCopiesTheBundledDatabaseAndOpensIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof G);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("etemadbar.db").exists());
        // The delta is 0, so the float must equal 2.0 exactly; the default 0 would mean the key
        // was never written.
        assertEquals(2.0f, DatabaseHelper.prefs.getFloat("DB_VERSION", 0), 0);
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT StateName FROM State", null);
        assertTrue(cursor.getCount() > 0);
        cursor.close();
    }
}
