/*
 * Hosts the libGDX game inside an Android activity and acts as its Platform, so the game can ask
 * for interstitials, achievement flags and unlocks through methods that mostly hand work to
 * LauncherTask or UnlockTask on the UI thread. onCreate registers Crashlytics, starts the Mobile
 * Ads settings at most once, fills the layout with a banner and the game view, logs an app_open
 * analytics event, and sets up the GameHelper before running two interstitial tasks. onStart,
 * onStop and onActivityResult drive the GameHelper's connecting, awaitingResolution and activity
 * fields, while onResume, onPause and onDestroy pass the lifecycle on to the banner and the game.
 */
package com.lorrafen.brickbreakerrestructured;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import actions.UnlockTask;

import adsinit.AdsConfig;
import adsinit.InitCallback;
import adsinit.InitTask;
import adsinit.MobileAdsSettings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.core.App;
import app.launcher.GameApp;
import app.launcher.GameHelper;
import app.launcher.InitializationListener;
import app.launcher.LauncherTask;
import app.launcher.ResultCodes;

import callbacks.ReadyCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.ResultTask;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.platform.Platform;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;

import tasks.ConnectTask;

public class AndroidLauncher extends AndroidApplication implements Platform {

    /**
     * Created in onCreate; onStart gives it this activity and the application context, and onStop
     * sets its activity back to null, so between onStop and the next onStart it has no activity.
     */
    public GameHelper gameHelper;
    /**
     * Built with this launcher as its Platform and handed to initializeForView; onResume and
     * onPause forward to it.
     */
    public GameApp game;
    /**
     * Holds the surface returned by initializeForView, which onCreate adds to the linearLayout
     * view.
     */
    public GLSurfaceView20 gameView;
    /**
     * Banner found in R.layout.main and loaded in onCreate; onResume, onPause and onDestroy call
     * it without a null check, so they rely on onCreate having set it.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    public InterstitialAd interstitialAdOnStart;
    public boolean interstitialShownOnStart = false;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Both this field and adActivity are set to this in onCreate, so they stay null until then.
     */
    public AndroidLauncher adContext;
    public AndroidLauncher adActivity;
    /**
     * One flag per achievement; all start false and are written only by setAchievementVariable
     * when their matching id arrives.
     */
    public boolean achievementmakeoutofthisworldunlocked = false;
    public boolean achievementwithbraveheartunlocked = false;
    public boolean achievementthegreatbattleunlocked = false;
    public boolean achievementwearelordsofthemythicalunlocked = false;
    public boolean achievementhackandslashunlocked = false;
    public boolean achievementshadowsunlocked = false;
    public boolean achievementnosurrenderunlocked = false;
    public boolean achievementwakeupcallunlocked = false;
    public boolean achievementlackluster2unlocked = false;
    public boolean achievementsoonsunlocked = false;
    public boolean achievementsunlighterunlocked = false;
    public boolean achievementwaitwhennowunlocked = false;
    public boolean achievementthatwasmontyunlocked = false;
    public boolean achievementsavecowunlocked = false;
    public boolean achievementherecspiderunlocked = false;
    public boolean achievementtinycarsunlocked = false;
    public boolean achievementbrakesarelaggingunlocked = false;
    public boolean achievementtraderzunlocked = false;
    public boolean achievementboosawboosunlocked = false;
    public boolean achievementnrofgoodlevelsunlocked = false;
    public boolean achievementeightylevelsunlocked = false;
    public boolean achievementalittlemorethantwentyunlocked = false;
    public boolean achievementthislevelisfunnyunlocked = false;

    /**
     * Writes at debug level under the fixed tag AndroidLauncher; unlike logCrashlytics it needs no
     * Crashlytics registration and works from static code.
     */
    public static void logDebug(String message)  // Log to LogCat
    {
        Log.d("AndroidLauncher", message);
    }

