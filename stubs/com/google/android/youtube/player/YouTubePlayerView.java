/* Stand-in for the YouTube Android Player API, whose host is the YouTube app: the called members only; the player keeps its state in memory and plays nothing. */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** The nominal length of a cued video: there is no video to measure here. */
    static final int VIDEO_MILLIS = 180000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored, and initialization always succeeds, posted to the main thread; the
        // library can report failure, such as SERVICE_MISSING.
        handler.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private int positionMillis;
        private long playingSince;
        private PlaybackEventListener playback;
        private PlayerStateChangeListener state;
        private OnFullscreenListener fullscreen;
        private final Runnable end = this::ended;

        @Override
        public void cueVideo(String id) {
            videoId = id;
            positionMillis = 0;
            playing = false;
            if (state != null) state.onLoading();
            handler.post(() -> {
                if (state != null) state.onLoaded(videoId);
            });
        }

        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            playingSince = SystemClock.uptimeMillis();
            // A timer stands in for playback: from the one-minute mark, the end fires after 180000
            // - 60000 = 120000 ms, whatever video was cued.
            handler.postDelayed(end, VIDEO_MILLIS - positionMillis);
            if (playback != null) playback.onPlaying();
            if (state != null && positionMillis == 0) state.onVideoStarted();
        }

        @Override
        public void pause() {
            if (!playing) return;
            positionMillis = getCurrentTimeMillis();
            playing = false;
            handler.removeCallbacks(end);
            if (playback != null) playback.onPaused();
        }

        private void ended() {
            positionMillis = VIDEO_MILLIS;
            playing = false;
            if (state != null) state.onVideoEnded();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, Math.min(millis, VIDEO_MILLIS));
            if (playing) {
                playingSince = SystemClock.uptimeMillis();
                handler.removeCallbacks(end);
                handler.postDelayed(end, VIDEO_MILLIS - positionMillis);
            }
            if (playback != null) playback.onSeekTo(positionMillis);
        }

        @Override
        public int getCurrentTimeMillis() {
            if (!playing) return positionMillis;
            return (int) Math.min(VIDEO_MILLIS, positionMillis + SystemClock.uptimeMillis() - playingSince);
        }

        @Override
        public int getDurationMillis() {
            return videoId == null ? 0 : VIDEO_MILLIS;
        }

        @Override
        public void setFullscreen(boolean on) {
            // This only tells the listener; unlike the library, it leaves the view's layout
            // unchanged.
            if (fullscreen != null) fullscreen.onFullscreen(on);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playback = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            state = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreen = listener;
        }
    }
}
