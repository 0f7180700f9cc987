/*
 * Plays the alert and click sounds, each only when settings.getBooleanPref("soundEnabled", true)
 * returns true, through one shared instance held in a static field.
 */
package app.assets;

import app.norrelia.AdHelper;

import com.badlogic.gdx.audio.Sound;

public final class SoundController {
    public static final SoundController instance = new SoundController();

    public Sound alertSound;
    public Sound bounceSound;
    public Sound clickSound;
    public Sound hitSound;
    public Sound pickupSound;
    public Sound shootSound;
    /**
     * All these fields start null, and nothing here assigns them, so settings and the sound to be
     * played must be set before playAlert or playClick, or the call throws a NullPointerException.
     */
    public AdHelper settings;

    public final void playAlert() {
        if(this.settings.getBooleanPref("soundEnabled", true)) {
            this.alertSound.play();
        }
    }

    public final void playClick() {
        if(this.settings.getBooleanPref("soundEnabled", true)) {
            this.clickSound.play();
        }
    }
}
