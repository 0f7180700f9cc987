package work;

import app.norrelia.WorkKey;

/**
 * The record kept for one running work.
 */
public final class WorkRecord {

    public final WorkKey id;

    public WorkRecord(WorkKey id) {
        this.id = id;
    }
}
