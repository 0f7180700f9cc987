import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import app.TestGame;
import com.google.android.gms.common.api.GoogleApiClient;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays a script against the running game: mvn -q test -Dtest=Play -Dplay=FILE. One command a line:
 * tap X Y (game coordinates 360 x 576, y up), drag X, back, wait MS, prefs, launch (start the app again, prefs kept),
 * restart (leave the app and come back), result CODE (come back from the last activity started for a result with
 * CODE; -1 from the sign-in screen means the player signed in there); # starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        AndroidLauncher launcher = TestGame.start();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
            String[] w = line.trim().split("\\s+");
            // A dialog on top takes the tap or BACK and closes, as on a device.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            boolean onTop = dialog != null && dialog.isShowing() && (w[0].equals("tap") || w[0].equals("back"));
            switch (onTop ? "close" : w[0]) {
                case "close": dialog.cancel(); TestGame.frames(1); break;
                case "tap": TestGame.tap(launcher, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "drag": TestGame.drag(launcher, Float.parseFloat(w[1])); break;
                case "back": TestGame.back(launcher); break;
                case "wait": TestGame.waitMs(Long.parseLong(w[1])); break;
                case "launch": launcher.gameView.handler.removeCallbacks(launcher.gameView.frame); launcher = TestGame.start(); break;
                case "restart": comeBack(launcher, null); break;
                case "result": comeBack(launcher, Integer.parseInt(w[1])); break;
                case "prefs":
                    System.out.println(new TreeMap<>(launcher.getSharedPreferences("com.lorrafen.brickbreakerrestructured", 0).getAll()));
                    Map<String, ?> signIn = launcher.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getAll();
                    if (!signIn.isEmpty()) System.out.println("GAMEHELPER_SHARED_PREFS " + signIn);
                    break;
                default: continue;
            }
            Intent started = shadowOf(launcher).getNextStartedActivity();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println(line + " -> " + status(launcher.game.screen) + (launcher.isFinishing() ? " (exited)" : "")
                    + (started != null ? " [started " + started.getAction() + (started.getData() != null ? " " + started.getDataString() : "") + "]" : "")
                    + (dialog != null && dialog.isShowing() ? " [dialog " + shadowOf(dialog).getTitle() + " on top]" : ""));
        }
    }

    /** The launcher stops while the player is away, then starts again and, coming back from an activity started for a result, gets code. */
    static void comeBack(AndroidLauncher launcher, Integer code) {
        IntentForResult last = shadowOf(launcher).peekNextStartedActivityForResult();
        if (code != null && code == -1 && GoogleApiClient.SIGN_IN.equals(last.intent.getAction())) GoogleApiClient.signedIn = true;
        TestGame.controller.pause().stop().restart();
        if (code != null) shadowOf(launcher).receiveResult(last.intent, code, null);
        TestGame.controller.resume();
        TestGame.frames(1);
    }

    /** The screen's class and, on the game screen, its state and the world's level, score, lives and paddle width. */
    static String status(Object screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        if (!name.equals("GameScreen")) return name;
        Object world = byType(screen, "World");
        return name + " state=" + get(screen, "state") + " level=" + get(world, "levelNumber") + " score=" + get(world, "score")
                + " lives=" + get(world, "lives") + " paddleWidth=" + get(byType(world, "Paddle"), "paddleWidth");
    }

    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getField(name);
        return f.get(o);
    }

    static Object byType(Object o, String type) throws Exception {
        for (Field f : o.getClass().getFields()) if (f.getType().getSimpleName().equals(type)) return f.get(o);
        throw new NoSuchFieldException(type + " in " + o.getClass());
    }
}
