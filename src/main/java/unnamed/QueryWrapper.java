/*
 * Carries one SQLiteProgram reference in a final field as a single object.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public final class QueryWrapper {
    public final SQLiteProgram program;

    public QueryWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
