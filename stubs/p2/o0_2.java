// Stand-in for AdMob's utilities: p(..) opens a link in the browser.
package p2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class o0_2 {
    public static void p(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
