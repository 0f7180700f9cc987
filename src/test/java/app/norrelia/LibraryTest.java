/*
 * Robolectric tests that pin down AdHelper and GameBoardHelper, each built through a different
 * constructor for each job, along with Preference, IntRange, the flag suppliers and the analytics
 * wrappers. Most tests call one method and then assert on Android state that the shadows expose:
 * shared preferences, the main looper queue, an in-memory SQLite database, WebView script and
 * ShadowLog. Two helpers carry the threading rules. offMain runs a call on a fresh thread for code
 * that refuses the main thread, and thrown asserts which exception a call raises.
 */
package app.norrelia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.TextView;

import adid.AdvertisingInfo;
import analytics.TriggerService;
import app.analytics.*;
import banner.BannerSize;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import db.Database;
import files.FilesManager;
import games.GamesClient;
import games.GamesServiceProxy;
import ranges.IntRange;
import registry.Registration;
import tagging.WebViewHolder;
import widget.FontHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by logEventInternal, the fake Binder and the listener lambdas. JUnit builds a new
     * test instance for each test, so every test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    // Runs the call on a thread of its own (not the main looper) and rethrows what it threw.
    private static Object offMain(Callable<?> call) throws Exception {
        // The unchecked cast lets one helper accept callables of any result type. FutureTask
        // captures whatever the call throws instead of letting it end the thread.
        FutureTask<Object> task = new FutureTask<>((Callable<Object>) call);
        new Thread(task).start();
        try {
            // get blocks until the thread finishes, so the caller sees the result synchronously.
            return task.get();
        } catch (ExecutionException e) {
            // Unwrapping gives back the exception the call itself threw, so thrown() and the
            // assertions see, for example, IllegalStateException rather than ExecutionException.
            throw (Exception) e.getCause();
        }
    }

    /**
     * Returns the caught throwable cast to the expected type, so a test can inspect its message.
     * The call's return value is ignored, which is why void calls are wrapped in lambdas that
     * return null.
     */
    private static <T extends Throwable> T thrown(Class<T> type, Callable<?> call) throws Exception {
        try {
            call.call();
        } catch (Throwable e) {
            if (type.isInstance(e)) return type.cast(e);
            // A wrong type fails with the real throwable as the cause, which keeps its stack
            // trace.
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + e, e);
        }
        // Reached only when the call completed normally.
        throw new AssertionError("expected " + type.getSimpleName());
    }

    // ---- AdHelper

    @Test
    public void advertisingIdCacheSavesServesAndClears() throws Exception {
        AdHelper helper = new AdHelper(context);
        SharedPreferences prefs = context.getSharedPreferences("TwitterAdvertisingInfoPreferences", 0);
        // Without Play services and off the main thread's service path, nothing is found and nothing cached.
        assertNull(helper.loadAdvertisingInfo());
        assertFalse(prefs.contains("advertising_id"));
        // After saving, the next load answers from the cache.
        helper.saveAdvertisingInfo(new AdvertisingInfo("id-1", true));
        AdvertisingInfo cached = helper.loadAdvertisingInfo();
        assertEquals("id-1", cached.advertisingId);
        assertTrue(cached.limitAdTrackingEnabled);
        // The background refresh finds nothing either, so it clears both keys.
        long end = System.currentTimeMillis() + 5000;
        while (prefs.contains("advertising_id") && System.currentTimeMillis() < end) Thread.sleep(20);
        assertFalse(prefs.contains("advertising_id"));
        assertFalse(prefs.contains("limit_ad_tracking_enabled"));
        // An empty id is not counted as present, whatever the tracking flag says.
        assertFalse(AdHelper.isAdInfoPresent(new AdvertisingInfo("", true)));
    }

    @Test
    public void crossProcessLockIsExclusiveUntilReleased() {
        // While one lock is held, a second create returns null. After releaseLock the lock can be
        // taken again, and that second lock is released too so later tests can take it.
        AdHelper lock = AdHelper.createCrossProcessLock(context);
        assertNotNull(lock);
        assertNull(AdHelper.createCrossProcessLock(context));
        lock.releaseLock();
        AdHelper again = AdHelper.createCrossProcessLock(context);
        assertNotNull(again);
        again.releaseLock();
    }

    /**
     * Public so that getClass().getMethod finds it. The reflective sender invokes it on this test
     * instance, which records the origin, the name and the bundle's n.
     */
    public void logEventInternal(String origin, String name, Bundle bundle) {
        events.add(origin + "/" + name + "/" + bundle.getInt("n"));
    }

    @Test
    public void measurementLoggerSendsByReflectionAndSwallowsFailures() throws Exception {
        // Returns null in this environment, so the test builds the logger below directly from a
        // receiver and a Method.
        assertNull(AdHelper.createAppMeasurementLogger(context));
        java.lang.reflect.Method method = getClass().getMethod("logEventInternal", String.class, String.class, Bundle.class);
        Bundle bundle = new Bundle();
        bundle.putInt("n", 3);
        new AdHelper(this, method).sendEvent("app", "level_up", bundle);
        // The receiver here is a String, so Method.invoke throws IllegalArgumentException.
        // sendEvent swallows it, which leaves only the first event recorded.
        new AdHelper("not a receiver", method).sendEvent("app", "lost", bundle);
        assertEquals(Arrays.asList("app/level_up/3"), events);
    }

    @Test
    public void adSizesParse() throws Exception {
        // Tokens are split on commas and trimmed, so " , " yields clean names. BANNER maps to the
        // shared constant, 320x50 to a width and a height, and FULL_WIDTH and AUTO_HEIGHT to -1
        // and -2.
        BannerSize[] sizes = AdHelper.parseAdSizes("BANNER,320x50 , FULL_WIDTHxAUTO_HEIGHT");
        assertSame(BannerSize.BANNER, sizes[0]);
        assertEquals(320, sizes[1].width);
        assertEquals(50, sizes[1].height);
        assertEquals(-1, sizes[2].width);
        assertEquals(-2, sizes[2].height);
        // Each bad input fails with the whole input quoted in the message: an unknown name, a
        // width too large for an int, and empty tokens.
        for (String bad : new String[] {"HUGE", "99999999999x50", ","}) {
            assertEquals("Could not parse XML attribute \"adSize\": " + bad,
                    thrown(IllegalArgumentException.class, () -> AdHelper.parseAdSizes(bad)).getMessage());
        }
    }

    @Test
    public void scopeBindingMakesADeclaredChild() {
        // a(value) returns a new Scope whose parent is the given one. It binds the name passed to
        // the constructor, "x", and marks it declared, while the parent's map stays empty.
        Scope parent = new Scope(null);
        g_2 value = new g_2(4.0);
        Scope child = new AdHelper("x", parent).a(value);
        assertSame(parent, child.parent);
        assertSame(value, child.values.get("x"));
        assertEquals(Boolean.TRUE, child.declared.get("x"));
        assertTrue(parent.values.isEmpty());
    }

    @Test
    public void runOnMainThreadOnlyPosts() {
        // The work is posted, not run inline, so the looper stays busy until idle() runs it.
        new AdHelper().runOnMainThread();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void typefaceIsAppliedOnMainWhileTheViewLives() {
        TextView view = new TextView(context);
        // The typeface is set only once the main looper runs the posted task.
        new AdHelper(new FontHelper(), new WeakReference(view)).applyTypefaceOnMain(Typeface.MONOSPACE);
        assertNotSame(Typeface.MONOSPACE, view.getTypeface());
        // A helper whose reference holds null does nothing when its task runs, and no exception
        // escapes idle(). The view therefore keeps MONOSPACE, not SERIF.
        new AdHelper(new FontHelper(), new WeakReference(null)).applyTypefaceOnMain(Typeface.SERIF);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }

    @Test
    public void workDependencyQueriesReadSqlite() throws Exception {
        // create(null) opens an in-memory database that is discarded at close.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        Database database = new Database(sqlite);
        // Each row is a work spec id with an integer state: a is 2, and b and c are 0.
        String[][] specs = {{"a", "2"}, {"b", "0"}, {"c", "0"}};
        for (String[] spec : specs) {
            ContentValues row = new ContentValues();
            row.put("id", spec[0]);
            row.put("state", Integer.valueOf(spec[1]));
            sqlite.insert("workspec", null, row);
        }
        // Each pair is a dependent followed by its prerequisite: b needs a, and c needs both a and
        // b.
        String[][] deps = {{"b", "a"}, {"c", "a"}, {"c", "b"}};
        for (String[] dep : deps) {
            ContentValues row = new ContentValues();
            row.put("work_spec_id", dep[0]);
            row.put("prerequisite_id", dep[1]);
            sqlite.insert("dependency", null, row);
        }
        AdHelper dao = new AdHelper(database, 0);
        // The dependents of a come back as b then c. A null id yields an empty list rather than an
        // error.
        assertEquals(Arrays.asList("b", "c"), dao.queryDependentIds("a"));
        assertTrue(dao.queryDependentIds(null).isEmpty());
        assertTrue(dao.hasUnfinishedPrerequisites("b"));   // its only prerequisite a is finished
        assertFalse(dao.hasUnfinishedPrerequisites("c"));  // b is not
        // After close, every query throws IllegalStateException. A null Database is also rejected,
        // at construction, with NullPointerException.
        sqlite.close();
        thrown(IllegalStateException.class, () -> dao.queryDependentIds("a"));
        thrown(NullPointerException.class, () -> new AdHelper((Database) null, 2));
    }

    @Test
    public void tagErrorIsPostedToTheWebView() {
        WebView webView = new WebView(context);
        // Backslashes and single quotes are escaped before the text goes into the single-quoted
        // script string. The message it's \ bad therefore becomes it\'s \\ bad, posted with the id
        // given to the constructor.
        new AdHelper(new WebViewHolder(webView), "paw-7").reportTagError("it's \\ bad");
        assertEquals("window.postMessage({'paw_id': 'paw-7', 'error': 'it\\'s \\\\ bad'}, '*');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void triggerFailureStartsTheNextAndLogs() throws Exception {
        TriggerService service = new TriggerService(new AnalyticsLogger());
        // The queue holds the next task, and the flag is set as if a registration were already
        // running.
        service.queue.add(() -> events.add("next"));
        service.registrationInProgress = true;
        AdHelper helper = new AdHelper(service, null);
        // On the main thread the callback throws IllegalStateException without running the queued
        // task; events ends with a single "next" after both calls.
        thrown(IllegalStateException.class, () -> { helper.onRegisterTriggerFailed(new Exception()); return null; });
        offMain(() -> { helper.onRegisterTriggerFailed(new Exception("boom")); return null; });
        assertEquals(Arrays.asList("next"), events);
        // Off the main thread it runs the next queued task, leaves the flag set and logs the cause
        // under the tag FA.
        assertTrue(service.registrationInProgress);
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.contains("registerTriggerAsync failed with throwable: java.lang.Exception: boom"));
    }

    @Test
    public void popupInfoGoesToTheConnectedGamesService() {
        List<Parcel> sent = new ArrayList<>();
        // Fake remote service. It checks the interface token, then records the transaction code,
        // the window-token binder, an int and the bundle's gravity, in the order they were
        // written.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.games.internal.IGamesService");
                events.add(code);
                events.add(data.readStrongBinder());
                events.add(data.readInt());
                events.add(data.readBundle().getInt("gravity"));
                return true;
            }
        };
        GamesClient client = new GamesClient();
        AdHelper helper = new AdHelper(client, 48);
        helper.sendPopupInfo();
        // Before client.service is set, nothing is sent.
        assertTrue(events.isEmpty());
        client.service = new GamesServiceProxy(remote);
        helper.sendPopupInfo();
        // Code 5005 carries the helper's window token, the int 1 and the gravity 48 given to the
        // constructor.
        assertEquals(Arrays.asList(5005, ((games.PopupInfo) helper.handle).windowToken, 1, 48), events);
    }

    // ---- GameBoardHelper

    @Test
    public void stringResourceByName() {
        GameBoardHelper strings = new GameBoardHelper(context);
        // Strings are looked up by resource name at run time. An unknown name gives null instead
        // of throwing.
        assertEquals("Brick Breaker", strings.getStringResource("app_name"));
        assertNull(strings.getStringResource("no_such_string"));
    }

    @Test
    public void workRecordsAreCreatedFoundAndDrained() throws Exception {
        GameBoardHelper works = new GameBoardHelper(0);
        WorkKey a0 = new WorkKey("a", 0), a1 = new WorkKey("a", 1), b0 = new WorkKey("b", 0);
        Object first = works.getOrCreateWork(a0);
        // getOrCreateWork compares keys by value, so a second WorkKey("a", 0) returns the record
        // made first.
        assertSame(first, works.getOrCreateWork(new WorkKey("a", 0)));
        works.getOrCreateWork(b0);
        works.getOrCreateWork(a1);
        assertTrue(works.containsWork(a1));
        // Draining removes and returns every record whose spec id is a, two here, and leaves b0 in
        // place.
        assertEquals(2, works.drainByWorkSpecId("a").size());
        assertFalse(works.containsWork(a0));
        assertTrue(works.drainByWorkSpecId("a").isEmpty());
        // removeWork returns the removed record, whose id is the key, and returns null once the
        // record is gone. A null spec id throws.
        assertSame(b0, works.removeWork(b0).id);
        assertNull(works.removeWork(b0));
        thrown(NullPointerException.class, () -> works.drainByWorkSpecId(null));
    }

    @Test
    public void executeAddsTheValueToTheContext() {
        CommandContext commands = new CommandContext();
        g_2 value = new g_2(1.0);
        // execute stores the value under the name given to the constructor and returns the same
        // context, so calls can chain.
        assertSame(commands, new GameBoardHelper(commands, "x").execute(value));
        assertSame(value, commands.values.get("x"));
    }

    @Test
    public void runCommandsRollsBackOnCodeTwoOrNoNumber() {
        GameBoardHelper runner = new GameBoardHelper(9);
        c_2 kept = new c_2(), last = new c_2();
        Session session = new Session(new c_2(), null);
        List<Object> seen = new ArrayList<>();
        ((TreeMap) runner.first).put(3, (o_2) (ctx, args) -> { seen.add(session.state); session.state = new c_2(); return null; });
        ((TreeMap) runner.first).put(2, (o_2) (ctx, args) -> { seen.add(session.state); session.state = new c_2(); return new g_2(2.0); });
        ((TreeMap) runner.first).put(1, (o_2) (ctx, args) -> { session.state = kept; return new g_2(1.0); });
        ((TreeMap) runner.second).put(1, (o_2) (ctx, args) -> { seen.add(session.state); session.state = last; return null; });
        runner.runCommands(new CommandContext(), session);
        assertSame(kept, seen.get(0));
        // The two later callbacks, key 3 of first and key 1 of second, each see a fresh state
        // object rather than kept.
        for (Object state : seen.subList(1, 3)) {
            assertNotSame(kept, state);
            assertSame(c_2.class, state.getClass());
        }
        // The callback in second runs after everything in first, and the state it sets is the one
        // left in place.
        assertSame(last, session.state);
    }

    @Test
    public void unregisterRemovesTheKey() {
        registry.Key key = new registry.Key();
        r4_2 registered = new r4_2();
        registered.u.put(key, "listener");
        registered.u.put(new registry.Key(), "other");
        new GameBoardHelper(key, registered).unregister(new Registration());
        // Only the key given to the constructor is removed from u; the other entry remains.
        assertEquals(Arrays.asList("other"), new ArrayList<>(registered.u.values()));
    }

    @Test
    public void filesManagerIsBuiltOffTheMainThreadOnly() throws Exception {
        File dir = new File(context.getFilesDir(), "answers");
        GameBoardHelper provider = new GameBoardHelper(context, new Session(null, dir));
        // On the main thread, building throws IllegalStateException. Off the main thread, the
        // manager's store uses the session's dir and creates that directory.
        thrown(IllegalStateException.class, provider::buildFilesManager);
        FilesManager manager = (FilesManager) offMain(provider::buildFilesManager);
        assertSame(dir, manager.store.dir);
        assertTrue(dir.isDirectory());
    }

    // ---- Preference, IntRange, app.analytics

    @Test
    public void preferenceComparesAndPrints() throws Exception {
        // Two all-null preferences are equal, and equal fields give equal hashes.
        assertEquals(new Preference(null, null), new Preference(null, null));
        assertEquals(new Preference("k", 5L).hashCode(), new Preference("k", 5L).hashCode());
        assertNotEquals(new Preference("k", 5L), new Preference("k", 6L));
        assertEquals("Preference(key=k, value=null)", new Preference("k", null).toString());
        // hashCode throws NullPointerException for a null key with a non-null value, while
        // toString simply prints null for a missing value.
        thrown(NullPointerException.class, () -> new Preference(null, 1L).hashCode());
    }

    @Test
    public void intRangeComparesAndPrints() {
        IntRange range = new IntRange(1, 3);
        // contains includes the upper bound: 1..3 holds 3 but not 4.
        assertTrue(range.contains(3));
        assertFalse(range.contains(4));
        assertEquals(new IntRange(1, 3), range);
        // A range whose start exceeds its end equals EMPTY and hashes to -1.
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertTrue(IntRange.EMPTY.isEmpty());
        assertEquals("1..3", range.toString());
    }

    @Test
    public void flagSuppliersReadTheirFlags() {
        // With no flag values set, the suppliers return false and 0.
        assertEquals(false, BooleanFlagSupplierA.INSTANCE.getValue());
        assertEquals(false, BooleanFlagSupplierB.INSTANCE.getValue());
        assertEquals(0L, LongFlagSupplierA.INSTANCE.getValue());
        assertEquals(0L, LongFlagSupplierB.INSTANCE.getValue());
        assertEquals(0L, LongFlagSupplierC.INSTANCE.getValue());
        // 4294967297 is 2^32 + 1, and the int supplier returns 1, the low 32 bits, rather than
        // clamping. The finally block resets the static value so other tests see 0.
        g8.c.value = 4294967297L;
        try {
            assertEquals(1, IntFlagSupplier.INSTANCE.getValue());
        } finally {
            g8.c.value = 0L;
        }
    }

    @Test
    public void disabledConfigSourceIsNeverEnabled() {
        assertFalse(new DisabledConfigSource(new ConfigSourceFactory()).isEnabled());
    }

    @Test
    public void eventListenerForwardsAndLogsRemoteFailures() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // The listener records name@time and then throws RemoteException on every call.
        x0_2 failing = (origin, name, bundle, time) -> { events.add(name + "@" + time); throw new RemoteException("gone"); };
        // With no scope on the service, the failure is swallowed without logging.
        new EventListenerWrapper(service, failing).onEvent("app", "start", null, 7L);
        service.s = new AnalyticsScope(new AnalyticsLogger());
        new EventListenerWrapper(service, failing).onEvent("app", "stop", null, 8L);
        assertEquals(Arrays.asList("start@7", "stop@8"), events);
        // Both events reached the listener, but only the second call, made with a logger in scope,
        // wrote to FA.
        assertEquals(1, ShadowLog.getLogsForTag("FA").size());
        service.s = new AnalyticsScope(null);
        // A scope with a null logger makes the logging step throw IllegalStateException.
        // Exceptions other than RemoteException pass through unchanged.
        thrown(IllegalStateException.class, () -> { new EventListenerWrapper(service, failing).onEvent("app", "x", null, 9L); return null; });
        x0_2 broken = (origin, name, bundle, time) -> { throw new IllegalArgumentException(); };
        thrown(IllegalArgumentException.class, () -> { new EventListenerWrapper(service, broken).onEvent("app", "y", null, 1L); return null; });
    }
}
