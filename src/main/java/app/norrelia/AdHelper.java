/*
 * Bundles unrelated helpers behind two shared fields, store and handle, whose meaning depends on
 * which constructor or factory built the instance. Each method casts those fields to the types it
 * expects, so a method only works on an instance built for it. The roles cover caching advertising
 * info in a preference store, a cross-process file lock, a reflective event logger, batched
 * preference edits, dependency queries on a database, popup info sent over a binder, and error
 * messages posted into a WebView. Factories return null on failure, and callers must pair
 * createCrossProcessLock with releaseLock and put*Pref calls with commitEditor.
 */
package app.norrelia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.measurement.c0_2;

import adid.AdInfoRefreshTask;
import adid.AdInfoServiceProxy;
import adid.AdServiceConnection;
import adid.AdvertisingInfo;

import analytics.AdvertisingIdReflection;
import analytics.NullChecks;
import analytics.TriggerService;

import banner.BannerSize;

import core.LoggerProvider;

import dbutil.QueryRunner;

import font.TypefaceTask;

import games.GamesClient;
import games.GamesServiceProxy;
import games.PopupInfo;

import parcel.ParcelUtils;

import service.ServiceClient;

import tagging.WebViewHolder;

import widget.FontHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import db.BoundQuery;
import db.Database;

public class AdHelper implements c0_2 {

    public AdHelper() {
        store = "Games";
        handle = null;
    }

    /**
     * Keeps the application context rather than the caller's context, which fetchAdvertisingInfo
     * later casts back to bind a service; handle becomes the preference store read by
     * loadAdvertisingInfo and written by saveAdvertisingInfo.
     */
    public AdHelper(Context context) {
        super();
        this.store = context.getApplicationContext();
        this.handle = new PreferenceStore(context, "TwitterAdvertisingInfoPreferences");
    }

    /**
     * Leaves handle null so the first put*Pref call creates an editor lazily.
     */
    public AdHelper(SharedPreferences sharedPreferences) {
        super();
        this.store = sharedPreferences;
    }

    /**
     * Holds the font helper in handle and the weak reference in store; applyTypefaceOnMain hands
     * this instance to a TypefaceTask.
     */
    public AdHelper(FontHelper fontHelper, WeakReference reference) {
        super();
        this.handle = fontHelper;
        this.store = reference;
    }

    /**
     * Used by createAppMeasurementLogger with the measurement instance as handle and the
     * logEventInternal Method as store, the layout sendEvent expects.
     */
    public AdHelper(Object handle, Object store) {
        super();
        this.handle = handle;
        this.store = store;
    }

    // The int only tells this constructor apart from the two-argument one.
    public AdHelper(Object channel, Object lock, int marker) {
        super();
        // releaseLock casts handle to FileLock and store to FileChannel, so the parameters must
        // land in these fields as paired here.
        this.store = channel;
        this.handle = lock;
    }

    // Kind 2 keeps an identity set; every other kind sets up an insert adapter.
    public AdHelper(Database database, int kind) {
        super();
        if (kind != 2) {
            this.store = database;
            // The adapter gets both this instance and the database; the query methods below only
            // need store to be the Database, which both branches set.
            this.handle = new InsertAdapter(this, database, 0);
            return;
        }
        // Only the kind 2 branch checks the argument; the other branch stores a null database
        // unchecked.
        NullChecks.checkParameterNotNull(database, "database");
        this.store = database;
        // Identity-based membership means two distinct objects that are equal() are both kept, and
        // contains() only matches the same reference.
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        NullChecks.checkValueNotNull(set, "newSetFromMap(IdentityHashMap())");
        this.handle = set;
    }

    public AdHelper(GamesClient client, int gravity) {
        super();
        this.store = client;
        // handle ends up as a PopupInfo carrying the gravity and a fresh Binder token, which
        // sendPopupInfo reads back.
        this.createPopupInfo(gravity);
    }

    public AdHelper(WebViewHolder holder, String pawId) {
        super();
        // The holder's WebView receives the script built by reportTagError, and store is the id
        // placed into that script.
        this.handle = holder;
        this.store = pawId;
    }

    public static boolean isAdInfoPresent(AdvertisingInfo advertisingInfo) {
        // Only the id decides presence: null info, a null id or "" all give false, whatever the
        // limit flag holds.
        return advertisingInfo != null && !TextUtils.isEmpty(advertisingInfo.advertisingId);
    }

