/*
 * Drives a RecyclerView list of mixed rows: the numeric type on each TypeWiseModel picks a layout
 * and holder (1 title and description, 2 image, 3 PDF, 4 link, 5 audio, 6 video), and
 * onBindViewHolder fills the row from the wrapped object. Taps on rows and share icons are passed
 * to an ItemClickListener together with the adapter position. All audio rows share a single
 * MediaPlayer; the play state, spinner flag and seek percentage live on each AudioModel, and
 * changes are shown by calling notifyDataSetChanged so that bind redraws every row. One
 * SeekBarUpdater reposts itself every 100 ms to move the playing row's seek bar.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoView.listener.ItemClickListener;
import in.zaldavan.velstvl.screens.infoView.model.AudioModel;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.screens.infoView.model.TitleAndDescriptionModel;
import in.zaldavan.velstvl.screens.infoView.model.TypeWiseModel;
import in.zaldavan.velstvl.screens.infoView.model.VideoModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class InfoDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images with Glide, to fetch drawables and to create the MediaPlayer.
     */
    Context context;
    ItemClickListener itemClickListener;
    ArrayList<TypeWiseModel> typeWiseModelArrayList;
    /**
     * Blocks further play/pause taps while a start is in progress; set on the tap and cleared in
     * each branch that finishes handling it.
     */
    boolean isClickPerform = false;
    /**
     * Index of the row whose player is being started or is playing, or -1 for none; the AsyncTask
     * and completion callbacks read the list through it.
     */
    int currentPlayingPosition;
    /**
     * The one player shared by all audio rows; null whenever nothing is loaded.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A single runnable reused for whichever holder is bound to the playing row.
     */
    SeekBarUpdater seekBarUpdater;


    public InfoDetailsAdapter(Context context, ArrayList<TypeWiseModel> typeWiseModelArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.typeWiseModelArrayList = typeWiseModelArrayList;
        currentPlayingPosition = -1;
        seekBarUpdater = new SeekBarUpdater();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_and_description_view, parent, false);
                holder = new TitleAndDescriptionHolder(view);
                return holder;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
                holder = new ImageHolder(view);
                return holder;
            case 3:
                // PDF rows have no branch in onBindViewHolder, so they show only the inflated
                // layout and its click handlers.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdflayout, parent, false);
                holder = new PdfHolder(view);
                return holder;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linklayout, parent, false);
                holder = new LinkHolder(view);
                return holder;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_layout, parent, false);
                holder = new AudioHolder(view);
                return holder;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_layout, parent, false);
                holder = new VideoHolder(view);
                return holder;
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeWiseModelArrayList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (typeWiseModelArrayList.get(position).getType() == 1) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof TitleAndDescriptionModel) {
                TitleAndDescriptionModel titleAndDescriptionModel = (TitleAndDescriptionModel) typeWiseModelArrayList.get(position).getObject();
                // An empty title or description is set to GONE, so it takes no space instead of
                // leaving a blank line.
                if (!titleAndDescriptionModel.getTitle().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvTitle.setText(titleAndDescriptionModel.getTitle());
                } else
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.GONE);
                if (!titleAndDescriptionModel.getDescription().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvDescription.setText(titleAndDescriptionModel.getDescription());
                } else
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.GONE);
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 2) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // The listener hides the spinner on success and on failure alike; returning false
                // lets Glide go on to set the drawable or the error state on the target as usual.
                Glide.with(context).load(mediaCommonModel.getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((ImageHolder) holder).ivProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((ImageHolder) holder).ivProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(((ImageHolder) holder).ivImage);
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 4) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {

                MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();
                // The link row shows the model's icon image and its URL as text, with the spinner
                // hidden once loading finishes either way.
                Glide.with(context).load(mediaCommonModel.getIcon()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((LinkHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((LinkHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(((LinkHolder) holder).ivIcon);
                ((LinkHolder) holder).tvUrl.setText(mediaCommonModel.getUrl());
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 6) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof VideoModel) {

                VideoModel videoModel = (VideoModel) typeWiseModelArrayList.get(position).getObject();
                // The thumbnail goes into ivImage, and ivVideoImage is shown only after loading
                // ends, whether or not the load succeeded.
                Glide.with(context).load(videoModel.getThumbnail()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((VideoHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        ((VideoHolder) holder).ivVideoImage.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((VideoHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        ((VideoHolder) holder).ivVideoImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(((VideoHolder) holder).ivImage);
                ((VideoHolder) holder).tvTitle.setText(videoModel.getTitle());
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 5) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof AudioModel) {
                final AudioModel audioModel = (AudioModel) typeWiseModelArrayList.get(position).getObject();
                // For the playing row the shared updater is pointed at this holder and posted,
                // which starts the 100 ms refresh, and the pause icon and duration text are shown.
                if(audioModel.isPlaying()){
                    seekBarUpdater.playingHolder = (AudioHolder) holder;
                    seekBarUpdater.playingHolder.sbSeekbar.post(seekBarUpdater);
                    ((AudioHolder) holder).ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                    ((AudioHolder) holder).tvDuration.setVisibility(View.VISIBLE);
                }
               else {
                    ((AudioHolder) holder).sbSeekbar.removeCallbacks(seekBarUpdater);
                    ((AudioHolder) holder).ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                    ((AudioHolder) holder).tvDuration.setVisibility(View.INVISIBLE);
                }
                ((AudioHolder) holder).sbSeekbar.setProgress(audioModel.getSeekPost());

                // While a player is being created the spinner replaces the play icon, so the icon
                // can't be tapped again.
                if (audioModel.isProgressVisible()) {
                    ((AudioHolder) holder).ivIcon.setVisibility(View.GONE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.VISIBLE);
                } else {
                    ((AudioHolder) holder).ivIcon.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                }
                ((AudioHolder) holder).sbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (position > -1) {
                            Log.d("CHECKSS", " " + position + "  " + audioModel.isPlaying());
                            // fromUser skips the setProgress calls made by bind and by the
                            // updater, so only drags cause a seek.
                            if (fromUser) {
                                // Seek bar progress is a percentage of the track duration
                                if (audioModel.isPlaying()) {
                                    mediaPlayer.seekTo((progress * mediaPlayer.getDuration()) / 100);
                                } else {
                                    audioModel.setSeekPost(progress);
                                }
                            }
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
    }

    @Override
    public int getItemCount() {
        return typeWiseModelArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever rows shift.
        return position;
    }

    /**
     * Holds the views of a title and description row; a tap anywhere on the row reports its
     * adapter position.
     */
    public class TitleAndDescriptionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;

        public TitleAndDescriptionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onTitleAndDescriptionClick(getAdapterPosition(), false);
                }
            });
        }
    }

    /**
     * Holds the views of an image row; the row tap and the share icon report to separate listener
     * methods.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivProgressbar)
        ProgressBar ivProgressbar;

        public ImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the image URL along with the position, and only when the entry wraps a
                    // MediaCommonModel.
                    if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof MediaCommonModel) {
                        MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject();
                        itemClickListener.onImageClick(mediaCommonModel.getUrl(), false, getAdapterPosition());
                    }
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareImageClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holds the views of a PDF row; the row tap and the share tap are reported separately by
     * position.
     */
    public class PdfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llPdfview)
        LinearLayout llPdfview;
        @BindView(R.id.ivShare)
        ImageView ivShare;

        public PdfHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onPdfClick(getAdapterPosition(), false);
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onSharePdfClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holds the views of a link row; the row tap and the share tap go to separate listener
     * methods.
     */
    public class LinkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvUrl)
        TextView tvUrl;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;

        public LinkHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onLinkClick(getAdapterPosition(), false);
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareLinkClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holds the views of an audio row; the icon toggles playback of the shared player, and the
     * share icon reports the position.
     */
    public class AudioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.sbSeekbar)
        SeekBar sbSeekbar;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;
        @BindView(R.id.tvDuration)
        TextView tvDuration;

        public AudioHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareAudioClcik(getAdapterPosition());
                }
            });
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive before the previous one finishes are ignored.
                    if (!isClickPerform) {
                        isClickPerform = true;
                        if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof AudioModel) {
                            // Pausing releases the player entirely; seekPost is kept, so the next
                            // play starts again at that percentage.
                            if (((AudioModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject()).isPlaying()) {
                                mediaPlayer.pause();
                                currentPlayingPosition = -1;
                                if (mediaPlayer != null)
                                    mediaPlayer.release();
                                mediaPlayer = null;
                                ((AudioModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject()).setPlaying(false);
                                // Redrawing every row switches this row back to the play icon, and
                                // the bind branch removes its pending seek bar updates.
                                notifyDataSetChanged();
                                isClickPerform = false;

                            } else {
                                // The row is recorded before the task starts because all three
                                // task callbacks read the list through currentPlayingPosition.
                                currentPlayingPosition = getAdapterPosition();
                                // Clears the playing flag of a previously playing row, so it is
                                // drawn as stopped on the next redraw.
                                setOtherFalse();
                                // onPreExecute runs on the main thread, doInBackground on a worker
                                // thread and onPostExecute back on the main thread, in that order.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setProgressVisible(false);
                                        // No player could be made: the row stays stopped and takes
                                        // taps again.
                                        if (mediaPlayer == null) {
                                            notifyDataSetChanged();
                                            isClickPerform = false;
                                            return;
                                        }
                                        ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setPlaying(true);
                                        // When the track ends the row is marked stopped and
                                        // seekPost goes back to 0, so the next play starts from
                                        // the beginning.
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setPlaying(false);
                                                mediaPlayer.stop();
                                                mediaPlayer.reset();
                                                if (mediaPlayer != null)
                                                    mediaPlayer.release();
                                                ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setSeekPost(0);
                                                // Stops the updater on this holder's seek bar before
                                                // the player reference is dropped.
                                                sbSeekbar.removeCallbacks(seekBarUpdater);

                                                mediaPlayer = null;
                                                notifyDataSetChanged();

                                            }
                                        });
                                        notifyDataSetChanged();
                                        isClickPerform = false;
                                    }

                                    @Override
                                    protected Void doInBackground(Void... voids) {

                                        // Creating the player here keeps the loading of the URL
                                        // off the main thread.
                                        mediaPlayer = MediaPlayer.create(context, Uri.parse(((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getUrl()));
                                        // create gives null when the source cannot be opened.
                                        if (mediaPlayer == null) {
                                            return null;
                                        }
                                        // create has already prepared the player: it starts here.
                                        mediaPlayer.start();
                                        // Jumps to the stored percentage: a seekPost of 25 on a
                                        // track of 200000 ms gives seekTo(50000).
                                        mediaPlayer.seekTo((((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getSeekPost() * mediaPlayer.getDuration()) / 100);

                                        return null;
                                    }

                                    @Override
                                    protected void onPreExecute() {
                                        // Any earlier player is freed before a new one is created,
                                        // so only one instance exists.
                                        // This runs on the main thread, so the seek bar updater there
                                        // never reads a player that is being freed.
                                        if (mediaPlayer != null) {
                                            mediaPlayer.stop();
                                            mediaPlayer.reset();
                                            mediaPlayer.release();
                                            mediaPlayer = null;
                                        }

                                        ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setProgressVisible(true);

                                        notifyDataSetChanged();
                                        super.onPreExecute();
                                    }
                                }.execute();

                            }

                        }

                    }
                }
            });
        }

    }


    /**
     * Holds the views of a video row; the row tap and the share tap report the position to
     * separate listener methods.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivVideoImage)
        ImageView ivVideoImage;

        public VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onVideoClick(getAdapterPosition(), false);
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareVideoClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Each run reposts itself after 100 ms only while the player exists, the holder still has a
     * position and that row's model is playing; otherwise it stops. Progress is
     * current*100/duration, so 30000 of 120000 ms gives 25, and the value is written back to
     * seekPost so a rebind or pause keeps the spot.
     */
    private class SeekBarUpdater implements Runnable {
        AudioHolder playingHolder ;
        @Override
        public void run() {

            if(mediaPlayer!=null) {
                // -1 means the holder is no longer bound to a position, so that tick is skipped
                // and nothing is reposted.
                if (playingHolder.getAdapterPosition() != -1) {
                    if (typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject() instanceof AudioModel) {
                        AudioModel audioModel = (AudioModel) typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject();
                        if (audioModel.isPlaying()) {
                            Log.d("POSTION",playingHolder.getAdapterPosition()+"");
                            playingHolder.sbSeekbar.setProgress((mediaPlayer.getCurrentPosition() * 100) / mediaPlayer.getDuration());
                            playingHolder.sbSeekbar.postDelayed(this, 100);
                            // Shows elapsed and total time, for example "0:30/2:0" for 30000 of
                            // 120000 ms.
                            playingHolder.tvDuration.setText(calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
                            audioModel.setSeekPost(playingHolder.sbSeekbar.getProgress());
                        }

                    }
                }
            }else{
                // Once the player is gone, any pending run is removed from the seek bar.
                playingHolder.sbSeekbar.removeCallbacks(seekBarUpdater);
            }
        }
    }


    /**
     * Clears isPlaying on the first audio model found playing and stops there; it does not redraw
     * the rows.
     */
    public void setOtherFalse() {
        for (int i = 0; i < typeWiseModelArrayList.size(); i++) {
            if (typeWiseModelArrayList.get(i).getObject() instanceof AudioModel) {
                if (((AudioModel) typeWiseModelArrayList.get(i).getObject()).isPlaying()) {
                    ((AudioModel) typeWiseModelArrayList.get(i).getObject()).setPlaying(false);
                    break;
                }
            }
        }
    }

    /**
     * Stops and frees the shared player and clears the playing flag. No redraw is triggered, so
     * rows change only on their next bind.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setOtherFalse();
    }

    /**
     * Turns milliseconds into minutes and the remaining seconds, without zero padding. 5000 gives
     * "0:5"; 125000 gives second 125 and minute 2, then 125-120=5, so "2:5". Minutes are not
     * wrapped into hours, so 3700000 gives "61:40".
     */
    private String calculateDuration(int mediaDuration) {
        long second = TimeUnit.MILLISECONDS.toSeconds(mediaDuration);
        long minute = TimeUnit.MILLISECONDS.toMinutes(mediaDuration);
        String value = "";
        if (minute == 0) {
            value = "0:" + second;
        } else if (second >= 60) {
            second = second - (60 * minute);
            value = minute + ":" + second;
        }
        return value;
    }

}
