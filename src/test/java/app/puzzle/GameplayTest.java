/*
 * Plays the game through the real AndroidLauncher. TestGame turns taps and drags into touch events
 * and advances the looper in 16 ms frames. play() opens a fresh GameScreen and caches its world,
 * main ball and paddle. Helpers such as aim, only, catchGem and hitBrick then set up one situation
 * directly, and the assertions read gs.state, world counters, shared preferences and the textures
 * a frame draws. As the assertions use them, the states are: 1 waiting to launch, 2 in play, 3
 * paused, 4 the quit prompt, 5 game over, 6 game complete, 7 level complete, 8 next stage, 9 name
 * entry.
 */
package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.TestGame;
import app.assets.SpriteAtlas;
import app.launcher.GameApp;
import app.screens.GameScreen;
import app.screens.MainMenuScreen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Play, through the real AndroidLauncher; game coordinates, y up. The play timers read
 * System.currentTimeMillis, which follows the looper clock only in instrumented packages.
 */
@RunWith(RobolectricTestRunner.class)

public class GameplayTest {
    /**
     * Set by play() or show(). The helpers act on the objects cached from the world at that
     * moment.
     */
    AndroidLauncher app;
    GameApp game;
    GameScreen gs;
    World w;
    Ball ball;
    Paddle p;
    final SpriteAtlas atlas = SpriteAtlas.getInstance();

    /**
     * The game's own preferences file, read directly so tests can check what the game saved.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE);
    }

    static List<Integer> resume() {
        // Returns level, lives and score, with -1 marking a key the game never wrote.
        return Arrays.asList(prefs().getInt("resumeLevel", -1), prefs().getInt("resumeLives", -1), prefs().getInt("resumeScore", -1));
    }

    void play() {
        app = TestGame.start();
        game = app.game;
        show(new GameScreen(game));
    }

    void show(GameScreen screen) {
        // The screen is set before the world is read, and one frame runs so the screen draws
        // before the test acts.
        game.setScreen(screen);
        gs = screen;
        w = gs.gameWorld;
        ball = w.mainBall;
        p = w.paddle;
        TestGame.frames(1);
    }

    /** The main ball in play at x, y, moving along vx, vy. */
    void aim(float x, float y, float vx, float vy) {
        // Forcing state 2 makes the world move the ball on the next frames without a launch tap.
        gs.state = 2;
        ball.moveTo(x, y);
        ball.velocity.set(vx, vy);
    }

    /** Sideways at y 150 the ball bounces between the walls and touches nothing else. */
    void park() { aim(180, 150, 1, 0); }

    /** Switches the brick at x, y on and every other listed brick off. */
    Brick only(int x, int y) {
        // The cell is activated first so it appears in pending, and every other pending brick is
        // then killed. Returns null if no listed brick sits at x, y.
        w.level.activateCell(x, y);
        Brick keep = null;
        for (Brick b : (List<Brick>) w.level.pending) {
            if (b.x == x && b.y == y) keep = b; else b.alive = false;
        }
        return keep;
    }

    /** Sends the ball up into the bottom of a brick at column x 147, row y 386. */
    void hitBrick() {
        // The ball starts 8 below the brick row moving straight up, and two frames are enough to
        // reach the brick.
        aim(163.5f, 378, 0, 1);
        TestGame.frames(2);
    }

    void catchGem(String color) {
        Gem gem = new Gem();
        // The gem is placed 10 above the paddle, so the next frame catches it.
        gem.place(p.centerX, p.paddleY + 10);
        gem.color = color;
        w.gemPool.active.add(gem);
        TestGame.frames(1);
    }

    /** The textures the next frame draws. */
    List<Texture> drawn() {
        List<Texture> drawn = new ArrayList<>();
        // Only the draw(Texture, x, y) overload is recorded, and each call still draws.
        game.renderer = new SpriteBatch() {
            @Override public void draw(Texture t, float x, float y) { drawn.add(t); super.draw(t, x, y); }
        };
        TestGame.frames(1);
        return drawn;
    }

    @Test public void readyScreenWaitsThenTapLaunchesTowardTheTap() {
        play();
        TestGame.frames(5);
        assertEquals(1, gs.state);
        // The ball waits on the paddle at y 105 until a tap.
        assertEquals(105, ball.centerY, 0);
        assertTrue(drawn().containsAll(Arrays.asList(atlas.backTap, atlas.ball, atlas.pipes)));
        TestGame.tap(app, 280, 400);
        assertEquals(2, gs.state);
        // The launch aims at the tap from the ball at (180, 105): dx 100 and dy 295. That makes vx
        // 100 / hypot(100, 295), about 0.32 of unit speed.
        assertEquals(100 / Math.hypot(100, 295), ball.velocity.x, 0.01);
        assertTrue(ball.centerY > 105);
    }

