/*
 * Holds only a limit number, fixed at construction.
 */
package tracking;

public final class Tracker {

    public final int limit;

    public Tracker(int limit) {
        this.limit = limit;
    }
}
