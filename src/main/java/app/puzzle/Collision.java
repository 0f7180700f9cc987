/*
 * Holds one hit result; a fresh one is a miss at -1000,-1000.
 */
package app.puzzle;

public final class Collision {
    public float x = -1000;
    public float y = -1000;
    public int type = 1;
    public boolean missed = true;
    public Brick brick = null;
}
