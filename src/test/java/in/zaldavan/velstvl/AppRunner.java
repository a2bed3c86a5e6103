/*
 * Drives the whole app under Robolectric as a scripted session: run() reads the step file,
 * launches the splash, and after every step calls settle(), which advances the main looper in 50
 * ms slices. The deque stack mirrors the task's back stack with the newest controller at its head;
 * start() pushes each screen the app asks for and settle() pops finished ones, handing results
 * back through requests. find(), topDialog() and map() resolve a step's target against the dialog
 * or screen on top. report() keeps lastScreen so a screen is printed and drawn only when its texts
 * change, and screenshots numbers the pictures in order.
 */
package in.zaldavan.velstvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;

import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does: launches SplashActivity against the portal stand-in, follows the
 * screens that open, and prints each screen's visible texts and saves a PNG of it under
 * target/screens. The file named by -Dsteps drives it, one step a line:
 * type ID TEXT | click ID | item LIST POSITION [CHILD_ID] | page PAGER INDEX | pull ID |
 * pick ID INDEX | wait SECONDS | back | permission grant|deny |
 * location LAT LNG | marker INDEX | open ACTIVITY [KEY=VALUE...] | push KEY=VALUE... ({portal} stands for the stand-in's
 * address) | token VALUE. An ID names a view id of the app or of
 * Android (button1 and button2 are a dialog's positive and negative buttons).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * Before the test it creates the providers, sets the prefs and starts the portal server; after
     * the test it stops the server. host.portal.url() is read for the log line and to replace
     * {portal} in push steps.
     */
    @Rule
    public HostRule host = new HostRule();

    /**
     * Live controllers, newest first; push and peek both use the head, so top() is the most
     * recently opened screen that has not closed yet.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Links a controller to the for-result request that launched it, so that when it finishes
     * settle() can deliver its result code and data to the screen below.
     */
    private final Map<ActivityController<? extends Activity>, ShadowActivity.IntentForResult> requests = new HashMap<>();
    /**
     * Counter for picture names; it is incremented before use, so the first file is numbered 01.
     */
    private int screenshots;
    /**
     * Summary of the last printed screen; it starts empty, so the first report always prints.
     */
    private String lastScreen = "";

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        // Without -Dsteps the list stays empty: the run only launches the splash, settles five
        // seconds and reports.
        String file = System.getProperty("steps", "");
        if (!file.isEmpty()) steps.addAll(Files.readAllLines(Paths.get(file)));
        System.out.println("[app] portal stand-in at " + host.portal.url());
        // A fresh install has never read the store page.
        PrefsUtils.setLastUpdateTime(0);
        // setup() takes the splash through create, start and resume before it becomes the bottom
        // of the stack.
        open(Robolectric.buildActivity(SplashActivity.class).setup());
        settle(5);
        for (String line : steps) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("[step] " + line);
            // The split keeps at most three parts, so everything after the second word stays in
            // s[2]; for example "type etPassword a b c" gives type, etPassword and "a b c".
            step(line.split("\\s+", 3));
            // A wait step has already run for its own time, so it gets no extra settling; every
            // other step gets 1.5 seconds.
            settle(line.startsWith("wait") ? 0 : 1.5);
        }
        // Prints the final screen only if it changed since the last slice of settle().
        report();
    }

    /**
     * Runs one step against the top dialog or screen; s holds the verb, the first argument and the
     * unsplit rest.
     */
    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "type":
                ((TextView) find(s[1])).setText(s.length > 2 ? s[2] : "");
                break;
            case "click":
                View view = find(s[1]);
                // callOnClick() is only tried when performClick() reports that no click listener
                // ran.
                if (!view.performClick()) view.callOnClick();
                break;
            case "item":
                // s[2] holds POSITION and an optional CHILD_ID; for example "item rvList 2
                // btnDelete" scrolls rvList to row 2 and clicks the btnDelete view inside that
                // row.
                String[] item = s[2].split("\\s+");
                View row = HostRule.row(find(s[1]), Integer.parseInt(item[0]));
                View target = item.length > 1 ? row.findViewById(id(item[1])) : row;
                if (!target.performClick()) target.callOnClick();
                break;
            case "page":
                ((ViewPager) find(s[1])).setCurrentItem(Integer.parseInt(s[2]));
                break;
            case "pull":
                HostRule.pull(find(s[1]));
                break;
            case "marker":
                GoogleMap map = map();
                // INDEX selects from getMarkers() in the order that list returns them.
                map.clickMarker(map.getMarkers().get(Integer.parseInt(s[1])));
                break;
            case "pick":
                ((AdapterView<?>) find(s[1])).setSelection(Integer.parseInt(s[2]));
                break;
            case "wait":
                // For example "wait 3" runs the app for three seconds; run() then adds no settling
                // of its own.
                settle(Double.parseDouble(s[1]));
                break;
            case "back":
                Dialog dialog = topDialog();
                // A showing dialog takes the back press before the screen does, as on a device.
                if (dialog != null) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            case "permission":
                // Any word other than grant counts as a denial.
                answerPermission(s[1].equals("grant"));
                break;
            case "location":
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(s[1]));
                location.setLongitude(Double.parseDouble(s[2]));
                // The location is stamped with the current time and handed to the shadow
                // LocationManager, which reports it to the listeners the app registered.
                location.setTime(System.currentTimeMillis());
                shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                        .simulateLocation(location);
                break;
            case "push":
                List<String> pairs = new ArrayList<>();
                // The arguments are joined again and every {portal} is replaced by the server's
                // address before the pairs are parsed.
                String data = String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)).replace("{portal}", host.portal.url());
                // The split breaks only at whitespace followed by KEY=, so a value may contain
                // spaces: "title=Fee due msg=Pay now" gives title "Fee due" and msg "Pay now".
                // Each pair is cut at its first '=', so a value may also contain '='.
                for (String pair : data.split("\\s+(?=\\w+=)")) {
                    pairs.add(pair.substring(0, pair.indexOf('=')));
                    pairs.add(pair.substring(pair.indexOf('=') + 1));
                }
                // The pairs go out flat as key, value, key, value, which is the layout
                // HostRule.push() reads.
                HostRule.push(pairs.toArray(new String[0]));
                break;
            case "open":
                // ACTIVITY is a class name relative to the application id; for example
                // screens.home.MainActivity.
                Intent open = new Intent().setClassName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + "." + s[1]);
                if (s.length > 2) {
                    // Extras are split on whitespace and cut at their first '=', so each value is
                    // a string without spaces.
                    for (String pair : s[2].split("\\s+")) open.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                // start() treats this intent like one the app started itself.
                start(open);
                break;
            case "token":
                HostRule.newToken(s[1]);
                break;
            default:
                // An unknown verb aborts the whole run.
                throw new IllegalArgumentException("unknown step " + s[0]);
        }
    }

    /** The map on the current screen, or null. */
    private GoogleMap map() {
        if (!(top() instanceof FragmentActivity)) return null;
        Fragment fragment = ((FragmentActivity) top()).getSupportFragmentManager().findFragmentById(R.id.map);
        if (!(fragment instanceof SupportMapFragment)) return null;
        // getMapAsync() hands the map to a callback posted to the main looper; idling the looper
        // lets that callback run before map[0] is read.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment).getMapAsync(m -> map[0] = m);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    private Activity top() {
        // The activity of the controller at the head of the stack.
        return stack.peek().get();
    }

    /** The last shown dialog that is still showing, or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards, so a dialog opened over another one
        // wins and dismissed dialogs are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /**
     * Looks the name up among the app's ids first, then among android's ids, where button1 and
     * button2 live; getIdentifier() gives 0 for an unknown name, so find() then reports that no
     * view was found.
     */
    private static int id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", BuildConfig.APPLICATION_ID);
        return id != 0 ? id : RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
    }

    private View find(String name) {
        int id = id(name);
        Dialog dialog = topDialog();
        // A showing dialog is searched first, so its views win over views with the same id on the
        // screen beneath.
        View view = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (view == null) view = top().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on " + top().getClass().getSimpleName());
        return view;
    }

    private void answerPermission(boolean grant) {
        // Answers the top screen's last permission request: every requested permission gets the
        // same answer, and on grant the application also holds each permission, so later
        // permission checks pass.
        Activity activity = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request");
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
        }
        // Calls the activity's callback directly, as the system does after the user answers.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void open(ActivityController<? extends Activity> controller) {
        // The controller must already be set up; pushing makes it the new top.
        stack.push(controller);
    }

    /** Runs the app for the given time, starting the screens it asks for and closing finished ones. */
    private void settle(double seconds) throws Exception {
        // The do-while runs the body at least once, so settle(0) still runs one 50 ms slice.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            // Advances the main looper's clock by 50 ms and runs the work that came due; at most
            // one requested screen is then started in each slice.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) start(next);
            // Pops every finishing or destroyed screen from the top, so several screens that
            // finish together close in one pass.
            while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity.IntentForResult request = requests.remove(done);
                // If the closed screen was started for a result and a screen remains below it,
                // that screen receives the result code and data together with the original request
                // intent.
                if (request != null && !stack.isEmpty()) {
                    shadowOf(top()).receiveResult(request.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                // The finished controller is driven to destroyed, then the screen below is
                // restarted and resumed, as when a user returns to it.
                done.pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            // With no screen left, report() would have nothing to read, so the method returns
            // early.
            if (stack.isEmpty()) {
                System.out.println("[app] the last screen closed");
                return;
            }
            // Every slice reports, but report() prints only changes; the 50 ms sleep in real time
            // lets background threads such as network calls make progress.
            report();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private void start(Intent intent) throws Exception {
        // An implicit intent, such as a view action for a web address, names no component, so it
        // is only logged.
        if (intent.getComponent() == null) {
            System.out.println("[app] intent for another app: " + intent);
            return;
        }
        // The named class must be an Activity on the test classpath; otherwise the lookup or the
        // cast throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // FLAG_ACTIVITY_CLEAR_TASK destroys every screen on the stack first; otherwise the current
        // top is only paused and stopped, so that settle() can restart it later.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        // The top screen's latest startActivityForResult call is linked to the new controller only
        // if its intent matches this one under filterEquals(), so a plain startActivity is not
        // taken for a request.
        ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (forResult != null && forResult.intent.filterEquals(intent)) requests.put(controller, forResult);
        // setup() creates, starts and resumes the new screen before it becomes the top.
        open(controller.setup());
    }

    /** Prints the texts and saves a picture of the screen when something on it changed. */
    private void report() throws Exception {
        Activity activity = top();
        Dialog dialog = topDialog();
        StringBuilder texts = new StringBuilder();
        // Texts are gathered in depth-first order of the view tree; a dialog's texts follow after
        // " | dialog:".
        collect(activity.getWindow().getDecorView(), texts);
        if (dialog != null) {
            texts.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        GoogleMap map = map();
        if (map != null) {
            texts.append(" | map:");
            for (Marker marker : map.getMarkers()) texts.append(" marker ").append(marker.getPosition());
            // Markers are listed by position and circles by radius cut to whole metres; for
            // example a radius of 250.7 becomes "250 m".
            for (CircleOptions circle : map.getCircles()) texts.append(" circle ").append((int) circle.getRadius()).append(" m");
        }
        // The latest toast stays in the summary until another toast replaces it.
        String toast = ShadowToast.getTextOfLatestToast();
        String screen = activity.getClass().getSimpleName() + ": " + texts + (toast != null ? " | toast: " + toast : "");
        // An unchanged summary means nothing visible changed, so neither a line nor a picture is
        // produced.
        if (screen.equals(lastScreen)) return;
        lastScreen = screen;
        System.out.println("[screen] " + screen);
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out has zero size; its line is still printed, but no
        // picture is drawn and the counter does not advance.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // The screen is dimmed with a black layer of alpha 0x99, which is 153 of 255, or about
            // 60 %.
            canvas.drawColor(0x99000000);
            // Centres the dialog on the screen; for example a 1080×1920 screen with a 900×600
            // dialog shifts the canvas by 90 and 660.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            View content = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
            int[] at = new int[2];
            content.getLocationInWindow(at);
            android.graphics.Paint white = new android.graphics.Paint();
            white.setColor(0xFFFFFFFF);
            // Paints a white rectangle where the dialog's content view sits, so the dialog's views
            // are drawn on a plain background.
            canvas.drawRect(at[0], at[1], at[0] + content.getWidth(), at[1] + content.getHeight(), white);
            window.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are numbered in report order; for example the third picture of MainActivity is
        // 03-MainActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", ++screenshots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth-first and appends the text of each visible, non-empty TextView in
     * brackets; buttons and edit fields count because they are TextViews. A view that is not
     * VISIBLE hides its whole subtree.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
