// Stand-in for AdMob's ad-page web view host (compile-only: BackgroundTask's mode 1 is never built).
package m2;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.g9;

import java.util.concurrent.Future;

public class k_2 {
    public g9 z;
    public Future<?> u;
    public b2.a_2 w;
    public Context v;
    public WebView x;

    public String s() {
        return "";
    }
}
