// Stand-in for AdMob's InterstitialAd: a load answers on the main looper with a loaded ad, and show reports
// the ad dismissed through its full-screen callback, posted on the main looper too.
package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h2.e_2;

import y0.c0_2;

public class a_2 {
    public c0_2 callback;

    /** load */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void b(c0_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
            }
        });
    }
}
