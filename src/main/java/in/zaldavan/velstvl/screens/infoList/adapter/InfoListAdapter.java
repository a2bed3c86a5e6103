/*
 * Shows a mixed list of info cards in a RecyclerView: text, image, PDF, link, audio and video.
 * Each entry's type number picks both the holder class and the bind branch, and every card is
 * colored and sized from the stored pre-login model. Audio rows share a single MediaPlayer field.
 * Tapping a row's icon prepares that player in a background task and marks the row's AudioModel as
 * playing. A SeekBarUpdater posted on that row's seek bar then copies playback progress into the
 * model every 100 ms. Taps leave through ItemClickListener with the adapter position, and
 * release() stops the shared player.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.screens.infoView.listener.ItemClickListener;
import in.zaldavan.velstvl.screens.infoView.model.AudioModel;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.screens.infoView.model.TitleAndDescriptionModel;
import in.zaldavan.velstvl.screens.infoView.model.TypeWiseModel;
import in.zaldavan.velstvl.screens.infoView.model.VideoModel;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InfoListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests and dimension lookups; the holders' constructors also load their
     * icons through it.
     */
    Context context;
    ItemClickListener itemClickListener;
    /**
     * Backing list read by position everywhere: bind uses the bound position, while click handlers
     * and the updater read getAdapterPosition() at the time they run.
     */
    ArrayList<TypeWiseModel> typeWiseModelArrayList;
    /**
     * Null whenever nothing is playing. A fresh player replaces it on each start: it is created in
     * doInBackground and freed on pause, completion, a failed prepare, the next start or
     * release().
     */
    public MediaPlayer mediaPlayer;

    /**
     * Adapter position of the row being started, or -1 after a pause. The start task's callbacks
     * and the completion listener all read it to reach that row's AudioModel, so it must stay
     * valid until they have run.
     */
    int currentPlayingPosition;
    /**
     * Blocks a second play/pause tap while one is still being handled. It is set on tap and
     * cleared after a pause, or in onPostExecute once the start task ends.
     */
    boolean isClickPerform = false;
    /**
     * One Runnable shared by every audio row. Each bind of a playing row points its playingHolder
     * at that row before posting it.
     */
    SeekBarUpdater seekBarUpdater;
    /**
     * Read once from preferences in the constructor. Holder constructors take colors, text sizes
     * and icon URLs from it.
     */
    PreLoginModel preLoginModel;
    /**
     * Picks the layout variant for every card type except 1/7, and decides whether a type 1 card
     * can show the status row at all.
     */
    boolean isFromInfoList = false;
    /**
     * Non-null only when isFromInfoList is true and the pre-login buttons contain one for the
     * given module. Each bind branch shows the status icon and label only when it is set.
     */
    Button button;
    /**
     * Status label looked up through the matched button's title key. The bind code checks it for
     * null and empty before putting it on screen.
     */
    String title = "";
    /**
     * Default top margin, in pixels, for cards and status rows.
     */
    int margin = 0;
    /**
     * Larger top margin, in pixels, used by type 1 cards when their date badge is shown.
     */
    int margin_22 = 0;

    /**
     * Resolves the status button and margins once, so every bind reuses them. Only the module is
     * set on the probe Button, and contains and indexOf compare with Button.equals. So a match is
     * found only if that equals decides by module, and indexOf returns the first match.
     */
    public InfoListAdapter(Context context, ArrayList<TypeWiseModel> typeWiseModelArrayList, ItemClickListener itemClickListener, boolean isFromInfoList, String module) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.typeWiseModelArrayList = typeWiseModelArrayList;
        currentPlayingPosition = -1;
        seekBarUpdater = new SeekBarUpdater();
        this.isFromInfoList = isFromInfoList;
        preLoginModel = PrefsUtils.getPreLoginModel();
        // Outside the info list, button stays null and title stays "", so no card shows status
        // content from a button.
        if (this.isFromInfoList) {
            List<Button> buttonArrayList = preLoginModel.getButtons();
            Button button = new Button();
            button.setModule(module);
            if (buttonArrayList.contains(button)) {
                this.button = buttonArrayList.get(buttonArrayList.indexOf(button));
                    title = preLoginModel.getStringHashMap().get(this.button.getBtntitle());
            }
        }
        // Dimension resources are converted to whole pixels here. They are stored as ints and
        // later passed to setTopMargin.
        margin = context.getResources().getDimensionPixelSize(R.dimen._5sdp);
        margin_22 = context.getResources().getDimensionPixelSize(R.dimen._22sdp);
    }

    /**
     * Types 1 and 7 share the title-and-description layout. Types 2 to 6 each have an info-list
     * layout and an info-view layout, picked by isFromInfoList. Any other type number leaves
     * viewHolder null, and that null is what is returned.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
            case 7:
                viewHolder = new TitleAndDescriptionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title_and_description_view,
                        viewGroup, false));
                break;
            case 2:
                if (isFromInfoList)
                    viewHolder = new ImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_layout,
                            viewGroup, false));
                else
                    viewHolder = new ImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_view_image_layout,
                            viewGroup, false));
                break;
            case 3:
                if (isFromInfoList)
                    viewHolder = new PdfHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pdflayout,
                            viewGroup, false));
                else
                    viewHolder = new PdfHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_view_pdf_layout,
                            viewGroup, false));
                break;
            case 4:
                if (isFromInfoList)
                    viewHolder = new LinkHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_linklayout,
                            viewGroup, false));
                else
                    viewHolder = new LinkHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_view_link_layout,
                            viewGroup, false));
                break;
            case 5:
                if (isFromInfoList)
                    viewHolder = new AudioHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_layout,
                            viewGroup, false));
                else
                    viewHolder = new AudioHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_view_audio_layout,
                            viewGroup, false));
                break;
            case 6:
                if (isFromInfoList)
                    viewHolder = new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_layout,
                            viewGroup, false));
                else
                    viewHolder = new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_view_video_layout,
                            viewGroup, false));
                break;
        }
        return viewHolder;

    }

    /**
     * The type stored in the model is the view type. onCreateViewHolder and onBindViewHolder must
     * both branch on the same numbers, or a holder is cast to the wrong class.
     */
    @Override
    public int getItemViewType(int position) {
        return typeWiseModelArrayList.get(position).getType();
    }

    /**
     * Branches on the same type as getItemViewType and casts the holder to the class created for
     * it. Each branch binds only when the payload passes its instanceof check; otherwise a
     * recycled holder keeps whatever it showed before. Every visibility is set in both directions,
     * because holders are reused across rows.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Type 1 is a text card, whose payload is a TitleAndDescriptionModel.
        if (typeWiseModelArrayList.get(position).getType() == 1) {
            // The payload object is untyped, so it is checked before the cast.
            if (typeWiseModelArrayList.get(position).getObject() instanceof TitleAndDescriptionModel) {
                TitleAndDescriptionModel titleAndDescriptionModel = (TitleAndDescriptionModel) typeWiseModelArrayList.get(position).getObject();

                // With a date, the badge is shown and the text block gets the 22sdp top margin.
                // Without one, the badge is hidden and the block falls back to the 5sdp margin, so
                // a reused holder doesn't keep the other spacing.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((TitleAndDescriptionHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                    // Sets only the top margin; the other margins are kept by setTopMargin.
                    setTopMargin(((TitleAndDescriptionHolder) holder).llTitleAndDescriptionLayout,margin_22);
                } else {
                    ((TitleAndDescriptionHolder) holder).cvDateBg.setVisibility(View.GONE);
                    setTopMargin(((TitleAndDescriptionHolder) holder).llTitleAndDescriptionLayout,margin);
                }

                // An empty title hides the view instead of leaving a blank line.
                if (!titleAndDescriptionModel.getTitle().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvTitle.setText(titleAndDescriptionModel.getTitle());
                } else {
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // LinkMovementMethod lets links inside the description text be tapped. It is set
                // only when the description is shown.
                if (!titleAndDescriptionModel.getDescription().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvDescription.setText(titleAndDescriptionModel.getDescription());
                    ((TitleAndDescriptionHolder) holder).tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.GONE);
                }
                // Same status block in every type. It sets the label when one is known, then loads
                // the active or inactive icon and text color by the entry's isBtnactive.
                // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
                // both button colors must be valid values such as #RRGGBB.
                if (button != null) {
                    // When no label was found, the label keeps the text it already had.
                    if (title != null && !title.isEmpty())
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setText(title);
                    // isBtnactive is per entry, so each card can show a different state of the
                    // same button.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // getFullUrl turns the button's image path into the URL Glide loads.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((TitleAndDescriptionHolder) holder).ivStatus);
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Inactive counterpart of the branch above, with the inactive image and
                        // color.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((TitleAndDescriptionHolder) holder).ivStatus);
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }
                // For text cards the status row needs both the info list and a button. The other
                // types also show it for share or a media count.
                if (isFromInfoList) {
                    if (button == null)
                        ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                    else {
                        ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                        // A model that asks for no card margin puts the status row flush at top
                        // margin 0.
                        if (titleAndDescriptionModel.cardMarginRemove())
                            setTopMargin(((TitleAndDescriptionHolder) holder).rlStatusLayout, 0);
                        else
                            setTopMargin(((TitleAndDescriptionHolder) holder).rlStatusLayout, margin);
                    }
                } else {
                    ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 7) {
            ((TitleAndDescriptionHolder) holder).llEmpty.setVisibility(View.GONE);
        } else if (typeWiseModelArrayList.get(position).getType() == 2) {
            // Type 2 is an image card whose payload is a MediaCommonModel holding the image URL.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // The text block is hidden only when all five are absent: title, description,
                // share icon, button and media count. For example, an empty title and description
                // with share visible still shows the block, because the share icon sits in it.
                if (mediaCommonModel.getTitle().isEmpty() && mediaCommonModel.getDescription().isEmpty() &&
                        !typeWiseModelArrayList.get(position).isShareVisible() && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((ImageHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                } else {
                    ((ImageHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                }


                // Each text view hides itself when empty, independent of the block check above.
                if (!mediaCommonModel.getTitle().isEmpty()) {
                    ((ImageHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tvTitle.setText(mediaCommonModel.getTitle());
                } else {
                    ((ImageHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // Unlike type 1, no movement method is set here, so links in this description
                // aren't made tappable by this code.
                if (!mediaCommonModel.getDescription().isEmpty()) {
                    ((ImageHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tvDescription.setText(mediaCommonModel.getDescription());
                } else {
                    ((ImageHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share visibility comes from the entry and not the payload, so each entry decides
                // for itself.
                if (!typeWiseModelArrayList.get(position).isShareVisible()) {
                    ((ImageHolder) holder).ivShare.setVisibility(View.GONE);
                } else {
                    ((ImageHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Image cards show or hide the date badge but leave the card margin alone.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((ImageHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((ImageHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                } else {
                    ((ImageHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                // The listener hides the loading spinner whether the load succeeds or fails.
                // Returning false lets Glide go on and put the result into the target itself.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(mediaCommonModel.getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((ImageHolder) holder).ivProgressbar.setVisibility(View.GONE);
                        // False means this listener did not handle the failure, so Glide still
                        // applies any error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((ImageHolder) holder).ivProgressbar.setVisibility(View.GONE);
                        // False lets Glide set the drawable into ivImage as usual.
                        return false;
                    }
                });

                // Starting the load into the ImageView makes Glide drop any earlier request on
                // that view, so a recycled holder doesn't get the previous row's image.
                requestBuilder.into(((ImageHolder) holder).ivImage);


                // Status block, as in type 1.
                if (button != null) {
                    // The label is left unchanged when no label text exists.
                    if (title != null && !title.isEmpty())
                        ((ImageHolder) holder).tvStatusName.setText(title);
                    // Chooses active or inactive images and colors from this entry's flag.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // Loads the active icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((ImageHolder) holder).ivStatus);
                        ((ImageHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Loads the inactive icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((ImageHolder) holder).ivStatus);
                        ((ImageHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // The status row also holds the share icon and media badge. So it shows when any
                // of share, button or media count is present: the block test above without title
                // and description.
                if (!typeWiseModelArrayList.get(position).isShareVisible()
                        && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((ImageHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                } else {
                    ((ImageHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // With cardMarginRemove the row sits at top margin 0; otherwise it gets the
                    // 5sdp margin.
                    if (mediaCommonModel.cardMarginRemove())
                        setTopMargin(((ImageHolder) holder).rlStatusLayout, 0);
                    else
                        setTopMargin(((ImageHolder) holder).rlStatusLayout, margin);
                }

                // The badge shows the count with a plus sign, e.g. 3 becomes "+3". Zero or
                // negative hides it.
                if (typeWiseModelArrayList.get(position).getTotalMediaCount() > 0) {
                    ((ImageHolder) holder).cvMediaCount.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tvMediaCount.setText("+" + typeWiseModelArrayList.get(position).getTotalMediaCount());
                } else {
                    ((ImageHolder) holder).cvMediaCount.setVisibility(View.GONE);
                }

            }
        } else if (typeWiseModelArrayList.get(position).getType() == 4) {
            // Type 4 is a link card. The payload's URL is shown as text and is not loaded.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // Same five-way test as images. The divider line goes with the text block.
                if (mediaCommonModel.getTitle().isEmpty() && mediaCommonModel.getDescription().isEmpty() &&
                        !typeWiseModelArrayList.get(position).isShareVisible() && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((LinkHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((LinkHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((LinkHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }


                // Title is hidden when empty.
                if (!mediaCommonModel.getTitle().isEmpty()) {
                    ((LinkHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).tvTitle.setText(mediaCommonModel.getTitle());
                } else {
                    ((LinkHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // Description is hidden when empty.
                if (!mediaCommonModel.getDescription().isEmpty()) {
                    ((LinkHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).tvDescription.setText(mediaCommonModel.getDescription());
                } else {
                    ((LinkHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share icon follows the entry's flag.
                if (!typeWiseModelArrayList.get(position).isShareVisible()) {
                    ((LinkHolder) holder).ivShare.setVisibility(View.GONE);
                } else {
                    ((LinkHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Date badge is shown only with a date.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((LinkHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((LinkHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                } else {
                    ((LinkHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                ((LinkHolder) holder).tvUrl.setText(mediaCommonModel.getUrl());


                // Status block, as in the other types.
                if (button != null) {
                    // The label is set only when one is known.
                    if (title != null && !title.isEmpty())
                        ((LinkHolder) holder).tvStatusName.setText(title);
                    // Active or inactive look per entry.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // Loads the active icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((LinkHolder) holder).ivStatus);
                        ((LinkHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Loads the inactive icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((LinkHolder) holder).ivStatus);
                        ((LinkHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Status row visibility uses the same test as for images.
                if (!typeWiseModelArrayList.get(position).isShareVisible()
                        && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((LinkHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                } else {
                    ((LinkHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // Status row margin, from cardMarginRemove.
                    if (mediaCommonModel.cardMarginRemove())
                        setTopMargin(((LinkHolder) holder).rlStatusLayout, 0);
                    else
                        setTopMargin(((LinkHolder) holder).rlStatusLayout, margin);
                }

                // "+N" badge for the count of further media.
                if (typeWiseModelArrayList.get(position).getTotalMediaCount() > 0) {
                    ((LinkHolder) holder).cvMediaCount.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).tvMediaCount.setText("+" + typeWiseModelArrayList.get(position).getTotalMediaCount());
                } else {
                    ((LinkHolder) holder).cvMediaCount.setVisibility(View.GONE);
                }
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 6) {
            // Type 6 is a video card. Only its thumbnail is loaded here, and playback is left to
            // the click listener.
            if (typeWiseModelArrayList.get(position).getObject() instanceof VideoModel) {
                VideoModel videoModel = (VideoModel) typeWiseModelArrayList.get(position).getObject();

                // Besides the usual conditions, a visible login button also keeps the text block.
                // checkTitleAndDesc() is used here in place of the separate title and description
                // checks.
                if (videoModel.checkTitleAndDesc() && !typeWiseModelArrayList.get(position).isLoginButtonVisible() &&
                        !typeWiseModelArrayList.get(position).isShareVisible() && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((VideoHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                } else {
                    ((VideoHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                }

                // Falls back to the video's inside title when the card title is empty, and hides
                // only when both are empty.
                if (!videoModel.getTitle().isEmpty()) {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvTitle.setText(videoModel.getTitle());
                } else if (!videoModel.getVideoInsideTitle().isEmpty()) {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvTitle.setText(videoModel.getVideoInsideTitle());
                } else {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // Same fallback for the description, using the inside description.
                if (!videoModel.getDescription().isEmpty()) {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvDescription.setText(videoModel.getDescription());
                } else if (!videoModel.getVideoInsideDesc().isEmpty()) {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvDescription.setText(videoModel.getVideoInsideDesc());
                } else {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share icon follows the entry's flag.
                if (!typeWiseModelArrayList.get(position).isShareVisible()) {
                    ((VideoHolder) holder).ivShare.setVisibility(View.GONE);
                } else {
                    ((VideoHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Date badge is shown only with a date.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((VideoHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((VideoHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                } else {
                    ((VideoHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                // The play overlay appears only once the thumbnail load has ended, on success or
                // failure, together with hiding the spinner.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(videoModel.getThumbnail()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((VideoHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        ((VideoHolder) holder).ivVideoImage.setVisibility(View.VISIBLE);
                        // False leaves error handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((VideoHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                        ((VideoHolder) holder).ivVideoImage.setVisibility(View.VISIBLE);
                        // False lets Glide set the thumbnail itself.
                        return false;
                    }
                });

                // Loading into ivImage replaces any request left from the holder's previous row.
                requestBuilder.into(((VideoHolder) holder).ivImage);


                // Status block, as in the other types.
                if (button != null) {
                    // The label is set only when one is known.
                    if (title != null && !title.isEmpty())
                        ((VideoHolder) holder).tvStatusName.setText(title);
                    // Active or inactive look per entry.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // Loads the active icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((VideoHolder) holder).ivStatus);
                        ((VideoHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Loads the inactive icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((VideoHolder) holder).ivStatus);
                        ((VideoHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Status row visibility uses the same test as the other types.
                if (!typeWiseModelArrayList.get(position).isShareVisible()
                         && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((VideoHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                } else {
                    ((VideoHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // The status row's margin depends on checkTitleAndDesc() here, not on
                    // cardMarginRemove() as in the other types.
                    if (videoModel.checkTitleAndDesc())
                        setTopMargin(((VideoHolder) holder).rlStatusLayout, 0);
                    else
                        setTopMargin(((VideoHolder) holder).rlStatusLayout, margin);
                }

                // "+N" badge when the entry has more media.
                if (typeWiseModelArrayList.get(position).getTotalMediaCount() > 0) {
                    ((VideoHolder) holder).cvMediaCount.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvMediaCount.setText("+" + typeWiseModelArrayList.get(position).getTotalMediaCount());
                } else {
                    ((VideoHolder) holder).cvMediaCount.setVisibility(View.GONE);
                }
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 3) {
            // Type 3 is a PDF card. Its icon and label come from the holder constructor, so
            // binding only fills text and state.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // Like video and audio, a visible login button keeps the text block and divider
                // shown.
                if (mediaCommonModel.getTitle().isEmpty() && mediaCommonModel.getDescription().isEmpty() &&
                        !typeWiseModelArrayList.get(position).isLoginButtonVisible() &&
                        !typeWiseModelArrayList.get(position).isShareVisible() && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((PdfHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((PdfHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((PdfHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }


                // Title is hidden when empty.
                if (!mediaCommonModel.getTitle().isEmpty()) {
                    ((PdfHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).tvTitle.setText(mediaCommonModel.getTitle());
                } else {
                    ((PdfHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // Description is hidden when empty.
                if (!mediaCommonModel.getDescription().isEmpty()) {
                    ((PdfHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).tvDescription.setText(mediaCommonModel.getDescription());
                } else {
                    ((PdfHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share icon follows the entry's flag.
                if (!typeWiseModelArrayList.get(position).isShareVisible()) {
                    ((PdfHolder) holder).ivShare.setVisibility(View.GONE);
                } else {
                    ((PdfHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Date badge is shown only with a date.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((PdfHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((PdfHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                } else {
                    ((PdfHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                // Status block, as in the other types.
                if (button != null) {
                    // The label is set only when one is known.
                    if (title != null && !title.isEmpty())
                        ((PdfHolder) holder).tvStatusName.setText(title);
                    // Active or inactive look per entry.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // Loads the active icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((PdfHolder) holder).ivStatus);
                        ((PdfHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Loads the inactive icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((PdfHolder) holder).ivStatus);
                        ((PdfHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Status row visibility uses the same test as the other types.
                if (!typeWiseModelArrayList.get(position).isShareVisible()
                        && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((PdfHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                } else {
                    ((PdfHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // Status row margin, from cardMarginRemove.
                    if (mediaCommonModel.cardMarginRemove())
                        setTopMargin(((PdfHolder) holder).rlStatusLayout, 0);
                    else
                        setTopMargin(((PdfHolder) holder).rlStatusLayout, margin);
                }

                // "+N" badge when the entry has more media.
                if (typeWiseModelArrayList.get(position).getTotalMediaCount() > 0) {
                    ((PdfHolder) holder).cvMediaCount.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).tvMediaCount.setText("+" + typeWiseModelArrayList.get(position).getTotalMediaCount());
                } else {
                    ((PdfHolder) holder).cvMediaCount.setVisibility(View.GONE);
                }
            }
        } else if (typeWiseModelArrayList.get(position).getType() == 5) {
            // Type 5 is an audio card. Its play state, seek position and preparing flag live in
            // the AudioModel, so rebinding after notifyDataSetChanged redraws the right state.
            if (typeWiseModelArrayList.get(position).getObject() instanceof AudioModel) {
                AudioModel audioModel = (AudioModel) typeWiseModelArrayList.get(position).getObject();

                // Share visibility also switches the layout. Hidden share shows only the static
                // play image with the 5sdp root margin. Visible share shows the full player with a
                // 15sdp margin, which is looked up on every bind.
                if (!typeWiseModelArrayList.get(position).isShareVisible()) {
                    ((AudioHolder) holder).cvAudioPlayerLayout.setVisibility(View.GONE);
                    ((AudioHolder) holder).cvInfoLayout.setVisibility(View.VISIBLE);
                    setTopMargin(((AudioHolder) holder).llrootLayout, margin);
                    ((AudioHolder) holder).ivShare.setVisibility(View.GONE);
                } else {
                    ((AudioHolder) holder).cvAudioPlayerLayout.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).cvInfoLayout.setVisibility(View.GONE);
                    setTopMargin(((AudioHolder) holder).llrootLayout, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    ((AudioHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Date badge is shown only with a date.
                if (!typeWiseModelArrayList.get(position).getDate().isEmpty()) {
                    ((AudioHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                } else {
                    ((AudioHolder) holder).cvDateBg.setVisibility(View.GONE);
                }


                // Same five conditions plus the login button. The divider follows the text block.
                if (audioModel.getTitle().isEmpty() && audioModel.getDescription().isEmpty() &&
                        !typeWiseModelArrayList.get(position).isLoginButtonVisible() &&
                        !typeWiseModelArrayList.get(position).isShareVisible() && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((AudioHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((AudioHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((AudioHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }

                // Title is hidden when empty.
                if (!audioModel.getTitle().isEmpty()) {
                    ((AudioHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvTitle.setText(audioModel.getTitle());
                } else {
                    ((AudioHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                // Description is hidden when empty.
                if (!audioModel.getDescription().isEmpty()) {
                    ((AudioHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvDescription.setText(audioModel.getDescription());
                } else {
                    ((AudioHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // A playing row becomes the updater's target and starts the update loop; the
                // updater then reposts itself every 100 ms. A stopped row removes the updater from
                // its own seek bar, so a recycled holder stops updating. The icon switches between
                // the pause and play images, and the time text shows only while playing.
                if (audioModel.isPlaying()) {
                    // Reassigned on every bind of the playing row, so after recycling the updater
                    // writes to whichever holder now shows that row.
                    seekBarUpdater.playingHolder = (AudioHolder) holder;
                    ((AudioHolder) holder).sbSeekbar.post(seekBarUpdater);
                    // Pause icon while this row is playing.
                    Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtAudioPause14())).into(((AudioHolder) holder).ivIcon);
                    ((AudioHolder) holder).tvDuration.setVisibility(View.VISIBLE);
                } else {
                    ((AudioHolder) holder).sbSeekbar.removeCallbacks(seekBarUpdater);
                    // Play icon while stopped. The time text stays INVISIBLE rather than GONE, so
                    // it keeps its space.
                    Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtAudioPlay13())).into(((AudioHolder) holder).ivIcon);
                    ((AudioHolder) holder).tvDuration.setVisibility(View.INVISIBLE);
                }


                ((AudioHolder) holder).sbSeekbar.setProgress(audioModel.getSeekPost());

                // While the start task prepares the player, the spinner replaces the play/pause
                // icon, so the icon can't be tapped.
                if (audioModel.isProgressVisible()) {
                    ((AudioHolder) holder).ivIcon.setVisibility(View.GONE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.VISIBLE);
                } else {
                    ((AudioHolder) holder).ivIcon.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                }


                ((AudioHolder) holder).sbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Nothing to do when a drag ends.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    // Nothing to do when a drag starts.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }
                    // A new listener replaces the old one on each bind, so it always captures this
                    // row's position and model. Progress set by the updater arrives with fromUser
                    // false and is ignored. Only drags seek or store a position.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Logs this row's position and play state on every progress change.
                        if (position > -1) {
                            Log.d("CHECKSS", " " + position + "  " + audioModel.isPlaying());
                            // Only user drags act here; programmatic setProgress calls are
                            // skipped.
                            if (fromUser) {
                                // progress is a percentage of the track length
                                if (audioModel.isPlaying()) {
                                    // Progress is scaled to milliseconds: 40 on a 200,000 ms track
                                    // seeks to 80,000 ms.
                                    mediaPlayer.seekTo((progress * mediaPlayer.getDuration()) / 100);
                                } else {
                                    // While stopped, the chosen percentage is stored. The next
                                    // start seeks to it in onPrepared.
                                    audioModel.setSeekPost(progress);
                                }

                            }

                        }
                    }
                });
                // Status block, as in the other types.
                if (button != null) {
                    // The label is set only when one is known.
                    if (title != null && !title.isEmpty()) {
                        ((AudioHolder) holder).tvStatusName.setText(title);
                    }
                    // Active or inactive look per entry.
                    if (typeWiseModelArrayList.get(position).isBtnactive()) {
                        // Loads the active icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((AudioHolder) holder).ivStatus);
                        ((AudioHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    } else {
                        // Loads the inactive icon for the button.
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((AudioHolder) holder).ivStatus);
                        ((AudioHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Status row visibility uses the same test as the other types.
                if (!typeWiseModelArrayList.get(position).isShareVisible()
                        && button == null && typeWiseModelArrayList.get(position).getTotalMediaCount() <= 0) {
                    ((AudioHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                } else {
                    ((AudioHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // Status row margin, from cardMarginRemove.
                    if (audioModel.cardMarginRemove())
                        setTopMargin(((AudioHolder) holder).rlStatusLayout, 0);
                    else
                        setTopMargin(((AudioHolder) holder).rlStatusLayout, margin);
                }
            }

            // Sits outside the AudioModel check, so it runs for every type 5 row whatever its
            // payload.
            if (typeWiseModelArrayList.get(position).getTotalMediaCount() > 0) {
                ((AudioHolder) holder).cvMediaCount.setVisibility(View.VISIBLE);
                ((AudioHolder) holder).tvMediaCount.setText("+" + typeWiseModelArrayList.get(position).getTotalMediaCount());
            } else {
                ((AudioHolder) holder).cvMediaCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One row per model entry.
     */
    @Override
    public int getItemCount() {
        return typeWiseModelArrayList.size();
    }

    /**
     * The id is the position, so it belongs to the slot and not to the entry when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears the playing flag of the first audio entry found. The break assumes at most one entry
     * plays at a time, which the start path keeps. It neither touches the player nor notifies, so
     * callers must rebind themselves.
     */
    public void setOtherFalse() {
        for (int i = 0; i < typeWiseModelArrayList.size(); i++) {
            if (typeWiseModelArrayList.get(i).getObject() instanceof AudioModel &&
                    ((AudioModel) typeWiseModelArrayList.get(i).getObject()).isPlaying()) {
                ((AudioModel) typeWiseModelArrayList.get(i).getObject()).setPlaying(false);
                break;
            }
        }
    }

    /**
     * Holder for types 1 and 7. The constructor styles the views once from the pre-login model,
     * and bind only sets content and visibility.
     */
    public class TitleAndDescriptionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        /**
         * The empty-card view; type 7 rows hide it on bind.
         */
        @BindView(R.id.llEmpty)
        CardView llEmpty;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;

        /**
         * Float.parseFloat throws NumberFormatException if the stored text size isn't numeric, and
         * Color.parseColor throws on a bad color. Both run on every holder creation.
         */
        public TitleAndDescriptionHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife fills the @BindView fields from itemView. It must run before any of them
            // is used below.
            ButterKnife.bind(this, itemView);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));

            // The position is read when the click happens, so it reflects moves since binding. The
            // entry decides whether the listener should open the info view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the tapped position and that entry's navigation flag to the listener.
                    itemClickListener.onTitleAndDescriptionClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            // Status taps report the shared button. Without one the tap does nothing.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Holder for image cards, styled once from the pre-login model. The loading spinner starts
     * visible and bind hides it when Glide finishes.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.ivProgressbar)
        ProgressBar ivProgressbar;
        @BindView(R.id.cvMediaCount)
        CardView cvMediaCount;
        @BindView(R.id.tvMediaCount)
        TextView tvMediaCount;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // MULTIPLY tints the spinner's indeterminate drawable with the notch color.
            ivProgressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            // The share icon is the same for every row, so it is loaded once per holder instead of
            // on each bind.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06Nobg())).into(ivShare);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            cvMediaCount.setCardBackgroundColor(Color.parseColor(preLoginModel.getInfobadgebgcolor()));
            tvMediaCount.setTextColor(Color.parseColor(preLoginModel.getInfobadgetxtcolor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            // Badge text size comes from the model as text. It must parse as a float.
            tvMediaCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getCounttextsize()));

            // Passes the image URL, the navigation flag and the position to the listener. Nothing
            // happens if the payload isn't a MediaCommonModel.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof MediaCommonModel) {
                        MediaCommonModel mediaCommonModel = (MediaCommonModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject();
                        itemClickListener.onImageClick(mediaCommonModel.getUrl(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView(), getAdapterPosition());
                    }
                }
            });
            // Share taps report only the position; the listener looks up the entry.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onShareImageClick(getAdapterPosition());
                }
            });
            // Status taps are ignored when there is no button.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Holder for video cards. It holds the thumbnail, a play overlay that stays hidden until the
     * thumbnail load ends, and a spinner.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivVideoImage)
        ImageView ivVideoImage;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.cvMediaCount)
        CardView cvMediaCount;
        @BindView(R.id.tvMediaCount)
        TextView tvMediaCount;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            pbProgrssbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06Nobg())).into(ivShare);
            // The play overlay image is loaded once here. Bind only toggles its visibility.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtVideoPlay11())).into(ivVideoImage);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            cvMediaCount.setCardBackgroundColor(Color.parseColor(preLoginModel.getInfobadgebgcolor()));
            tvMediaCount.setTextColor(Color.parseColor(preLoginModel.getInfobadgetxtcolor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvMediaCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getCounttextsize()));

            // Taps on the card pass the position and navigation flag to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onVideoClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            // Share taps report the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onShareVideoClick(getAdapterPosition());
                }
            });
            // Status taps report the shared button, if any.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Holder for audio cards. It holds the seek bar and time text used by SeekBarUpdater and the
     * play/pause icon that drives the shared MediaPlayer.
     */
    public class AudioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.cvAudioPlayerLayout)
        LinearLayout cvAudioPlayerLayout;
        @BindView(R.id.sbSeekbar)
        SeekBar sbSeekbar;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.viewLine)
        View viewLine;
        /**
         * Loading overlay shown in place of ivIcon while the player prepares.
         */
        @BindView(R.id.pbProgrssbar)
        FrameLayout pbProgrssbar;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.cvMediaCount)
        CardView cvMediaCount;
        @BindView(R.id.tvMediaCount)
        TextView tvMediaCount;
        @BindView(R.id.llrootLayout)
        LinearLayout llrootLayout;
        /**
         * Static play image shown when the full player layout is hidden.
         */
        @BindView(R.id.cvInfoLayout)
        ImageView cvInfoLayout;

        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06Nobg())).into(ivShare);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtAudioPlay13())).into(cvInfoLayout);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            // Track and thumb are tinted with the same seek color. The thumb uses SRC_ATOP, so it
            // takes the plain color.
            sbSeekbar.getProgressDrawable().setColorFilter(Color.parseColor(preLoginModel.getSeekAudio15()), android.graphics.PorterDuff.Mode.MULTIPLY);
            tvDuration.setTextColor(Color.parseColor(preLoginModel.getSeekAudio15()));
            sbSeekbar.getThumb().setColorFilter(Color.parseColor(preLoginModel.getSeekAudio15()), PorterDuff.Mode.SRC_ATOP);
            cvMediaCount.setCardBackgroundColor(Color.parseColor(preLoginModel.getInfobadgebgcolor()));
            tvMediaCount.setTextColor(Color.parseColor(preLoginModel.getInfobadgetxtcolor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvMediaCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getCounttextsize()));

            // Share taps report the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onShareAudioClcik(getAdapterPosition());
                }
            });
            // Toggles playback for this row. A playing row is paused and its player freed. Any
            // other row gets a new player through the start task.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps until the previous pause or start has finished.
                    if (isClickPerform) {
                        return;
                    }
                    isClickPerform = true;

                    // Nothing happens for a payload that isn't audio, and isClickPerform then
                    // stays true.
                    if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof AudioModel) {
                        AudioModel audioModel = (AudioModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject();

                        // Pause path. The player is freed instead of kept, so the next start
                        // builds a new one. The seek position the updater last stored stays in the
                        // model, so a replay resumes there.
                        if (audioModel.isPlaying()) {
                            mediaPlayer.pause();
                            // -1 marks that no row is starting or playing.
                            currentPlayingPosition = -1;
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = null;
                            audioModel.setPlaying(false);
                            // Rebinding all rows turns this row's icon back to play and removes
                            // the updater from its seek bar.
                            notifyDataSetChanged();
                            isClickPerform = false;

                        } else {
                            // Start path. The row is recorded first because every later step of
                            // the task looks it up by this field.
                            currentPlayingPosition = getAdapterPosition();
                            // Clears the old row's flag before the new player exists. The old
                            // player itself is freed in onPreExecute.
                            setOtherFalse();
                            // AsyncTask runs onPreExecute on the main thread, then doInBackground
                            // on a worker, then onPostExecute on the main thread.
                            new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The shared field is assigned on the worker thread.
                                    // Main-thread code sees the new player after onPostExecute
                                    // runs.
                                    mediaPlayer = new MediaPlayer();
                                    try {
                                        // The URL is read from the row recorded at tap time. A
                                        // failing setDataSource is only logged, and prepare below
                                        // then fails and ends the task.
                                        mediaPlayer.setDataSource(((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getUrl());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    // When ready, playback starts and then moves to the stored
                                    // percentage. For example, 25 on a 240,000 ms track seeks to
                                    // 60,000 ms.
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            mediaPlayer.start();
                                            // This is int arithmetic: the product of the
                                            // percentage and the duration stays within int range
                                            // only up to about 21,474,836 ms at 100 percent.
                                            mediaPlayer.seekTo((((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getSeekPost() * mediaPlayer.getDuration()) / 100);

                                        }
                                    });
                                    try {
                                        // prepare() blocks until the source is ready, which is why
                                        // this runs in doInBackground and not on the main thread.
                                        // A source that can't be opened leaves no player.
                                        mediaPlayer.prepare();
                                    } catch (IOException | IllegalStateException e) {
                                        // The failure is logged, and the half-built player is
                                        // freed and cleared, which onPostExecute checks for.
                                        e.printStackTrace();
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                        return null;
                                    }

                                    // The started player is left in the shared field for
                                    // onPostExecute.
                                    return null;
                                }

                                // Back on the main thread: clears the spinner flag, marks the row
                                // playing, hooks completion and rebinds. The bind of the playing
                                // row then posts SeekBarUpdater.
                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    // Calls the base AsyncTask callback before the adapter's own
                                    // work.
                                    super.onPostExecute(aVoid);
                                    ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setProgressVisible(false);
                                    // No player could be made: the row stays stopped and takes
                                    // taps again.
                                    if (mediaPlayer == null) {
                                        // The rebind shows the play icon again, because the row
                                        // was never marked playing.
                                        notifyDataSetChanged();
                                        isClickPerform = false;
                                        return;
                                    }
                                    ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setPlaying(true);
                                    // At the end of a track the row returns to a stopped state at
                                    // position 0, so the next start plays from the beginning.
                                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer player) {
                                            ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setPlaying(false);
                                            // Stops the finished player before its reset.
                                            mediaPlayer.stop();
                                            mediaPlayer.reset();
                                            if (mediaPlayer != null)
                                                mediaPlayer.release();
                                            ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setSeekPost(0);
                                            // Removes the updater from this holder's seek bar. It
                                            // would also remove itself once it saw the null
                                            // player.
                                            sbSeekbar.removeCallbacks(seekBarUpdater);
                                            mediaPlayer = null;
                                            // Rebinds so the row shows the play icon and a
                                            // progress of 0.
                                            notifyDataSetChanged();
                                        }
                                    });
                                    // Rebinds so the spinner is hidden and the playing row shows
                                    // the pause icon and starts the updater.
                                    notifyDataSetChanged();
                                    // The start is complete, so taps are accepted again.
                                    isClickPerform = false;
                                }

                                @Override
                                protected void onPreExecute() {
                                    // Stops and frees any earlier player before a new one is
                                    // created. Only one MediaPlayer is held in the shared field at
                                    // a time.
                                    // This runs on the main thread, so the seek bar updater there
                                    // never reads a player that is being freed.
                                    if (mediaPlayer != null) {
                                        // Stops, resets and frees the old player in that order,
                                        // then clears the field.
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                    }
                                    ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setProgressVisible(true);
                                    // Rebinding shows the spinner on the starting row before the
                                    // background work begins.
                                    notifyDataSetChanged();
                                    super.onPreExecute();
                                }
                            }.execute();
                        }
                    }

                }
            });
            // Card taps reach the listener only for entries that navigate to the info view. Other
            // audio cards ignore taps outside their controls.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView())
                        itemClickListener.onAudioClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            // Status taps report the shared button, if any.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Holder for link cards, with the URL text and icon colored from the pre-login model.
     */
    public class LinkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        /**
         * Background of the URL strip, from the model's URL background color.
         */
        @BindView(R.id.fmlinkLayout)
        LinearLayout fmlinkLayout;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.tvUrl)
        TextView tvUrl;
        @BindView(R.id.llPdfview)
        LinearLayout llPdfview;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.cvMediaCount)
        CardView cvMediaCount;
        @BindView(R.id.tvMediaCount)
        TextView tvMediaCount;

        public LinkHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06Nobg())).into(ivShare);
            // Link icon loaded once per holder.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtUrlIcon17())).into(ivIcon);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvUrl.setTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            fmlinkLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgUrl18()));
            // The URL text and any links in it share the model's URL color.
            tvUrl.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            cvMediaCount.setCardBackgroundColor(Color.parseColor(preLoginModel.getInfobadgebgcolor()));
            tvMediaCount.setTextColor(Color.parseColor(preLoginModel.getInfobadgetxtcolor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvMediaCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getCounttextsize()));

            // Taps on the card pass the position and navigation flag to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onLinkClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            // Share taps report the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onShareLinkClick(getAdapterPosition());
                }
            });
            // Status taps report the shared button, if any.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Main-thread loop that mirrors the shared player's position into the playing row's seek bar,
     * time text and AudioModel. It keeps running only by reposting itself.
     */
    private class SeekBarUpdater implements Runnable {
        /**
         * Set in onBindViewHolder just before each post. It must not be null when run() executes.
         */
        AudioHolder playingHolder;

        /**
         * Stops itself in three cases: no player, a holder no longer bound, or a model not
         * playing. In the last two it simply doesn't post again.
         */
        @Override
        public void run() {
            // With no player, the runnable removes itself from the holder's seek bar queue, which
            // ends the loop.
            if (mediaPlayer != null) {
                // -1 means the holder is not bound to any row right now.
                if (playingHolder.getAdapterPosition() != -1 &&
                        typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject() instanceof AudioModel) {
                    AudioModel audioModel = (AudioModel) typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject();
                    // Once the row is no longer playing, the loop ends by not reposting.
                    if (audioModel.isPlaying()) {
                        // Logs the position being updated on each pass.
                        Log.d("POSTION", playingHolder.getAdapterPosition() + "");
                        // Progress is a percentage: 30,000 ms into a 120,000 ms track gives 25.
                        // This call reaches the seek listener with fromUser false, so it causes no
                        // seek.
                        playingHolder.sbSeekbar.setProgress((mediaPlayer.getCurrentPosition() * 100) / mediaPlayer.getDuration());
                        // Reposts after 100 ms, which is what keeps the loop running while
                        // playback lasts.
                        playingHolder.sbSeekbar.postDelayed(this, 100);
                        // Shows elapsed time over total time, e.g. "0:30/2:00".
                        playingHolder.tvDuration.setText(calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
                        // Stores the shown percentage, so a rebind or a later start resumes from
                        // here.
                        audioModel.setSeekPost(playingHolder.sbSeekbar.getProgress());
                    }

                }
            } else {
                // seekBarUpdater is this same runnable, so this clears any pending repost of
                // itself.
                playingHolder.sbSeekbar.removeCallbacks(seekBarUpdater);
            }
        }
    }

    /**
     * Holder for PDF cards, with the PDF icon, background and label colored from the pre-login
     * model.
     */
    public class PdfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.fmPdfLayout)
        FrameLayout fmPdfLayout;
        @BindView(R.id.ivPdf)
        ImageView ivPdf;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.txtViewpdf)
        TextView txtViewpdf;
        @BindView(R.id.llPdfview)
        LinearLayout llPdfview;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.cvMediaCount)
        CardView cvMediaCount;
        @BindView(R.id.tvMediaCount)
        TextView tvMediaCount;

        public PdfHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06Nobg())).into(ivShare);
            // PDF icon loaded once per holder.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtPdfIcon16())).into(ivPdf);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            // Background of the PDF strip, from the model's PDF background color.
            fmPdfLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgPdf16()));
            txtViewpdf.setTextColor(Color.parseColor(preLoginModel.getTxtPDFColor()));
            cvMediaCount.setCardBackgroundColor(Color.parseColor(preLoginModel.getInfobadgebgcolor()));
            tvMediaCount.setTextColor(Color.parseColor(preLoginModel.getInfobadgetxtcolor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getActionareateextsize()));
            tvMediaCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getCounttextsize()));

            // Taps on the card pass the position and navigation flag to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onPdfClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });

            // Share taps report the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onSharePdfClick(getAdapterPosition());
                }
            });
            // Status taps report the shared button, if any.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (button != null)
                        itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Stops and frees the shared player and clears the playing flag. It doesn't rebind: a pending
     * SeekBarUpdater sees the null player on its next run and removes itself.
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
     * Formats milliseconds as m:ss. minutes is whole minutes and seconds is total seconds, so the
     * remainder is taken in the second branch.
     */
    private String calculateDuration(int duration) {

        // Truncates to whole minutes, e.g. 75,000 ms gives 1.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        // Total seconds, not seconds within the minute: 75,000 ms gives 75.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

        // Under a minute, the total seconds are already the remainder: 42,000 ms gives "0:42".
        if (minutes == 0) {
            return String.format(Locale.US, "0:%02d", seconds);
        } else if (seconds >= 60) {
            // Subtracts the whole minutes: 75 - 60 = 15, giving "1:15".
            return String.format(Locale.US, "%d:%02d", minutes, seconds - (minutes * 60));
        }
        // For non-negative input this isn't reached, because minutes of 1 or more imply seconds of
        // 60 or more.
        return "";
    }
    /**
     * Changes only the top margin and keeps the other three. The view's layout params must be
     * MarginLayoutParams, as those of LinearLayout and RelativeLayout children are, or the cast
     * throws ClassCastException.
     */
    public void setTopMargin(View view, float topMargin) {

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Rounds to whole pixels, e.g. 5.6 becomes 6.
        p.setMargins(p.leftMargin, Math.round(topMargin), p.rightMargin, p.bottomMargin);
        // Setting the params again makes the view request a new layout with the margin.
        view.setLayoutParams(p);
    }
}
