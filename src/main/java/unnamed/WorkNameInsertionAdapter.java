/*
 * Binds a WorkNameModel's name and workSpecId into an INSERT OR IGNORE on the WorkName table, so a
 * row that breaks a uniqueness or key constraint is skipped without an error.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    public WorkNameInsertionAdapter(RoomDatabase database, int type) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Indexes 1 and 2 follow the column order in createQuery, and nulls bind as SQL NULL; an
        // entity of any other type throws ClassCastException.
        WorkNameModel workName = (WorkNameModel) entity;
        String name = workName.name;
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        String workSpecId = workName.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workSpecId);
        }
    }
}
