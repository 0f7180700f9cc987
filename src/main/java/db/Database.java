package db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The work database: work specs with their state, and which spec waits on which.
 */
public final class Database {

    public final SQLiteDatabase sqlite;

    public Database(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
        sqlite.execSQL("CREATE TABLE IF NOT EXISTS workspec(id TEXT PRIMARY KEY, state INTEGER)");
        sqlite.execSQL("CREATE TABLE IF NOT EXISTS dependency(work_spec_id TEXT, prerequisite_id TEXT)");
    }

    public final void checkAccess() {
        if (!sqlite.isOpen()) {
            throw new IllegalStateException("Cannot access a closed database");
        }
    }
}
