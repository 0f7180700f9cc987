package db;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/**
 * SQL with its values, bound by 1-based index; an unbound or null value is bound as NULL.
 */
public final class BoundQuery {

    public final String sql;
    public final String[] args;

    public BoundQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(sql, new String[argCount]);
    }

    public final void bindNull(int index) {
        args[index - 1] = null;
    }

    public final void bindString(int index, String value) {
        args[index - 1] = value;
    }

    // Drops the bound values once the query is done.
    public final void release() {
        Arrays.fill(args, null);
    }

    public final void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
