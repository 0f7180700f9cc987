/*
 * Runs one brick-breaking game session, where the int state, read through BrickType.ordinal, picks
 * what render draws, what onTap does with a touch and what onUpdate advances. In play,
 * updateRunning moves each ball in straight segments, gathers GameBoardHelper hits on the ceiling,
 * walls, nearby bricks and paddle halves, takes the nearest, reflects and repeats; then it steps
 * power-up widths, lasers, level clear, ball loss and falling gems. The World in gameWorld holds
 * the shared play state. A ten-entry table in prefs takes the score when a slot is chosen and the
 * name on confirm, each time shifting lower entries down. pendingAction tells afterInterstitial
 * how to finish a tap that showed an interstitial.
 */
package app.screens;

import app.assets.SoundController;
import app.assets.SpriteAtlas;
import app.launcher.GameApp;
import app.puzzle.Ball;
import app.puzzle.Brick;
import app.puzzle.ObjectPool;
import app.puzzle.Gem;
import app.puzzle.Collision;
import app.puzzle.Paddle;
import app.puzzle.Spark;
import app.puzzle.World;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import app.norrelia.GameBoardHelper;

import app.graphics.Sprite;

import app.core.App;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import tasks.LauncherTask;

import app.types.BrickType;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds on Screen, whose camera, prefs and game fields are used throughout; every draw, tap and
 * update here reads gameWorld and state.
 */
public final class GameScreen extends Screen
{
    /**
     * Holds the level, balls, paddle, gem and shot pools, score, lives and level number; each
     * constructor creates it once and it is never replaced.
     */
    public final World gameWorld;
    /**
     * Raw screen state. Every switch here goes through BrickType.ordinal(state), so a case label
     * is not the raw value; the raw values this class assigns are 1, 2, 3, 4, 5, 8 and 9, and
     * pauseTimers, onDrag and allowsInterstitial compare against the raw value 2 directly.
     */
    public int state;
    /**
     * 0 means nothing is queued, 1 means the main menu follows the interstitial, 2 means play
     * resumes after it; afterInterstitial reads it.
     */
    public int pendingAction = 0;
    
    /**
     * Mirrors the soundEnabled pref for the pause menu's on/off sprite and its toggle; the in-play
     * sounds in updateRunning read the pref under the same key through SoundController instead of
     * this field.
     */
    public boolean soundEnabled;
    /**
     * The ten stored scores, read once at construction into final fields, so they keep the table
     * as it stood before this run; saveHighScore and the name shift in onTap depend on that
     * pre-insert order when they move entries down one place.
     */
    public final int highScore1;
    public final int highScore2;
    public final int highScore3;
    public final int highScore4;
    public final int highScore5;
    public final int highScore6;
    public final int highScore7;
    public final int highScore8;
    public final int highScore9;
    public final int highScore10;
    /**
     * Stored names for slots 1 to 9, snapshotted like the scores; only these nine are needed,
     * since a shift never moves name10 anywhere.
     */
    public final String highName1;
    public final String highName2;
    public final String highName3;
    public final String highName4;
    public final String highName5;
    public final String highName6;
    public final String highName7;
    public final String highName8;
    public final String highName9;
    /**
     * Table position, 1 to 10, picked in the game over or game complete view as the first stored
     * score this run beats; the name confirm reads it later to place the name.
     */
    public int scoreSlot;
    /**
     * Which of the seven name boxes the next key writes, 1 to 7; 8 means all seven are filled, and
     * the cursor sprite is then hidden.
     */
    public int nameCursor;
    /**
     * Time of the last border scroll step in the game complete view; a new step is taken only
     * after more than 100 ms.
     */
    public long borderStepTime;
    /**
     * Downward shift of the two border strips, always one of 0, 17, 34 or 51.
     */
    public int borderOffset;
    /**
     * Starts as seven spaces and is rebuilt from letter1 to letter7 when the name is confirmed.
     */
    public String enteredName;
    /**
     * The seven name boxes; each starts as a space, which getLetterSprite draws blank, and
     * setLetter writes the one nameCursor points to.
     */
    public char letter1;
    public char letter2;
    public char letter3;
    public char letter4;
    public char letter5;
    public char letter6;
    public char letter7;
    /**
     * Seconds gathered toward the next cursor blink; onUpdate toggles cursorVisible each time it
     * passes 0.5.
     */
    public float blinkTimer;
    public boolean cursorVisible;

    /**
     * Starts a new game from a fresh World: the resume prefs are zeroed and committed, then the
     * score table and the sound setting are read from prefs. The name entry fields start as seven
     * blanks and state starts at 1.
     */
    public GameScreen(final GameApp game) {
        super(game);
        // The border clock starts now, so the first scroll step comes more than 100 ms after
        // construction.
        this.borderStepTime = System.currentTimeMillis();
        this.borderOffset = 0;
        this.enteredName = "       ";
        this.letter1 = ' ';
        this.letter2 = ' ';
        this.letter3 = ' ';
        this.letter4 = ' ';
        this.letter5 = ' ';
        this.letter6 = ' ';
        this.letter7 = ' ';
        this.blinkTimer = 0.0f;
        this.cursorVisible = false;
        ((AndroidLauncher)game.launcher).logCrashlytics("AndroidLauncher", "setEnteredGame()");
        this.state = 1;
        this.gameWorld = new World(this);
        // putIntPref takes the value first and the key second, the order used everywhere in this
        // class; the zeroed resume values are committed before the table is read.
        this.prefs.putIntPref(0, "resumeLevel");
        this.prefs.putIntPref(0, "resumeScore");
        this.prefs.putIntPref(0, "resumeLives");
        this.prefs.commitEditor();
        // Missing score keys read as 0, the first argument, so an empty table is beaten by any
        // positive score.
        this.highScore1 = this.prefs.getIntPref(0, "score1");
        this.highScore2 = this.prefs.getIntPref(0, "score2");
        this.highScore3 = this.prefs.getIntPref(0, "score3");
        this.highScore4 = this.prefs.getIntPref(0, "score4");
        this.highScore5 = this.prefs.getIntPref(0, "score5");
        this.highScore6 = this.prefs.getIntPref(0, "score6");
        this.highScore7 = this.prefs.getIntPref(0, "score7");
        this.highScore8 = this.prefs.getIntPref(0, "score8");
        this.highScore9 = this.prefs.getIntPref(0, "score9");
        this.highScore10 = this.prefs.getIntPref(0, "score10");
        this.highName1 = this.prefs.getStringPref("name1");
        this.highName2 = this.prefs.getStringPref("name2");
        this.highName3 = this.prefs.getStringPref("name3");
        this.highName4 = this.prefs.getStringPref("name4");
        this.highName5 = this.prefs.getStringPref("name5");
        this.highName6 = this.prefs.getStringPref("name6");
        this.highName7 = this.prefs.getStringPref("name7");
        this.highName8 = this.prefs.getStringPref("name8");
        this.highName9 = this.prefs.getStringPref("name9");
        this.prefs.getStringPref("name10");
        // With no stored pref, sound starts on.
        this.soundEnabled = this.prefs.getBooleanPref("soundEnabled", true);
    }

    /**
     * Continues from the given level, score and lives. Unlike the other constructor, it leaves the
     * resume prefs as they are.
     */
    public GameScreen(final GameApp game, final int level, final int score, final int lives) {
        // Same field setup as the other constructor, except that the World starts at the given
        // level, score and lives.
        super(game);
        this.borderStepTime = System.currentTimeMillis();
        this.borderOffset = 0;
        this.enteredName = "       ";
        this.letter1 = ' ';
        this.letter2 = ' ';
        this.letter3 = ' ';
        this.letter4 = ' ';
        this.letter5 = ' ';
        this.letter6 = ' ';
        this.letter7 = ' ';
        this.blinkTimer = 0.0f;
        this.cursorVisible = false;
        ((AndroidLauncher)game.launcher).logCrashlytics("AndroidLauncher", "setEnteredGame()");
        this.state = 1;
        this.gameWorld = new World(this, level, score, lives);
        this.highScore1 = this.prefs.getIntPref(0, "score1");
        this.highScore2 = this.prefs.getIntPref(0, "score2");
        this.highScore3 = this.prefs.getIntPref(0, "score3");
        this.highScore4 = this.prefs.getIntPref(0, "score4");
        this.highScore5 = this.prefs.getIntPref(0, "score5");
        this.highScore6 = this.prefs.getIntPref(0, "score6");
        this.highScore7 = this.prefs.getIntPref(0, "score7");
        this.highScore8 = this.prefs.getIntPref(0, "score8");
        this.highScore9 = this.prefs.getIntPref(0, "score9");
        this.highScore10 = this.prefs.getIntPref(0, "score10");
        this.highName1 = this.prefs.getStringPref("name1");
        this.highName2 = this.prefs.getStringPref("name2");
        this.highName3 = this.prefs.getStringPref("name3");
        this.highName4 = this.prefs.getStringPref("name4");
        this.highName5 = this.prefs.getStringPref("name5");
        this.highName6 = this.prefs.getStringPref("name6");
        this.highName7 = this.prefs.getStringPref("name7");
        this.highName8 = this.prefs.getStringPref("name8");
        this.highName9 = this.prefs.getStringPref("name9");
        this.prefs.getStringPref("name10");
        this.soundEnabled = this.prefs.getBooleanPref("soundEnabled", true);
    }
    
    /**
     * Half-open range [from, to). Keys that share an edge, such as Q ending and W starting at x =
     * 36, never both match.
     */
    public static boolean inRange(final float value, final int from, final int to) {
        return from <= value && value < to;
    }
    
    /**
     * Turns the paddle and power ball start times into elapsed durations, so the 5000, 7000 and
     * 10000 ms windows in updateRunning do not run down while paused. It acts only when state is
     * 2, so a second call while already paused leaves the saved durations alone; the pause button,
     * onHide and handleBackButton all come through here.
     */
    public final void pauseTimers() {
        if (this.state == 2) {
            final World world = this.gameWorld;
            final Paddle paddle = world.paddle;
            // Example: grow started at 1000 ms and the pause comes at 4000 ms, so growElapsed is
            // 3000; resuming at 9000 sets growStart to 6000, leaving 4000 of the 7000 ms.
            paddle.growElapsed = System.currentTimeMillis() - paddle.growStart;
            paddle.shrinkElapsed = System.currentTimeMillis() - paddle.shrinkStart;
            paddle.laserElapsed = System.currentTimeMillis() - paddle.laserStart;
            // Elapsed values are taken for all four timers even when that effect is off; the
            // resume branch restores all four the same way.
            world.powerBallElapsed = System.currentTimeMillis() - world.powerBallStart;
            this.state = 3;
        }
    }
    
