/*
 * Keeps the paddle's size, position and the state of its timed grow, shrink and laser effects as
 * public fields that other code reads and writes directly. The constructor and reset give the same
 * start: width 75 centred on x 180. Only changeWidth and reset recompute paddleX from centerX, so
 * code that moves centerX must update paddleX itself.
 */
package app.puzzle;

public final class Paddle {
    public float paddleWidth;
    public float centerX;
    public float centerY;
    public float paddleX;
    public float paddleY;

    /**
     * Each timed effect has a start time, a running flag and an elapsed amount, all cleared by
     * reset.
     */
    public long growStart = 0;
    public boolean growing = false;
    public long growElapsed = 0;
    public long shrinkStart = 0;
    public boolean shrinking = false;
    public long shrinkElapsed = 0;
    public long laserStart = 0;
    public boolean laserActive = false;

    public boolean transforming = false;
    public boolean bonusActive = false;
    public boolean firing = false;
    public long laserElapsed = 0;
    public long lastShotTime = 0;

    public final World world;

    public Paddle(World world) {
        this.world = world;
        paddleWidth = 75F;
        centerX = 180F;
        centerY = 90F;
        // Centres the paddle on centerX: 180 - 75/2 = 142.5.
        paddleX = centerX - paddleWidth / 2;
        // Uses the literal 90, not centerY, giving 80.
        paddleY = 90F - 10;
    }

    /**
     * Changes the width by delta, not the position, then re-centres: delta=10 gives width 85 and
     * paddleX 137.5.
     */
    public void changeWidth(float delta) {
        // Nothing clamps the width, so repeated negative deltas can take it to zero or below.
        paddleWidth += delta;
        paddleX = centerX - paddleWidth / 2;
    }

    /**
     * Mirrors the constructor and also clears lastShotTime.
     */
    public void reset() {

        paddleWidth = 75F;
        centerX = 180F;
        centerY = 90F;
        paddleX = centerX - paddleWidth / 2;
        paddleY = 90F - 10;

        growStart = 0;
        growing = false;
        growElapsed = 0;
        shrinkStart = 0;
        shrinking = false;
        shrinkElapsed = 0;
        laserStart = 0;
        laserActive = false;

        transforming = false;
        bonusActive = false;
        firing = false;
        laserElapsed = 0;
        lastShotTime = 0;
    }
}
