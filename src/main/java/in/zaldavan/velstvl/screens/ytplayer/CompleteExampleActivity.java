/*
 * Shows one video, described by a VideoModel passed in the launching intent, in an embedded
 * YouTubePlayerView, with the model's title and description below it. onCreate binds the views,
 * applies toolbar, status bar and background colours from a stored PreLoginModel, then registers a
 * listener that loads the video once the player reports ready. The fullscreen listener is attached
 * only at that point. Fullscreen state is kept in step between that listener and onBackPressed:
 * entering switches to landscape and hides the toolbar, and leaving reverses both.
 */
package in.zaldavan.velstvl.screens.ytplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.screens.infoView.model.VideoModel;
import in.zaldavan.velstvl.utils.FullScreenHelper;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;

public class CompleteExampleActivity extends AppCompatActivity {

    private YouTubePlayerView youTubePlayerView;
    /**
     * Built at field initialization with this activity, and used only from the fullscreen enter
     * and exit callbacks.
     */
    private FullScreenHelper fullScreenHelper = new FullScreenHelper(this);

    private String videoId = "wKJ9KzGQq0w";

    TextView tvToolbarTitle, tvDescription, tvTitle;
    ImageView back;
    LinearLayout llroot;
    VideoModel videoModel;
    Toolbar tbMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        // The model supplies the title and description shown below, and the video id that onReady
        // loads.
        videoModel = getIntent().getParcelableExtra(StaticData.VIDEO_MODEL);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        tvDescription = findViewById(R.id.tvDescription);
        tvTitle = findViewById(R.id.tvTitle);
        back = findViewById(R.id.back);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        llroot = findViewById(R.id.llroot);
        tbMain = findViewById(R.id.tbMain);
        // Must run after the findViewById calls, because setToolbar writes to tbMain, llroot,
        // tvToolbarTitle and back.
        setToolbar();
        initYouTubePlayerView();
        // An empty title uses GONE, so the view takes no layout space; the description below
        // follows the same rule.
        if (!videoModel.getVideoInsideTitle().isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(videoModel.getVideoInsideTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!videoModel.getVideoInsideDesc().isEmpty()) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(videoModel.getVideoInsideDesc());
        } else {
            tvDescription.setVisibility(View.GONE);
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getResources().getString(R.string.app_name));
        // When no model is stored, the layout's own colours stay. Color.parseColor expects strings
        // such as "#RRGGBB".
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel != null) {
            Window window = getWindow();
            // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
            }
            tbMain.setBackgroundColor(Color.parseColor(preLoginModel.getToolbarColor23()));
            tvToolbarTitle.setTextColor(Color.parseColor(preLoginModel.getTxtToolbar24()));
            llroot.setBackgroundColor(Color.parseColor(preLoginModel.getBgApp25()));
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // While in fullscreen, Back only leaves fullscreen and shows the toolbar again. A second
        // press then reaches super and finishes the activity.
        if (youTubePlayerView.isFullScreen()) {
            tbMain.setVisibility(View.VISIBLE);
            youTubePlayerView.exitFullScreen();
        } else
            super.onBackPressed();
    }

    private void initYouTubePlayerView() {
        initPlayerMenu();
        // Registering the view as a lifecycle observer lets the player follow this activity's
        // lifecycle.
        getLifecycle().addObserver(youTubePlayerView);
        videoId = getIntent().getStringExtra("VIDEO_ID");
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Plays the video if the activity is resumed and otherwise only cues it, starting
                // at 0 seconds. The id comes from videoModel, not from the intent extra read
                // above.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoModel.getVideoId(), 0f);
                // The fullscreen listener is added only after the player is ready, so fullscreen
                // callbacks cannot arrive before the video is set up.
                addFullScreenListenerToPlayer();
                setPlayNextVideoButtonClickListener(youTubePlayer);
            }
        });
    }

    private void addFullScreenListenerToPlayer() {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // The enter and exit callbacks mirror each other: orientation, system UI via
                // fullScreenHelper, toolbar visibility and custom actions are all restored on
                // exit.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenHelper.enterFullScreen();
                tbMain.setVisibility(View.GONE);
                addCustomActionsToPlayer();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreenHelper.exitFullScreen();
                tbMain.setVisibility(View.VISIBLE);
                removeCustomActionsFromPlayer();
            }
        });
    }

    private void setPlayNextVideoButtonClickListener(YouTubePlayer youTubePlayer) {
        Button nextVideoButton = findViewById(R.id.next_video_button);
    }

    private void addCustomActionsToPlayer() {
    }

    private void initPlayerMenu() {
    }

    private void removeCustomActionsFromPlayer() {
    }
}