    public final void saveAdvertisingInfo(AdvertisingInfo advertisingInfo) {
        // Removing both keys when the info is absent makes the next loadAdvertisingInfo read ""
        // and fetch again instead of reusing old values.
        if (AdHelper.isAdInfoPresent(advertisingInfo)) {
            ((PreferenceStore) this.handle).edit().putString("advertising_id", advertisingInfo.advertisingId).putBoolean("limit_ad_tracking_enabled", advertisingInfo.limitAdTrackingEnabled).apply();
        } else {
            ((PreferenceStore) this.handle).edit().remove("advertising_id").remove("limit_ad_tracking_enabled").apply();
        }
    }

    /**
     * FileChannel.lock() blocks until the lock on the file is granted, so this waits for any other
     * process holding it. On any failure the error is logged and null is returned, so callers must
     * check for null and call releaseLock only on a non-null result.
     */
    public static AdHelper createCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new AdHelper(channel, lock, 0);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Undoes whatever was acquired before the failure, lock first and then channel; errors
            // here are ignored because null is returned anyway.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Each reflective step returns null on failure, so a logger exists only when the class, its
     * getInstance(Context) result and the logEventInternal(String, String, Bundle) method all
     * resolve.
     */
    public static AdHelper createAppMeasurementLogger(Context context) {
        Class measurementClass = null;
        try {
            measurementClass = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
        }
        catch (Exception e) {
            return null;
        }

        if( measurementClass == null ) return null;
        Object instance = null;
        try {
            Method method = measurementClass.getDeclaredMethod("getInstance", Context.class);
            instance = method.invoke( measurementClass, context );
        }
        catch (Exception e) {
            return null;
        }

        if( instance == null ) return null;
        Method logEventInternal = null;
        try {
            logEventInternal = measurementClass.getDeclaredMethod(  "logEventInternal", String.class, String.class, Bundle.class );
        }
        catch (Exception e) {
            return null;
        }

        if( logEventInternal == null ) return null;
        // The instance goes to handle and the Method to store, matching how sendEvent invokes it.
        return new AdHelper( instance, logEventInternal );

    }

