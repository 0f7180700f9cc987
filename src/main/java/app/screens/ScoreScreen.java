/*
 * Shows a ten-row high score table and sends taps to the main menu or the leaderboard. The
 * constructor reads ten score and name pairs from prefs once. Render then redraws the background,
 * the Back and Global buttons, a blinking Insert Coin sprite and one row per slot. Each row is
 * drawn by drawScore and drawName, which turn every digit and letter into a sprite through
 * digitSprite and letterSprite. Rows sit 33 pixels apart, from y 415 for slot 1 down to y 118 for
 * slot 10, with the rank numeral 3 pixels above each row.
 */
package app.screens;

import app.assets.SpriteAtlas;
import app.launcher.GameApp;
import app.launcher.LauncherTask;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

public final class ScoreScreen extends Screen {

    /**
     * Slot N is overwritten in the constructor from preference key scoreN, so these 0 initializers
     * only hold until then.
     */
    public int scoreSlot1 = 0;
    public int scoreSlot2 = 0;
    public int scoreSlot3 = 0;
    public int scoreSlot4 = 0;
    public int scoreSlot5 = 0;
    public int scoreSlot6 = 0;
    public int scoreSlot7 = 0;
    public int scoreSlot8 = 0;
    public int scoreSlot9 = 0;
    public int scoreSlot10 = 0;
    /**
     * Names are final and read only in the constructor, from keys name1 to name10, so the table
     * shows what was stored when the screen was built. drawName needs each name to hold at least
     * seven characters.
     */
    public final String nameSlot1, nameSlot2, nameSlot3, nameSlot4, nameSlot5;
    public final String nameSlot6, nameSlot7, nameSlot8, nameSlot9, nameSlot10;

