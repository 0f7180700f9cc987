/*
 * Opens one SharedPreferences file by name in private mode at construction. edit returns a fresh
 * editor whose changes take effect only once they are committed or applied.
 */
package app.norrelia;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named private preference file.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
