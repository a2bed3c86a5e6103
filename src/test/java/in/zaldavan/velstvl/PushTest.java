/*
 * Robolectric tests of push-message handling: each test signs in or calls HostRule.preLogin, then
 * sends a message through HostRule.push as alternating keys and values. Ordinary messages must
 * post exactly one notification, and the tests replay its saved tap intent into MainActivity.
 * "voice" and "ptm" messages instead start VoiceActivity at once, with no tap. host.portal
 * supplies the URLs and records the token registrations checked here, and the voice tests tell the
 * media players apart only by the order they were created.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
     * one-element array, which a lambda may write to; the wait fails if nothing starts within 20.
     */
    private static Intent nextActivity() {
        Intent[] next = new Intent[1];
        HostRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    /**
     * Returns the intent a tap would send, read from the saved intent of the content
     * PendingIntent, after asserting that exactly one notification was posted with this title and
     * text.
     */
    private static Intent openedFromNotification(String title, String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(title, posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void moduleMessageOpensHomeThenThatModule() throws Exception {
        Intent signedIn = HostRule.signIn("A1001", "pass123");
        HostRule.push("module", "notice", "title", "New notice", "desc", "Holiday on Friday");
        Intent tapped = openedFromNotification("New notice", "Holiday on Friday");
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // Adds the sign-in intent's extras to the tapped intent, so MainActivity starts with both
        // the message's extras and the signed-in student's.
        tapped.putExtras(signedIn);
        Robolectric.buildActivity(MainActivity.class, tapped).setup();
        Intent module = nextActivity();
        assertEquals(InfoListActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("notice", module.getStringExtra("mode"));
    }

    @Test
    public void messageForAModuleTheStudentLacksSaysModeNotFound() throws Exception {
        Intent signedIn = HostRule.signIn("A1001", "pass123");
        HostRule.push("module", "sports", "title", "Sports", "desc", "Match");
        Intent tapped = openedFromNotification("Sports", "Match");
        // Opened exactly as in the previous test, so only the module name differs; the test
        // expects the student not to have this module.
        tapped.putExtras(signedIn);
        Robolectric.buildActivity(MainActivity.class, tapped).setup();
        HostRule.waitFor(() -> "Mode not found".equals(ShadowToast.getTextOfLatestToast()), 20);
    }

    @Test
    public void messageWithoutAModuleStillNotifies() throws Exception {
        HostRule.preLogin();
        // No sign-in and no module key, yet the notification must still be posted and must open
        // MainActivity.
        HostRule.push("title", "School closed", "desc", "Heavy rain");
        assertEquals(MainActivity.class.getName(), openedFromNotification("School closed", "Heavy rain").getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void messageWhoseImageDoesNotDecodeStillNotifies() throws Exception {
        HostRule.preLogin();
        HostRule.push("module", "notice", "title", "New notice", "desc", "Listen", "file", "files/principal.wav");
        openedFromNotification("New notice", "Listen");
    }

    @Test
    public void newTokenIsStoredAndSent() throws Exception {
        // Covers both states in order: a token arriving before sign-in must be registered, and one
        // arriving after sign-in must be saved in PrefsUtils and registered too.
        HostRule.preLogin();
        HostRule.newToken("token-before-login");
        HostRule.waitFor(() -> host.portal.registrations().contains("token-before-login"), 20);
        HostRule.signIn("A1001", "pass123");
        HostRule.newToken("token-after-login");
        assertEquals("token-after-login", PrefsUtils.getFireBaseToken());
        HostRule.waitFor(() -> host.portal.registrations().contains("token-after-login"), 20);
    }

    /**
     * Checks that a call-type message starts VoiceActivity directly, with the file under the extra
     * "voicUrl", and returns that screen after setup.
     */
    private VoiceActivity call(String type, String file) throws Exception {
        HostRule.preLogin();
        HostRule.push("module", type, "file", file);
        Intent call = nextActivity();
        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(file, call.getStringExtra("voicUrl"));
        return Robolectric.buildActivity(VoiceActivity.class, call).setup().get();
    }

    /**
     * Robolectric never answers a permission request by itself, so this grants the last request in
     * the application's shadow and reports it with the same request code; it throws if the screen
     * requested nothing.
     */
    private static void grantStorage(VoiceActivity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    @Test
    public void voiceCallRingsThenPlaysTheMessageWithPlayPause() throws Exception {
        // Players are collected in creation order; index 0 is taken as the ringtone and 1 as the
        // message, so the test depends on VoiceActivity creating them in that order.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        VoiceActivity screen = call("voice", "files/principal.wav");
        grantStorage(screen);
        HostRule.waitFor(() -> players.size() == 2, 10);
        MediaPlayer ringtone = players.get(0), message = players.get(1);
        // A relative file is expected to play from the portal's base URL followed by that path.
        assertEquals(DataSource.toDataSource(host.portal.url() + "files/principal.wav"), shadowOf(message).getDataSource());
        HostRule.waitFor(ringtone::isPlaying, 5);
        screen.findViewById(R.id.ivOpen).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvAudioPlayerLayout).getVisibility());
        assertTrue(message.isPlaying());
        assertFalse(ringtone.isPlaying());
        HostRule.idleFor(0.5);
        screen.findViewById(R.id.ivIcon).performClick();
        assertFalse(message.isPlaying());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answeringACallWithoutItsMessagePlaysNothingAndCloses() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        HostRule.preLogin();
        HostRule.push("module", "voice");
        // Without a "file" key the push still starts VoiceActivity, which is built straight from
        // that launch intent.
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, nextActivity()).setup().get();
        grantStorage(screen);
        HostRule.waitFor(() -> players.size() == 2, 10);
        screen.findViewById(R.id.ivOpen).performClick();
        HostRule.idleFor(0.5);
        // Half a second after answering, the message player has not started and the duration still
        // reads 00:00.
        assertFalse(players.get(1).isPlaying());
        assertEquals("00:00", ((TextView) screen.findViewById(R.id.tvDuration)).getText().toString());
        screen.findViewById(R.id.ivAudioClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void declineClosesTheCallScreen() throws Exception {
        VoiceActivity screen = call("voice", "files/principal.wav");
        screen.findViewById(R.id.ivClose).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * A ptm message carries a page URL; answering opens it in WebViewAllActivity with &app=true
     * appended as given, titled Video Call, and closes the call screen.
     */
    @Test
    public void ptmAnswerOpensTheVideoCallPage() throws Exception {
        String page = host.portal.url() + "pages/videocall.html";
        VoiceActivity screen = call("ptm", page);
        screen.findViewById(R.id.ivOpen).performClick();
        Intent web = nextActivity();
        assertEquals(WebViewAllActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page + "&app=true", web.getStringExtra("webViewUrl"));
        assertEquals("Video Call", web.getStringExtra("title"));
        assertTrue(screen.isFinishing());
    }
}
