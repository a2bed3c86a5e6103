/*
 * Inflates the voice screen layout into the activity, binds its widgets to fields, and turns taps
 * on four of them into a stream of view ids. The constructor must call setScreenView before
 * ButterKnife.bind, because binding looks the widgets up inside the view that call returns.
 * Listeners get the ids through onViewClick. One PublishSubject backs every click, so a subscriber
 * sees only clicks made after it subscribes.
 */
package in.zaldavan.velstvl.screens.voice.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.utils.RippleBackground;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class VoiceView {
    /**
     * Created first in the constructor so that it exists before bind attaches the click listeners
     * that call onNext on it.
     */
    private final PublishSubject<Integer> requestPublishSubject;
    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.llinfoLayout)
    LinearLayout llinfoLayout;
    @BindView(R.id.txtTopMessage)
    TextView txtTopMessage;
    @BindView(R.id.txtBottomMessage)
    TextView txtBottomMessage;
    @BindView(R.id.cvAudioPlayerLayout)
    LinearLayout cvAudioPlayerLayout;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.pbProgrssbar)
    FrameLayout pbProgrssbar;
    @BindView(R.id.sbSeekbar)
    SeekBar sbSeekbar;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivOpen)
    ImageView ivOpen;
    @BindView(R.id.ivAudioClose)
    ImageView ivAudioClose;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    private VoiceActivity context;
    private View view;


    @BindView(R.id.llrootLayout)
    ImageView llrootLayout;

    @BindView(R.id.rippelopen)
    RippleBackground rippelopen;


    @BindView(R.id.rippelCancel)
    RippleBackground rippelCancel;

    public VoiceView(VoiceActivity context) {
        this.requestPublishSubject = PublishSubject.create();

        this.context = context;
        // The returned view is kept for getView and is the root ButterKnife searches, so the
        // layout must contain every bound id or bind throws.
        view = StaticUtils.setScreenView(this.context, R.layout.activity_voice);
        ButterKnife.bind(this, view);
        init();
    }

    void init() {

    }


    /**
     * Hands out the subject typed as Observable, so callers can subscribe but cannot push ids
     * themselves.
     */
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    public View getView() {
        return view;
    }

    /**
     * Only these four ids emit, and each widget forwards its own id; for example, a tap on ivClose
     * emits R.id.ivClose to every current subscriber.
     */
    @OnClick({R.id.ivIcon, R.id.ivClose, R.id.ivAudioClose, R.id.ivOpen})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }
}