    // Log to Crashlytics and LogCat
    public final void logCrashlytics(String tag, String message)
    {
        // Throws unless an instance is registered for Crashlytics. onCreate registers one before its
        // first log call, and every lifecycle method here logs first, so they all depend on that
        // order.
        if (Fabric.getKit(Crashlytics.class) == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        } else {
            ((Crashlytics) Fabric.getKit(Crashlytics.class)).core.log(tag, message);
            // the logger is fetched, but the line goes straight to LogCat
            core.LoggerProvider.getLogger();
            // The empty-string prefix turns a null message into the text null, so Log.println is
            // never handed a null message.
            Log.println(Log.DEBUG, tag, "" + message);
        }
    }

    @Override
    public final void showInterstitial() {
        logCrashlytics("AndroidLauncher", "displayInterstitial()");
        // LauncherTask gets index 1 here, while onCreate runs indices 0 and 2 after its
        // loadInterstitial() and createInterstitalOnStart() log lines; runOnUiThread lets the game
        // call this from any thread.
        runOnUiThread(new LauncherTask(this, 1));
    }

    @Override
    public final void setAchievementVariable(String id, boolean flag) {
        // The log line is written before any matching, so unknown ids are logged too.
        logCrashlytics("AndroidLauncher", "setAchievementVariable(): " + id + " to be set to " + flag);
        // The id is compared against a fixed list in one equals chain: the first match sets
        // exactly one flag, and an id that matches none leaves every flag unchanged. A null id
        // throws NullPointerException at this first comparison.
        if(id.equals("CgkIrJnp0a0GEAIQAw")){
            achievementmakeoutofthisworldunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQBA")){
            achievementwithbraveheartunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQCQ")){
            achievementthegreatbattleunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQCg")){
            achievementwearelordsofthemythicalunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQFg")){
            achievementhackandslashunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQGg")){
            achievementshadowsunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQFQ")){
            achievementnosurrenderunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQFA")){
            achievementwakeupcallunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQFw")){
            achievementlackluster2unlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQDg")){
            achievementsoonsunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQGA")){
            achievementsunlighterunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQGQ")){
            achievementwaitwhennowunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQGw")){
            achievementthatwasmontyunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQAg")){
            achievementsavecowunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQBQ")) {
            achievementherecspiderunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQBg")) {
            achievementtinycarsunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQBw")) {
            achievementbrakesarelaggingunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQCA")) {
            achievementtraderzunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQDw")){
            achievementboosawboosunlocked = flag;
        } else if(id.equals("CgkIrJnp0a0GEAIQEA")){
            achievementnrofgoodlevelsunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQEQ")){
            achievementeightylevelsunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQEw")){
            achievementalittlemorethantwentyunlocked = flag;
        }else if(id.equals("CgkIrJnp0a0GEAIQEg")){
            achievementthislevelisfunnyunlocked = flag;
        }

    }

    @Override
    public final void unlockAchievement(String id) {
        logCrashlytics("AndroidLauncher", "unlockAchievement()");
        // Routed through the UI thread in the same way as showInterstitial.
        runOnUiThread(new UnlockTask(this, 9, id));
    }