    public static AdHelper createDefault() {
        return new AdHelper(new ll(17), new ll());
    }
    /**
     * Parses a comma-separated list where each entry is either WIDTHxHEIGHT or a named size. For
     * example "320x50, FULL_WIDTH x AUTO_HEIGHT, BANNER" gives BannerSize(320, 50), BannerSize(-1,
     * -2) and BannerSize.BANNER. The first bad entry aborts the whole parse with
     * IllegalArgumentException.
     */
    public static BannerSize[] parseAdSizes(String value) {
        int width;
        String[] parts = value.split("\\s*,\\s*");
        BannerSize[] sizes = new BannerSize[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            String part = parts[i].trim();
            // The pattern allows spaces around the x, which the trim calls then remove; digits
            // that overflow int, such as "99999999999x50", still match here but fail in parseInt
            // and are rethrown as IllegalArgumentException.
            if (part.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                String[] dimensions = part.split("[xX]");
                dimensions[0] = dimensions[0].trim();
                dimensions[1] = dimensions[1].trim();
                try {
                    // FULL_WIDTH maps to -1 and AUTO_HEIGHT below maps to -2, the values passed to
                    // BannerSize.
                    width = "FULL_WIDTH".equals(dimensions[0]) ? -1 : Integer.parseInt(dimensions[0]);
                }
                catch (NumberFormatException numberFormatException) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(part)));
                }
                try {
                    int height = "AUTO_HEIGHT".equals(dimensions[1]) ? -2 : Integer.parseInt(dimensions[1]);
                    sizes[i] = new BannerSize(width, height);
                }
                catch (NumberFormatException numberFormatException) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(part)));
                }
                continue;
            }
            // Named sizes are matched case-sensitively, so "banner" reaches the final throw.
            if ("BANNER".equals(part)) {
                sizes[i] = BannerSize.BANNER;
                continue;
            }
            if ("LARGE_BANNER".equals(part)) {
                sizes[i] = BannerSize.LARGE_BANNER;
                continue;
            }
            if ("FULL_BANNER".equals(part)) {
                sizes[i] = BannerSize.FULL_BANNER;
                continue;
            }
            if ("LEADERBOARD".equals(part)) {
                sizes[i] = BannerSize.LEADERBOARD;
                continue;
            }
            if ("MEDIUM_RECTANGLE".equals(part)) {
                sizes[i] = BannerSize.MEDIUM_RECTANGLE;
                continue;
            }
            if ("SMART_BANNER".equals(part)) {
                sizes[i] = BannerSize.SMART_BANNER;
                continue;
            }
            if ("WIDE_SKYSCRAPER".equals(part)) {
                sizes[i] = BannerSize.WIDE_SKYSCRAPER;
                continue;
            }
            if ("FLUID".equals(part)) {
                sizes[i] = BannerSize.FLUID;
                continue;
            }
            if ("ICON".equals(part)) {
                sizes[i] = BannerSize.ICON;
                continue;
            }
            throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(part)));
        }
        // An input such as "," splits into zero parts, leaving an empty array that is rejected
        // here with the whole input in the message.
        if (sizes.length != 0) {
            return sizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(value)));
    }

    @Override
    public final Scope a(com.google.android.gms.internal.measurement.n_2 value) {
        // Binds the value in a new child scope under the name held in handle and marks that name
        // as declared there; the child is returned, not the stored scope.
        Scope scope = ((Scope) this.store).createChild();
        String name = (String) this.handle;
        scope.assign(name, value);
        ((Map)scope.declared).put(name, Boolean.TRUE);
        return scope;
    }

    public final void runOnMainThread() {
        // Posting to the main looper means the task runs later on the main thread, after this
        // method has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post( () -> {
            AdHelper.this.getClass();
        } );
    }

    public final void applyTypefaceOnMain(final Typeface typeface){
        Handler handler = new Handler(Looper.getMainLooper());
        // The TypefaceTask is built with this instance, so it runs on the main thread with access
        // to the helper in handle.
        handler.post(new TypefaceTask(this, 0, typeface));
    }

    public final void commitEditor() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor)this.handle;
        // A null editor means nothing was put since the last commit, so repeated calls do nothing;
        // clearing handle lets the next put*Pref start a fresh editor.
        if (editor != null) {
            editor.apply();
            this.handle = null;
        }
    }
    public final AdvertisingInfo loadAdvertisingInfo() {
        // A missing key reads as "", which isAdInfoPresent treats as absent.
        String advertisingId = ((PreferenceStore) this.handle).preferences.getString("advertising_id", "");
        boolean limitAdTracking = ((PreferenceStore) this.handle).preferences.getBoolean("limit_ad_tracking_enabled", false);
        AdvertisingInfo advertisingInfo = new AdvertisingInfo(advertisingId, limitAdTracking);
        if (AdHelper.isAdInfoPresent(advertisingInfo)) {
            LoggerProvider.getLogger().debug("Fabric", "Using AdvertisingInfo from Preference Store", null);
            // Cached info is returned at once while a background thread runs an AdInfoRefreshTask;
            // without a cache the fetch runs on the calling thread, and saving a failed result
            // clears the keys.
            new Thread(new AdInfoRefreshTask(this, 0, advertisingInfo)).start();
            return advertisingInfo;
        }
        advertisingInfo = this.fetchAdvertisingInfo();
        this.saveAdvertisingInfo(advertisingInfo);
        return advertisingInfo;
    }

    /**
     * Tries the Play Services client through reflection first, then binds the advertising id
     * service directly if that gave no usable id. The result may be null, and only the service
     * path refuses to run on the main thread.
     */
    public final AdvertisingInfo fetchAdvertisingInfo() {
        Context context = (Context) this.store;
        AdvertisingIdReflection reflection = new AdvertisingIdReflection(context, 2);
        AdvertisingInfo advertisingInfo = null;

        // First try the Play Services client through reflection.
        boolean playServicesAvailable;
        try {
            // A result of 0 is the success code; any reflection failure counts as unavailable.
            playServicesAvailable = ((Integer) GooglePlayServicesUtil.class
                    .getMethod("isGooglePlayServicesAvailable", Context.class).invoke(null, reflection.context)).intValue() == 0;
        } catch (Exception e) {
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            String gmsId;
            try {
                gmsId = (String) AdvertisingIdClient.Info.class.getMethod("getId").invoke(reflection.getInfo());
            } catch (Exception e) {
                LoggerProvider.getLogger().warn("Fabric", "Could not call getId on com.google.android.gms.ads.identifier.AdvertisingIdClient$Info", null);
                gmsId = null;
            }
            boolean limitAdTracking;
            try {
                // A null Boolean fails to unbox and lands in the catch, giving false.
                limitAdTracking = (Boolean) AdvertisingIdClient.Info.class.getMethod("isLimitAdTrackingEnabled").invoke(reflection.getInfo());
            } catch (Exception e) {
                LoggerProvider.getLogger().warn("Fabric", "Could not call isLimitAdTrackingEnabled on com.google.android.gms.ads.identifier.AdvertisingIdClient$Info", null);
                limitAdTracking = false;
            }
            advertisingInfo = new AdvertisingInfo(gmsId, limitAdTracking);
        }

        // Also reached when reflection succeeded but returned an empty id.
        if (!isAdInfoPresent(advertisingInfo)) {
            // Fall back to binding the advertising id service directly.
            Context applicationContext = ((Context) this.store).getApplicationContext();
            advertisingInfo = null;
            // The service path runs only off the main thread; on the main thread it is skipped and
            // the result stays null.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                boolean playStoreFound = false;
                try {
                    // Resolves the store package only to test that it is installed;
                    // NameNotFoundException means it is not.
                    applicationContext.getPackageManager().getPackageInfo("com.android.vending", 0);
                    playStoreFound = true;
                } catch (PackageManager.NameNotFoundException e) {
                    LoggerProvider.getLogger().debug("Fabric", "Unable to find Google Play Services package name", null);
                } catch (Exception exception) {
                    LoggerProvider.getLogger().debug("Fabric", "Unable to determine if Google Play Services is available", exception);
                }
                if (playStoreFound) {
                    AdServiceConnection adServiceConnection = new AdServiceConnection();
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    try {
                        // The finally below unbinds only after a successful bind, whether or not
                        // reading the id throws; the outer catch covers bindService itself
                        // throwing.
                        if (applicationContext.bindService(intent, adServiceConnection, Context.BIND_AUTO_CREATE)) {
                            try {
                                IBinder binder = adServiceConnection.getBinder();
                                AdInfoServiceProxy adInfoService = new AdInfoServiceProxy(binder);
                                String gmsAdServiceId = adInfoService.getId();
                                boolean limitAdTracking = adInfoService.isLimitAdTrackingEnabled();
                                advertisingInfo = new AdvertisingInfo(gmsAdServiceId, limitAdTracking);
                            } catch (Exception exception) {
                                LoggerProvider.getLogger().warn("Fabric", "Exception in binding to Google Play Service to capture AdvertisingId", exception);
                                advertisingInfo = null;
                            } finally {
                                applicationContext.unbindService(adServiceConnection);
                            }
                        } else {
                            LoggerProvider.getLogger().debug("Fabric", "Could not bind to Google Play Service to capture AdvertisingId", null);
                        }
                    } catch (Throwable throwable) {
                        LoggerProvider.getLogger().debug("Fabric", "Could not bind to Google Play Service to capture AdvertisingId", throwable);
                        advertisingInfo = null;
                    }
                }
            } else {
                LoggerProvider.getLogger().debug("Fabric", "AdvertisingInfoServiceStrategy cannot be called on the main thread", null);
            }
            if (!isAdInfoPresent(advertisingInfo)) {
                LoggerProvider.getLogger().debug("Fabric", "AdvertisingInfo not present", null);
            } else {
                LoggerProvider.getLogger().debug("Fabric", "Using AdvertisingInfo from Service Provider", null);
            }
        } else {
            LoggerProvider.getLogger().debug("Fabric", "Using AdvertisingInfo from Reflection Provider", null);
        }
        return advertisingInfo;
    }

    public final boolean getBooleanPref(String key, boolean defaultValue) {
        return ((SharedPreferences)this.store).getBoolean(key, defaultValue);
    }

    public final ArrayList queryDependentIds(String id) {
        // A null id is bound as SQL NULL, and "prerequisite_id = NULL" matches no row, so the
        // result is an empty list.
        BoundQuery query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((Database)this.store).checkAccess();
        // checkAccess runs before the query; the finally closes the cursor and releases the query
        // even if reading rows throws.
        Cursor cursor = QueryRunner.query((Database)this.store, query);
        ArrayList<String> arrayList;
        try {
            arrayList = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null column values are kept as null entries rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * The arguments come as (default, key), the reverse of the other getters.
     */
    public final int getIntPref(int defaultValue, String key) {
        return ((SharedPreferences)this.store).getInt(key, defaultValue);
    }

    public final String getStringPref(String key){
        // A missing key yields this fixed fallback string rather than null.
        return ((SharedPreferences)this.store).getString(key, "AAA    ");
    }

    // True when none of the prerequisites is left unfinished.
    public final boolean hasUnfinishedPrerequisites(String id) {
        // COUNT(*)=0 yields 1 when no matching prerequisite row exists, and 0 otherwise.
        BoundQuery query = BoundQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((Database)this.store).checkAccess();
        Cursor cursor = QueryRunner.query((Database)this.store, query);
        try {
            // An empty cursor also gives false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    public final void sendEvent(String origin, String name, Bundle bundle) {
        try {
            Method method = (Method)this.store;
            // Invokes the method found by createAppMeasurementLogger on the stored instance; any
            // failure, including a wrong field layout, is swallowed, so lost events are silent.
            method.invoke(this.handle, origin, name, bundle);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public final void reportTagError(String message){
        ys.g( "Failed to generate query info for the tagging library, error: ".concat(String.valueOf(message)) );
        // Backslashes are escaped before quotes; reversing the order would double the backslash
        // added before each quote. For example a'b\c becomes a\'b\\c, which fits inside the
        // single-quoted string below.
        String escapedMessage = message == null ? null : message.replace("\\", "\\\\").replace("'", "\\'");
        String script = String.format( "window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", (String) this.store, escapedMessage );
        WebView webView = ((WebViewHolder)this.handle).webView;
        // evaluateJavascript is a WebView call, so this must run on the thread that owns the
        // WebView.
        webView.evaluateJavascript( script, null );
    }

    public final void onRegisterTriggerFailed(Throwable th) {
        ((TriggerService)this.handle).checkOnWorkerThread();
        ((TriggerService)this.handle).registrationInProgress = false;
        ((TriggerService)this.handle).processQueue();
        ((TriggerService)this.handle).getLog().errors.log(th, "registerTriggerAsync failed with throwable");
    }

    public final void putBooleanPref( String prefId, boolean value ){
        // The first put creates the editor and later puts reuse it; nothing is written until
        // commitEditor applies it.
        if (this.handle == null) {
            this.handle = ((SharedPreferences) this.store).edit();
        }
        ((SharedPreferences.Editor)this.handle).putBoolean( prefId, value );
    }

    public final void putIntPref(int value, String prefId) {
        if (this.handle == null) {
            this.handle = ((SharedPreferences) this.store).edit();
        }
        ((SharedPreferences.Editor)this.handle).putInt(prefId, value);
    }

    public final void putStringPref(String prefId, String value){
        if (this.handle == null) {
            this.handle = ((SharedPreferences) this.store).edit();
        }
        ((SharedPreferences.Editor)this.handle).putString(prefId, value);
    }

    public final void releaseLock() {
        try {
            ((FileLock) this.handle).release();
            ((FileChannel) this.store).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void sendPopupInfo() {
        ServiceClient client = (GamesClient) this.store;
        PopupInfo popupInfo = (PopupInfo) this.handle;
        IBinder windowToken = popupInfo.windowToken;
        Bundle bundle = popupInfo.toBundle();
        // When the client is not connected the popup info is dropped without any error.
        if (client.isConnected()) {
            try {
                GamesServiceProxy proxy = (GamesServiceProxy) client.getService();
                Parcel parcel = proxy.obtainData();
                // The parcel holds the window token, then the int 1 written ahead of the non-null
                // bundle, then the bundle, sent as one-way transaction 5005.
                parcel.writeStrongBinder(windowToken);
                int flag = ParcelUtils.flag;
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
                proxy.transactOneway(parcel, 5005);
            } catch (RemoteException e) {
                r3.m_2.O(e);
            }
        }
    }

    public void createPopupInfo(int gravity) {
        // Each call replaces the previous PopupInfo with one holding a new Binder token.
        this.handle = new PopupInfo(gravity, new Binder());
    }

    /**
     * store is fixed per constructor; handle stays mutable because the editor and popup code
     * replace it after construction.
     */
    public final Object store;
    public Object handle;

}
