// Stand-in for Play services' DataHolder: rows in cursor windows; u maps column names to column indices.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public class DataHolder {
    public int z;
    public CursorWindow[] v;
    public Bundle u;

    /** The window holding a row: all rows are in the first. */
    public int u0(int row) {
        return 0;
    }

    public String t0(int row, int window, String column) {
        return v[window].getString(row, u.getInt(column));
    }

    /** Checks the column exists. */
    public void w0(int row, String column) {
        if (!u.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
    }
}
