/*
 * Holds the state of one play session: balls, paddle, board, spark and gem pools, score, lives,
 * level and achievement tracking. Both constructors set level, lives and score, then call
 * initLevel, which builds that level's objects and saves the three values under resume keys.
 * advanceLevel runs after a board clear to grant unlocks and achievements, reload the board and
 * set the host screen's state. Brick hits in ObjectPool.update call bumpCombo then addScore, and
 * Brick.destroy, onPaddleHit and resetRound all share longGameCounter.
 */
package app.puzzle;

import android.content.Context;

import app.norrelia.AdHelper;
import app.norrelia.GameBoardHelper;
import app.assets.SoundController;
import app.core.App;
import app.launcher.BackgroundTask;
import app.platform.Platform;
import app.screens.GameScreen;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.util.ArrayList;
import java.util.Iterator;

public final class World {
    /**
     * Only mainBall starts in play; the four spares are created at 0,0 and out of play.
     */
    public Ball mainBall, spareBallA, spareBallB, spareBallC, spareBallD;
    public int levelNumber;
    public final ArrayList balls = new ArrayList();
    public int score;
    public int lives;
    public int longGameCounter = 0;
    public final AdHelper prefs;
    public boolean powerBallActive = false;
    public long powerBallStart = 0;
    public long powerBallElapsed = 0;
    public boolean caughtExtraBalls = false;
    public boolean caughtPowerBall = false;
    public boolean caughtWidePaddle = false;
    public boolean caughtLaser = false;
    /**
     * Counts consecutive levels cleared with none of the four caught flags set; any pickup resets
     * it to 0.
     */
    public int abstinenceStreak = 0;
    public long levelStartMs; //wall clock ms when level started
    public int comboCount; //Increased by one (max 10) by bumpCombo, added to score
    public GameBoardHelper physics;
    /*State information*/
    public PuzzleBoard level;
    public Paddle paddle;
    public ObjectPool shotPool, gemPool;

    public final GameScreen host;