    // The background changes after level 19 and after level 39
    private Sprite readyBackground() {
        // A null world or level 19 and below gives backTap; levels 20 through 39 give backTap2 and
        // 40 upward backTap3, so level 39 still takes backTap2.
        final World world = this.gameWorld;
        int levelNumber;
        if (world != null && (levelNumber = world.levelNumber) > 19) {
            return levelNumber <= 39 ? SpriteAtlas.getInstance().backTap2 : SpriteAtlas.getInstance().backTap3;
        }
        return SpriteAtlas.getInstance().backTap;
    }
    
    /**
     * Uses the same level thresholds as readyBackground, for the play view and the pause and quit
     * overlays drawn on top of it.
     */
    private Sprite levelBackground() {
        final World world = this.gameWorld;
        int levelNumber;
        if (world != null && (levelNumber = world.levelNumber) > 19) {
            return levelNumber <= 39 ? SpriteAtlas.getInstance().background2 : SpriteAtlas.getInstance().background3;
        }
        return SpriteAtlas.getInstance().background;
    }
    
    /**
     * Each case runs its own batch: camera.update and setProjectionMatrix first so draws land in
     * camera coordinates, begin before any draw and end before returning. Draws go back to front,
     * so the backdrop comes first, shadows before the bricks, balls and paddle, and the pipes
     * frame after them.
     */
    @Override
    public void render(final SpriteBatch renderer) {
        switch (BrickType.ordinal(this.state)) {
            case 0: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                // The launch view draws no pickups or shots, only the board, balls and paddle.
                renderer.draw(readyBackground(), 0.0f, 0.0f);
                this.drawHud(renderer);
                this.drawShadows(renderer);
                this.drawBricks(renderer);
                this.drawBalls(renderer);
                this.drawPaddle(renderer);
                renderer.draw(SpriteAtlas.getInstance().pipes, 0.0f, 0.0f);
                renderer.end();
                return;
            }
            case 1: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(levelBackground(), 0.0f, 0.0f);
                this.drawHud(renderer);
                this.drawShadows(renderer);
                this.drawBricks(renderer);
                this.drawPickups(renderer);
                this.drawShots(renderer);
                this.drawBalls(renderer);
                this.drawPaddle(renderer);
                renderer.draw(SpriteAtlas.getInstance().pipes, 0.0f, 0.0f);
                renderer.end();
                return;
            }
            case 2: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(levelBackground(), 0.0f, 0.0f);
                this.drawHud(renderer);
                this.drawShadows(renderer);
                this.drawBricks(renderer);
                this.drawPickups(renderer);
                this.drawShots(renderer);
                this.drawBalls(renderer);
                this.drawPaddle(renderer);
                renderer.draw(SpriteAtlas.getInstance().pipes, 0.0f, 0.0f);
                // The pause menu goes over the full play view, with the black sprite drawn between
                // them.
                renderer.draw(SpriteAtlas.getInstance().black, 0.0f, 0.0f);
                renderer.draw(SpriteAtlas.getInstance().pauseMenu, 0.0f, 0.0f);
                // The sound indicator is drawn in the tap box that onTap toggles (x 190 to 275, y
                // 207 to 228): the on sprite at x 233, the off sprite at x 190.
                if (this.soundEnabled) {
                    renderer.draw(SpriteAtlas.getInstance().on, 233.0f, 206.0f);
                }
                else {
                    renderer.draw(SpriteAtlas.getInstance().off, 190.0f, 206.0f);
                }
                renderer.end();
                return;
            }
            case 3: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(levelBackground(), 0.0f, 0.0f);
                this.drawHud(renderer);
                this.drawShadows(renderer);
                this.drawBricks(renderer);
                this.drawPickups(renderer);
                this.drawShots(renderer);
                this.drawBalls(renderer);
                this.drawPaddle(renderer);
                renderer.draw(SpriteAtlas.getInstance().pipes, 0.0f, 0.0f);
                renderer.draw(SpriteAtlas.getInstance().black, 0.0f, 0.0f);
                renderer.draw(SpriteAtlas.getInstance().quittingMenu, 0.0f, 0.0f);
                renderer.end();
                return;
            }
            case 4: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(SpriteAtlas.getInstance().gameOverScreen, 0.0f, 0.0f);
                final int score = this.gameWorld.score;
                // The save-score button shows when the score beats at least one of the ten stored
                // scores; onTap runs the same test before it acts on a tap there, so the button
                // and its tap area appear together.
                if (score > this.highScore1 || score > this.highScore2 || score > this.highScore3 || score > this.highScore4 || score > this.highScore5 || score > this.highScore6 || score > this.highScore7 || score > this.highScore8 || score > this.highScore9 || score > this.highScore10) {
                    renderer.draw(SpriteAtlas.getInstance().saveScore, 75.0f, 153.0f);
                }
                renderer.end();
                return;
            }
            case 5: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(SpriteAtlas.getInstance().gameCompleteScreen, 0.0f, 0.0f);
                final int score2 = this.gameWorld.score;
                if (score2 > this.highScore1 || score2 > this.highScore2 || score2 > this.highScore3 || score2 > this.highScore4 || score2 > this.highScore5 || score2 > this.highScore6 || score2 > this.highScore7 || score2 > this.highScore8 || score2 > this.highScore9 || score2 > this.highScore10) {
                    // Same test as the game over view; here the button sits at y 136, the bottom
                    // of onTap's box of y 136 to 193.
                    renderer.draw(SpriteAtlas.getInstance().saveScore, 75.0f, 136.0f);
                }
                // The border scrolls down by borderOffset, which onUpdate steps through 0, 17, 34
                // and 51, then back to 0.
                renderer.draw(SpriteAtlas.getInstance().brickStrip, 0.0f, -this.borderOffset);
                // A second strip at x 327 scrolls in step with the first, one on each side.
                renderer.draw(SpriteAtlas.getInstance().brickStrip, 327.0f, -this.borderOffset);
                renderer.end();
                return;
            }
            case 6: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(SpriteAtlas.getInstance().levelCompleteScreen, 0.0f, 0.0f);
                // drawNumber centers the final score across the screen at height 205.
                drawNumber(renderer, this.gameWorld.score, 205);
                renderer.end();
                return;
            }
            case 7: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                renderer.draw(SpriteAtlas.getInstance().nextStageScreen, 0.0f, 0.0f);
                renderer.end();
                return;
            }
            case 8: {
                this.camera.update();
                renderer.setProjectionMatrix(this.camera.combined);
                renderer.begin();
                // Name entry: seven underlines 30 pixels apart from x 77 with a letter one pixel
                // right of each, then three keyboard rows that onTap hit-tests with inRange, then
                // the space bar and the confirm button.
                renderer.draw(SpriteAtlas.getInstance().saveYour, 27.0f, 520.0f);
                drawNumber(renderer, this.gameWorld.score, 465);
                renderer.draw(SpriteAtlas.getInstance().line, 77.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 107.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 137.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 167.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 197.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 227.0f, 368.0f);
                renderer.draw(SpriteAtlas.getInstance().line, 257.0f, 368.0f);
                renderer.draw(getLetterSprite(this.letter1), 78.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter2), 108.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter3), 138.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter4), 168.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter5), 198.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter6), 228.0f, 378.0f);
                renderer.draw(getLetterSprite(this.letter7), 258.0f, 378.0f);
                // The cursor x is 30 × nameCursor + 52, so slot 1 draws at 82 and slot 7 at 262,
                // inside the letter boxes at 78 and 258; at 8 every box is filled and no cursor is
                // drawn.
                if (this.cursorVisible && this.nameCursor < 8) {
                    renderer.draw(SpriteAtlas.getInstance().cursor, 30.0f * this.nameCursor + 52.0f, 381.0f);
                }
                // Keys are 36 pixels apart and the rows sit at y 304, 268 and 232, the same boxes
                // onTap tests; each glyph is drawn 6 pixels in from its key's corner.
                renderer.draw(SpriteAtlas.getInstance().key, 0.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 36.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 72.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 108.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 144.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 180.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 216.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 252.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 288.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 324.0f, 304.0f);
                renderer.draw(SpriteAtlas.getInstance().letterQ, 6.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterW, 42.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterE, 78.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterR, 114.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterT, 150.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterY, 186.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterU, 222.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterI, 258.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterO, 294.0f, 310.0f);
                renderer.draw(SpriteAtlas.getInstance().letterP, 330.0f, 310.0f);
                // The middle row is shifted right by 18 pixels, half a key, so A's key spans x 18
                // to 54.
                renderer.draw(SpriteAtlas.getInstance().key, 18.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 54.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 90.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 126.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 162.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 198.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 234.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 270.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 306.0f, 268.0f);
                renderer.draw(SpriteAtlas.getInstance().letterA, 24.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterS, 60.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterD, 96.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterF, 132.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterG, 168.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterH, 204.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterJ, 240.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterK, 276.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().letterL, 312.0f, 274.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 0.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 36.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 72.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 108.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 144.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 180.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().key, 216.0f, 232.0f);
                // tripKey at x 252 covers the backspace area, which onTap tests as x 252 to 360 on
                // this row.
                renderer.draw(SpriteAtlas.getInstance().tripKey, 252.0f, 232.0f);
                renderer.draw(SpriteAtlas.getInstance().letterZ, 6.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterX, 42.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterC, 78.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterV, 114.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterB, 150.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterN, 186.0f, 238.0f);
                renderer.draw(SpriteAtlas.getInstance().letterM, 222.0f, 238.0f);
                // The space bar at (72, 196) matches onTap's box of x 72 to 252 and y 196 to 232;
                // the confirm button at (75, 20) lies in the box x 75 to 284, y 20 to 75.
                renderer.draw(SpriteAtlas.getInstance().space, 72.0f, 196.0f);
                renderer.draw(SpriteAtlas.getInstance().saveScore, 75.0f, 20.0f);
                renderer.end();
                return;
            }
            // Any other ordinal draws nothing for this frame.
            default: {}
        }
    }
    
    /**
     * Hit-tests a touch for the current state and changes state, prefs or the screen; every path
     * returns true. Taps are tested in the coordinates render draws in, and full-screen boxes use
     * 360 by 576.
     */
    @Override
    public boolean onTap(final float pX, final float pY) {
        switch (BrickType.ordinal(this.state)) {
            case 0: {
                App.instance.log("GameScreen", "tapReady START");
                final Ball mainBall = this.gameWorld.mainBall;
                mainBall.log("set initial movement vector from pX = " + pX + ", pY = " + pY);
                final Vector2 velocity = mainBall.velocity;
                // The tap y is raised to at least 236 before subtracting. Example: ball centered
                // at (180, 115) and a tap at (250, 150) give (70, 121), since 150 becomes 236;
                // Ball.normalize then rescales it.
                velocity.x = pX - mainBall.centerX;
                velocity.y = (pY < 236.0f ? 236.0f : pY) - mainBall.centerY;
                mainBall.log("step 1: initial movement vector is vX = " + mainBall.velocity.x + ", vY = " + mainBall.velocity.y);
                Ball.normalize(mainBall.velocity);
                mainBall.log("step 2: initial movement vector is vX = " + mainBall.velocity.x + ", vY = " + mainBall.velocity.y);
                // Raw value 2 is what onDrag and pauseTimers check for, so paddle dragging and
                // pausing start here.
                this.state = 2;
                App.instance.log("GameScreen", "END");
                break;
            }
            case 1: {
                // This is the same box as the pause button drawn by drawHud at (294, 8). Other
                // taps are ignored here, since the paddle follows onDrag.
                if (pX >= 294.0f && pX <= 344.0f && pY >= 8.0f && pY <= 33.0f) {
                    this.pauseTimers();
                    break;
                }
                break;
            }
            case 2: {
                // Resume is the inverse of pauseTimers: start = now - elapsed, so each timed
                // effect keeps exactly the time it had left.
                if (pX >= 111.0f && pX <= 248.0f && pY >= 308.0f && pY <= 348.0f) {
                    final World world = this.gameWorld;
                    final Paddle paddle = world.paddle;
                    paddle.growStart = System.currentTimeMillis() - paddle.growElapsed;
                    paddle.shrinkStart = System.currentTimeMillis() - paddle.shrinkElapsed;
                    paddle.laserStart = System.currentTimeMillis() - paddle.laserElapsed;
                    world.powerBallStart = System.currentTimeMillis() - world.powerBallElapsed;
                    this.state = 2;
                }
                else if (pX >= 111.0f && pX <= 248.0f && pY >= 248.0f && pY <= 288.0f) {
                    // The resume, quit, sound and level-skip boxes do not overlap, so one tap
                    // triggers at most one of them, although only the first two are chained with
                    // else.
                    this.state = 4;
                }
                if (pX >= 190.0f && pX <= 275.0f && pY >= 207.0f && pY <= 228.0f) {
                    // XOR with true flips the flag; it is committed at once, so the choice
                    // survives leaving the game and the next in-play sound already follows it.
                    this.soundEnabled ^= true;
                    this.prefs.putBooleanPref("soundEnabled", this.soundEnabled);
                    this.prefs.commitEditor();
                    break;
                }
                // The skip is applied at once, and state is left as it is.
                if (pX >= 0.0f && pX <= 180.0f && pY >= 0.0f && pY <= 206.0f && this.game.ready) {
                    this.gameWorld.advanceLevel();
                    break;
                }
                break;
            }
            case 3: {
                // This menu uses strict bounds, so a tap exactly on an edge such as x 111 does
                // nothing, unlike the inclusive boxes of the pause menu.
                if (pX > 111.0f && pX < 248.0f) {
                    if (pY > 308.0f && pY < 348.0f) {
                        this.state = 1;
                        this.game.setScreen(new MainMenuScreen(this.game));
                        break;
                    }
                    if (pY > 248.0f && pY < 288.0f) {
                        this.state = 3;
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            }
            case 4: {
                if (pX > 75.0f && pX < 285.0f && pY > 43.0f && pY < 92.0f) {
                    // The switch to the main menu waits for afterInterstitial, which acts on pendingAction
                    // 1.
                    this.pendingAction = 1;
                    this.game.launcher.showInterstitial();
                    break;
                }
                final int score = this.gameWorld.score;
                // Slot is the first stored score the run beats, counting from 1. Example: with
                // score1 900, score2 700 and score3 500, a score of 600 takes slot 3. The last
                // else is reached only when nothing above score10 was beaten, and the outer test
                // guarantees score10 was.
                if (score > this.highScore1 || score > this.highScore2 || score > this.highScore3 || score > this.highScore4 || score > this.highScore5 || score > this.highScore6 || score > this.highScore7 || score > this.highScore8 || score > this.highScore9 || score > this.highScore10) {
                    if (pX > 75.0f && pX < 285.0f && pY > 153.0f && pY < 424.0f) {
                        if (score > this.highScore1) {
                            this.scoreSlot = 1;
                        }
                        else if (score > this.highScore2) {
                            this.scoreSlot = 2;
                        }
                        else if (score > this.highScore3) {
                            this.scoreSlot = 3;
                        }
                        else if (score > this.highScore4) {
                            this.scoreSlot = 4;
                        }
                        else if (score > this.highScore5) {
                            this.scoreSlot = 5;
                        }
                        else if (score > this.highScore6) {
                            this.scoreSlot = 6;
                        }
                        else if (score > this.highScore7) {
                            this.scoreSlot = 7;
                        }
                        else if (score > this.highScore8) {
                            this.scoreSlot = 8;
                        }
                        else if (score > this.highScore9) {
                            this.scoreSlot = 9;
                        }
                        else {
                            this.scoreSlot = 10;
                        }
                        // The score is stored now; the name is stored later by the name confirm,
                        // which reads scoreSlot. nameCursor 1 aims the first key press at letter1.
                        this.saveHighScore(this.scoreSlot);
                        this.nameCursor = 1;
                        this.state = 9;
                    }
                    break;
                }
                break;
            }
            case 5: {
                // Game complete: the main menu button switches screens at once, with no
                // interstitial, unlike the game over view.
                if (pX >= 75.0f && pX <= 286.0f) {
                    if (pY >= 42.0f && pY <= 99.0f) {
                        this.state = 1;
                        this.game.setScreen(new MainMenuScreen(this.game));
                        break;
                    }
                    final int score2 = this.gameWorld.score;
                    if (score2 > this.highScore1 || score2 > this.highScore2 || score2 > this.highScore3 || score2 > this.highScore4 || score2 > this.highScore5 || score2 > this.highScore6 || score2 > this.highScore7 || score2 > this.highScore8 || score2 > this.highScore9 || score2 > this.highScore10) {
                        // Only y is tested here, since x is already bounded to 75 to 286; the slot
                        // rule is the same first-beaten rule as the game over view.
                        if (pY >= 136.0f && pY <= 193.0f) {
                            if (score2 > this.highScore1) {
                                this.scoreSlot = 1;
                            }
                            else if (score2 > this.highScore2) {
                                this.scoreSlot = 2;
                            }
                            else if (score2 > this.highScore3) {
                                this.scoreSlot = 3;
                            }
                            else if (score2 > this.highScore4) {
                                this.scoreSlot = 4;
                            }
                            else if (score2 > this.highScore5) {
                                this.scoreSlot = 5;
                            }
                            else if (score2 > this.highScore6) {
                                this.scoreSlot = 6;
                            }
                            else if (score2 > this.highScore7) {
                                this.scoreSlot = 7;
                            }
                            else if (score2 > this.highScore8) {
                                this.scoreSlot = 8;
                            }
                            else if (score2 > this.highScore9) {
                                this.scoreSlot = 9;
                            }
                            else {
                                this.scoreSlot = 10;
                            }
                            this.saveHighScore(this.scoreSlot);
                            this.nameCursor = 1;
                            this.state = 9;
                            break;
                        }
                        break;
                    }
                }
                break;
            }
            case 6: {
                // Any tap on the 360 by 576 screen continues.
                if (pX >= 0.0f && pX <= 360.0f && pY >= 0.0f && pY <= 576.0f) {
                    final int levelNumber = this.gameWorld.levelNumber;
                    // Levels 20 and 40 lead to state 8 instead of the next level. Odd levels above
                    // 2 (3, 5, 7 …) show an interstitial first, and afterInterstitial then resumes at state
                    // 1 through pendingAction 2. Level 4, by contrast, continues at once.
                    if (levelNumber != 20 && levelNumber != 40) {
                        if (levelNumber > 2 && levelNumber % 2 == 1) {
                            this.pendingAction = 2;
                            this.game.launcher.showInterstitial();
                            break;
                        }
                        this.state = 1;
                        break;
                    }
                    else {
                        this.state = 8;
                        break;
                    }
                }
                break;
            }
            case 7: {
                // Any tap on the screen returns to raw state 1.
                if (pX >= 0.0f && pX <= 360.0f && pY >= 0.0f && pY <= 576.0f) {
                    this.state = 1;
                    break;
                }
                break;
            }
            case 8: {
                // The seven letters, blanks included, are joined into a seven-character name, so a
                // three-letter name is stored with four trailing spaces.
                if (pY > 20.0f && pY < 75.0f && pX > 75.0f && pX < 284.0f) {
                    this.enteredName = String.valueOf(this.letter1) + String.valueOf(this.letter2) + String.valueOf(this.letter3) + String.valueOf(this.letter4) + String.valueOf(this.letter5) + String.valueOf(this.letter6) + String.valueOf(this.letter7);
                    // This name unlocks the level skip area of the pause menu
                    if (this.enteredName.equals("EXEDIMF")) {
                        this.game.ready = true;
                    }
                    // Names shift the same way saveHighScore shifts scores: for slot k, old names
                    // k to 9 move to k + 1 to 10, the new name takes k and the old name10 is
                    // dropped. Example: slot 8 writes name10 from highName9, name9 from highName8
                    // and name8 from the entry.
                    final int scoreSlot = this.scoreSlot;
                    if (scoreSlot == 10) {
                        this.prefs.putStringPref("name10", this.enteredName);
                    }
                    else if (scoreSlot == 9) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.enteredName);
                    }
                    else if (scoreSlot == 8) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.enteredName);
                    }
                    else if (scoreSlot == 7) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.enteredName);
                    }
                    else if (scoreSlot == 6) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.enteredName);
                    }
                    else if (scoreSlot == 5) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.highName5);
                        this.prefs.putStringPref("name5", this.enteredName);
                    }
                    else if (scoreSlot == 4) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.highName5);
                        this.prefs.putStringPref("name5", this.highName4);
                        this.prefs.putStringPref("name4", this.enteredName);
                    }
                    else if (scoreSlot == 3) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.highName5);
                        this.prefs.putStringPref("name5", this.highName4);
                        this.prefs.putStringPref("name4", this.highName3);
                        this.prefs.putStringPref("name3", this.enteredName);
                    }
                    else if (scoreSlot == 2) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.highName5);
                        this.prefs.putStringPref("name5", this.highName4);
                        this.prefs.putStringPref("name4", this.highName3);
                        this.prefs.putStringPref("name3", this.highName2);
                        this.prefs.putStringPref("name2", this.enteredName);
                    }
                    else if (scoreSlot == 1) {
                        this.prefs.putStringPref("name10", this.highName9);
                        this.prefs.putStringPref("name9", this.highName8);
                        this.prefs.putStringPref("name8", this.highName7);
                        this.prefs.putStringPref("name7", this.highName6);
                        this.prefs.putStringPref("name6", this.highName5);
                        this.prefs.putStringPref("name5", this.highName4);
                        this.prefs.putStringPref("name4", this.highName3);
                        this.prefs.putStringPref("name3", this.highName2);
                        this.prefs.putStringPref("name2", this.highName1);
                        this.prefs.putStringPref("name1", this.enteredName);
                    }
                    // One commit writes all the name changes. pendingAction 1 then sends the
                    // player to the main menu through afterInterstitial.
                    this.prefs.commitEditor();
                    this.pendingAction = 1;
                    this.game.launcher.showInterstitial();
                    break;
                }
                // Each letter key is a half-open 36 by 36 box; a hit writes the letter at
                // nameCursor and then falls through to advanceNameCursor below. A tap on no key
                // breaks out before the cursor moves.
                if (inRange(pX, 0, 36) && inRange(pY, 304, 340)) {
                    this.setLetter('Q');
                }
                else if (inRange(pX, 36, 72) && inRange(pY, 304, 340)) {
                    this.setLetter('W');
                }
                else if (inRange(pX, 72, 108) && inRange(pY, 304, 340)) {
                    this.setLetter('E');
                }
                else if (inRange(pX, 108, 144) && inRange(pY, 304, 340)) {
                    this.setLetter('R');
                }
                else if (inRange(pX, 144, 180) && inRange(pY, 304, 340)) {
                    this.setLetter('T');
                }
                else if (inRange(pX, 180, 216) && inRange(pY, 304, 340)) {
                    this.setLetter('Y');
                }
                else if (inRange(pX, 216, 252) && inRange(pY, 304, 340)) {
                    this.setLetter('U');
                }
                else if (inRange(pX, 252, 288) && inRange(pY, 304, 340)) {
                    this.setLetter('I');
                }
                else if (inRange(pX, 288, 324) && inRange(pY, 304, 340)) {
                    this.setLetter('O');
                }
                else if (inRange(pX, 324, 360) && inRange(pY, 304, 340)) {
                    this.setLetter('P');
                }
                else if (inRange(pX, 18, 54) && inRange(pY, 268, 304)) {
                    // Middle row boxes start at x 18, the same half-key shift render draws, and
                    // the last one ends at 342.
                    this.setLetter('A');
                }
                else if (inRange(pX, 54, 90) && inRange(pY, 268, 304)) {
                    this.setLetter('S');
                }
                else if (inRange(pX, 90, 126) && inRange(pY, 268, 304)) {
                    this.setLetter('D');
                }
                else if (inRange(pX, 126, 162) && inRange(pY, 268, 304)) {
                    this.setLetter('F');
                }
                else if (inRange(pX, 162, 198) && inRange(pY, 268, 304)) {
                    this.setLetter('G');
                }
                else if (inRange(pX, 198, 234) && inRange(pY, 268, 304)) {
                    this.setLetter('H');
                }
                else if (inRange(pX, 234, 270) && inRange(pY, 268, 304)) {
                    this.setLetter('J');
                }
                else if (inRange(pX, 270, 306) && inRange(pY, 268, 304)) {
                    this.setLetter('K');
                }
                else if (inRange(pX, 306, 342) && inRange(pY, 268, 304)) {
                    this.setLetter('L');
                }
                else if (inRange(pX, 0, 36) && inRange(pY, 232, 268)) {
                    // Bottom row boxes start again at x 0, like the top row.
                    this.setLetter('Z');
                }
                else if (inRange(pX, 36, 72) && inRange(pY, 232, 268)) {
                    this.setLetter('X');
                }
                else if (inRange(pX, 72, 108) && inRange(pY, 232, 268)) {
                    this.setLetter('C');
                }
                else if (inRange(pX, 108, 144) && inRange(pY, 232, 268)) {
                    this.setLetter('V');
                }
                else if (inRange(pX, 144, 180) && inRange(pY, 232, 268)) {
                    this.setLetter('B');
                }
                else if (inRange(pX, 180, 216) && inRange(pY, 232, 268)) {
                    this.setLetter('N');
                }
                else if (inRange(pX, 216, 252) && inRange(pY, 232, 268)) {
                    this.setLetter('M');
                }
                else if (inRange(pX, 252, 360) && inRange(pY, 232, 268)) {
                    // Backspace: step back and clear, without advancing the cursor
                    final int nameCursor = this.nameCursor;
                    // Example: with nameCursor 3, the cursor moves to 2 and letter2 is cleared; at
                    // 8 it moves to 7 and clears the last letter; at 1 it stays put and clears
                    // letter1.
                    if (nameCursor > 1) {
                        this.nameCursor = nameCursor - 1;
                    }
                    this.setLetter(' ');
                    break;
                }
                else if (inRange(pX, 72, 252) && inRange(pY, 196, 232)) {
                    // The space key spans x 72 to 252 and writes a blank, which getLetterSprite
                    // draws as blank.
                    this.setLetter(' ');
                }
                else {
                    break;
                }
                // Reached only after a letter or the space. Once the cursor reaches 8, further
                // letters are dropped, because setLetter has no eighth slot.
                this.advanceNameCursor();
                break;
            }
            default:
                break;
        }
        return true;
    }
    
    /**
     * Only raw state 2 moves the paddle: the drag x becomes its center and paddleX its left edge,
     * so pX 180 with width 75 gives paddleX 142.5. Other states return false and leave the paddle
     * alone.
     */
    @Override
    public boolean onDrag(final float pX) {
        if (this.state == 2) {
            final Paddle paddle = this.gameWorld.paddle;
            paddle.centerX = pX;
            paddle.paddleX = pX - paddle.paddleWidth / 2.0f;
            return true;
        }
        return false;
    }
    
    @Override
    public void onShow() {
    }
    
    /**
     * Freezes the timed effects when the screen is hidden; pauseTimers' own check limits this to
     * play.
     */
    @Override
    public void onHide() {
        this.pauseTimers();
    }
    
    @Override
    public boolean allowsInterstitial() {
        // An interstitial may show in every state except 2.
        return this.state != 2;
    }
    
    /**
     * The back button pauses the same way as the HUD pause button.
     */
    @Override
    public void handleBackButton() {
        this.pauseTimers();
    }
    
    /**
     * Finishes the move an interstitial delayed: 1 leaves for the main menu, and 2 clears the code
     * and returns to raw state 1; 0 or any other value does nothing.
     */
    @Override
    public void afterInterstitial() {
        if (this.pendingAction == 1) {
            this.game.setScreen(new MainMenuScreen(this.game));
        }
        else if (this.pendingAction == 2) {
            this.pendingAction = 0;
            this.state = 1;
        }
    }
    
    /**
     * Per-frame work by state ordinal: play physics, the scrolling border of the game complete
     * view and the blinking name cursor; every other state changes only on taps.
     */
    @Override
    public void onUpdate(final float deltaTime) {
        switch (BrickType.ordinal(this.state)) {
            case 1: {
                this.updateRunning(deltaTime);
                break;
            }
            case 5: {
                // Example: with borderOffset 34, the next step after 100 ms gives 51 and the one
                // after that resets to 0. At most one step is taken per call, however long the
                // frame.
                if (System.currentTimeMillis() - this.borderStepTime > 100L) {
                    this.borderStepTime = System.currentTimeMillis();
                    if (this.borderOffset == 51) {
                        this.borderOffset = 0;
                        break;
                    }
                    this.borderOffset += 17;
                    break;
                }
                break;
            }
            case 8: {
                // Subtracting 0.5 instead of zeroing keeps the surplus: 0.45 plus a 0.1 s frame
                // gives 0.55, one toggle, and 0.05 carried over. One call toggles at most once.
                this.blinkTimer += deltaTime;
                if (this.blinkTimer > 0.5f) {
                    this.blinkTimer -= 0.5f;
                    this.cursorVisible ^= true;
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Advances play one frame in a fixed order: ball movement and bounces, paddle widths and laser
     * timing, shots fired, level clear or ball loss, gem falls and catches, shot movement, power
     * ball expiry and the last achievement check. Movement uses the capped step, while timed
     * effects compare System.currentTimeMillis with stored start times.
     */
    private void updateRunning(final float deltaTime) {
        final World world = this.gameWorld;
        // The frame time is capped at 0.04 seconds
        float step = 0.04f;
        if (!(deltaTime > 0.04f)) {
            step = deltaTime;
        }
        // Balls out of play stay in the list as spares, which the blue gem relaunches; they are
        // skipped here.
        final ArrayList<Ball> balls = (ArrayList<Ball>) world.balls;
        final SoundController sounds = SoundController.instance;
        for (final Ball ball : balls) {
            if (!ball.inPlay) {
                continue;
            }
            final GameBoardHelper physics = world.physics;
            // The frame's travel is Ball.speed times step. Each pass aims from the current center
            // along velocity for the distance still left, and velocity is passed through
            // Ball.normalize after every bounce before it is scaled again.
            float remaining = Ball.speed * step;
            while (remaining > 0.0f) {
                final ArrayList<Collision> hits = new ArrayList<>();
                final float startX = ball.centerX;
                final float startY = ball.centerY;
                final Vector2 velocity = ball.velocity;
                final float endX = velocity.x * remaining + startX;
                final float velocityY = velocity.y;
                final float endY = remaining * velocityY + startY;
                // A surface is tested only when the ball heads toward it: the ceiling when
                // velocity.y is positive, the paddle when it is negative, and each wall when x
                // moves toward it.
                if (velocityY > 0.0f) {
                    physics.checkCeiling(hits, startX, startY, endX, endY, 5);
                }
                if (velocity.x < 0.0f) {
                    // The side walls are vertical segments at x = 20 and x = 340, running from y =
                    // -5 to 536. The 3 and 4 passed with them are side codes, read back through
                    // nearest.type once the closest hit is chosen.
                    final float wallX = 20;
                    keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, wallX, -5, wallX, 536.0f, 3, null));
                }
                if (velocity.x > 0.0f) {
                    final float wallX = 340;
                    keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, wallX, -5, wallX, 536.0f, 4, null));
                }
                if (velocity.x > 0.0f) {
                    if (velocity.y > 0.0f) {
                        // Only the bricks around the ball's grid cell are tested
                        final int col = ((int) startX + 18) / 33;
                        final int row = ((int) startY - 221) / 15;
                        // The nine cells around and including the ball's cell are tested. col may
                        // be -1 and row + 1 may reach 22, so cellAt can be asked for cells past
                        // the grid's edge; addBrickHits skips a null result.
                        if (row >= 0 && row <= 21 && col >= -1 && col <= 11) {
                            final Brick above = ((World) physics.first).level.cellAt(row + 1, col);
                            final Brick aboveRight = ((World) physics.first).level.cellAt(row + 1, col + 1);
                            final Brick right = ((World) physics.first).level.cellAt(row, col + 1);
                            final Brick belowRight = ((World) physics.first).level.cellAt(row - 1, col + 1);
                            final Brick below = ((World) physics.first).level.cellAt(row - 1, col);
                            final Brick belowLeft = ((World) physics.first).level.cellAt(row - 1, col - 1);
                            final Brick left = ((World) physics.first).level.cellAt(row, col - 1);
                            final Brick aboveLeft = ((World) physics.first).level.cellAt(row + 1, col - 1);
                            final Brick current = ((World) physics.first).level.cellAt(row, col);
                            addBrickHits(physics, hits, startX, startY, endX, endY, above);
                            addBrickHits(physics, hits, startX, startY, endX, endY, aboveRight);
                            addBrickHits(physics, hits, startX, startY, endX, endY, right);
                            addBrickHits(physics, hits, startX, startY, endX, endY, belowRight);
                            addBrickHits(physics, hits, startX, startY, endX, endY, below);
                            addBrickHits(physics, hits, startX, startY, endX, endY, belowLeft);
                            addBrickHits(physics, hits, startX, startY, endX, endY, left);
                            addBrickHits(physics, hits, startX, startY, endX, endY, aboveLeft);
                            addBrickHits(physics, hits, startX, startY, endX, endY, current);
                        }
                    }
                    else {
                        // In the other three directions the brick search is handed to the
                        // GameBoardHelper method named for that direction. Only the up-right case
                        // builds its candidate set here.
                        physics.checkBricksRightDown(hits, startX, startY, endX, endY);
                    }
                }
                else if (velocity.y > 0.0f) {
                    physics.checkBricksLeftUp(hits, startX, startY, endX, endY);
                }
                else {
                    physics.checkBricksLeftDown(hits, startX, startY, endX, endY);
                }
                if (velocity.y < 0.0f) {
                    // The paddle is two segments at the fixed height y 105, each reaching 5 past
                    // its end: left from paddleX - 5 to centerX, right from centerX to the right
                    // edge + 5. With width 75 and paddleX 142.5 these run 137.5 to 180 and 180 to
                    // 222.5.
                    final float margin = 5;
                    final Paddle paddle = ((World) physics.first).paddle;
                    final float left = paddle.paddleX - margin;
                    final float top = 100.0f + margin;
                    keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, left, top, paddle.centerX, top, 5, null));
                    keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, paddle.centerX, top, paddle.paddleX + paddle.paddleWidth + margin, top, 6, null));
                }
                // nearest starts as a pooled point from obtainPoint and travelled as the full
                // remaining distance, so only a hit within this frame's reach can replace it; the
                // loop keeps the closest.
                Collision nearest = physics.obtainPoint();
                float travelled = remaining;
                for (final Collision hit : hits) {
                    final float distance = GameBoardHelper.distance(startX, startY, hit.x, hit.y);
                    if (!(distance < travelled)) {
                        if (distance != travelled) {
                            continue;
                        }
                        // On a tie, the hit closer to its brick's center wins
                        final Brick brick = hit.brick;
                        // A tie involving a wall, the paddle or the starting point has no brick,
                        // so the earlier winner stays.
                        if (brick == null || nearest.brick == null) {
                            continue;
                        }
                        final float brickDistance = GameBoardHelper.distance(brick.x + 16.5f, brick.y + 7.5f, hit.x, hit.y);
                        final Brick nearestBrick = nearest.brick;
                        if (!(brickDistance < GameBoardHelper.distance(nearestBrick.x + 16.5f, nearestBrick.y + 7.5f, nearest.x, nearest.y))) {
                            continue;
                        }
                    }
                    nearest = hit;
                    travelled = distance;
                }
                // On a hit the ball moves onto the contact point, velocity changes by the kind of
                // surface, and the loop goes on with the distance left.
                if (!nearest.missed) {
                    ball.moveTo(nearest.x, nearest.y);
                    boolean bounced = false;
                    // nearest.type passes through BrickType.ordinal, like state does: ordinal 1
                    // flips y, 2 and 3 flip x, 4 and 5 are the two paddle halves, and 8 to 11 are
                    // brick faces.
                    switch (BrickType.ordinal(nearest.type)) {
                        case 1: {
                            velocity.y *= -1.0f;
                            bounced = true;
                            break;
                        }
                        case 2:
                        case 3: {
                            velocity.x *= -1.0f;
                            bounced = true;
                            break;
                        }
                        case 4: {
                            velocity.y *= -1.0f;
                            // Bounce angle grows with distance from the paddle center. With width
                            // 75 the half-width plus margin is 42.5, so a hit 21.25 from center
                            // gives x 0.5 × 1.5 = 0.75 before normalizing, and a center hit gives
                            // 0. This half always leaves x at zero or negative, sending the ball
                            // left.
                            final float offset = Math.abs(nearest.x - ((World) physics.first).paddle.centerX);
                            final World owner = (World) physics.first;
                            final float newX = offset / (owner.paddle.paddleWidth / 2.0f + 5) * 1.5f;
                            velocity.x = newX;
                            if (newX > 0.0f) {
                                velocity.x = newX * -1.0f;
                            }
                            // comboCount returns to 0 on every paddle touch, so the combo hitBrick
                            // builds lasts only between paddle touches.
                            owner.comboCount = 0;
                            owner.onPaddleHit();
                            // The pref is read on each hit, so a toggle in the pause menu applies
                            // from the next bounce.
                            if (sounds.settings.getBooleanPref("soundEnabled", true)) {
                                sounds.hitSound.play();
                            }
                            break;
                        }
                        case 5: {
                            velocity.y *= -1.0f;
                            final float offset = Math.abs(nearest.x - ((World) physics.first).paddle.centerX);
                            final World owner = (World) physics.first;
                            // Same angle rule as the other half, but x stays positive, sending the
                            // ball right.
                            velocity.x = offset / (owner.paddle.paddleWidth / 2.0f + 5) * 1.5f;
                            owner.comboCount = 0;
                            owner.onPaddleHit();
                            if (sounds.settings.getBooleanPref("soundEnabled", true)) {
                                sounds.hitSound.play();
                            }
                            break;
                        }
                        case 8:
                        case 11: {
                            // While world.powerBallActive is set the ball passes through bricks
                            // without reflecting, except frozen bricks. The brick is hit
                            // either way.
                            if (!((World) physics.first).powerBallActive || nearest.brick.frozen) {
                                velocity.y *= -1.0f;
                            }
                            hitBrick(physics, nearest, sounds);
                            break;
                        }
                        case 9:
                        case 10: {
                            if (!((World) physics.first).powerBallActive || nearest.brick.frozen) {
                                velocity.x *= -1.0f;
                            }
                            hitBrick(physics, nearest, sounds);
                            break;
                        }
                        default:
                            break;
                    }
                    // Only ceiling and wall bounces play the click; the paddle plays hitSound, and
                    // bricks play the alert through hitBrick.
                    if (bounced) {
                        sounds.playClick();
                    }
                    ball.velocity = velocity;
                    // The paddle cases set x with no regard to y's size, so the direction is
                    // rescaled again before the next pass multiplies it by the remaining distance.
                    Ball.normalize(velocity);
                    // Example: with 8 units left and a hit 3 away, the next pass starts from the
                    // hit point with 5 left.
                    remaining -= travelled;
                }
                else {
                    // With no hit the ball takes its whole step and the frame's travel ends.
                    ball.moveTo(endX, endY);
                    final float ballY = ball.centerY;
                    final Paddle paddle = ((World) physics.first).paddle;
                    final float margin = 5;
                    // Handles a ball that got into the paddle's body: within 5 below paddleY to 25
                    // above it, a 10 by 10 ball box overlapping the left half is set just left of
                    // the paddle and sent left, and one overlapping the right half is set just
                    // right and sent right.
                    if (ballY <= paddle.paddleY + 20.0f + margin) {
                        final float paddleY = paddle.paddleY;
                        if (ballY >= paddleY - margin) {
                            final float cornerX = ball.cornerX;
                            final float size = 10;
                            final float cornerY = ball.cornerY;
                            // The ball clipped a side of the paddle: push it out sideways
                            if (GameBoardHelper.rectsOverlap(cornerX, cornerX + size, cornerY, cornerY + size, paddle.paddleX, paddle.centerX, paddleY, paddleY + 20.0f)) {
                                ball.moveTo(paddle.paddleX - margin, endY);
                                velocity.x = -Math.abs(velocity.x);
                            }
                            else if (GameBoardHelper.rectsOverlap(cornerX, cornerX + size, cornerY, cornerY + size, paddle.centerX, paddle.paddleX + paddle.paddleWidth, paddleY, paddleY + 20.0f)) {
                                ball.moveTo(paddle.paddleX + paddle.paddleWidth + margin, endY);
                                velocity.x = Math.abs(velocity.x);
                            }
                        }
                    }
                    remaining = 0.0f;
                }
                // Every hit gathered on this pass goes back to the collision pool before the next
                // pass. keepHit has already returned the missed ones, so each hit from intersect
                // is recycled once.
                for (final Collision hit : hits) {
                    physics.recycle(hit);
                }
                hits.clear();
            }
        }
        final Paddle paddle = world.paddle;
        // Laser, one 2.5 step per frame: while transforming the paddle narrows from 75 to 52.5 in
        // nine frames and bonusActive is set. Under 5000 ms from laserStart firing stays on as the
        // width moves back toward 75; after that firing stops, the width returns to 52.5, both
        // flags clear, and the next branch brings it to 75 and clears laserActive.
        if (paddle.laserActive) {
            if (!paddle.bonusActive && paddle.transforming) {
                final double width = paddle.paddleWidth;
                // Every width change in this method is ±2.5 from 75, and every such value from
                // 52.5 to 97.5 is exact in float. That keeps the == tests here and the width-keyed
                // sprites in drawShadows and drawPaddle in step. A step that is not a multiple of
                // 2.5 would pass over these targets.
                if (width > 52.5) {
                    paddle.changeWidth(-2.5f);
                }
                else if (width == 52.5) {
                    // Setting bonusActive here lets the block below run in this same frame, which
                    // turns firing on.
                    paddle.bonusActive = true;
                }
            }
            if (!paddle.bonusActive && !paddle.transforming) {
                final float width = paddle.paddleWidth;
                if (width < 75.0f) {
                    paddle.changeWidth(2.5f);
                }
                else if (width > 75.0f) {
                    paddle.changeWidth(-2.5f);
                }
                else {
                    paddle.laserActive = false;
                }
            }
            if (paddle.bonusActive) {
                paddle.firing = true;
                if (System.currentTimeMillis() - paddle.laserStart < 5000L) {
                    final float width = paddle.paddleWidth;
                    if (width < 75.0f) {
                        paddle.changeWidth(2.5f);
                    }
                    else if (width > 75.0f) {
                        paddle.changeWidth(-2.5f);
                    }
                }
                else if (System.currentTimeMillis() - paddle.laserStart >= 5000L) {
                    paddle.firing = false;
                    if (paddle.bonusActive) {
                        final double width = paddle.paddleWidth;
                        if (!(width > 52.5)) {
                            if (width == 52.5) {
                                paddle.bonusActive = false;
                                paddle.transforming = false;
                            }
                        }
                        else {
                            paddle.changeWidth(-2.5f);
                        }
                    }
                }
            }
        }
        // Wide paddle: for 7000 ms after growStart the width rises by 2.5 a frame to 97.5, then
        // steps back to 75, where growing clears. If bonusActive is still set from a laser, the
        // width first drops to 52.5 and bonusActive clears before growing starts.
        if (paddle.growing) {
            if (!paddle.bonusActive) {
                if (System.currentTimeMillis() - paddle.growStart < 7000L) {
                    if (paddle.paddleWidth < 97.5) {
                        paddle.changeWidth(2.5f);
                    }
                }
                else if (System.currentTimeMillis() - paddle.growStart >= 7000L) {
                    final float width = paddle.paddleWidth;
                    if (width > 75.0f) {
                        paddle.changeWidth(-2.5f);
                    }
                    else if (!(width < 75.0f)) {
                        paddle.growing = false;
                    }
                    else {
                        paddle.changeWidth(2.5f);
                    }
                }
            }
            else {
                final double width = paddle.paddleWidth;
                if (width == 52.5) {
                    paddle.bonusActive = false;
                }
                else if (width > 52.5) {
                    paddle.changeWidth(-2.5f);
                }
            }
        }
        // Narrow paddle, the mirror case: down to 52.5 for 7000 ms after shrinkStart, then back up
        // to 75, where shrinking clears; a leftover bonusActive is cleared first at 52.5.
        if (paddle.shrinking) {
            if (paddle.bonusActive) {
                final double width = paddle.paddleWidth;
                if (width == 52.5) {
                    paddle.bonusActive = false;
                }
                else if (width > 52.5) {
                    paddle.changeWidth(-2.5f);
                }
            }
            else if (System.currentTimeMillis() - paddle.shrinkStart < 7000L) {
                if (paddle.paddleWidth > 52.5) {
                    paddle.changeWidth(-2.5f);
                }
            }
            else if (System.currentTimeMillis() - paddle.shrinkStart >= 7000L) {
                final float width = paddle.paddleWidth;
                if (width < 75.0f) {
                    paddle.changeWidth(2.5f);
                }
                else if (!(width > 75.0f)) {
                    paddle.shrinking = false;
                }
                else {
                    paddle.changeWidth(-2.5f);
                }
            }
        }
        // While firing, two shots leave the paddle every 400 ms
        if (paddle.firing && System.currentTimeMillis() - paddle.lastShotTime > 400L) {
            final World paddleWorld = paddle.world;
            // The two shots start a quarter width either side of center: width 75 and centerX 180
            // give x 161.25 and 198.75. lastShotTime is set after both, so the pair shares one
            // timer.
            paddleWorld.shotPool.spawn(paddle.centerX - paddle.paddleWidth / 4.0f, paddle.centerY);
            paddleWorld.shotPool.spawn(paddle.paddleWidth / 4.0f + paddle.centerX, paddle.centerY);
            paddle.lastShotTime = System.currentTimeMillis();
        }
        // Bricks with kind 3 never keep the level open, in line with hitBrick, which does not
        // report them as destroyed. An empty pending list counts as cleared.
        boolean cleared = true;
        for (final Brick brick : (ArrayList<Brick>) world.level.pending) {
            if (brick.alive && brick.kind != 3) {
                cleared = false;
            }
        }
        final GameScreen screen = world.host;
        // A cleared level advances at once, and the ball-loss check is skipped for that frame.
        if (cleared) {
            world.advanceLevel();
        }
        else {
            int activeBalls = 0;
            for (final Ball ball : balls) {
                // A ball whose center falls below y 0 leaves play; only balls still in play are
                // counted.
                if (ball.centerY < 0.0f) {
                    ball.inPlay = false;
                }
                if (ball.inPlay) {
                    ++activeBalls;
                }
            }
            // With no ball left, a spare life restarts the round with a fresh main ball, a reset
            // paddle and emptied gem and shot pools; lives 1 becomes 0 and play goes on, while
            // losing the last ball at lives 0 ends the game.
            if (activeBalls == 0) {
                final int lives = world.lives;
                if (lives > 0) {
                    world.lives = lives - 1;
                    world.resetMainBall();
                    world.paddle.reset();
                    world.recycleGems();
                    world.recycleShots();
                    world.resetRound();
                    world.comboCount = 0;
                    screen.state = 1;
                }
                else {
                    // The resume prefs are written as level 1, lives 3 and score 0 and committed
                    // before the end state is set.
                    world.prefs.putIntPref(1, "resumeLevel");
                    world.prefs.putIntPref(3, "resumeLives");
                    world.prefs.putIntPref(0, "resumeScore");
                    world.prefs.commitEditor();
                    screen.state = 5;
                }
            }
            else if (activeBalls == 5) {
                // Exactly five balls in play requests this achievement, and a second one if the
                // power ball is active; the request repeats every frame while five are in play.
                screen.game.launcher.unlockAchievement("achievement_juggler");
                if (world.powerBallActive) {
                    screen.game.launcher.unlockAchievement("achievement_godlike");
                }
            }
        }
        // Each falling gem either overlaps the paddle box (paddle width by 20 from paddleY) and
        // takes effect by color, or moves down. A caught gem has its coordinates zeroed, goes back
        // to the pool and is removed through the iterator, which lets the loop shrink the active
        // list while walking it.
        final ObjectPool pickups = world.gemPool;
        final Iterator<Gem> iterator = ((ArrayList<Gem>) pickups.active).iterator();
        while (iterator.hasNext()) {
            final Gem gem = iterator.next();
            final GameBoardHelper physics = pickups.world.physics;
            final float oldY = gem.centerY;
            final float x = gem.centerX;
            // Gems fall 125 units a second; with step 0.04 that is 5 units this frame.
            final float newY = oldY - 125.0f * step;
            final float cornerX = gem.cornerX;
            final float cornerY = gem.cornerY;
            final float height = 8;
            final Paddle catcher = ((World) physics.first).paddle;
            final float catcherLeft = catcher.paddleX;
            final float catcherRight = catcherLeft + catcher.paddleWidth;
            final float catcherY = catcher.paddleY;
            // The catch test uses the gem's position from the previous frame, before this frame's
            // fall is applied below. The 16 by 8 box is centered on the gem, since the corner sits
            // at (x - 8, y - 4).
            if (GameBoardHelper.rectsOverlap(cornerX, cornerX + 16, cornerY, cornerY + height, catcherLeft, catcherRight, catcherY, catcherY + 20.0f)) {
                final World pickupWorld = pickups.world;
                final String color = gem.color;
                final Screen pickupScreen = pickupWorld.host;
                if (color.equals("yellow")) {
                    pickupWorld.powerBallActive = true;
                    // powerBallActive stays set until 10000 ms after powerBallStart, which the
                    // end of this method checks.
                    pickupWorld.powerBallStart = System.currentTimeMillis();
                    pickupWorld.caughtPowerBall = true;
                    pickupScreen.game.launcher.unlockAchievement("achievement_powerball");
                }
                else if (color.equals("blue")) {
                    // Two idle balls are launched from the first ball in play
                    final ArrayList<Ball> allBalls = (ArrayList<Ball>) pickupWorld.balls;
                    // The first spare gets the source's x doubled and the second x halved, both
                    // keeping y: a source velocity of (0.6, 0.8) gives (1.2, 0.8) and (0.3, 0.8)
                    // before normalizing. With one spare only one ball is added; with none, the
                    // flag and achievement are still set.
                    int added = 0;
                    outer:
                    for (final Ball source : allBalls) {
                        if (source.inPlay) {
                            for (final Ball spare : allBalls) {
                                if (!spare.inPlay) {
                                    spare.inPlay = true;
                                    ++added;
                                    final float sourceX = spare.centerX = source.centerX;
                                    final float offset = 5;
                                    spare.cornerX = sourceX - offset;
                                    spare.cornerY = (spare.centerY = source.centerY) - offset;
                                    if (added != 1) {
                                        spare.velocity.x = source.velocity.x / 2.0f;
                                        spare.velocity.y = source.velocity.y;
                                        Ball.normalize(spare.velocity);
                                        break outer;
                                    }
                                    spare.velocity.x = source.velocity.x * 2.0f;
                                    spare.velocity.y = source.velocity.y;
                                    Ball.normalize(spare.velocity);
                                }
                            }
                        }
                    }
                    pickupWorld.caughtExtraBalls = true;
                    pickupScreen.game.launcher.unlockAchievement("achievement_pinball");
                }
                else if (color.equals("purple")) {
                    // Laser cancels wide and narrow and starts the transform; lastShotTime is set
                    // to now, so the first pair of shots comes more than 400 ms after firing turns
                    // on at the earliest.
                    final Paddle laserPaddle = pickupWorld.paddle;
                    laserPaddle.growing = false;
                    laserPaddle.shrinking = false;
                    laserPaddle.laserActive = true;
                    laserPaddle.lastShotTime = System.currentTimeMillis();
                    System.currentTimeMillis();
                    laserPaddle.transforming = true;
                    laserPaddle.laserStart = System.currentTimeMillis();
                    pickupWorld.caughtLaser = true;
                    pickupScreen.game.launcher.unlockAchievement("achievement_pew_pew");
                }
                else if (color.equals("green")) {
                    // Wide cancels narrow, laser and firing; bonusActive is left alone, and the
                    // growing branch clears it before it widens the paddle.
                    final Paddle widePaddle = pickupWorld.paddle;
                    widePaddle.shrinking = false;
                    widePaddle.laserActive = false;
                    widePaddle.firing = false;
                    widePaddle.growing = true;
                    widePaddle.growStart = System.currentTimeMillis();
                    pickupWorld.caughtWidePaddle = true;
                    pickupScreen.game.launcher.unlockAchievement("achievement_wide_load");
                }
                else if (color.equals("red")) {
                    // Narrow cancels wide, laser and firing; it sets no caught flag and requests
                    // no achievement.
                    final Paddle narrowPaddle = pickupWorld.paddle;
                    narrowPaddle.growing = false;
                    narrowPaddle.laserActive = false;
                    narrowPaddle.firing = false;
                    narrowPaddle.shrinking = true;
                    narrowPaddle.shrinkStart = System.currentTimeMillis();
                }
                // The catch sound plays for any color, gated by the same pref as the bounce
                // sounds.
                if (sounds.settings.getBooleanPref("soundEnabled", true)) {
                    sounds.pickupSound.play();
                }
                gem.centerX = 0.0f;
                gem.centerY = 0.0f;
                gem.cornerX = 0.0f;
                gem.cornerY = 0.0f;
                pickups.pool.add(gem);
                iterator.remove();
                continue;
            }
            // An uncaught gem keeps its x and takes the new y; the corner x uses the 8 held in
            // height as its offset.
            gem.centerX = x;
            gem.centerY = newY;
            gem.cornerX = x - height;
            gem.cornerY = newY - 4;
        }
        // Shots move by the same capped step as balls and gems.
        world.shotPool.update(step);
        // The power ball lasts 10000 ms from powerBallStart; pauseTimers and the resume branch
        // shift that start, so paused time is not counted.
        if (System.currentTimeMillis() - world.powerBallStart > 10000L) {
            world.powerBallActive = false;
        }
        // The combined achievement is requested on every frame in which all four caught flags are
        // set.
        if (world.caughtExtraBalls && world.caughtPowerBall && world.caughtWidePaddle && world.caughtLaser) {
            screen.game.launcher.unlockAchievement("achievement_kitchen_sink");
        }
    }
    
    /**
     * Every hit returned by intersect must end up either in the list or back in the pool. A missed
     * one is recycled at once.
     */
    private static void keepHit(final GameBoardHelper physics, final ArrayList<Collision> hits, final Collision hit) {
        if (!hit.missed) {
            hits.add(hit);
        }
        else {
            physics.recycle(hit);
        }
    }
    
    // Tests the bottom edge and the left edge of a brick
    private static void addBrickHits(final GameBoardHelper physics, final ArrayList<Collision> hits, final float startX, final float startY, final float endX, final float endY, final Brick brick) {
        if (brick != null && brick.alive) {
            // The segments are widened by 5 for the ball's size: for a 33 by 15 brick at (x, y),
            // the bottom runs from x - 5 to x + 38 at y - 5 and the left from y - 5 to y + 20 at x
            // - 5. Only these two faces are tested, since this helper serves only the up-right
            // search, where the ball can meet a brick only from below or the left.
            final int brickX = brick.x;
            final float left = brickX - 5;
            int brickY = brick.y;
            final float bottom = brickY - 5;
            keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, left, bottom, brickX + 38, bottom, 12, brick));
            brickY += 20;
            keepHit(physics, hits, physics.intersect(startX, startY, endX, endY, left, bottom, left, brickY, 10, brick));
        }
    }
    
    /**
     * A null brick does nothing, not even a sound. A brick of kind 3 scores nothing.
     */
    private static void hitBrick(final GameBoardHelper physics, final Collision hit, final SoundController sounds) {
        // brick.hit runs first; for any kind but 3 the combo is bumped before the score is added,
        // and the alert sound plays for any brick, without the pref check the bounce sounds use.
        final Brick brick = hit.brick;
        if (brick != null) {
            brick.hit();
            if (hit.brick.kind != 3) {
                ((World) physics.first).bumpCombo();
                ((World) physics.first).addScore();
            }
            sounds.playAlert();
        }
    }
    
    @Override
    public void dispose() {
    }
    
    /**
     * Draws lives, level and score along y 555 and the pause button at (294, 8) with the small
     * digit sprites.
     */
    public final void drawHud(final SpriteBatch renderer) {
        renderer.draw(SpriteAtlas.getInstance().heart, 0.0f, 555.0f);
        // getDigit keeps only the last digit of values above 9, so 12 lives shows 2.
        renderer.draw(getDigit(this.gameWorld.lives), 30.0f, 555.0f);
        renderer.draw(SpriteAtlas.getInstance().level, 68.0f, 555.0f);
        // Two-digit levels use x 138 and 154; a single digit is centered at 146 between them, and
        // a level above 99 shows only its last two digits.
        if (this.gameWorld.levelNumber > 9) {
            renderer.draw(getDigit(this.gameWorld.levelNumber / 10), 138.0f, 555.0f);
            renderer.draw(getDigit(this.gameWorld.levelNumber % 10), 154.0f, 555.0f);
        }
        else {
            renderer.draw(getDigit(this.gameWorld.levelNumber % 10), 146.0f, 555.0f);
        }
        // Score is right-aligned: ones at x 269 and each higher digit 16 pixels left, up to six
        // digits. Example: 4075 draws 5 at 269, 7 at 253, 0 at 237 and 4 at 221. Digits above the
        // sixth are not drawn.
        final int score = this.gameWorld.score;
        renderer.draw(getDigit(score % 10), 269.0f, 555.0f);
        if (score > 9) {
            renderer.draw(getDigit(score % 100 / 10), 253.0f, 555.0f);
        }
        if (score > 99) {
            renderer.draw(getDigit(score % 1000 / 100), 237.0f, 555.0f);
        }
        if (score > 999) {
            renderer.draw(getDigit(score % 10000 / 1000), 221.0f, 555.0f);
        }
        if (score > 9999) {
            renderer.draw(getDigit(score % 100000 / 10000), 205.0f, 555.0f);
        }
        if (score > 99999) {
            renderer.draw(getDigit(score % 1000000 / 100000), 189.0f, 555.0f);
        }
        renderer.draw(SpriteAtlas.getInstance().pauseButton, 294.0f, 8.0f);
    }
    
    /**
     * Every shadow is drawn at (+5, -5) from its object's draw position, before the objects, so
     * they appear beneath them.
     */
    public final void drawShadows(final SpriteBatch renderer) {
        renderer.draw(SpriteAtlas.getInstance().backShadow, 0.0f, 0.0f);
        for (final Brick brick : (ArrayList<Brick>) this.gameWorld.level.pending) {
            if (brick.alive) {
                renderer.draw(SpriteAtlas.getInstance().brickShadow, brick.x + 5.0f, brick.y - 5.0f);
            }
        }
        for (final Ball ball : (ArrayList<Ball>) this.gameWorld.balls) {
            if (ball.inPlay) {
                // The ball shadow is placed from the ball's center minus half the ball sprite's
                // size, then offset like the others.
                renderer.draw(SpriteAtlas.getInstance().ballShadow, ball.centerX - SpriteAtlas.getInstance().ball.getWidth() / 2 + 5.0f, ball.centerY - SpriteAtlas.getInstance().ball.getHeight() / 2 - 5.0f);
            }
        }
        // The paddle shadow uses the same exact width keys as drawPaddle; 75 and any width not
        // listed fall to platformShadow.
        if (this.gameWorld.paddle.paddleWidth == 52.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow105, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 55.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow110, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 57.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow115, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 60.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow120, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 62.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow125, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 65.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow130, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 67.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow135, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 70.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow140, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 72.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow145, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 77.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow155, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 80.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow160, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 82.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow165, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 85.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow170, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 87.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow175, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 90.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow180, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 92.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow185, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 95.0) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow190, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else if (this.gameWorld.paddle.paddleWidth == 97.5) {
            renderer.draw(SpriteAtlas.getInstance().platformShadow195, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        else {
            renderer.draw(SpriteAtlas.getInstance().platformShadow, this.gameWorld.paddle.paddleX + 5.0f, this.gameWorld.paddle.paddleY - 5.0f);
        }
        for (final Gem gem : (ArrayList<Gem>) this.gameWorld.gemPool.active) {
            renderer.draw(SpriteAtlas.getInstance().pillShadow, gem.cornerX + 5.0f, gem.cornerY - 5.0f);
        }
    }
    
    /**
     * One sprite per exact width from 52.5 to 97.5. Laser variants exist only for 55 to 72.5 and
     * for the default sprite, so at 52.5 or above 75 the plain sprite shows even while bonusActive
     * is set.
     */
    public final void drawPaddle(final SpriteBatch renderer) {
        if (this.gameWorld.paddle.paddleWidth == 52.5) {
            renderer.draw(SpriteAtlas.getInstance().platform105, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 55.0) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers110, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform110, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 57.5) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers115, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform115, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 60.0) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers120, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform120, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 62.5) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers125, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform125, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 65.0) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers130, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform130, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 67.5) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers135, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform135, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 70.0) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers140, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform140, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 72.5) {
            if (this.gameWorld.paddle.bonusActive) {
                renderer.draw(SpriteAtlas.getInstance().platformLasers145, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
            else {
                renderer.draw(SpriteAtlas.getInstance().platform145, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
            }
        }
        else if (this.gameWorld.paddle.paddleWidth == 77.5) {
            renderer.draw(SpriteAtlas.getInstance().platform155, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 80.0) {
            renderer.draw(SpriteAtlas.getInstance().platform160, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 82.5) {
            renderer.draw(SpriteAtlas.getInstance().platform165, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 85.0) {
            renderer.draw(SpriteAtlas.getInstance().platform170, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 87.5) {
            renderer.draw(SpriteAtlas.getInstance().platform175, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 90.0) {
            renderer.draw(SpriteAtlas.getInstance().platform180, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 92.5) {
            renderer.draw(SpriteAtlas.getInstance().platform185, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 95.0) {
            renderer.draw(SpriteAtlas.getInstance().platform190, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.paddleWidth == 97.5) {
            renderer.draw(SpriteAtlas.getInstance().platform195, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else if (this.gameWorld.paddle.bonusActive) {
            renderer.draw(SpriteAtlas.getInstance().platformLasers, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
        else {
            renderer.draw(SpriteAtlas.getInstance().platform, this.gameWorld.paddle.paddleX, this.gameWorld.paddle.paddleY);
        }
    }
    
    /**
     * Kinds 1, 2, 4 and 5 use fixed sprites. Kind 3 cycles through ten frames by
     * frozenHitsLeft, and any value outside 1 to 9 draws the tenth. Other kinds draw
     * nothing.
     */
    public final void drawBricks(final SpriteBatch renderer) {
        for (final Brick brick : (ArrayList<Brick>) this.gameWorld.level.pending) {
            if (brick.alive) {
                if (brick.kind == 1) {
                    renderer.draw(SpriteAtlas.getInstance().blueBrick, brick.x, brick.y);
                }
                else if (brick.kind == 5) {
                    renderer.draw(SpriteAtlas.getInstance().yellowBrick, brick.x, brick.y);
                }
                else if (brick.kind == 4) {
                    renderer.draw(SpriteAtlas.getInstance().redBrick, brick.x, brick.y);
                }
                else if (brick.kind == 2) {
                    renderer.draw(SpriteAtlas.getInstance().greenBrick, brick.x, brick.y);
                }
                else if (brick.kind == 3) {
                    if (brick.frozenHitsLeft == 1) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick1, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 2) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick2, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 3) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick3, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 4) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick4, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 5) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick5, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 6) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick6, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 7) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick7, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 8) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick8, brick.x, brick.y);
                    }
                    else if (brick.frozenHitsLeft == 9) {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick9, brick.x, brick.y);
                    }
                    else {
                        renderer.draw(SpriteAtlas.getInstance().greyBrick, brick.x, brick.y);
                    }
                }
            }
        }
    }
    
    public final void drawBalls(final SpriteBatch renderer) {
        for (final Ball ball : (ArrayList<Ball>) this.gameWorld.balls) {
            if (ball.inPlay) {
                // While the power ball is active, every ball in play uses the powerball sprite.
                if (!this.gameWorld.powerBallActive) {
                    renderer.draw(SpriteAtlas.getInstance().ball, ball.cornerX, ball.cornerY);
                }
                else {
                    renderer.draw(SpriteAtlas.getInstance().powerball, ball.cornerX, ball.cornerY);
                }
            }
        }
    }
    
    public final void drawShots(final SpriteBatch renderer) {
        // Every active spark is drawn with the laser sprite at its corner.
        for (final Spark spark : (ArrayList<Spark>) this.gameWorld.shotPool.active) {
            renderer.draw(SpriteAtlas.getInstance().laser, spark.cornerX, spark.cornerY);
        }
    }
    
    /**
     * Each gem is tested against all five colors; a color that matches none draws nothing.
     */
    public final void drawPickups(final SpriteBatch renderer) {
        for (final Gem gem : (ArrayList<Gem>) this.gameWorld.gemPool.active) {
            if (gem.color.equals("yellow")) {
                renderer.draw(SpriteAtlas.getInstance().yellowPill, gem.cornerX, gem.cornerY);
            }
            if (gem.color.equals("blue")) {
                renderer.draw(SpriteAtlas.getInstance().bluePill, gem.cornerX, gem.cornerY);
            }
            if (gem.color.equals("purple")) {
                renderer.draw(SpriteAtlas.getInstance().purplePill, gem.cornerX, gem.cornerY);
            }
            if (gem.color.equals("green")) {
                renderer.draw(SpriteAtlas.getInstance().greenPill, gem.cornerX, gem.cornerY);
            }
            if (gem.color.equals("red")) {
                renderer.draw(SpriteAtlas.getInstance().redPill, gem.cornerX, gem.cornerY);
            }
        }
    }
    
    /**
     * Draws a number of 0 or more with the big digits, 30 pixels apart and centered on x 168
     * whatever its length, because the offset moves the ones digit 15 right per extra digit.
     * Example: 7 draws at 168; 42 draws 2 at 183 and 4 at 153, centered at 168. Above six digits
     * only the low six show.
     */
    public static void drawNumber(final SpriteBatch renderer, final int number, final int y) {
        int offset;
        if (number < 10) {
            offset = -75;
        }
        else if (number < 100) {
            offset = -60;
        }
        else if (number < 1000) {
            offset = -45;
        }
        else if (number < 10000) {
            offset = -30;
        }
        else if (number < 100000) {
            offset = -15;
        }
        else {
            offset = 0;
        }
        renderer.draw(getBigDigit(number % 10), 243 + offset, y);
        if (number > 9) {
            renderer.draw(getBigDigit(number % 100 / 10), 213 + offset, y);
        }
        if (number > 99) {
            renderer.draw(getBigDigit(number % 1000 / 100), 183 + offset, y);
        }
        if (number > 999) {
            renderer.draw(getBigDigit(number % 10000 / 1000), 153 + offset, y);
        }
        if (number > 9999) {
            renderer.draw(getBigDigit(number % 100000 / 10000), 123 + offset, y);
        }
        if (number > 99999) {
            renderer.draw(getBigDigit(number % 1000000 / 100000), 93 + offset, y);
        }
    }
    
    /**
     * Values above 9 are reduced to their last digit, and negatives fall to the default, zero.
     */
    public static Sprite getDigit(final int d) {
        int digit = d;
        if (digit > 9) {
            digit %= 10;
        }
        switch (digit) {
            case 1: {
                return SpriteAtlas.getInstance().one;
            }
            case 2: {
                return SpriteAtlas.getInstance().two;
            }
            case 3: {
                return SpriteAtlas.getInstance().three;
            }
            case 4: {
                return SpriteAtlas.getInstance().four;
            }
            case 5: {
                return SpriteAtlas.getInstance().five;
            }
            case 6: {
                return SpriteAtlas.getInstance().six;
            }
            case 7: {
                return SpriteAtlas.getInstance().seven;
            }
            case 8: {
                return SpriteAtlas.getInstance().eight;
            }
            case 9: {
                return SpriteAtlas.getInstance().nine;
            }
            case 0: {
                return SpriteAtlas.getInstance().zero;
            }
            default: {
                return SpriteAtlas.getInstance().zero;
            }
        }
    }
    
    /**
     * No reduction here: callers pass single digits, and anything outside 0 to 9 gives bigZero.
     */
    public static Sprite getBigDigit(final int d) {
        switch (d) {
            case 1: {
                return SpriteAtlas.getInstance().bigOne;
            }
            case 2: {
                return SpriteAtlas.getInstance().bigTwo;
            }
            case 3: {
                return SpriteAtlas.getInstance().bigThree;
            }
            case 4: {
                return SpriteAtlas.getInstance().bigFour;
            }
            case 5: {
                return SpriteAtlas.getInstance().bigFive;
            }
            case 6: {
                return SpriteAtlas.getInstance().bigSix;
            }
            case 7: {
                return SpriteAtlas.getInstance().bigSeven;
            }
            case 8: {
                return SpriteAtlas.getInstance().bigEight;
            }
            case 9: {
                return SpriteAtlas.getInstance().bigNine;
            }
            case 0: {
                return SpriteAtlas.getInstance().bigZero;
            }
            default: {
                return SpriteAtlas.getInstance().bigZero;
            }
        }
    }
    
    /**
     * Inserts the current score at slot 1 to 10: old scores from slot to 9 move down one, the new
     * score takes slot and the old score10 drops off. Example: slot 3 writes score10 to score4
     * from the old score9 to score3, then score3 from the score. A slot outside 1 to 10 writes
     * nothing but still commits and posts.
     */
    public final void saveHighScore(final int slot) {
        final World world = this.gameWorld;
        if (slot == 10) {
            this.prefs.putIntPref(world.score, "score10");
        }
        else if (slot == 9) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(world.score, "score9");
        }
        else if (slot == 8) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(world.score, "score8");
        }
        else if (slot == 7) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(world.score, "score7");
        }
        else if (slot == 6) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(world.score, "score6");
        }
        else if (slot == 5) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(this.highScore5, "score6");
            this.prefs.putIntPref(world.score, "score5");
        }
        else if (slot == 4) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(this.highScore5, "score6");
            this.prefs.putIntPref(this.highScore4, "score5");
            this.prefs.putIntPref(world.score, "score4");
        }
        else if (slot == 3) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(this.highScore5, "score6");
            this.prefs.putIntPref(this.highScore4, "score5");
            this.prefs.putIntPref(this.highScore3, "score4");
            this.prefs.putIntPref(world.score, "score3");
        }
        else if (slot == 2) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(this.highScore5, "score6");
            this.prefs.putIntPref(this.highScore4, "score5");
            this.prefs.putIntPref(this.highScore3, "score4");
            this.prefs.putIntPref(this.highScore2, "score3");
            this.prefs.putIntPref(world.score, "score2");
        }
        else if (slot == 1) {
            this.prefs.putIntPref(this.highScore9, "score10");
            this.prefs.putIntPref(this.highScore8, "score9");
            this.prefs.putIntPref(this.highScore7, "score8");
            this.prefs.putIntPref(this.highScore6, "score7");
            this.prefs.putIntPref(this.highScore5, "score6");
            this.prefs.putIntPref(this.highScore4, "score5");
            this.prefs.putIntPref(this.highScore3, "score4");
            this.prefs.putIntPref(this.highScore2, "score3");
            this.prefs.putIntPref(this.highScore1, "score2");
            this.prefs.putIntPref(world.score, "score1");
        }
        // One commit covers every shifted write and the new score.
        this.prefs.commitEditor();
        final AndroidLauncher launcher = (AndroidLauncher)this.game.launcher;
        launcher.logCrashlytics("AndroidLauncher", "saveScoreToLeaderboard()");
        // The score is posted with 1 to a LauncherTask, which runOnUiThread runs on the Android UI
        // thread instead of the game thread.
        launcher.runOnUiThread(new LauncherTask(launcher, world.score, 1));
    }

    /**
     * Writes c into the box nameCursor points to; with the cursor at 8, after all seven boxes are
     * filled, nothing is written.
     */
    public final void setLetter(final char c) {
        if (this.nameCursor == 1) {
            this.letter1 = c;
        }
        if (this.nameCursor == 2) {
            this.letter2 = c;
        }
        if (this.nameCursor == 3) {
            this.letter3 = c;
        }
        if (this.nameCursor == 4) {
            this.letter4 = c;
        }
        if (this.nameCursor == 5) {
            this.letter5 = c;
        }
        if (this.nameCursor == 6) {
            this.letter6 = c;
        }
        if (this.nameCursor == 7) {
            this.letter7 = c;
        }
    }
    
    /**
     * Stops at 8, one past the last box, which render treats as full and so hides the cursor.
     */
    public final void advanceNameCursor() {
        if (this.nameCursor < 8) {
            ++this.nameCursor;
        }
    }
    
    /**
     * Only A to Z have glyphs; a space or any other char draws blank.
     */
    public final Sprite getLetterSprite(final char letter) {
        if (letter == 'A') {
            return SpriteAtlas.getInstance().letterA;
        }
        if (letter == 'B') {
            return SpriteAtlas.getInstance().letterB;
        }
        if (letter == 'C') {
            return SpriteAtlas.getInstance().letterC;
        }
        if (letter == 'D') {
            return SpriteAtlas.getInstance().letterD;
        }
        if (letter == 'E') {
            return SpriteAtlas.getInstance().letterE;
        }
        if (letter == 'F') {
            return SpriteAtlas.getInstance().letterF;
        }
        if (letter == 'G') {
            return SpriteAtlas.getInstance().letterG;
        }
        if (letter == 'H') {
            return SpriteAtlas.getInstance().letterH;
        }
        if (letter == 'I') {
            return SpriteAtlas.getInstance().letterI;
        }
        if (letter == 'J') {
            return SpriteAtlas.getInstance().letterJ;
        }
        if (letter == 'K') {
            return SpriteAtlas.getInstance().letterK;
        }
        if (letter == 'L') {
            return SpriteAtlas.getInstance().letterL;
        }
        if (letter == 'M') {
            return SpriteAtlas.getInstance().letterM;
        }
        if (letter == 'N') {
            return SpriteAtlas.getInstance().letterN;
        }
        if (letter == 'O') {
            return SpriteAtlas.getInstance().letterO;
        }
        if (letter == 'P') {
            return SpriteAtlas.getInstance().letterP;
        }
        if (letter == 'Q') {
            return SpriteAtlas.getInstance().letterQ;
        }
        if (letter == 'R') {
            return SpriteAtlas.getInstance().letterR;
        }
        if (letter == 'S') {
            return SpriteAtlas.getInstance().letterS;
        }
        if (letter == 'T') {
            return SpriteAtlas.getInstance().letterT;
        }
        if (letter == 'U') {
            return SpriteAtlas.getInstance().letterU;
        }
        if (letter == 'V') {
            return SpriteAtlas.getInstance().letterV;
        }
        if (letter == 'W') {
            return SpriteAtlas.getInstance().letterW;
        }
        if (letter == 'X') {
            return SpriteAtlas.getInstance().letterX;
        }
        if (letter == 'Y') {
            return SpriteAtlas.getInstance().letterY;
        }
        if (letter == 'Z') {
            return SpriteAtlas.getInstance().letterZ;
        }
        return SpriteAtlas.getInstance().blank;
    }
}
