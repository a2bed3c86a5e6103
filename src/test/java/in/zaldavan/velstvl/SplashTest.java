/*
 * Robolectric tests of SplashActivity, each building a fresh splash against the fake portal held
 * by HostRule. The splash fills in its branding asynchronously, so tests wait for the name text
 * before checking colours or closing it, and they read what it starts from its shadow. Failure
 * cases take the server away: no active network, a MockWebServer answering 503, or a stopped
 * portal. The install-report test then follows the AppPref flag and the portal's logs across three
 * launches.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.TextView;

import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.utils.StaticData;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public HostRule host = new HostRule();

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void showsBrandingThenOpensLogin() {
        SplashActivity splash = launch();
        TextView name = splash.findViewById(R.id.tvSchoolName);
        // The school name is filled in only once the branding arrives, so waiting for any text
        // avoids reading an empty view.
        HostRule.waitFor(() -> name.getText().length() > 0, 20);
        assertEquals("Green Valley School", name.getText().toString());
        assertEquals(Color.parseColor("#FFEB3B"), name.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E7D32"),
                ((ColorDrawable) splash.findViewById(R.id.rlTopLayout).getBackground()).getColor());
        Intent[] next = new Intent[1];
        HostRule.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void closingTheSplashBeforeItsTimerOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.tvSchoolName);
        HostRule.waitFor(() -> name.getText().length() > 0, 20);
        // Destroys the splash after its branding has shown, then idles four so that any pending
        // delayed start would have run; a null next activity shows that the destroy stopped it.
        controller.pause().stop().destroy();
        HostRule.idleFor(4);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void offlineSaysInternetNotAvailable() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash must show the toast and start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        HostRule.waitFor(() -> "Internet not available".equals(ShadowToast.getTextOfLatestToast()), 10);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void nonOkAnswerShowsTheServersMessage() throws Exception {
        // The message field of the 503 body must reach the toast; the temporary server is closed
        // in finally even when the wait fails.
        MockWebServer down = HostRule.pointAtServerAnswering(503, "{\"message\":\"Portal under maintenance\"}");
        try {
            launch();
            HostRule.waitFor(() -> "Portal under maintenance".equals(ShadowToast.getTextOfLatestToast()), 20);
        } finally {
            down.close();
        }
    }

    @Test
    public void installReportIsSentAgainUntilTheServerAnswersOk() throws Exception {
        AppPref pref = AppPref.getInstance(RuntimeEnvironment.getApplication());
        // First launch with the portal stopped: the request fails, the generic error toast shows
        // and the sent flag stays false, so the next launch must try again.
        host.portal.stop();
        launch();
        HostRule.waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertFalse(pref.getValue(StaticData.APP_INSTALL_DETAIL_SENT, false));

        host.startPortal();
        launch();
        HostRule.waitFor(() -> pref.getValue(StaticData.APP_INSTALL_DETAIL_SENT, false), 20);
        // Once the flag is set, two logs have arrived and exactly one of them is the install
        // report.
        HostRule.waitFor(() -> host.portal.logs().size() == 2, 10);
        assertEquals(1, host.portal.logs().stream().filter(l -> l.get("logType").getAsString().equals("install")).count());

        launch();
        // A third launch adds a single "activity" log and no new install report, since the flag is
        // already true.
        HostRule.waitFor(() -> host.portal.logs().size() == 3, 10);
        assertEquals("activity", host.portal.logs().get(2).get("logType").getAsString());
        assertTrue(pref.getValue(StaticData.APP_INSTALL_DETAIL_SENT, false));
    }
}
