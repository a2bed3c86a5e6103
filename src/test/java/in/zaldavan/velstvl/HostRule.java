/*
 * Prepares a fresh app process for each test and offers the steps that tests share. before()
 * creates the manifest's providers, resets static state that a real process would not keep,
 * initialises prefs and starts the portal server; after() stops that server and clears the address
 * properties. pointAt() sets the address system properties under ApiUtils' keys and drops the
 * cached Retrofit objects, so the next call is made to the new server. The static helpers drive
 * screens as a user would, and all waiting goes through waitFor(), which advances the main looper
 * in 50 ms slices while other threads get real time.
 */
package in.zaldavan.velstvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.messaging.RemoteMessage;

import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/**
 * Does the host's part for one test: installs the manifest's content providers, as Android does
 * at process start (Firebase initialises from its provider), starts the portal stand-in and
 * points the app at it.
 */
public class HostRule extends ExternalResource {
    /**
     * Set in before() and replaced by startPortal(); after() stops only the server held here.
     */
    public PortalServer portal;

    @Override
    protected void before() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Providers are created in the order the package manager lists them; a class that
            // cannot be loaded fails the test before it starts.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // The device plays any audio source; the portal's audio lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A new process starts without the path roots FileProvider keeps for earlier processes.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so reflection opens it and reads it with a null
        // receiver.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Nor with ButterKnife's click guard still closed by a click whose reopening never ran.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // Prefs are initialised here, before the PrefsUtils setter below uses them.
        PrefsUtils.init(app);
        // The home screen reads the store page once a day: a recent check keeps its prompt out of
        // tests that are not about it.
        PrefsUtils.setLastUpdateTime(System.currentTimeMillis());
        // Started last, after the rest of the process state has been reset.
        startPortal();
    }

    /** Starts a portal stand-in and points the app at it, as a fresh process sees it. */
    public void startPortal() throws Exception {
        portal = new PortalServer(0);
        pointAt(portal.url());
    }

    /**
     * Points the app and its store page at a server; the Retrofit client is built anew, as in a
     * new process.
     */
    public static void pointAt(String url) throws Exception {
        System.setProperty(ApiUtils.PORTAL_URL, url);
        // The store page is served by the same server, at the base address followed by
        // store/apps/details.
        System.setProperty(ApiUtils.STORE_URL, url + "store/apps/details");
        // Clearing both static fields drops the client that was built for an earlier address.
        for (String field : new String[]{"appRetrofit", "okHttpClient"}) {
            Field f = RetrofitProvider.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Resets the counter so that a count from an earlier test does not carry over.
        RetrofitProvider.LOGIN_EXPIRE_COUNT = 0;
    }

    /**
     * Points the app at a server that answers every call with this status and JSON body. Its status
     * line has no reason phrase, as HTTP/2 gives none.
     */
    public static MockWebServer pointAtServerAnswering(int status, String json) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets the same status and body whatever its path; for example
                // status 401 gives the status line "HTTP/1.1 401".
                return new MockResponse().setStatus("HTTP/1.1 " + status).setBody(json);
            }
        });
        // The server binds to a free loopback port and is returned, so the caller can shut it
        // down.
        server.start(InetAddress.getLoopbackAddress(), 0);
        pointAt("http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    @Override
    protected void after() {
        portal.stop();
        // Clearing the properties keeps a later test from reaching a stopped server.
        System.clearProperty(ApiUtils.PORTAL_URL);
        System.clearProperty(ApiUtils.STORE_URL);
    }

    /**
     * Runs the splash as every start does, until it has stored the school's pre-login data and
     * asked for the next screen; returns that screen's intent.
     */
    public static Intent preLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Waits up to 20 seconds for the splash to start its next screen; the intent is taken out
        // of the splash's queue.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    /** Signs in on the login screen as a user does; returns the intent of the home screen it opens. */
    public static Intent signIn(String user, String password) {
        // The splash runs first so that the login screen finds the pre-login data it stored.
        preLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etAdmissionNo)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        // Clicking cvLogin sends the sign-in; the home intent appears only after the server
        // answers.
        login.findViewById(R.id.cvLogin).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    /** The menu that Android builds when the user long-presses a view of this activity. */
    public static ContextMenu contextMenu(Activity activity) {
        // ContextMenuBuilder is Android's internal menu class; tests cast it to MenuBuilder in
        // order to perform its items.
        return new com.android.internal.view.menu.ContextMenuBuilder(activity);
    }

    /** Scrolls the list to a position, as a user does, and returns that row's view. */
    public static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        // A view holder exists only after layout has run, so the looper is idled until it appears,
        // for up to 5 seconds; the cast above fails for anything but a RecyclerView.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null, 5);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drags down the view from its top by a third of its height, then lifts. */
    public static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Events share one down time and are spaced 10 ms apart: down at y=10, ten equal moves to
        // y=10+height/3, then up 120 ms after down. For a 900 px view each move is 30 px and the
        // drag ends at 310.
        float x = view.getWidth() / 2f, y = 10, end = y + view.getHeight() / 3f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, end, 0));
    }

    /** Delivers a push message with these data pairs, on a thread of its own as Firebase does. */
    public static void push(String... pairs) throws Exception {
        Bundle data = new Bundle();
        // The pairs alternate key and value; an odd count throws at the missing last value.
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        onServiceThread(service -> service.onMessageReceived(new RemoteMessage(data)));
    }

    /** Delivers a new push token as Firebase does. */
    public static void newToken(String token) throws Exception {
        onServiceThread(service -> service.onNewToken(token));
    }

    private static void onServiceThread(Consumer<MyFirebaseMessagingService> call) throws Exception {
        // A new service is built and created for each delivery, and the call runs on a separate
        // thread; the caller waits up to 20 seconds and then goes on even if that thread is still
        // running.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Thread thread = new Thread(() -> call.accept(service), "Firebase-Messaging");
        thread.start();
        thread.join(20000);
    }

    /** Lets the app run for the given seconds. */
    public static void idleFor(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // The wait is a condition on real time, so the looper advances in 50 ms slices meanwhile;
        // the limit of seconds + 1 leaves a second of slack before the timeout.
        waitFor(() -> System.currentTimeMillis() >= end, seconds + 1);
    }

    /** Runs the main looper until the condition holds, for at most the given seconds. */
    public static void waitFor(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (true) {
            // Each round advances the looper's clock by 50 ms and runs the work that came due,
            // then tests the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so a condition that holds in the last
            // round still passes; the failure message adds the latest toast as a hint.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + seconds + " s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // Sleeping 50 ms of real time lets work off the looper, such as network calls and
                // push threads, make progress between rounds.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