    @Test public void paddleFollowsDragOnlyInPlay() {
        play();
        TestGame.drag(app, 100);
        // In the ready state the drag is ignored, so the paddle stays centred at 180.
        assertEquals(180, p.centerX, 0);
        TestGame.tap(app, 180, 400);
        TestGame.drag(app, 100);
        assertEquals(100, p.centerX, 2);
        // paddleX is the left edge, half of the 75 width to the left of the centre.
        assertEquals(p.centerX - 37.5f, p.paddleX, 0);
    }

    @Test public void wallsAndCeilingReflect() {
        play();
        only(15, 236);
        aim(330, 150, 1, 0);
        TestGame.frames(3);
        assertTrue(ball.velocity.x < 0);
        aim(30, 150, -1, 0);
        TestGame.frames(3);
        assertTrue(ball.velocity.x > 0);
        aim(180, 520, 0, 1);
        TestGame.frames(3);
        assertTrue(ball.velocity.y < 0);
    }

    @Test public void paddleAnglesByOffsetAndEndsCombo() {
        play();
        w.comboCount = 7;
        aim(p.centerX + 20, 112, 0, -1);
        TestGame.frames(3);
        // A hit 20 right of centre sets vx/vy to 20 / 42.5 * 1.5, about 0.71. The paddle touch
        // also resets the combo and counts once in longGameCounter.
        assertEquals(20 / 42.5f * 1.5f, ball.velocity.x / ball.velocity.y, 0.01);
        assertEquals(0, w.comboCount);
        assertEquals(1, w.longGameCounter);
    }

    @Test public void brickHitScoresComboAndGivesLifeAt2000() {
        play();
        Brick b = only(147, 386);
        // A second live brick keeps the level from clearing.
        w.level.activateCell(15, 236);
        w.score = 1999;
        w.comboCount = 4;
        hitBrick();
        assertFalse(b.alive);
        assertTrue(ball.velocity.y < 0);
        // Combo 4 rises to 5 and the hit adds 5, so 1999 becomes 2004. Passing 2000 adds a fourth
        // life.
        assertEquals(2004, w.score);
        assertEquals(4, w.lives);
    }

    @Test public void frozenBrickTakesTenHitsAndScoresNothing() {
        play();
        Brick b = only(147, 386);
        w.level.activateDelayed(147, 386);
        w.level.activateCell(15, 236);
        // Nine hits leave the frozen brick standing and the tenth breaks it; none of the hits
        // scores.
        for (int i = 0; i < 9; i++) hitBrick();
        assertTrue(b.alive);
        hitBrick();
        assertFalse(b.alive);
        assertEquals(0, w.score);
    }

    @Test public void powerBallPassesThroughBricksForTenSeconds() {
        play();
        Brick b = only(147, 386);
        w.level.activateCell(15, 236);
        park();
        // The ball is parked sideways so it stays clear of everything while the gem is caught.
        catchGem("yellow");
        assertTrue(w.powerBallActive);
        hitBrick();
        assertFalse(b.alive);
        // The power ball breaks the brick without bouncing, so vy stays upward.
        assertTrue(ball.velocity.y > 0);
        assertTrue(drawn().contains(atlas.powerball));
        park();
        // Ten seconds later the effect has ended.
        TestGame.waitMs(10_000);
        assertFalse(w.powerBallActive);
    }

    @Test public void blueGemFansOutTwoMoreBalls() {
        play();
        aim(180, 150, 0.6f, 0.8f);
        catchGem("blue");
        Set<Float> xs = new HashSet<>();
        // Velocities are rounded to two places so float noise cannot split the set. The two new
        // balls head off at different angles from the main ball's (0.6, 0.8).
        for (Ball b : (List<Ball>) w.balls) if (b.inPlay && b != ball) xs.add(Math.round(b.velocity.x * 100) / 100f);
        assertEquals(new HashSet<>(Arrays.asList(0.83f, 0.35f)), xs);
    }

