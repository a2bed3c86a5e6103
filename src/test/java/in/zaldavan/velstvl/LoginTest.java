/*
 * Checks the sign-in screen and the session-expiry flow under Robolectric against HostRule's
 * portal. Tests fill the admission number and password fields, tap login, and inspect toasts, the
 * progress overlay and the next activity the application recorded. Expiry tests first reach the
 * home screen, then expire sessions on the portal so the home screen's calls are rejected. They
 * follow the app back to LoginActivity, whose automatic sign-in again is bounded by
 * RetrofitProvider.LOGIN_EXPIRE_COUNT.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.zaldavan.velstvl.apiModel.login.StudentModel;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public HostRule host = new HostRule();

    @Before
    public void preLogin() {
        HostRule.preLogin();
    }

    /**
     * Returns the login screen still running after the tap, so callers can inspect its overlay;
     * the outcome arrives asynchronously.
     */
    private static LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etAdmissionNo)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.cvLogin).performClick();
        return login;
    }

    /**
     * Reads the application's queue rather than one activity's, because the screen that starts the
     * next one varies. Polling covers starts that follow a network answer.
     */
    private static Intent nextActivity() {
        Intent[] next = new Intent[1];
        HostRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    @Test
    public void signInOpensHomeWithThatStudent() {
        signIn("A1001", "pass123");
        Intent home = nextActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        StudentModel student = home.getParcelableExtra("StudentModel");
        assertEquals("Asha Verma", student.getName());
        assertTrue(PrefsUtils.isLoggedIn());
    }

    @Test
    public void emptyFieldIsRefused() {
        // An empty password is refused with a toast within a short wait, and no screen is started.
        signIn("A1001", "");
        HostRule.waitFor(() -> "Enter admission number or password".equals(ShadowToast.getTextOfLatestToast()), 5);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheSchoolsLoginError() {
        signIn("A1001", "nope");
        // The toast carries the rejection text for a wrong password.
        HostRule.waitFor(() -> "Wrong admission number or password".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serverErrorShowsItsMessageAndFreesTheScreen() throws Exception {
        // A 500 whose JSON body has a message. The app must show that message and hide the
        // rlProgress overlay so the user can try again.
        MockWebServer down = HostRule.pointAtServerAnswering(500, "{\"message\":\"Portal under maintenance\"}");
        try {
            LoginActivity login = signIn("A1001", "pass123");
            HostRule.waitFor(() -> "Portal under maintenance".equals(ShadowToast.getTextOfLatestToast()), 20);
            assertEquals(View.GONE, login.findViewById(R.id.rlProgress).getVisibility());
        } finally {
            down.close();
        }
    }

    @Test
    public void forgotPasswordOpensTheSchoolsPageInTheWebView() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView forgot = login.findViewById(R.id.tvForgotPass);
        assertEquals(View.VISIBLE, forgot.getVisibility());
        assertEquals("Forgot password?", forgot.getText().toString());
        forgot.performClick();
        Intent web = nextActivity();
        assertEquals(WebViewAllActivity.class.getName(), web.getComponent().getClassName());
        // The forgot-password page address is built from the portal URL.
        assertEquals(host.portal.url() + "pages/forgot.html", web.getStringExtra("webViewUrl"));
        WebViewAllActivity page = Robolectric.buildActivity(WebViewAllActivity.class, web).setup().get();
        assertEquals("Forgot Password?", ((TextView) page.findViewById(R.id.tvToolbarTitle)).getText().toString());
        // The web view must load exactly the address passed in the extra.
        assertEquals(web.getStringExtra("webViewUrl"), shadowOf((android.webkit.WebView) page.findViewById(R.id.wvAll)).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        HostRule.waitFor(page::isFinishing, 5);
    }

    @Test
    public void expiredSessionSignsInAgainWithTheStoredAccount() {
        signIn("A1001", "pass123");
        nextActivity();
        // After a successful sign-in, expiring sessions makes the home screen's next call fail.
        // The app then starts LoginActivity with isLoginExpire set to true.
        host.portal.expireSessions();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = nextActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isLoginExpire", false));
        // Built from that intent, LoginActivity shows the expiry toast and signs in again with the
        // stored account, going straight to MainActivity.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void fourthExpiryInARowWaitsForTheUser() {
        signIn("A1001", "pass123");
        nextActivity();
        host.portal.expireSessions();
        // Setting the counter to 3 makes this expiry the fourth in a row. At that point the app
        // stops signing in by itself, and the test checks the count is reset to 0.
        RetrofitProvider.LOGIN_EXPIRE_COUNT = 3;
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = nextActivity();
        // Lets every rejected home call answer before the queue is drained. Each of them may start
        // the login screen.
        HostRule.idleFor(1);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home screen's other calls got the same answer
        }
        ShadowToast.reset();
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        // No toast and no started activity means the user has to sign in by hand.
        HostRule.idleFor(2);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, RetrofitProvider.LOGIN_EXPIRE_COUNT);
    }
}
