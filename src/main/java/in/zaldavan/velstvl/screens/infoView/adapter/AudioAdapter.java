/*
 * Lists audio clips as rows with a play/pause icon, seek bar, share icon, spinner and time label,
 * and keeps one MediaPlayer in a single shared field. Each AudioModel keeps its row's playing
 * flag, spinner flag and seek position as a percent. Taps change these values, and
 * notifyDataSetChanged then rebinds every row from them. Starting a clip runs an AsyncTask in
 * three steps: the old player is torn down on the main thread, the new one is created and started
 * in the background, and the flags are settled back on the main thread. One SeekBarUpdater polls
 * the player every 100 ms to move the playing row's bar and time text.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoView.listener.ItemClickListener;
import in.zaldavan.velstvl.screens.infoView.model.AudioModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AudioAdapter extends RecyclerView.Adapter {
    Context context;
    ItemClickListener itemClickListener;
    ArrayList<AudioModel> audioModelArrayList;
    private MediaPlayer mediaPlayer;
    /**
     * Index of the row whose clip is being started or played, or -1 when none. The async task and
     * the completion listener both read this field, not the row they were created from.
     */
    int currentPlayingPosition;
    private AudioAdapter.SeekBarUpdater seekBarUpdater;
    ArrayList<MediaPlayer> mediaPlayerArrayList = new ArrayList<>();
    Activity activity;
    /**
     * Set on a play/pause tap and cleared when that tap's work is done, so further icon taps on
     * any row are ignored while a clip is still loading.
     */
    boolean isClickPerform = false;

    /**
     * Constructor for AudioAdpater
     *
     * @param baseContext context used to load resources and media
     * @param audioModelArrayList audio items
     * @param itemClickListener listener for share clicks
     */
    public AudioAdapter(Context baseContext, ArrayList<AudioModel> audioModelArrayList, ItemClickListener itemClickListener) {
        this.context = baseContext;
        this.itemClickListener = itemClickListener;
        this.audioModelArrayList = audioModelArrayList;
        currentPlayingPosition = -1;
        // One updater is shared by all rows; binding points it at whichever holder is playing.
        seekBarUpdater = new SeekBarUpdater();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows are drawn only from the model. A playing row becomes the updater's target and
        // starts its polling. Other rows cancel any updater posted on their seek bar, because a
        // recycled holder may still have it queued.
        if (audioModelArrayList.get(position).isPlaying()) {
            seekBarUpdater.playingHolder = ((HolderView) holder);
            ((HolderView) holder).sbSeekbar.post(seekBarUpdater);
            ((HolderView) holder).ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
            ((HolderView) holder).tvDuration.setVisibility(View.VISIBLE);
        } else {
            ((HolderView) holder).sbSeekbar.removeCallbacks(seekBarUpdater);
            ((HolderView) holder).ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
            ((HolderView) holder).tvDuration.setVisibility(View.INVISIBLE);
        }
        ((HolderView) holder).sbSeekbar.setProgress(audioModelArrayList.get(position).getSeekPost());
        // While a clip loads, the spinner takes the icon's place, so the icon cannot be tapped
        // again; otherwise the icon shows and the spinner is hidden.
        if (audioModelArrayList.get(position).isProgressVisible()) {
            ((HolderView) holder).ivIcon.setVisibility(View.GONE);
            ((HolderView) holder).pbProgrssbar.setVisibility(View.VISIBLE);
        } else {
            ((HolderView) holder).ivIcon.setVisibility(View.VISIBLE);
            ((HolderView) holder).pbProgrssbar.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return audioModelArrayList.size();
    }

    /**
     * Holder of AudioTray
     */
    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.sbSeekbar)
        SeekBar sbSeekbar;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;
        @BindView(R.id.tvDuration)
        TextView tvDuration;

        /**
         * Click and seek listeners are set once per holder and look up their row through
         * getAdapterPosition when each event fires. This keeps them pointed at the right row after
         * the holder is recycled for another one.
         */
        public HolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current adapter position, which can be -1 (NO_POSITION) while the
                    // row is not bound.
                    itemClickListener.onShareLinkClick(getAdapterPosition());
                }
            });
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard drops taps until the current play or stop work completes. On the
                    // stop path it is cleared at once; on the start path it is cleared only in
                    // onPostExecute.
                    if (!isClickPerform) {
                        isClickPerform = true;
                        if (audioModelArrayList.get(getAdapterPosition()).isPlaying()) {
                            mediaPlayer.pause();
                            // Stopping: clearing the position and releasing and nulling the player
                            // lets SeekBarUpdater see null and stop polling on its next run.
                            currentPlayingPosition = -1;
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = null;
                            audioModelArrayList.get(getAdapterPosition()).setPlaying(false);
                            notifyDataSetChanged();
                            isClickPerform = false;
                        } else {
                            // Starting: the tapped index is saved before the task, so all three
                            // task steps use it, and any other row marked playing is cleared
                            // first.
                            currentPlayingPosition = getAdapterPosition();
                            setOtherFalse();
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // create both opens and prepares the source from the URL,
                                    // which can block, so it runs off the main thread.
                                    mediaPlayer = MediaPlayer.create(context, Uri.parse(audioModelArrayList.get(currentPlayingPosition).getUrl()));
                                    // create gives null when the source cannot be opened.
                                    if (mediaPlayer == null) {
                                        return null;
                                    }

                                    // create has already prepared the player: it starts here.
                                    mediaPlayer.start();
                                    // Resumes at the saved percent. For a saved 40 and a 200000 ms
                                    // clip this gives 40 * 200000 / 100 = 80000 ms.
                                    mediaPlayer.seekTo((audioModelArrayList.get(currentPlayingPosition).getSeekPost() * mediaPlayer.getDuration() / 100));

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    audioModelArrayList.get(currentPlayingPosition).setProgressVisible(false);
                                    // No player could be made: the row stays stopped and takes
                                    // taps again.
                                    if (mediaPlayer == null) {
                                        notifyDataSetChanged();
                                        isClickPerform = false;
                                        return;
                                    }
                                    // Only now is the row marked playing, so the next rebind posts
                                    // the seek bar updater for it.
                                    audioModelArrayList.get(currentPlayingPosition).setPlaying(true);
                                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            // When the clip ends on its own, the row is stopped
                                            // and its saved position goes back to 0, so a later
                                            // play starts from the top. Polling on this holder's
                                            // bar is also cancelled.
                                            audioModelArrayList.get(currentPlayingPosition).setPlaying(false);
                                            mediaPlayer.stop();
                                            mediaPlayer.reset();
                                            if (mediaPlayer != null) {
                                                mediaPlayer.release();
                                            }
                                            audioModelArrayList.get(currentPlayingPosition).setSeekPost(0);
                                            sbSeekbar.removeCallbacks(seekBarUpdater);
                                            mediaPlayer = null;
                                            notifyDataSetChanged();
                                        }
                                    });
                                    notifyDataSetChanged();
                                    // Taps are accepted again only after the new player is running
                                    // and the rows are redrawn.
                                    isClickPerform = false;
                                }

                                @Override
                                protected void onPreExecute() {
                                    // Any earlier player is torn down before a new one is created
                                    // for the tapped row.
                                    // This runs on the main thread, so the seek bar updater there
                                    // never reads a player that is being freed.
                                    if (mediaPlayer != null) {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                    }
                                    // Setting the spinner flag and rebinding hides the icon before
                                    // the background work starts.
                                    audioModelArrayList.get(currentPlayingPosition).setProgressVisible(true);
                                    notifyDataSetChanged();
                                    super.onPreExecute();
                                }
                            }.execute();
                        }
                    }
                }
            });
            sbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Skips events while the holder has no adapter position, such as during
                    // removal.
                    if (getAdapterPosition() > -1) {
                        // Only user drags seek the player, while updates coming from
                        // SeekBarUpdater only record progress. Progress is read as a percent, so
                        // 25 on a 120000 ms clip seeks to 30000 ms.
                        if (fromUser) {
                            if (audioModelArrayList.get(getAdapterPosition()).isPlaying()) {
                                mediaPlayer.seekTo(mediaPlayer.getDuration() * progress / 100);
                            }
                        }
                        // Every change, whether from the user or the updater, is saved to the
                        // model, so a rebind or a later restart resumes there.
                        audioModelArrayList.get(getAdapterPosition()).setSeekPost(progress);
                        Log.d("INPROGRESS", "" + (progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Private inner class SeekBarUpdater
     */
    private class SeekBarUpdater implements Runnable {
        /**
         * Holder of the playing row, set in onBindViewHolder before the updater is posted.
         */
        AudioAdapter.HolderView playingHolder;

        @Override
        public void run() {
            if (null != mediaPlayer) {
                // Progress is a percent of duration: 30000 ms into a 120000 ms clip gives 30000 *
                // 100 / 120000 = 25. The updater then reposts itself every 100 ms while a player
                // exists.
                playingHolder.sbSeekbar.setProgress((mediaPlayer.getCurrentPosition() * 100) / mediaPlayer.getDuration());
                playingHolder.sbSeekbar.postDelayed(this, 100);
                playingHolder.tvDuration.setText( calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
            } else {
                // With no player, the updater stops rescheduling itself.
                playingHolder.sbSeekbar.removeCallbacks(seekBarUpdater);
                Log.d("MEDIA", "" + playingHolder.sbSeekbar.getProgress());
            }
        }
    }


    /**
     * Clears the playing flag of the first item marked as playing
     */
    public void setOtherFalse() {
        // If more than one item were marked playing, the ones after the first would stay marked.
        for (int i = 0; i < audioModelArrayList.size(); i++) {
            if (audioModelArrayList.get(i).isPlaying()) {
                audioModelArrayList.get(i).setPlaying(false);
                break;
            }
        }
    }

    /**
     * Method to release Mediaplayer
     */
    public void release() {
        // With no player, only the flags are reset. Once the field is null, the updater stops on
        // its next run.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setOtherFalse();
    }

    /**
     * Formats a duration as minutes:seconds
     *
     * @param millis duration
     * @return formatted duration
     */
    private String calculateDuration(int millis) {
        String value = "";
        // Minutes come from whole minutes and seconds from total seconds, minus the minutes' share
        // when there is at least one minute. For example, 125000 ms gives minutes 2 and seconds
        // 125, so "2:5". Seconds are not zero-padded, so 65000 ms gives "1:5" and 5000 ms gives
        // "0:5".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        if(minutes==0) {
            value = "0:"+seconds;
        }
        else if(seconds >= 60) {
            value = minutes + ":" + (seconds-(minutes*60));
        }
        return value;
    }
}
