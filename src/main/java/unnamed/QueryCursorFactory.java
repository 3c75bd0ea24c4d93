/*
 * Cursor factory that hands each compiled SQLiteQuery, wrapped in a QueryWrapper, to the stored
 * consumer. It then builds an ordinary SQLiteCursor from the same driver, table name and query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryConsumer query;

    public QueryCursorFactory(QueryConsumer query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        QueryConsumer query = this.query;
        Intrinsics.checkNotNullParameter(query, "$query");
        // A null query fails here, before the consumer sees it.
        Intrinsics.checkNotNull(sQLiteQuery);
        // The consumer runs before the cursor exists, so whatever it does to the query is in place
        // when the cursor first reads.
        query.consume(new QueryWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
