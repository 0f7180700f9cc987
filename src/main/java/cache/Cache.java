/*
 * Holds only a capacity number, fixed at construction.
 */
package cache;

public final class Cache {

    public final int capacity;

    public Cache(int capacity) {
        this.capacity = capacity;
    }
}
