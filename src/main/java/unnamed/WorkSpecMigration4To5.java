/*
 * Room migration from schema version 4 to 5 that adds two non-null integer columns to the workspec
 * table; existing rows receive -1 through the DEFAULT clause.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecMigration4To5 extends Migration {

    /**
     * Shared instance to register with the Room database builder.
     */
    public static final WorkSpecMigration4To5 MIGRATION_4_5 = new WorkSpecMigration4To5(4, 5);

    public WorkSpecMigration4To5(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay`"
                        + " INTEGER NOT NULL DEFAULT -1");
        database.execSQL(
                "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay`"
                        + " INTEGER NOT NULL DEFAULT -1");
    }
}