    public ScoreScreen(final GameApp game) {
        super(game);
        ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "ScoreScreen(): start");
        scoreSlot1 = prefs.getIntPref(0, "score1");
        scoreSlot2 = prefs.getIntPref(0, "score2");
        scoreSlot3 = prefs.getIntPref(0, "score3");
        scoreSlot4 = prefs.getIntPref(0, "score4");
        scoreSlot5 = prefs.getIntPref(0, "score5");
        scoreSlot6 = prefs.getIntPref(0, "score6");
        scoreSlot7 = prefs.getIntPref(0, "score7");
        scoreSlot8 = prefs.getIntPref(0, "score8");
        scoreSlot9 = prefs.getIntPref(0, "score9");
        scoreSlot10 = prefs.getIntPref(0, "score10");
        nameSlot1 = prefs.getStringPref("name1");
        nameSlot2 = prefs.getStringPref("name2");
        nameSlot3 = prefs.getStringPref("name3");
        nameSlot4 = prefs.getStringPref("name4");
        nameSlot5 = prefs.getStringPref("name5");
        nameSlot6 = prefs.getStringPref("name6");
        nameSlot7 = prefs.getStringPref("name7");
        nameSlot8 = prefs.getStringPref("name8");
        nameSlot9 = prefs.getStringPref("name9");
        nameSlot10 = prefs.getStringPref("name10");
        ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "ScoreScreen(): end");
    }

    /**
     * onShow, onHide, dispose and onUpdate are all empty, so the table changes only by what render
     * draws each frame.
     */
    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void render(final SpriteBatch renderer) {
        // The camera is updated and its combined matrix set before begin(), so every draw below
        // uses the current projection.
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();
        renderer.draw(SpriteAtlas.getInstance().scoreScreen, 0, 0);
        renderer.draw(SpriteAtlas.getInstance().backButton, 18, 28);
        renderer.draw(SpriteAtlas.getInstance().globalButton, 174, 28);

        // Toggle the flashing "Insert Coin" sprite every 750 ms
        if(System.currentTimeMillis() - game.blinkTime  > 750L) {
            // The blink state is kept on the game object, not the screen, and flips on the first
            // frame after 750 ms have passed. For example, with the last toggle at 1000 ms, a
            // frame at 1751 ms flips visibility and restarts the timer at 1751.
            game.insertCoinShown = !game.insertCoinShown;
            game.blinkTime = System.currentTimeMillis();
        }

        if(game.insertCoinShown) {
            renderer.draw(SpriteAtlas.getInstance().insertCoin, 3, 558);
        }

        renderer.draw(SpriteAtlas.getInstance().one, 10, 418);
        drawScore(renderer, scoreSlot1, 415);
        drawName(renderer, nameSlot1, 415);

        renderer.draw(SpriteAtlas.getInstance().two, 10, 385);
        drawScore(renderer, scoreSlot2, 382);
        drawName(renderer, nameSlot2, 382);

        renderer.draw(SpriteAtlas.getInstance().three, 10, 352);
        drawScore(renderer, scoreSlot3, 349);
        drawName(renderer, nameSlot3, 349);

        renderer.draw(SpriteAtlas.getInstance().four, 10, 319);
        drawScore(renderer, scoreSlot4, 316);
        drawName(renderer, nameSlot4, 316);

        renderer.draw(SpriteAtlas.getInstance().five, 10, 286);
        drawScore(renderer, scoreSlot5, 283);
        drawName(renderer, nameSlot5, 283);

        renderer.draw(SpriteAtlas.getInstance().six, 10, 253);
        drawScore(renderer, scoreSlot6, 250);
        drawName(renderer, nameSlot6, 250);

        renderer.draw(SpriteAtlas.getInstance().seven, 10, 220);
        drawScore(renderer, scoreSlot7, 217);
        drawName(renderer, nameSlot7, 217);

        renderer.draw(SpriteAtlas.getInstance().eight, 10, 187);
        drawScore(renderer, scoreSlot8, 184);
        drawName(renderer, nameSlot8, 184);

        renderer.draw(SpriteAtlas.getInstance().nine, 10, 154);
        drawScore(renderer, scoreSlot9, 151);
        drawName(renderer, nameSlot9, 151);

        // Rank 10 needs two numerals, so the one and zero sprites start further left, at x -2 and
        // x 17, instead of the single numeral at x 10.
        renderer.draw(SpriteAtlas.getInstance().one, -2, 121);
        renderer.draw(SpriteAtlas.getInstance().zero, 17, 121);
        drawScore(renderer, scoreSlot10, 118);
        drawName(renderer, nameSlot10, 118);

        renderer.end();
    }

    /**
     * Draw a score digit by digit, right-aligned. Each score has six slots.
     * */
    public static void drawScore(final SpriteBatch renderer, final int score, final int y) {
        // Digits go right to left, 23 pixels apart from x 162, and each is drawn only if the score
        // is large enough to have it. For example, 4072 gives 2 at 162, 7 at 139, 0 at 116 and 4
        // at 93, then stops. A score of 0 still draws one 0. Scores above 999999 show only their
        // last six digits, and a negative score gives a negative remainder, which digitSprite
        // draws as 0.
        renderer.draw(digitSprite(score % 10), 162, y);
        if(score > 9) renderer.draw(digitSprite(score % 100 / 10), 139, y);
        if(score > 99) renderer.draw(digitSprite(score % 1000 / 100), 116, y);
        if(score > 999) renderer.draw(digitSprite(score % 10000 / 1000), 93, y);
        if(score > 9999) renderer.draw(digitSprite(score % 100000 / 10000), 70, y);
        if(score > 99999) renderer.draw(digitSprite(score % 1000000 / 100000), 47, y);
    }

    /**
     * @return drawable associated with the given number
     * */
    public static Texture digitSprite(final int index) {
        // Any index outside 0 to 9, such as the negative remainder of a negative score, falls
        // through to the zero sprite after the switch.
        switch (index) {
            case 0: return SpriteAtlas.getInstance().bigZero;
            case 1: return SpriteAtlas.getInstance().bigOne;
            case 2: return SpriteAtlas.getInstance().bigTwo;
            case 3: return SpriteAtlas.getInstance().bigThree;
            case 4: return SpriteAtlas.getInstance().bigFour;
            case 5: return SpriteAtlas.getInstance().bigFive;
            case 6: return SpriteAtlas.getInstance().bigSix;
            case 7: return SpriteAtlas.getInstance().bigSeven;
            case 8: return SpriteAtlas.getInstance().bigEight;
            case 9: return SpriteAtlas.getInstance().bigNine;
        }
        return SpriteAtlas.getInstance().bigZero;
    }

    @Override
    public final void dispose() {
    }

    /**
     * Handle screen touches
     * */
    @Override
    public final boolean onTap(final float pX, final float pY) {
        ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "tap(): pX = " + pX + ", pY = " + pY);
        // Both hit boxes span y 0 to 80 inclusive and line up with the buttons drawn at x 18 and x
        // 174. A tap inside neither box returns false, leaving it unhandled.
        if(pX >= 18 && pX <= 156 && pY >= 0 && pY <= 80) {
            ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "Tapped 'Back' button");
            // Each Back tap builds a fresh MainMenuScreen, and this screen's dispose does nothing.
            game.setScreen(new MainMenuScreen(game));
            return true;
        }
        if(pX >= 174 && pX <= 312 && pY >= 0 && pY <= 80) {
            ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "Tapped 'Global' button");
            ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "tap(): pX = " + pX + ", pY = " + pY);
            // Open the leaderboard on the UI thread
            AndroidLauncher launcher = (AndroidLauncher) game.launcher;
            launcher.logCrashlytics("AndroidLauncher", "showLeaderboardScreen()");
            // The leaderboard is opened by posting a LauncherTask built with code 4 to the Android
            // UI thread. The handler returns true at once without waiting for the task to run.
            launcher.runOnUiThread(new LauncherTask(launcher, 4));
            return true;
        }
        return false;
    }

    /**
     * Draw player names
     * */
    public final void drawName(final SpriteBatch renderer, final String name, final int y) {
        // Draws exactly the first seven characters, 22 pixels apart from x 205, and ignores any
        // extra characters. A name shorter than seven characters throws
        // StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        renderer.draw(letterSprite(name.charAt(0)), 205, y);
        renderer.draw(letterSprite(name.charAt(1)), 227, y);
        renderer.draw(letterSprite(name.charAt(2)), 249, y);
        renderer.draw(letterSprite(name.charAt(3)), 271, y);
        renderer.draw(letterSprite(name.charAt(4)), 293, y);
        renderer.draw(letterSprite(name.charAt(5)), 315, y);
        renderer.draw(letterSprite(name.charAt(6)), 337, y);
    }

    /**
     * @return drawable associated with the given letter
     * */
    public final Texture letterSprite(final char letter) {
        // Only uppercase A to Z have sprites. Lowercase letters, digits, spaces and every other
        // char fall to the blank sprite, so a name padded with spaces leaves empty cells.
        if(letter == 'A') {
            return SpriteAtlas.getInstance().letterA;
        } else if (letter == 'B') {
            return SpriteAtlas.getInstance().letterB;
        } else if (letter == 'C') {
            return SpriteAtlas.getInstance().letterC;
        } else if (letter == 'D') {
            return SpriteAtlas.getInstance().letterD;
        } else if (letter == 'E') {
            return SpriteAtlas.getInstance().letterE;
        } else if (letter == 'F') {
            return SpriteAtlas.getInstance().letterF;
        } else if (letter == 'G') {
            return SpriteAtlas.getInstance().letterG;
        } else if (letter == 'H') {
            return SpriteAtlas.getInstance().letterH;
        } else if (letter == 'I') {
            return SpriteAtlas.getInstance().letterI;
        } else if (letter == 'J') {
            return SpriteAtlas.getInstance().letterJ;
        } else if (letter == 'K') {
            return SpriteAtlas.getInstance().letterK;
        } else if (letter == 'L') {
            return SpriteAtlas.getInstance().letterL;
        } else if (letter == 'M') {
            return SpriteAtlas.getInstance().letterM;
        } else if (letter == 'N') {
            return SpriteAtlas.getInstance().letterN;
        } else if (letter == 'O') {
            return SpriteAtlas.getInstance().letterO;
        } else if (letter == 'P') {
            return SpriteAtlas.getInstance().letterP;
        } else if (letter == 'Q') {
            return SpriteAtlas.getInstance().letterQ;
        } else if (letter == 'R') {
            return SpriteAtlas.getInstance().letterR;
        } else if (letter == 'S') {
            return SpriteAtlas.getInstance().letterS;
        } else if (letter == 'T') {
            return SpriteAtlas.getInstance().letterT;
        } else if (letter == 'U') {
            return SpriteAtlas.getInstance().letterU;
        } else if (letter == 'V') {
            return SpriteAtlas.getInstance().letterV;
        } else if (letter == 'W') {
            return SpriteAtlas.getInstance().letterW;
        } else if (letter == 'X') {
            return SpriteAtlas.getInstance().letterX;
        } else if (letter == 'Y') {
            return SpriteAtlas.getInstance().letterY;
        } else if (letter == 'Z') {
            return SpriteAtlas.getInstance().letterZ;
        } else {
            return SpriteAtlas.getInstance().blank;
        }
    }

    @Override
    public final void handleBackButton() {
        ((AndroidLauncher) game.launcher).logCrashlytics("ScoreScreen", "handleBackButton()");
        // The back key behaves like the Back button: it logs, then switches to a new
        // MainMenuScreen.
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public final void onUpdate(final float dt) {
    }
}
