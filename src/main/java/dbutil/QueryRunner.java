package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import db.BoundQuery;
import db.Database;

/**
 * Runs a bound query. Values are bound on the program itself, so NULL can be bound, which
 * rawQuery's string arguments cannot do.
 */
public final class QueryRunner {

    private QueryRunner() {
    }

    public static Cursor query(Database database, BoundQuery query) {
        return database.sqlite.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
