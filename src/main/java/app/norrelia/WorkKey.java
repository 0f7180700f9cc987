package app.norrelia;

/**
 * Identifies one generation of a work spec. Equal id and generation make equal keys.
 */
public final class WorkKey {

    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WorkKey)) return false;
        WorkKey other = (WorkKey) object;
        return workSpecId.equals(other.workSpecId) && generation == other.generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
