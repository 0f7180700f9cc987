/*
 * A Runnable that, when run, hands the typeface and the helper's stored reference to the
 * FontHelper held in helper.handle.
 */
package font;

import android.graphics.Typeface;

import app.norrelia.AdHelper;

import java.lang.ref.WeakReference;

import widget.FontHelper;

/**
 * Hands a loaded typeface to the font helper kept by the AdHelper.
 */
public final class TypefaceTask implements Runnable {

    public final AdHelper helper;
    public final int kind;
    public final Typeface typeface;

    public TypefaceTask(AdHelper helper, int kind, Typeface typeface) {
        this.helper = helper;
        this.kind = kind;
        this.typeface = typeface;
    }

    /**
     * The casts throw ClassCastException if handle is not a FontHelper or store not a
     * WeakReference. The text view is looked up only at run time.
     */
    @Override
    public void run() {
        ((FontHelper) helper.handle).onTypefaceLoaded((WeakReference) helper.store, typeface);
    }
}
