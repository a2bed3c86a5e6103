/*
 * Checks the custom player screen's own controls under Robolectric. It opens
 * CustomPlayerViewDemoActivity with a VIDEO_ID extra and waits for playback to start. It then
 * compares the play/pause icon, the time labels and the seek bar during play, after a pause and
 * after a seek made with the seek bar's own listener.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import in.zaldavan.velstvl.screens.ytplayer.CustomPlayerViewDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomPlayerTest {

    /**
     * Identifies the icon by the drawable resource it was created from, so it can be compared with
     * R.drawable ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerPlaysPausesAndSeeksWithItsOwnControls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPlayerViewDemoActivity.class)
                .putExtra("VIDEO_ID", "dQw4w9WgXcQ");
        CustomPlayerViewDemoActivity screen = Robolectric.buildActivity(CustomPlayerViewDemoActivity.class, intent).setup().get();
        ImageView playPause = screen.findViewById(R.id.yt_ctr_play_pause);
        TextView current = screen.findViewById(R.id.yt_ctr_current_duration);
        TextView total = screen.findViewById(R.id.yt_ctr_total_duration);
        SeekBar seek = screen.findViewById(R.id.yt_ctr_seek_bar);

        // The pause icon shows that playback has started; 1.2 more seconds move the player clock
        // past one second.
        HostRule.waitFor(() -> icon(playPause) == R.drawable.pause, 5);
        HostRule.idleFor(1.2);
        assertEquals("03:00", total.getText().toString());
        assertEquals("00:01", current.getText().toString());
        // The seek bar counts milliseconds: one second of play gives a progress of at least 1000.
        assertTrue(seek.getProgress() >= 1000);

        playPause.performClick();
        assertEquals(R.drawable.play, icon(playPause));
        // While paused, another 1.2 seconds must leave the current time label unchanged.
        String paused = current.getText().toString();
        HostRule.idleFor(1.2);
        assertEquals(paused, current.getText().toString());

        // The bar's own listener is driven as a drag would drive it: start tracking, move to 90000
        // ms, stop tracking. Stopping resumes playback, so the icon turns back to pause, and 0.3 s
        // later the label reads 01:30, which is 90000 ms.
        SeekBar.OnSeekBarChangeListener seeking = shadowOf(seek).getOnSeekBarChangeListener();
        seeking.onStartTrackingTouch(seek);
        seek.setProgress(90000);
        seeking.onStopTrackingTouch(seek);
        assertEquals(R.drawable.pause, icon(playPause));
        HostRule.idleFor(0.3);
        assertEquals("01:30", current.getText().toString());
    }
}
