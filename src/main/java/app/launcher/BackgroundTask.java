/*
 * Runs one of two background jobs on an AsyncTask, chosen by mode, which the constructor sets. In
 * mode 0 it loads achievements through the launcher's API client and reports each id and flag to
 * the launcher. In mode 1 it builds an ad page URL for a k_2 host, and onPostExecute loads that
 * URL into the host's WebView. target holds the AndroidLauncher or the k_2 and is cast per mode,
 * so mode and target type must match.
 */
package app.launcher;

import com.google.android.gms.games.achievement.AchievementBuffer;

import com.google.android.gms.games.Games;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import b3.v0;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.ys;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m2.k_2;

import y0.b0_2;

public final class BackgroundTask extends AsyncTask {
    /**
     * 0 selects the achievement job; any other value takes the ad URL branch in every callback.
     */
    public int mode;
    /**
     * Either an AndroidLauncher or a k_2; it is final, so each task serves one host.
     */
    public final Object target;

    public BackgroundTask(AndroidLauncher androidLauncher) {
        this.mode = 0;
        this.target = androidLauncher;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Waits up to 60 seconds for the achievement list and passes each id with its state flag to the launcher.
                String[] stringParams = (String[]) params;
                ((AndroidLauncher) this.target).getClass();
                AndroidLauncher.logDebug("AchievementAsyncTask() : doInBackground()");
                b0_2 achievements = Games.Achievements;
                GoogleApiClient client = ((AndroidLauncher) this.target).gameHelper.getApiClient();
                achievements.getClass();
                // client.enqueue returns the pending result that the code below waits on and
                // consumes by hand.
                BasePendingResult result = client.enqueue(new b4.c_2(client));
                result.getClass();
                // These checks throw on the main thread or when the result was already taken, so
                // this branch depends on doInBackground's worker thread.
                Preconditions.checkNotMainThread("await must not be called on the UI thread when time is greater than zero.");
                Preconditions.checkState("Result has already been consumed.", !result.h);
                try {
                    // The wait is capped at 60 seconds. A timeout and an interruption each pass
                    // their own Status constant to result.w before the readiness check.
                    if (!result.d.await(60L, TimeUnit.SECONDS)) {
                        result.w(com.google.android.gms.common.api.Status.A);
                    }
                } catch (InterruptedException e) {
                    result.w(com.google.android.gms.common.api.Status.y);
                }
                Preconditions.checkState("Result is not ready.", result.y());
                Result loaded;
                // Under the result's lock the value is taken and the result is marked consumed, so
                // a second read fails checkState. The entry in result.f is then removed from its
                // set.
                synchronized (result.b) {
                    Preconditions.checkState("Result has already been consumed.", !result.h);
                    Preconditions.checkState("Result is not ready.", result.y());
                    loaded = result.g;
                    result.g = null;
                    result.h = true;
                }
                v0 registration = (v0) result.f.getAndSet(null);
                if (registration != null) {
                    registration.a.a.remove(result);
                }
                Preconditions.checkNotNull(loaded);
                q3.e_2 loadResult = (q3.e_2) loaded;
                // The buffer is read only when the status field t is 0; any other value goes
                // straight to the release.
                if (loadResult.getStatus().t == 0) {
                    AchievementBuffer buffer = loadResult.getAchievements();
                    DataHolder dataHolder = buffer.dataHolder;
                    // A null DataHolder counts as zero rows, so the loop is skipped; with z = 3 it
                    // visits rows 0, 1 and 2.
                    int count = dataHolder == null ? 0 : dataHolder.z;
                    for (int i = 0; i < count; i++) {
                        DataHolder dataHolder2 = buffer.dataHolder;
                        if (dataHolder2 != null) {
                            Preconditions.checkArgument(i >= 0 && i < dataHolder2.z);
                            // Each row is read through the window index for row i. The flag is
                            // true when that window's int in column state is 0.
                            int windowIndex = dataHolder2.u0(i);
                            String achievementId = dataHolder2.t0(i, windowIndex, "external_achievement_id");
                            dataHolder2.w0(i, "state");
                            ((AndroidLauncher) this.target).setAchievementVariable(achievementId, dataHolder2.v[windowIndex].getInt(i, dataHolder2.u.getInt("state")) == 0);
                        } else {
                            throw new NullPointerException("null reference");
                        }
                    }
                    buffer.release();
                }
                // The load result is released on both status paths, and the null return is ignored
                // by onPostExecute in mode 0.
                loadResult.release();
                return null;
            default:
                // Builds the ad page URL, adding signal data when available.
                Void[] voidParams = (Void[]) params;
                k_2 host = (k_2) this.target;
                try {
                    // Waits at most 1000 ms. On interruption, failure or timeout the exception is
                    // logged and host.z keeps its earlier value, possibly null.
                    host.z = (g9) host.u.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    ys.h("", e);
                }
                host.getClass();
                // Query parameters come in a fixed order, then one per map entry. For example, b =
                // ball, a = p1, d = 3 and f = {x: y} give query=ball&pubId=p1&mappver=3&x=y after
                // the path from vf.d.k().
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) vf.d.k());
                b2.a_2 request = host.w;
                builder.appendQueryParameter("query", request.b);
                builder.appendQueryParameter("pubId", request.a);
                builder.appendQueryParameter("mappver", request.d);
                Map extras = (Map) request.f;
                for (String str : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(str, (String) extras.get(str));
                }
                Uri uri = builder.build();
                g9 signals = host.z;
                // Signal data is applied only when the wait produced a g9; if g9.c throws h9, the
                // plain URI is logged and kept.
                if (signals != null) {
                    try {
                        // Keeps the h9 handler reachable for the compiler.
                        if (false) {
                            throw (h9) null;
                        }
                        Context context = host.v;
                        uri = g9.c(uri, signals.b.h(context));
                    } catch (h9 e) {
                        ys.h("Unable to process ad data", e);
                    }
                }
                // The string built by g2.c_2.q from host.s(), "#" and the encoded query becomes
                // onPostExecute's url.
                return g2.c_2.q(host.s(), "#", uri.getEncodedQuery());
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return;
            default:
                String url = (String) obj;
                k_2 host = (k_2) this.target;
                WebView webView = host.x;
                // Nothing loads when host.x is null or no URL came back.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        // Mode 0 skips AsyncTask's default hooks, while the ad mode keeps them.
        switch (this.mode) {
            case 0:
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] params) {
        switch (this.mode) {
            case 0:
                Void[] voidParams = (Void[]) params;
                return;
            default:
                super.onProgressUpdate(params);
                return;
        }
    }

    /**
     * Gives the same state as the one-argument form: mode 0 with the launcher as target.
     */
    public BackgroundTask(AndroidLauncher androidLauncher, int kind) {
        this(androidLauncher);
        this.mode = 0;
    }

    public BackgroundTask(k_2 host) {
        this.mode = 1;
        this.target = host;
    }
}
