/*
 * Room data access for name rows keyed by work spec id. Inserts go through
 * WorkNameInsertionAdapter inside a transaction, and lookups run a bound SELECT and copy the name
 * column into a list. Both methods must be called off the main thread.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;

public final class WorkNameDao implements WorkNameStore {
    public final RoomDatabase __db;
    public final WorkNameInsertionAdapter __insertionAdapterOfWorkName;

    public WorkNameDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWorkName = new WorkNameInsertionAdapter(database, 1);
    }

    @Override
    public void insert(WorkNameModel workName) {
        // Room throws here if called on the main thread, unless the database allows main-thread
        // queries.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkName.insert(workName);
            // Marking success before endTransaction commits the insert; an exception from insert
            // skips this, so endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ArrayList getNamesByWorkSpecId(String workSpecId) {
        ArrayList arrayList;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        // A null id binds SQL NULL, and work_spec_id=NULL is never true, so the result is an empty
        // list.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        this.__db.assertNotMainThread();
        final Cursor query = this.__db.query(statement, null);
        try {
            // Sized from the cursor's row count; NULL names become null entries.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            // The statement comes from a shared pool and goes back on release, so it must not be
            // used after this.
            statement.release();
        }
    }
}
