/*
 * Drives the incoming-call screen. onCreate reads styling and text keys from the stored
 * PreLoginModel and decides between voice and video from the intent. It then shows the answer and
 * decline buttons and asks for storage permission. After the grant, playVoice starts the device
 * ringtone, prepares the voice message asynchronously and starts a 30-second timer that closes the
 * screen. Answering a voice call swaps to a player layout driven by playPauseOperation and
 * SeekBarUpdater, which share isAudioPlaying and isVoicePrepared. Answering a video call opens the
 * URL in a web view instead.
 */
package in.zaldavan.velstvl.screens.voice.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.acra.ACRA;

public class VoicePresenter {

	private VoiceModel model;
	private VoiceView view;
	private CompositeDisposable subscriptions;

	/**
	 * Public so that VoiceActivity.onBackPressed can release both players and set them to null.
	 */
	public MediaPlayer mediaPlayer;
	public MediaPlayer ringtoneMediaPlayer;
	/**
	 * Created in playVoice's onPostExecute for the auto-finish timer; removeHandler clears it and
	 * sets it to null.
	 */
	Handler handler;
	Runnable runnable;

	SeekBarUpdater seekBarUpdater;

	private boolean isIntentStart = false;
	public Boolean voiceCall = false;
	public Boolean videoCall = false;
	/**
	 * Set by playPauseOperation and cleared when playback completes; SeekBarUpdater keeps
	 * repeating only while this is true.
	 */
	boolean isAudioPlaying = false;
	/**
	 * Becomes true only in the message player's onPrepared; until then playPauseOperation cannot
	 * start playback.
	 */
	boolean isVoicePrepared = false;
	PreLoginModel preLoginModel;

	/**
	 * 30 * 1000 = 30000 ms, the time after which an unanswered screen closes itself.
	 */
	long TIME_DELAY = 30 * 1000;


	public VoicePresenter(VoiceModel model, VoiceView view, CompositeDisposable subscriptions) {
		this.model = model;
		this.view = view;
		this.subscriptions = subscriptions;
	}

	public void onCreate() {

		// Kept in the composite so that onDestroy can dispose the click subscription.
		subscriptions.add(respondToViewClick());
		// Every color read from this model goes through Color.parseColor, which throws
		// IllegalArgumentException on a value it cannot parse.
		preLoginModel = PrefsUtils.getPreLoginModel();

		Window window = model.getContext().getWindow();
		// setStatusBarColor exists only from API 21, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
		}
		Log.d("VOICE", "STRING IS " + model.getContext().getIntent().getStringExtra(StaticData.VOICE_TYPE));
		// A VOICE_TYPE of "ptm" in any letter case means a video call; any other value means a
		// voice call.
		if (model.getContext().getIntent().getStringExtra(StaticData.VOICE_TYPE).equalsIgnoreCase("ptm")) {
			voiceCall = false;
			videoCall = true;
		} else {
			voiceCall = true;
			videoCall = false;
		}

		Log.d("Voice", "TYPE " + voiceCall.toString() + " and " + videoCall.toString());