    @Test public void laserPaddleShootsForFiveSeconds() {
        play();
        only(15, 236);
        w.level.activateDelayed(147, 251);
        w.level.activateDelayed(180, 251);
        // cellAt(2, 5) is checked at the end: fewer than 10 frozenHitsLeft shows that laser shots
        // reached it.
        Brick b = w.level.cellAt(2, 5);
        park();
        catchGem("purple");
        TestGame.waitMs(1000);
        assertTrue(p.bonusActive && p.firing);
        assertTrue(drawn().contains(atlas.laser));
        TestGame.waitMs(5000);
        assertFalse(p.laserActive);
        // When the five seconds are over, the paddle is back to 75 wide.
        assertEquals(75, p.paddleWidth, 0);
        assertTrue(b.frozenHitsLeft < 10);
    }

    @Test public void wideAndNarrowPaddleStepBackAfterSevenSeconds() {
        play();
        park();
        catchGem("green");
        TestGame.frames(12);
        // Green grows the paddle to 97.5, which is 1.3 times 75, over the twelve frames. Red
        // shrinks it to 52.5, which is 0.7 times 75, and each returns to 75 after seven seconds.
        assertEquals(97.5f, p.paddleWidth, 0);
        assertTrue(drawn().contains(atlas.platform195));
        TestGame.waitMs(7500);
        assertEquals(75, p.paddleWidth, 0);
        assertFalse(p.growing);
        catchGem("red");
        TestGame.frames(12);
        assertEquals(52.5f, p.paddleWidth, 0);
        assertTrue(drawn().contains(atlas.platform105));
        TestGame.waitMs(7500);
        assertEquals(75, p.paddleWidth, 0);
    }

    @Test public void losingEveryBallEndsGameAndOffersHighScoreEntry() {
        play();
        w.score = 50;
        w.lives = 1;
        aim(180, 20, 0, -1);
        // Losing the ball with one life left drops lives to 0 and returns to the ready state, with
        // the ball back on the paddle.
        TestGame.frames(6);
        assertEquals(1, gs.state);
        assertEquals(0, w.lives);
        assertEquals(105, ball.centerY, 0);
        aim(180, 20, 0, -1);
        // Losing again with no lives ends the game, and the saved progress resets to level 1, 3
        // lives and score 0.
        TestGame.frames(6);
        assertEquals(5, gs.state);
        assertEquals(Arrays.asList(1, 3, 0), resume());
        assertTrue(drawn().containsAll(Arrays.asList(atlas.gameOverScreen, atlas.saveScore)));
        // The tap on the saveScore area opens name entry, and the score is already in the table as
        // score1.
        TestGame.tap(app, 180, 180);
        assertEquals(9, gs.state);
        assertEquals(50, prefs().getInt("score1", 0));
    }

    @Test public void clearedLevelShowsCompleteThenNextLevelAndSavesResume() {
        play();
        only(147, 386);
        w.score = 10;
        // Breaking the last brick at combo 0 adds 1, so the score saved with level 2 is 11.
        hitBrick();
        assertEquals(7, gs.state);
        assertEquals(2, w.levelNumber);
        assertEquals(Arrays.asList(2, 3, 11), resume());
        assertTrue(drawn().contains(atlas.levelCompleteScreen));
        // Tapping moves on to the ready state with the next level's bricks loaded.
        TestGame.tap(app, 180, 300);
        assertEquals(1, gs.state);
        assertFalse(w.level.pending.isEmpty());
    }

    @Test public void soundToggleInPauseKeepsTheSavedLevel() {
        play();
        // advanceLevel saves level 2. The taps below continue, launch, pause and toggle sound, and
        // none of them overwrites the saved level.
        w.advanceLevel();
        TestGame.tap(app, 180, 300);
        TestGame.tap(app, 180, 400);
        TestGame.tap(app, 319, 20);
        TestGame.tap(app, 230, 217);
        assertEquals(2, (int) resume().get(0));
    }

    @Test public void levelNineteenUnlocksStageThenMilestoneAndSixtyEnds() {
        app = TestGame.start();
        game = app.game;
        // Opens directly at level 19.
        show(new GameScreen(game, 19, 0, 3));
        w.advanceLevel();
        // Leaving level 19 sets the unlock flag, and the next tap shows the next-stage screen
        // before play resumes.
        assertTrue(prefs().getBoolean("stagetwentyfiveunlocked", false));
        TestGame.tap(app, 180, 300);
        assertEquals(8, gs.state);
        assertTrue(drawn().contains(atlas.nextStageScreen));
        TestGame.tap(app, 180, 300);
        assertEquals(1, gs.state);
        // Setting level 60 and advancing reaches the game-complete state and resets the saved
        // progress.
        w.levelNumber = 60;
        w.advanceLevel();
        assertEquals(6, gs.state);
        assertEquals(Arrays.asList(1, 3, 0), resume());
        assertTrue(drawn().containsAll(Arrays.asList(atlas.gameCompleteScreen, atlas.brickStrip)));
    }

