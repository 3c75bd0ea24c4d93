/*
 * Lets a four-argument function act as an SQLiteDatabase cursor factory by forwarding every
 * newCursor call to it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {

	public final Function4 handler;

	public CursorFactoryAdapter(Function4 handler) {
		this.handler = handler;
	}

	@Override
	public final Cursor newCursor(
		SQLiteDatabase db,
		SQLiteCursorDriver cursorDriver,
		String editTable,
		SQLiteQuery query
	) {
		Function4 function = handler;
		// Fails here if the handler is null.
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		// Whatever the function returns must be a Cursor or null; any other type throws
		// ClassCastException.
		return (Cursor) function.invoke(db, cursorDriver, editTable, query);
	}

}
