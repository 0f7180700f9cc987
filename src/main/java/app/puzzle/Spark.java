package app.puzzle;

/**
 * A 5 by 10 laser shot fired from the paddle; the corner is offset from the centre by half its
 * size.
 */
public final class Spark {
    public float posX, posY;
    public float cornerX, cornerY;

    public void place(float x, float y) {
        posX = x;
        posY = y;
        cornerX = x - 2.5f;
        cornerY = y - 5F;
    }
}