    @Test public void pauseFreezesPlayAndResumeRebasesTimers() {
        play();
        park();
        catchGem("green");
        // Pausing during the grow effect: ten seconds spent paused leave the ball where it was.
        TestGame.tap(app, 319, 20);
        assertEquals(3, gs.state);
        float x = ball.centerX;
        TestGame.waitMs(10_000);
        assertEquals(x, ball.centerX, 0);
        assertTrue(drawn().containsAll(Arrays.asList(atlas.black, atlas.pauseMenu, atlas.on)));
        // After resuming, the effect's timer is shifted by the time spent paused, so the paddle is
        // still growing and reaches 97.5.
        TestGame.tap(app, 180, 328);
        assertEquals(2, gs.state);
        TestGame.frames(12);
        assertTrue(p.growing);
        assertEquals(97.5f, p.paddleWidth, 0);
    }

    @Test public void backAndAppPausePauseThenSoundAndQuit() {
        // The test keeps its own controller so it can pause and resume the activity.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        app = controller.get();
        game = app.game;
        TestGame.frames(2);
        show(new GameScreen(game));
        TestGame.tap(app, 180, 400);
        // Back during play pauses the game.
        TestGame.back(app);
        assertEquals(3, gs.state);
        // The sound button in the pause menu saves soundEnabled as false, and the drawn icon
        // switches to off.
        TestGame.tap(app, 230, 217);
        assertFalse(prefs().getBoolean("soundEnabled", true));
        assertTrue(drawn().contains(atlas.off));
        TestGame.tap(app, 180, 328);
        assertEquals(2, gs.state);
        // Pausing the activity also pauses the game.
        controller.pause();
        assertEquals(3, gs.state);
        controller.resume();
        // From the pause menu, (180, 268) opens the quit prompt and (180, 328) confirms, which
        // returns to the main menu.
        TestGame.tap(app, 180, 268);
        assertEquals(4, gs.state);
        assertTrue(drawn().contains(atlas.quittingMenu));
        TestGame.tap(app, 180, 328);
        assertEquals(MainMenuScreen.class, game.screen.getClass());
    }

    @Test public void typedNameIsSavedIntoTableAndCheatEnablesLevelSkip() {
        // Seeds a top entry of 500, so the new score of 600 must push it down.
        prefs().edit().putInt("score1", 500).putString("name1", "AAA").apply();
        play();
        w.score = 600;
        gs.state = 5;
        TestGame.tap(app, 180, 180);
        assertEquals(9, gs.state);
        Set<Boolean> blink = new HashSet<>();
        // Over 1.2 seconds, the cursor is seen both shown and hidden.
        for (int i = 0; i < 12; i++) {
            TestGame.waitMs(100);
            blink.add(gs.cursorVisible);
        }
        assertEquals(2, blink.size());
        // Q, backspace, E X E D I M, space, backspace, F
        float[][] keys = {{18, 322}, {306, 250}, {90, 322}, {54, 250}, {90, 322}, {108, 286}, {270, 322}, {234, 250},
                {162, 214}, {306, 250}, {144, 286}};
        // Tapping the keys at their game coordinates types the name, and the backspaces remove the
        // Q and the space.
        for (float[] k : keys) TestGame.tap(app, k[0], k[1]);
        // (180, 47) submits the name. The new entry takes slot 1, the old one moves to slot 2, and
        // the main menu opens.
        TestGame.tap(app, 180, 47);
        assertEquals(Arrays.asList("EXEDIMF", "AAA"), Arrays.asList(prefs().getString("name1", ""), prefs().getString("name2", "")));
        assertEquals(Arrays.asList(600, 500), Arrays.asList(prefs().getInt("score1", 0), prefs().getInt("score2", 0)));
        assertTrue(game.ready);
        assertEquals(MainMenuScreen.class, game.screen.getClass());
        int count = game.frameCount;
        show(new GameScreen(game));
        // Frames keep rendering after the return to the menu.
        assertTrue(game.frameCount > count);
        TestGame.tap(app, 180, 400);
        TestGame.tap(app, 319, 20);
        // With that name saved, tapping (90, 100) in the pause menu skips straight to level
        // complete for level 2.
        TestGame.tap(app, 90, 100);
        assertEquals(7, gs.state);
        assertEquals(2, w.levelNumber);
    }
}
