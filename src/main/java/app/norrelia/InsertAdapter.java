package app.norrelia;

import db.Database;

/**
 * Ties a work-dependency helper to the database it writes to.
 */
public final class InsertAdapter {

    public final AdHelper owner;
    public final Database database;
    public final int kind;

    public InsertAdapter(AdHelper owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
