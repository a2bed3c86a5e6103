/*
 * Tests the home screen after a real sign-in against the portal server. @Before signs in through
 * HostRule and waits until the student details are filled, so every test starts from a loaded
 * home. The tests cover the header, the student spinner, the module grid, web modules and their
 * image menu, offline use, logout, the daily update prompt and the back prompt. tapModule() clicks
 * a grid row and nextActivity() waits for the screen that click starts.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ContextMenu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Kept so that tests can drive the home screen's lifecycle, for example leaving it and coming
     * back.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void signIn() {
        Intent homeIntent = HostRule.signIn("A1001", "pass123");
        // The home is built from the intent the login screen started, so it gets the same extras a
        // real sign-in passes.
        controller = Robolectric.buildActivity(MainActivity.class, homeIntent).setup();
        home = controller.get();
        // The details line is filled only once the first student's data has arrived.
        waitForStudent("Asha Verma - 5 A");
    }

    private void waitForStudent(String details) {
        TextView view = home.findViewById(R.id.tvStudentDetails);
        // Passes once the text equals the expected details; fails after 20 seconds.
        HostRule.waitFor(() -> details.equals(view.getText().toString()), 20);
    }

    private void tapModule(int position) {
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        // The position counts rows of the grid's adapter; row() scrolls the row into view first.
        HostRule.row(grid, position).performClick();
    }

    private Intent nextActivity() {
        Intent[] next = new Intent[1];
        // Polls for the next screen home starts and takes it out of the queue; the one-element
        // array lets the lambda hand the intent out.
        HostRule.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    @Test
    public void homeShowsTheSchoolTheStudentsAndTheModules() {
        assertEquals("Green Valley School", ((TextView) home.findViewById(R.id.tvSchoolName)).getText().toString());
        assertEquals("Welcome to Green Valley", ((TextView) home.findViewById(R.id.tvWelcomeMsg)).getText().toString());
        Spinner students = home.findViewById(R.id.spSpinner);
        // The test expects the portal server to give this account two students and five modules.
        assertEquals(2, students.getAdapter().getCount());
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        assertEquals(5, grid.getAdapter().getItemCount());
        // On start, home also shows a dialog asking permission to show incoming calls over other
        // apps.
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        assertEquals("Allow this app to show incoming calls over other apps.",
                ((TextView) overlay.findViewById(R.id.txtConfText)).getText().toString());
    }

    @Test
    public void switchingStudentShowsTheirModules() {
        ((Spinner) home.findViewById(R.id.spSpinner)).setSelection(1);
        waitForStudent("Ravi Verma - 8 B");
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("A1002", PrefsUtils.getCurrentUser());
    }

    @Test
    public void comingBackRefreshesTheStudent() {
        TextView details = home.findViewById(R.id.tvStudentDetails);
        // The text is cleared by hand so that only a reload on returning can fill it again;
        // restart().resume() walks the lifecycle a return takes.
        details.setText("");
        controller.pause().stop().restart().resume();
        waitForStudent("Asha Verma - 5 A");
    }

    @Test
    public void webModuleOpensItsPageWithTheSession() {
        // The module at position 3 opens the timetable web page.
        tapModule(3);
        Intent web = nextActivity();
        assertEquals(WebViewAllActivity.class.getName(), web.getComponent().getClassName());
        // The page address carries the session token, the user, the class and an app flag as query
        // parameters.
        assertEquals(host.portal.url() + "pages/timetable.php?token=" + PrefsUtils.getToken()
                + "&user=A1001&class=5-A&app=true", web.getStringExtra("webViewUrl"));
        assertEquals("Timetable", web.getStringExtra("title"));

        WebViewAllActivity page = Robolectric.buildActivity(WebViewAllActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.wvAll);
        String image = host.portal.url() + "img/page.png";
        // The WebView is made to report a long press on an image; its context menu then offers
        // save and view, and choosing view starts ACTION_VIEW for the image address.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        ContextMenu menu = HostRule.contextMenu(page);
        webView.createContextMenu(menu);
        assertEquals("save image", menu.getItem(0).getTitle().toString());
        assertEquals("View Image", menu.getItem(1).getTitle().toString());
        ((com.android.internal.view.menu.MenuBuilder) menu).performItemAction(menu.getItem(1), 0);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(image, view.getDataString());

        // Saving keeps the address's file name, without its folders or query.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image + "?v=2"));
        ((com.android.internal.view.menu.MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download request is polled for, since it is checked only after looper work has run.
        HostRule.waitFor(() -> shadowOf(downloads).getRequestCount() == 1, 5);
        assertEquals("page.png", shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getLastPathSegment());
    }

    @Test
    public void everyStudentInTheOpenDropdownStopsItsOwnSpinner() {
        Spinner students = home.findViewById(R.id.spSpinner);
        // Both dropdown rows are built directly, the second one first; the test fails unless each
        // row ends with its own progress bar gone.
        View second = students.getAdapter().getDropDownView(1, null, students);
        View first = students.getAdapter().getDropDownView(0, null, students);
        HostRule.waitFor(() -> first.findViewById(R.id.pbProgrssbar).getVisibility() == View.GONE
                && second.findViewById(R.id.pbProgrssbar).getVisibility() == View.GONE, 20);
    }

    @Test
    public void webModuleOfflineSaysInternetNotAvailable() {
        // With no active network info the app counts as offline, so tapping a web module shows a
        // toast instead of opening a page.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapModule(3);
        assertEquals("Internet not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutModuleSignsOutToLogin() {
        // The module at position 4 is logout: it opens the login screen and clears the logged-in
        // flag.
        tapModule(4);
        Intent login = nextActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(PrefsUtils.isLoggedIn());
    }

    private static List<Dialog> updatePrompts() {
        // Shown AlertDialogs titled as an update prompt; counting them shows how many prompts all
        // the homes built in one test have raised.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && "New update available".contentEquals(((TextView) dialog.findViewById(R.id.alertTitle)).getText()))
                .collect(Collectors.toList());
    }

    @Test
    public void homeAsksOnceADayToUpdateToTheStoreVersion() {
        // HostRule stores a recent check time; zeroing it makes this home read the store page and
        // prompt.
        PrefsUtils.setLastUpdateTime(0);
        MainActivity first = Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup().get();
        HostRule.waitFor(() -> updatePrompts().size() == 1, 20);
        ((AlertDialog) updatePrompts().get(0)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] store = new Intent[1];
        // Accepting the prompt makes that home start an intent for the app's store page.
        HostRule.waitFor(() -> (store[0] = shadowOf(first).getNextStartedActivity()) != null, 5);
        assertEquals("https://play.google.com/store/apps/details?id=in.zaldavan.velstvl", store[0].getDataString());

        // A second home built right after it must not prompt again; three seconds give it time to
        // try.
        Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup();
        HostRule.idleFor(3);
        assertEquals(1, updatePrompts().size());
    }

    @Test
    public void backAsksBeforeClosing() {
        // Back shows a confirmation dialog: the negative button keeps home open, and the positive
        // one makes it finish.
        home.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("School Connect", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HostRule.waitFor(home::isFinishing, 5);
    }
}
