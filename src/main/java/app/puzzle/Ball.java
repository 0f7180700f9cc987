/*
 * Keeps a ball's position in two forms, a centre and a corner 5 less on each axis, which the
 * constructor and moveTo keep in step. Each new Ball adds itself to the world's balls list. A
 * single static speed is shared by every ball, and normalize rescales a vector in place to length
 * 1.
 */
package app.puzzle;

import app.core.App;
import com.badlogic.gdx.math.Vector2;

public final class Ball {
    public final int index;
    public float centerX, centerY;
    public float cornerX, cornerY;
    public Vector2 velocity;
    public boolean inPlay = false;
    /**
     * Static, so the per-level tier that World sets applies to all balls at once.
     */
    public static float speed = 375F;

    public Ball(float x, float y, World world, int i) {
        this.index = i;
        velocity = new Vector2(0, 0);
        centerX = x;
        centerY = y;
        //Corner is offset from the centre by 5
        cornerX = centerX - 5;
        cornerY = centerY - 5;
        //Register with world
        world.balls.add(this);
    }

    public static void normalize(Vector2 vector) {
        //1st get length of vector
        float x = vector.x, y = vector.y;
        float length = (float) Math.sqrt(x * x + y * y);
        //2nd divide by length
        vector.x /= length;
        vector.y /= length;
    }

    public void log(String msg) {
        App.instance.log("Ball " + index, msg);
    }

    public void moveTo(float x, float y) {
        centerX = x;
        centerY = y;
        cornerX = centerX - 5;
        cornerY = centerY - 5;
    }
}
