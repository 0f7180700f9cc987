package app.puzzle;

public final class GameState {
    public float paddleWidth;
    public float paddleBaseY;
    public float paddleMinX;
    public float paddleX;
    public float paddleY;

    public long pauseStart = 0;
    public boolean paused = false;
    public long lastTick = 0;
    public long totalPaused = 0;
    public boolean ballLost = false;
    public long lastHit = 0;
    public long lastBonus = 0;
    public boolean wallHit = false;

    public boolean tutorialShown = false;
    public boolean bonusActive = false;
    public boolean powerActive = false;
    public long streak = 0;
    public long bestStreak = 0;

    public final World world;

    public GameState(World world) {
        this.world = world;
        paddleWidth = 75F;
        paddleBaseY = 180F;
        paddleMinX = 90F;
        // Centres the paddle on paddleBaseY: 180 - 75/2 = 142.5.
        paddleX = paddleBaseY - paddleWidth / 2;
        paddleY = 90F - 10;
    }

    /**
     * Changes the width by x, not the position, then re-centres: x=10 gives width 85 and paddleX
     * 137.5.
     */
    public void movePaddle(float x) {
        paddleWidth += x;
        paddleX = paddleBaseY - paddleWidth / 2;
    }

    /**
     * Mirrors the constructor and also clears bestStreak.
     */
    public void reset() {

        paddleWidth = 75F;
        paddleBaseY = 180F;
        paddleMinX = 90F;
        paddleX = paddleBaseY - paddleWidth / 2;
        paddleY = 90F - 10;

        pauseStart = 0;
        paused = false;
        lastTick = 0;
        totalPaused = 0;
        ballLost = false;
        lastHit = 0;
        lastBonus = 0;
        wallHit = false;

        tutorialShown = false;
        bonusActive = false;
        powerActive = false;
        streak = 0;
        bestStreak = 0;
    }
}
