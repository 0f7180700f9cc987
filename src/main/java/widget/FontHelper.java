package widget;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Applies a typeface that finished loading, if its text view still exists.
 */
public final class FontHelper {

    public FontHelper() {
    }

    public final void onTypefaceLoaded(WeakReference reference, Typeface typeface) {
        TextView textView = (TextView) reference.get();
        if (textView != null) {
            textView.setTypeface(typeface);
        }
    }
}
