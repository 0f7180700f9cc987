/*
 * Holds a brick's cell state. hit counts down a frozen brick's remaining hits and otherwise clears
 * the brick at once. destroy marks it dead, restarts the world's paddle-hit counter, drops it from
 * the board's pending set, and may place a gem from the world's gem pool.
 */
package app.puzzle;

import app.core.App;

public final class Brick {
    public final int x;
    public final int y;
    public int kind;
    /**
     * Copy of kind taken at construction; kind itself stays writable.
     */
    public final int baseKind;
    public boolean alive = false;
    public boolean frozen = false;
    public int frozenHitsLeft = 0;
    public final PuzzleBoard level;

    public Brick(int x, int y, int kind, PuzzleBoard level) {
        this.x = x;
        this.y = y;
        this.kind = kind;
        this.baseKind = kind;
        this.level = level;
    }

    public void hit() {
        if (frozen) {
            frozenHitsLeft--;
            // Destroys only when the count lands exactly on 0, so a brick starting at 3 takes
            // three hits.
            if (frozenHitsLeft == 0) {
                destroy();
            }
        } else {
            destroy();
        }
    }

    public void destroy() {
        alive = false;
        World game = level.game;
        // Clearing any brick restarts the ten-in-a-row count that World.onPaddleHit checks.
        game.longGameCounter = 0;
        App.instance.log("World", "resetLongGameCounter(): mLongGameCounter = " + game.longGameCounter);
        if (level.pending.contains(this)) {
            level.pending.remove(this);
        }
        if (level.game.powerBallActive) {
            return;
        }
        // Frozen stays true after the countdown, so a brick cleared through hit while frozen
        // never reaches the gem roll.
        if (frozen) {
            return;
        }
        //One in five chance to drop a gem
        int roll = level.random.nextInt(5);
        if (roll == 1) {
            ObjectPool gemPool = level.game.gemPool;
            // The gem centre is at x+16, y+7, the truncated halves of 33 and 15.
            float x = this.x + (int) (33 * 0.5f);
            float y = this.y + (int) (15 * 0.5f);
            Gem gem;
            if (!gemPool.pool.isEmpty()) {
                gem = (Gem) gemPool.pool.remove(0);
            } else {
                gem = new Gem();
            }
            gem.place(x, y);
            gemPool.active.add(gem);
        }
    }
}
