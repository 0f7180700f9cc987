package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.TestGame;
import app.screens.HelpScreen;
import app.screens.MainMenuScreen;
import app.screens.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
    @Test
    public void startsRendersAndHandlesInput() {
        AndroidLauncher launcher = TestGame.start();
        GameApp game = launcher.bannerController;
        assertTrue(game.screen instanceof MainMenuScreen);
        assertSame(game, Gdx.input.getInputProcessor());
        long frame = Gdx.graphics.getFrameId();
        TestGame.frames(10);
        assertTrue(Gdx.graphics.getFrameId() >= frame + 9);

        TestGame.tap(launcher, 180, 211); // the menu's Help button
        assertTrue(game.screen instanceof HelpScreen);
        TestGame.back(launcher); // BACK is seen for one frame: Help goes to the menu, which does not exit
        TestGame.frames(5);
        assertTrue(game.screen instanceof MainMenuScreen);
        assertFalse(launcher.isFinishing());

        game.ready = true; // debug mode draws the frame counter
        TestGame.frames(5);
        assertTrue(game.frameCount >= 4);

        TestGame.back(launcher); // the menu counts the first press and exits on the second
        TestGame.frames(5);
        assertFalse(launcher.isFinishing());
        TestGame.back(launcher);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void tapAndDragReachTheScreenInGameCoordinates() {
        AndroidLauncher launcher = TestGame.start();
        GameApp game = launcher.bannerController;
        final float[] got = new float[3];
        game.screen = new Screen(game) {
            @Override public void render(SpriteBatch renderer) {}
            @Override public void dispose() {}
            @Override public boolean onTap(float pX, float pY) { got[0] = pX; got[1] = pY; return true; }
            @Override public void handleBackButton2() {}
            @Override public void onUpdate(float delta) {}
            @Override public void onShow() {}
            @Override public void onHide() {}
            @Override public boolean onFling(float pX) { got[2] = pX; return true; }
        };
        TestGame.tap(launcher, 100, 400);
        TestGame.drag(launcher, 250);
        assertEquals(100, got[0], 2);
        assertEquals(400, got[1], 2);
        assertEquals(250, got[2], 2);
    }
}
