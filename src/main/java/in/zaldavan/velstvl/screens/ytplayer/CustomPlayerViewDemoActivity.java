/*
 * Plays a video, given by the intent's "VIDEO_ID" extra, through the YouTube Android Player API in
 * chromeless style, with its own play/pause button, time labels and seek bar. The player arrives
 * asynchronously in onInitializationSuccess, so the controls check the player field for null
 * before using it. A Handler polls the player every 100 ms to refresh the labels and seek bar.
 * Polling starts in onCreate and is cancelled in onDestroy. Player listeners swap the play/pause
 * icon, go fullscreen and play once the video is loaded, rewind at the end, and switch orientation
 * with fullscreen.
 */
package in.zaldavan.velstvl.screens.ytplayer;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import in.zaldavan.velstvl.R;

public class CustomPlayerViewDemoActivity extends YouTubeFailureRecoveryActivity {

    private static final String TAG = "CustomPlayViewActivity";

    private YouTubePlayer player;

    private String videoId = "wKJ9KzGQq0w";
    /**
     * Checked in onLoaded: while true, a loaded video is neither put in fullscreen nor played. A
     * tap on the play/pause button sets it back to false.
     */
    private boolean stopped = false;

    private ImageView yt_ctr_play_pause;
    private TextView ytTotalDuration, ytCurrentDuration;
    private SeekBar ytSeekBar;

    /**
     * Created in onCreate on the main thread, so posted runnables run on the UI thread, where the
     * views can be updated.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playerview_demo);
        videoId = getIntent().getStringExtra("VIDEO_ID");
        handler = new Handler();
        yt_ctr_play_pause = findViewById(R.id.yt_ctr_play_pause);
        yt_ctr_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before the player is delivered do nothing.
                if (player != null) {
                    stopped = false;
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                }
            }
        });

        ytTotalDuration = findViewById(R.id.yt_ctr_total_duration);
        ytCurrentDuration = findViewById(R.id.yt_ctr_current_duration);
        ytSeekBar = findViewById(R.id.yt_ctr_seek_bar);

        Log.i(TAG, "onCreate: videoId: " + videoId);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_view);
        // The activity itself is the initialization listener, and the player is handed over later
        // in onInitializationSuccess.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        youTubePlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: ");
            }
        });

        // Starts the polling loop at once. Until the player exists, each pass only reschedules
        // itself.
        videoDurationUpdateRunnable();
        ytSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar arg0) {
                if (player == null) return;
                // Playback is paused for the drag and resumed at the released position in
                // onStopTrackingTouch.
                player.pause();
            }

            public void onStopTrackingTouch(SeekBar arg0) {
                if (player == null) return;
                // Progress is in milliseconds, because the polling loop sets the maximum to the
                // duration in ms. Releasing at 90000, for example, seeks to 1:30.
                player.seekToMillis(arg0.getProgress());
                player.play();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Setup runs only for a fresh player. It cues the video without playing it, hides the
        // built-in controls with CHROMELESS and attaches the three listeners below.
        if (!wasRestored) {
            this.player = player;
            player.cueVideo(videoId);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
            player.setPlaybackEventListener(playbackEventListener);
            player.setPlayerStateChangeListener(playerStateChangeListener);
            player.setOnFullscreenListener(fullscreenListener);
        }
    }

    YouTubePlayer.OnFullscreenListener fullscreenListener = new YouTubePlayer.OnFullscreenListener() {
        @Override
        public void onFullscreen(boolean b) {
            if (b)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {

        @Override
        public void onPlaying() {
            // The icon shows the opposite action: pause while playing, play while paused.
            yt_ctr_play_pause.setImageResource(R.drawable.pause);
        }

        @Override
        public void onPaused() {
            yt_ctr_play_pause.setImageResource(R.drawable.play);
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    };

    YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
            // Fires once the cued video has loaded. Unless stopped is set, it switches to
            // fullscreen and starts playback automatically.
            if (stopped) return;
            player.setFullscreen(true);
            player.play();
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
            // At the end, the player pauses and rewinds to 0, so the next tap replays from the
            // start.
            player.pause();
            player.seekToMillis(0);
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
        }
    };

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Returns the same YouTubePlayerView from the layout that onCreate initializes.
        return findViewById(R.id.youtube_view);
    }

    Runnable videoDurationUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Calls the method of the same name, which does the work and posts this runnable
            // again.
            videoDurationUpdateRunnable();
        }
    };

    // Refreshes the time labels and seek bar, then reschedules itself every 100 ms
    private void videoDurationUpdateRunnable() {
        if (player != null) {
            int currTime = player.getCurrentTimeMillis();
            int totTime = player.getDurationMillis();
            ytTotalDuration.setText(formatMillisToMinutes(totTime));
            ytCurrentDuration.setText(formatMillisToMinutes(currTime));
            ytSeekBar.setMax(totTime);
            ytSeekBar.setProgress(currTime);
        }
        // Removing any pending copy before posting keeps at most one scheduled, even though the
        // method is entered both from onCreate and from the runnable.
        handler.removeCallbacks(videoDurationUpdateRunnable);
        handler.postDelayed(videoDurationUpdateRunnable, 100);
    }

    private String formatMillisToMinutes(int millis) {
        // Integer division truncates. For example, 125999 ms gives 125 s, min 2 and sec 5, printed
        // as "02:05". Hours are not split out, so 6000000 ms prints as "100:00".
        int inSec = millis / 1000;
        int min = inSec / 60;
        int sec = inSec % 60;
        return (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending poll, so the loop stops rescheduling itself and no longer touches
        // this activity's views.
        handler.removeCallbacks(videoDurationUpdateRunnable);
        super.onDestroy();
    }
}