		seekBarUpdater = new SeekBarUpdater();
		// setupData reads voiceCall, so the call type has to be decided first.
		setupData();
		// false means call mode, in which decline and answer are shown and the player close button
		// is hidden.
		setBottomButton(false);
		// Leads to VoiceActivity.checkPermAndFill, which calls playVoice once both storage
		// permissions are held.
		model.allowPermission();
	}

	private void setupData() {
		Glide.with(model.getContext())
				.load(ApiUtils.getFullUrl(preLoginModel.getVoice_bg()))
				.into(view.llrootLayout);

		// The progress track is tinted with MULTIPLY and the thumb with SRC_ATOP, both in the play
		// color.
		view.sbSeekbar.getProgressDrawable().setColorFilter(Color.parseColor(preLoginModel.getVoice_playcolor()), PorterDuff.Mode.MULTIPLY);
		view.sbSeekbar.getThumb().setColorFilter(Color.parseColor(preLoginModel.getVoice_playcolor()), PorterDuff.Mode.SRC_ATOP);
		view.tvDuration.setTextColor(Color.parseColor(preLoginModel.getVoice_playcolor()));
		//setting School Name and its Details
		view.tvSchoolName.setText(preLoginModel.getVoice_appname());
		// The size setting is parsed as a float in sp; a non-numeric value throws
		// NumberFormatException.
		view.tvSchoolName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getVoice_appnamesize()));
		view.tvSchoolName.setTextColor(Color.parseColor(preLoginModel.getVoice_appnamecolor()));

		// The setting is a key into the string map, and the text is replaced only when that key
		// has a value.
		if (preLoginModel.getStringHashMap().get(preLoginModel.getVoice_incoming()) != null) {
			view.txtTopMessage.setText(preLoginModel.getStringHashMap().get(preLoginModel.getVoice_incoming()));
		}

		// The bottom message uses the voice key or the video key, depending on the call type
		// decided in onCreate.
		if (voiceCall) {
			if (preLoginModel.getStringHashMap().get(preLoginModel.getVoice_calltxt()) != null) {
				view.txtBottomMessage.setText(preLoginModel.getStringHashMap().get(preLoginModel.getVoice_calltxt()));
			}
		} else {
			if (preLoginModel.getStringHashMap().get(preLoginModel.getVideo_calltxt()) != null) {
				view.txtBottomMessage.setText(preLoginModel.getStringHashMap().get(preLoginModel.getVideo_calltxt()));
			}
		}

		view.txtTopMessage.setTextColor(Color.parseColor(preLoginModel.getVoice_midtextcolor()));
		view.txtBottomMessage.setTextColor(Color.parseColor(preLoginModel.getVoice_midtextcolor()));

		setupPlayPauseIcon();

		// The screen starts in info mode with the player hidden; setupAudioLayout swaps the two.
		view.llinfoLayout.setVisibility(View.VISIBLE);
		view.cvAudioPlayerLayout.setVisibility(View.GONE);

		view.sbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Only user drags seek, so the progress set by SeekBarUpdater does not seek again.
				// Progress is a percentage: 25 on a 120000 ms message seeks to 30000 ms.
				if (fromUser) {
					mediaPlayer.seekTo(progress * mediaPlayer.getDuration() / 100);
					view.tvDuration.setText(calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// The ripple starts only once the answer icon has loaded. Returning false lets Glide still
		// put the image into ivOpen.
		Glide.with(model.getContext())
				.load(ApiUtils.getFullUrl(preLoginModel.getVoice_answer()))
				.listener(new RequestListener<Drawable>() {
					@Override
				 	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						view.rippelopen.setRippleColor(Color.parseColor(preLoginModel.getVoice_animationcolor()));
						view.rippelopen.startRippleAnimation();
						return false;
					}

					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}
				})
				.into(view.ivOpen);

		Glide.with(model.getContext())
				.load(ApiUtils.getFullUrl(preLoginModel.getVoice_decline()))
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						view.rippelCancel.setRippleColor(Color.parseColor(preLoginModel.getVoice_animationcolor()));
						view.rippelCancel.startRippleAnimation();
						return false;
					}

					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}
				})
				.into(view.ivClose);

		Glide.with(model.getContext())
				.load(ApiUtils.getFullUrl(preLoginModel.getVoice_close()))
				.into(view.ivAudioClose);

		// The logo height is a dp setting turned into pixels; the width is left unchanged.
		ViewGroup.LayoutParams params = view.ivSplashLogo.getLayoutParams();
		params.height = StaticData.dipToPx(model.getContext(), Float.parseFloat(preLoginModel.getVoice_logosize()));
		view.ivSplashLogo.setLayoutParams(params);

		// The spinner stays until the logo either loads or fails, and both listeners hide it.
		view.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), PorterDuff.Mode.MULTIPLY);
		Glide.with(model.getContext())
				.load(ApiUtils.getFullUrl(preLoginModel.getVoice_logo()))
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						view.progressBar.setVisibility(View.GONE);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						view.progressBar.setVisibility(View.GONE);
						return false;
					}
				})
				.into(view.ivSplashLogo);

	}

	/**
	 * Called after each play or pause change and on completion, so the icon follows
	 * isAudioPlaying.
	 */
	private void setupPlayPauseIcon() {
		if (isAudioPlaying) {
			Glide.with(model.getContext())
					.load(ApiUtils.getFullUrl(preLoginModel.getVoice_pause()))
					.into(view.ivIcon);
		} else {
			Glide.with(model.getContext())
					.load(ApiUtils.getFullUrl(preLoginModel.getVoice_play()))
					.into(view.ivIcon);
		}
	}

	private Disposable respondToViewClick() {
		return view.onViewClick()
				.subscribe(viewId -> {
					switch (viewId) {
						case R.id.ivClose:
							// Declining cancels the timer before finishing, so it cannot fire
							// again.
							removeHandler();
							model.finishActivity();
							break;

						case R.id.ivOpen:
							// A voice answer stays on this screen with the player. A video answer
							// opens VOICE_URL in a web view titled "Video Call" and then closes
							// this screen.
							if (voiceCall) {
								setupAudioLayout();
							} else {
								model.navigateToWebUrl(model.getContext().getIntent().getStringExtra(StaticData.VOICE_URL), "Video Call");
								removeHandler();
								model.finishActivity();
							}
							break;

						case R.id.ivAudioClose:
							removeHandler();
							model.finishActivity();
							break;

						case R.id.ivIcon:
							playPauseOperation();
							break;


					}
				});
	}

	private void setupAudioLayout() {
		// Once the call is answered, the 30-second auto-close no longer applies.
		removeHandler();
		try {
			// The ringtone player may be in a state where pause throws IllegalStateException; that
			// case is only printed.
			ringtoneMediaPlayer.pause();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		view.rippelopen.stopRippleAnimation();
		view.rippelCancel.stopRippleAnimation();
		view.llinfoLayout.setVisibility(View.GONE);
		view.cvAudioPlayerLayout.setVisibility(View.VISIBLE);
		// This starts at once if the message is prepared. Otherwise onPrepared starts it later,
		// because the player layout is now visible.
		playPauseOperation();
		setBottomButton(true);
		// At the end of the message, the icon changes back to play and the bar returns to 0.
		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					isAudioPlaying = false;
					view.sbSeekbar.setProgress(0);
					setupPlayPauseIcon();
				}
			});
		}

	}

	/**
	 * true is player mode, in which only ivAudioClose is visible.
	 */
	private void setBottomButton(boolean val) {
		if (!val) {
			view.ivClose.setVisibility(View.VISIBLE);
			view.ivOpen.setVisibility(View.VISIBLE);
			view.ivAudioClose.setVisibility(View.GONE);
		} else {
			view.ivClose.setVisibility(View.GONE);
			view.ivOpen.setVisibility(View.GONE);
			view.ivAudioClose.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A tap while playing pauses. A tap while stopped starts only if the message is prepared, and
	 * SeekBarUpdater is posted to run on each start.
	 */
	private void playPauseOperation() {
		if (isAudioPlaying) {
			mediaPlayer.pause();
			isAudioPlaying = false;
		} else if (isVoicePrepared) {
			// Only a prepared message can start; one that is missing or failed never is.
			mediaPlayer.start();
			isAudioPlaying = true;
			view.sbSeekbar.post(seekBarUpdater);
		}
		setupPlayPauseIcon();
	}

	/**
	 * Disposes the click subscription added in onCreate.
	 */
	public void onDestroy() {
		if (subscriptions != null && !subscriptions.isDisposed()) {
			subscriptions.dispose();
		}
	}


	public void playVoice() {
		// doInBackground only posts its work with runOnUiThread, so both players are created and
		// set up on the UI thread.
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				model.getContext().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// The ringtone player is built only on the first call, and later calls
							// keep the existing one.
							if (ringtoneMediaPlayer == null) {
								try {
									// The device's default ringtone URI.
									Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
									ringtoneMediaPlayer = new MediaPlayer();
									try {
										ringtoneMediaPlayer.setDataSource(model.getContext(), notification);
										// prepare() is synchronous. An IOException from
										// setDataSource or prepare is only printed.
										ringtoneMediaPlayer.prepare();
									} catch (IOException e) {
										e.printStackTrace();
									}


									ringtoneMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
										public void onPrepared(MediaPlayer player) {
											player.setLooping(true);
											player.start();
										}
									});
								} catch (IllegalStateException e) {
									e.printStackTrace();
									ACRA.getErrorReporter().handleException(new Exception("Voice Call Default Ringtone  " + e));
								}
							}
						} catch (IllegalStateException e) {
							e.printStackTrace();
						}
						// The message player exists only for voice calls and is created once; a
						// video call never gets one.
						if (mediaPlayer == null) {
							if (voiceCall) {
								mediaPlayer = new MediaPlayer();
								try {
									// With no URL, a toast is shown and the player gets no source,
									// so isVoicePrepared stays false and answering plays nothing.
									if (model.getContext().getIntent().getStringExtra(StaticData.VOICE_URL) != null) {
										String voiceUrl=model.getContext().getIntent().getStringExtra(StaticData.VOICE_URL);
										// Absolute server URLs are used as they are, other paths are resolved first
										if(voiceUrl.contains("http://portal.example/") || voiceUrl.contains("https://staging.example/")){
											mediaPlayer.setDataSource(voiceUrl);
										}else{
											mediaPlayer.setDataSource(ApiUtils.getFullUrl(voiceUrl));
										}

										// Prepared off the UI thread, since the message is fetched over the network.
										// A call answered before that plays the message once it is ready.
										mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
											@Override
											public void onPrepared(MediaPlayer player) {
												isVoicePrepared = true;
												// Starts playback only when the call has already
												// been answered and nothing is playing yet.
												if (view.cvAudioPlayerLayout.getVisibility() == View.VISIBLE && !isAudioPlaying) {
													playPauseOperation();
												}
											}
										});
										mediaPlayer.prepareAsync();
									} else {
										StaticData.toastShort(model.getContext(), "voice not found");
									}
								} catch (IOException e) {
									// A bad source is reported to ACRA, and the message then never
									// becomes playable.
									ACRA.getErrorReporter().handleException(new Exception("Voice Call Voice  " + e));
									e.printStackTrace();
								}

							}
						}
					}
				});
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// The timer starts on every playVoice call. removeHandler cancels only the
				// handler held here.
				handler = new Handler();
				runnable = new Runnable() {
					@Override
					public void run() {
						model.finishActivity();
					}
				};
				// When the timer fires, it closes the screen through onBackPressed, which releases
				// the players.
				handler.postDelayed(runnable, TIME_DELAY);
			}
		};

		asyncTask.execute();
	}

	/**
	 * Formats milliseconds as minutes and seconds. For example, 42000 gives "0:42" and 125000
	 * gives "2:05".
	 */
	private String calculateDuration(int duration) {
		long second = TimeUnit.MILLISECONDS.toSeconds(duration);
		long minute = TimeUnit.MILLISECONDS.toMinutes(duration);
		String durationTime = "";
		if (minute == 0) {
			durationTime = String.format(Locale.US, "0:%02d", second);
		} else {
			// For whole minutes, the leftover seconds are second minus minute * 60: 600000 ms
			// gives minute 10 and second 600, so "10:00".
			if (second >= 60) {
				durationTime = String.format(Locale.US, "%d:%02d", minute, second - minute * 60);
			}
		}
		return durationTime;
	}


	/**
	 * Reschedules itself every 100 ms while audio plays and stops by not posting again after a
	 * pause. Progress is position * 100 / duration, so 30000 of 120000 ms gives 25.
	 */
	private class SeekBarUpdater implements Runnable {
		@Override
		public void run() {
			if (mediaPlayer != null) {
				if (isAudioPlaying) {
					view.sbSeekbar.setProgress(mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration());
					view.sbSeekbar.postDelayed(this, 100);
					view.tvDuration.setText(calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
				}
			} else {
				// Once the player has been released and set to null, any pending update is
				// removed.
				view.sbSeekbar.removeCallbacks(seekBarUpdater);
			}

		}

	}

	/**
	 * Before playVoice has run, or after an earlier call, handler is null and nothing happens.
	 * Otherwise every pending message is dropped.
	 */
	public void removeHandler() {
		if (handler != null) {
			handler.removeCallbacks(runnable);
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
}