    public World(GameScreen host) {
        this.host = host;
        final Context context = App.instance;
        // Resume values and stage unlocks are kept in this private shared-preferences file.
        prefs = new AdHelper(context.getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE));
        levelNumber = 1;
        lives = 3;
        score = 0;
        initLevel();
    }

    /**
     * Brick.destroy sets the counter back to 0, so the achievement needs ten calls with no brick
     * cleared between them. It fires only on reaching exactly 10.
     */
    public void onPaddleHit() {
        longGameCounter++;
        App.instance.log("World", "increaseLongGameCounter(): mLongGameCounter = " + longGameCounter);
        if (longGameCounter == 10) {
            //achievement_the_long_game
            host.game.launcher.unlockAchievement("achievement_the_long_game");
        }
    }

    public void bumpCombo() {
        if (comboCount < 10) {
            comboCount++;
        }
    }

    public void initLevel() {
        paddle = new Paddle(this);
        // Each Ball adds itself to balls, which is not cleared here, so every call appends five
        // more.
        mainBall = new Ball(180, 100F + 5, this, 1);
        spareBallA = new Ball(0, 0, this, 2);
        spareBallB = new Ball(0, 0, this, 3);
        spareBallC = new Ball(0, 0, this, 4);
        spareBallD = new Ball(0, 0, this, 5);
        mainBall.inPlay = true;
        // Speed tiers are 375 for levels 1-20, 412.5 for 21-40 and 450.00003 for 41-60; above 60
        // no branch applies and the previous value stays.
        if (levelNumber <= 20) {
            Ball.speed = 375F;
        } else if (levelNumber <= 40) {
            Ball.speed = 412.5F;
        } else if (levelNumber <= 60) {
            Ball.speed = 450.00003F;
        }
        comboCount = 0;
        levelStartMs = System.currentTimeMillis();
        level = new PuzzleBoard(this);
        level.loadLayout(levelNumber);
        physics = new GameBoardHelper(this);
        shotPool = new ObjectPool(this, 0);
        gemPool = new ObjectPool(this, 1);
        final AndroidLauncher launcher = (AndroidLauncher) host.game.launcher;
        launcher.log("AndroidLauncher", "loadAchievementData()");
        new BackgroundTask(launcher, 0).execute(new String[]{""});
        {
            // Records level, lives and score under the resume keys each time a level starts.
            prefs.putIntPref(levelNumber, "resumeLevel");
            prefs.putIntPref(lives, "resumeLives");
            prefs.putIntPref(score, "resumeScore");
            prefs.commitEditor();
        }
    }

    public void advanceLevel() {
        //Full clear - award stuff
        Iterator iterator = level.pending.iterator();
        // Marks every still-pending brick dead and empties the set before any award is checked.
        while (iterator.hasNext()) {
            Brick brick = (Brick) iterator.next();
            brick.alive = false;
            iterator.remove();
        }
        // Clearing level 60 resets the resume values to level 1, 3 lives and 0 score, sets state 6
        // and returns early, so levelNumber is not increased.
        if (levelNumber == 60) {
            //Setup for restart
            {
                prefs.putIntPref(1, "resumeLevel");
                prefs.putIntPref(3, "resumeLives");
                prefs.putIntPref(0, "resumeScore");
                prefs.commitEditor();
            }
            //achievement_master_brickbreaker
            host.game.launcher.unlockAchievement("achievement_master_brickbreaker");
            this.host.state = 6;
            return;
        }

        // Uses the level just cleared, so finishing 4 sets the stage-five flag, 9 stage ten, 19
        // stage twenty-five and 39 stage fifty.
        if (levelNumber == 4) {
            prefs.putBooleanPref("stagefiveunlocked", true);
            prefs.commitEditor();
        } else if (levelNumber == 9) {
            prefs.putBooleanPref("stagetenunlocked", true);
            prefs.commitEditor();
        } else if (levelNumber == 19) {
            prefs.putBooleanPref("stagetwentyfiveunlocked", true);
            prefs.commitEditor();
        } else if (levelNumber == 39) {
            prefs.putBooleanPref("stagefiftyunlocked", true);
            prefs.commitEditor();
        }

        //Level achievements
        if (levelNumber == 5) {
            //achievement_rookie
            host.game.launcher.unlockAchievement("achievement_rookie");
        } else if (levelNumber == 10) {
            //achievement_decathlon
            host.game.launcher.unlockAchievement("achievement_decathlon");
        } else if (levelNumber == 20) {
            //achievement_the_score
            host.game.launcher.unlockAchievement("achievement_the_score");
        } else if (levelNumber == 40) {
            //achievement_you_play_this_game_too_much...
            host.game.launcher.unlockAchievement("achievement_you_play_this_game_too_much...");
        }

        //Track purity streak
        if (!caughtExtraBalls && !caughtPowerBall && !caughtWidePaddle && !caughtLaser) {
            // Every clear without any of the four pickups grants the single-clear award. The fifth
            // such clear in a row also grants the x5 award, firing only at exactly 5.
            host.game.launcher.unlockAchievement("achievement_abstinence");
            abstinenceStreak++;
            if (abstinenceStreak == 5) {
                host.game.launcher.unlockAchievement("achievement_abstinence_x5");
            }
        } else {
            abstinenceStreak = 0;
        }

        //Check minute-man achievement
        if ((System.currentTimeMillis() - levelStartMs) < 60000L) {
            //achievement_minute_man
            host.game.launcher.unlockAchievement("achievement_minute_man");
        }

        // All awards above read the level just finished. The minute check uses wall time since
        // levelStartMs, so a clear at 59999 ms qualifies and one at 60000 does not.
        levelNumber++;

        // Resets run before loadLayout, so the new board starts with the main ball at its start
        // point, a default paddle and empty pools.
        resetMainBall();
        paddle.reset();
        recycleGems();
        recycleShots();
        resetRound();
        // Returning combo to 0 makes the next level's first brick score 1.
        comboCount = 0;
        Iterator iterator1 = level.pending.iterator();
        while (iterator1.hasNext()) {
            Brick brick = (Brick) iterator1.next();
            brick.alive = false;
            iterator1.remove();
        }
        level.loadLayout(levelNumber);
        if (levelNumber <= 20) {
            Ball.speed = 375F;
        } else if (levelNumber <= 40) {
            Ball.speed = 412.5F;
        } else if (levelNumber <= 60) {
            Ball.speed = 450.00003F;
        }
        // In the code here the caught flags are cleared only in this method, so the purity check
        // covers one level at a time.
        caughtExtraBalls = false;
        caughtPowerBall = false;
        caughtWidePaddle = false;
        caughtLaser = false;
        levelStartMs = System.currentTimeMillis();
        {
            prefs.putIntPref(levelNumber, "resumeLevel");
            prefs.putIntPref(lives, "resumeLives");
            prefs.putIntPref(score, "resumeScore");
            prefs.commitEditor();
        }
        // The sound plays when the soundEnabled setting is true or has not been stored yet.
        if (SoundController.instance.settings.getBooleanPref("soundEnabled", true)) {
            SoundController.instance.pickupSound.play();
        }
        host.state = 7;
    }

    /**
     * The main ball goes back to 180,105 with its corner at 175,100 and in play. Spare balls are
     * only taken out of play, not moved.
     */
    public void resetMainBall() {
        mainBall.centerX = 180;
        mainBall.centerY = 100F + 5;
        mainBall.cornerX = mainBall.centerX - 5;
        mainBall.cornerY = mainBall.centerY - 5;
        mainBall.inPlay = true;
        spareBallA.inPlay = false;
        spareBallB.inPlay = false;
        spareBallC.inPlay = false;
        spareBallD.inPlay = false;
    }

    public void recycleShots() {
        ObjectPool pool = shotPool;
        Iterator iterator = pool.active.iterator();
        while (iterator.hasNext()) {
            Spark shot = (Spark) iterator.next();
            // Positions are zeroed before pooling. active is cleared after the loop rather than
            // emptied item by item.
            shot.posX = shot.posY = shot.cornerX = shot.cornerY = 0;
            pool.pool.add(shot);
        }
        pool.active.clear();
    }

    public void recycleGems() {
        ObjectPool pool = gemPool;
        Iterator iterator = pool.active.iterator();
        while (iterator.hasNext()) {
            Gem gem = (Gem) iterator.next();
            // The colour is left as it is, because place picks a new one on reuse.
            gem.centerX = gem.centerY = gem.cornerX = gem.cornerY = 0;
            pool.pool.add(gem);
        }
        pool.active.clear();
    }

    public void resetRound() {
        // Turns off every paddle mode and the power ball.
        paddle.growing = false;
        paddle.shrinking = false;
        paddle.laserActive = false;
        paddle.transforming = false;
        paddle.bonusActive = false;
        powerBallActive = false;
        paddle.paddleWidth = 75F;
        // Width returns to 75, re-centred on the current centerX.
        paddle.paddleX = paddle.centerX - (75F / 2);
        longGameCounter = 0;
    }

    public void addScore() {
        int prev = score;
        score += comboCount;
        // A life is added whenever the score crosses a multiple of 2000. For example, prev 1995
        // plus combo 5 gives 2000, and 1995/2000 = 0 differs from 2000/2000 = 1. Because the combo
        // is at most 10, one call crosses at most one boundary.
        if (prev / 2000 != score / 2000) {
            lives++;
            final Platform launcher = host.game.launcher;
            // Both life achievements are checked only on the call that gains a life.
            if (lives > 3) {
                //achievement_quit_while_youre_ahead
                launcher.unlockAchievement("achievement_quit_while_youre_ahead");
            }
            if (lives >= 9) {
                //achievement_feline
                launcher.unlockAchievement("achievement_feline");
            }
        }
        // Each score award fires only on the call that crosses its threshold, since prev must be
        // below it and score at or above it.
        final Platform launcher = host.game.launcher;
        //check achievements
        if (prev < 2000 && score >= 2000) {
            //achievement_2000_points
            launcher.unlockAchievement("achievement_2000_points");
        }
        if (prev < 5000 && score >= 5000) {
            //achievement_5000_points
            launcher.unlockAchievement("achievement_5000_points");
        }
        if (prev < 10000 && score >= 10000) {
            //achievement_10000_points
            launcher.unlockAchievement("achievement_10000_points");
        }
        if (prev < 15000 && score >= 15000) {
            //achievement_15000_points
            launcher.unlockAchievement("achievement_15000_points");
        }
        if (prev < 20000 && score >= 20000) {
            //achievement_20000_points
            launcher.unlockAchievement("achievement_20000_points");
        }
    }

    public World(GameScreen host, int currentLevel, int currentScore, int currentLives) {
        this.host = host;
        final Context context = App.instance;
        prefs = new AdHelper(context.getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE));
        levelNumber = currentLevel;
        lives = currentLives;
        score = currentScore;
        // A level of 0 is treated as no saved game and replaced by level 1, 3 lives and 0 score.
        if (levelNumber == 0) {
            levelNumber = 1;
            lives = 3;
            score = 0;
        }
        initLevel();
    }
}