    @Override
    public final void onActivityResult(int request, int response, Intent data) {
        logCrashlytics("AndroidLauncher", "onActivityResult()");
        // The base activity receives the result first, and only then is the GameHelper state
        // changed.
        super.onActivityResult(request, response, data);
        GameHelper helper = gameHelper;
        if (request != 9001) {
            String.valueOf(request);
        }
        ResultCodes.describe(response);
        // 9001: sign-in resolution
        if (request == 9001) {
            // Cleared for every result of this request, even when the helper is no longer
            // connecting and nothing else follows.
            helper.awaitingResolution = false;
            if (helper.connecting) {
                // RESULT_OK and 10001 retry the connection, while RESULT_CANCELED abandons it.
                if (response == RESULT_OK || response == 10001) {
                    // Worked case: with connecting true and response RESULT_OK (-1), only this
                    // branch runs and the helper starts a new connection.
                    helper.connect();
                } else if (response == RESULT_CANCELED) {
                    // sign-in cancelled: stop connecting and count the cancellation
                    helper.signInCancelled = true;
                    // With connectOnStart cleared, the next onStart does not connect directly; it
                    // posts the delayed ConnectTask instead.
                    helper.connectOnStart = false;
                    helper.userInitiatedSignIn = false;
                    helper.failureReason = null;
                    helper.connecting = false;
                    helper.apiClient.disconnect();
                    helper.context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", MODE_PRIVATE).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
                    // The stored count defaults to 0 when absent, so two earlier cancellations
                    // become 3 below; commit writes synchronously, so the new count is saved
                    // before the listener is called.
                    int cancellations = helper.context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", MODE_PRIVATE)
                            .getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
                    SharedPreferences.Editor editor = helper.context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", MODE_PRIVATE).edit();
                    editor.putInt("KEY_SIGN_IN_CANCELLATIONS", cancellations + 1);
                    editor.commit();
                    helper.notifyListener(false);
                } else {
                    ResultCodes.describe(response);
                    // Any other response while connecting is reported with the helper's stored
                    // connection result, so connectionResult must be non-null here or this line
                    // throws NullPointerException.
                    helper.reportFailure(new ResultTask(helper.connectionResult.t, response, 3));
                }
            }
        }
        // This check is separate from the 9001 branch: request 1987 with response 10001
        // disconnects the helper even when it was not connecting.
        if (response == 10001 && request == 1987) {
            gameHelper.disconnect();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create Android Crashlytics
        Fabric.with(this, new Crashlytics());

        // Create the view configuration.
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();

        // This is the first logCrashlytics call. It must stay after the registration above, or it
        // throws.
        logCrashlytics("AndroidLauncher", "onCreate(): 1");
        adContext = this;
        adActivity = this;
        // Set this early so that code reaching the launcher through App finds this activity from
        // onCreate onward.
        App.instance = this;

        // Initialize the Mobile Ads SDK
        InitializationListener initializationCompleteCallback = new InitializationListener();
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        // The check and the claim both happen under settings.lock, so startInitialization becomes
        // true only for a caller that finds the settings neither initializing nor initialized. A
        // caller arriving during initialization only queues its listener, and one arriving after
        // it only reads the status.
        boolean startInitialization = false;
        synchronized (settings.lock) {
            if (settings.initializing) {
                settings.listeners.add(initializationCompleteCallback);
            } else if (!settings.initialized) {
                settings.initializing = true;
                settings.listeners.add(initializationCompleteCallback);
                startInitialization = true;
            } else {
                settings.getStatus();
            }
        }
        // The setup below runs after settings.lock is released but under managerLock, so other
        // callers can still queue listeners while it runs.
        if (startInitialization) {
            synchronized (settings.managerLock) {
                try {
                    settings.ensureManager(this);
                    settings.manager.registerInitCallback(new InitCallback(settings));
                    settings.manager.setAdapterFactory(new xl());
                } catch (RemoteException e) {
                    ys.h("MobileAdsSettingManager initialization failed", e);
                }
                gf.a(this);
                // Three paths: the first executor with InitTask index 0 when the first check and
                // the shared flag both hold, the second executor with index 1 when the next check
                // and the same flag hold, and otherwise a synchronous initialize call inside
                // onCreate.
                if ((Boolean) fg.a.k() && (Boolean) AdsConfig.instance.flags.get(gf.w9)) {
                    ys.b("Initializing on bg thread");
                    ss.a.execute(new InitTask(settings, this, 0));
                } else if ((Boolean) fg.b.k() && (Boolean) AdsConfig.instance.flags.get(gf.w9)) {
                    ss.b.execute(new InitTask(settings, this, 1));
                } else {
                    ys.b("Initializing on calling thread");
                    settings.initialize(this);
                }
            }
        }

        // The test ids are copied into a new ArrayList and applied before the banner request
        // below, so that request is made under this configuration.
        List<String> testDeviceIds = Arrays.asList("F8DA50C5F6F94210920F387D5315F7D7");
        ArrayList<String> testlist = new ArrayList<String>();
        testlist.clear();
        if (testDeviceIds != null) {
            testlist.addAll(testDeviceIds);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration(testlist, 1);
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Fullscreen app settings
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This must come before the findViewById calls for adView and linearLayout, which return
        // null until the layout is set.
        this.setContentView(R.layout.main);

        adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestConfig = new AdRequest.Builder(12);
        AdRequest adRequest = new AdRequest(adRequestConfig);
        adView.loadAd(adRequest);

        game = new GameApp(this);

        // Create the game view
        gameView = initializeForView(game, configuration);

        LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout);
        // The game surface is added to the linearLayout view, so R.layout.main must contain it, or
        // this line fails.
        ll.addView(gameView);

        logCrashlytics("AndroidLauncher", "onCreate(): 2");

        // Create Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        f1_2 measurement = mFirebaseAnalytics.a;
        // The app_open event carries an empty Bundle and is passed straight to the analytics
        // instance's measurement object.
        measurement.f(new q1_2(measurement, null, "app_open", bundle, false));

        logCrashlytics("AndroidLauncher", "onCreate(): 3");

        gameHelper = new GameHelper(this);
        gameHelper.setup(new ReadyCallback(9, this));
        gameHelper.requestedClients = 0;

        logCrashlytics("AndroidLauncher", "onCreate(): 4");

        logCrashlytics("AndroidLauncher", "loadInterstitial()");
        // onCreate runs on the UI thread, so runOnUiThread runs these tasks at once, index 0
        // before index 2, instead of queueing them.
        runOnUiThread(new LauncherTask(this, 0));

        logCrashlytics("AndroidLauncher", "createInterstitalOnStart()");
        runOnUiThread(new LauncherTask(this, 2));
    }

    @Override
    public final void onResume() {
        logCrashlytics("AndroidLauncher", "onResume()");

        // log the screen view to firebase analytics
        Bundle bundle = new Bundle();
        // A screen_view with a fixed screen class is logged on every resume, including the first
        // one after onCreate.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "com.lorrafen.brickbreakerrestructured.GameActivity");
        f1_2 measurement = mFirebaseAnalytics.a;
        measurement.f(new q1_2(measurement, null, "screen_view", bundle, false));
        adView.resume();

        // resume the game
        game.resume();

        // super.onResume comes last, after the banner and the game have resumed; onPause keeps the
        // same order, with super.onPause last.
        super.onResume();
    }

    @Override
    public final void onStart() {
        logCrashlytics("AndroidLauncher", "onStart()");
        super.onStart();

        gameHelper.activity = this;
        gameHelper.context = getApplicationContext();
        gameHelper.assertConfigured("onStart");
        if (gameHelper.connectOnStart) {
            // When apiClient.isConnected() is true, nothing is started and only a warning is logged.
            if (gameHelper.apiClient.isConnected()) {
                Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
            } else {
                gameHelper.connecting = true;
                gameHelper.apiClient.connect();
            }
        } else {
            // Without connectOnStart the connection is deferred: a ConnectTask with index 10 is
            // posted to the helper's handler to run after 1000 ms.
            gameHelper.handler.postDelayed(new ConnectTask(10, gameHelper), 1000);
        }
    }

    @Override
    public final void onPause() {
        logCrashlytics("AndroidLauncher", "onPause()");
        // pause the banner ad
        adView.pause();

        // pause the game
        game.pause();

        super.onPause();

    }

    @Override
    public final void onStop() {
        logCrashlytics("AndroidLauncher", "onStop()");
        // super.onStop runs first here, before the client is disconnected and the helper state is
        // reset.
        super.onStop();

        gameHelper.assertConfigured("onStop");
        if (gameHelper.apiClient.isConnected()) {
            gameHelper.apiClient.disconnect();
        }

        // These flags are cleared even when apiClient.isConnected() was false and nothing was disconnected.
        gameHelper.connecting = false;
        gameHelper.awaitingResolution = false;
        // Nulling the activity here pairs with onStart setting it again on the next start.
        gameHelper.activity = null;
    }

    @Override
    public final void onDestroy()
    {
        logCrashlytics("AndroidLauncher", "onDestroy()");
        // The banner is destroyed before super.onDestroy; the game receives no call here.
        adView.destroy();
        super.onDestroy();
    }
}
