/*
 * Shows a mixed list of typed entries (text, image, PDF, link, audio and video) in a RecyclerView,
 * styles each row from the stored pre-login model, and passes taps on to an ItemClickListener.
 * Each entry's type number drives getItemViewType, picks the holder and layout in
 * onCreateViewHolder (isFromInfoList chooses between two layout sets), and selects the branch of
 * onBindViewHolder that sets text, visibility, margins and the optional status button. Holder
 * constructors apply colors and icons once per holder and attach click handlers that read the
 * entry at the holder's current adapter position. Audio rows share one MediaPlayer field, a
 * position index, a tap guard and one SeekBarUpdater runnable; a play tap frees any earlier
 * player, builds the new one in an AsyncTask, and the rebind that follows starts the 100 ms seek
 * bar ticks. release() stops and frees the player and clears the playing flag.
 */
package in.zaldavan.velstvl.screens.infoList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The raw RecyclerView.Adapter type is used, so every bind branch casts the holder to the concrete
 * class that onCreateViewHolder made for that view type; the two switches must stay in step or the
 * cast throws ClassCastException.
 */
public class InfoViewAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list by reference. Every bind, click handler, the audio
     * task and the seek bar updater index straight into it by adapter position, so outside changes
     * to the list need a notify call before those positions line up again.
     */
    ArrayList<TypeWiseModel> typeWiseModelArrayList;
    Context context;
    /**
     * Gets every tap the holders pass on: row clicks, share clicks and status clicks, each with
     * the adapter position read at tap time.
     */
    ItemClickListener itemClickListener;
    /**
     * One guard for all audio rows. A play/pause tap sets it and it is cleared when the pause
     * finishes or when onPostExecute of the play task runs, so taps on any audio row are dropped
     * while a player is being created.
     */
    boolean isClickPerform=false;
    /**
     * The single player shared by all audio rows; it is null when nothing plays. The pause path,
     * the play task, the completion listener and release() all free it and set it back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Position of the audio row whose player is being created or is playing; -1 after a pause tap.
     * The three AsyncTask callbacks and the completion listener read it to find the model, so it
     * is set before the task starts.
     */
    int currentPlayingPosition;
    /**
     * One runnable serves all rows. It follows whichever AudioHolder was last bound while its
     * model was playing.
     */
    SeekBarUpdater seekBarUpdater;
    /**
     * Read once in the constructor. It supplies the status buttons, the string map for their
     * titles, and the colors and icon paths that every holder constructor applies, so it must be
     * non-null by the time the first holder is created.
     */
    PreLoginModel preLoginModel;
    boolean  isFromInfoList=false;
    /**
     * The status button matched for Module in the constructor, or null when isFromInfoList is
     * false or nothing matched. Null hides the status block on title rows and, together with a
     * hidden share icon, on the other row types. It is also the value sent to onStatusUpdate.
     */
    Button button;
    /**
     * Label text looked up through the button's title key. It stays "" without a match and may
     * become null if the map has no such key, which is why every bind branch checks both null and
     * empty before showing it.
     */
    String title="";
    /**
     * Pixel size of the _5sdp dimension. It is the default top margin for status rows and for
     * title rows that have no date.
     */
    int margin=0;
    /**
     * Pixel size of _22sdp. Title rows that show a date badge get this larger top margin to make
     * room for the badge.
     */
    int  margin_22=0;

    /**
     * Module chooses which status button from the prelogin model applies to every row. It is used
     * only when isFromInfoList is true.
     */
    public InfoViewAdapter(Context context, ArrayList<TypeWiseModel> typeWiseModelArrayList, ItemClickListener itemClickListener,boolean isFromInfoList,String Module) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.typeWiseModelArrayList = typeWiseModelArrayList;
        // -1 means no row is playing when the adapter is built.
        currentPlayingPosition=-1;
        seekBarUpdater=new SeekBarUpdater();
        this.isFromInfoList=isFromInfoList;
        // When this model is null, the isFromInfoList lookup and every holder constructor fail
        // with a NullPointerException.
        preLoginModel= PrefsUtils.getPreLoginModel();
        if(isFromInfoList){
            List<Button> buttonList=preLoginModel.getButtons();
            // The probe carries only the module, so contains and indexOf find the entry through
            // Button's own equals. indexOf returns the first match. With no match, button stays
            // null and title stays "", and the status block is hidden or left empty on every row.
            Button selectButton=new Button();
            selectButton.setModule(Module);
            if(buttonList.contains(selectButton)){
                button=buttonList.get(buttonList.indexOf(selectButton));
                // The button's title is a key into the model's string map, not display text. The
                // map value is cast to String, so a value of another type throws
                // ClassCastException here.
                title=(String) preLoginModel.getStringHashMap().get(button.getBtntitle());
            }
        }
        // Both dimensions are resolved once to pixels here, so the binds do not look them up per
        // row. The audio branch still resolves _15sdp on each bind.
        margin=context.getResources().getDimensionPixelSize(R.dimen._5sdp);
        margin_22=context.getResources().getDimensionPixelSize(R.dimen._22sdp);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 7 share one layout. For types 2 to 6, isFromInfoList picks between two
        // layouts, and each must contain every id the holder binds.
        RecyclerView.ViewHolder viewHolder = null;
        // The entry's type number is the view type. A value outside 1 to 7 matches no case, and
        // null is returned.
        switch (viewType) {
            case 1:
                viewHolder = new TitleAndDescriptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_and_description_view, parent, false));
                break;
            case 2:
                if(isFromInfoList){
                    viewHolder = new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false));
                }else{
                    viewHolder = new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_view_image_layout, parent, false));
                }
                break;
            case 6:
                if(isFromInfoList){
                    viewHolder = new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_layout, parent, false));
                }else{                    viewHolder = new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_view_video_layout, parent, false));
                }
                break;
            case 4:
                if(isFromInfoList) {
                    viewHolder = new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linklayout, parent, false));
                }else{
                    viewHolder = new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_view_link_layout, parent, false));
                }
                break;
            case 3:
                if(isFromInfoList){
                    viewHolder = new PdfHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdflayout, parent, false));
                }else{
                    viewHolder = new PdfHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_view_pdf_layout, parent, false));
                }
                break;
            case 5:
                if(isFromInfoList){
                viewHolder = new AudioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_layout, parent, false));
            }else{                viewHolder = new AudioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_view_audio_layout, parent, false));
            }
                break;
            case 7:
                // Type 7 reuses the title layout. Its bind branch only hides the llEmpty card and
                // leaves the rest of the holder as it was.
                viewHolder = new TitleAndDescriptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_and_description_view, parent, false));
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the model, so the numbers 1 to 7 used in both switches are
        // the model's own type codes.
        return typeWiseModelArrayList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch also checks the class of the entry's payload; when the class doesn't match,
        // the branch does nothing for that row.
        if (getItemViewType(position) == 1) {
            if (typeWiseModelArrayList.get(position).getObject() instanceof TitleAndDescriptionModel) {
                TitleAndDescriptionModel item = (TitleAndDescriptionModel) typeWiseModelArrayList.get(position).getObject();

                // A non-empty date shows the badge and pushes the title block down by margin_22;
                // an empty date hides the badge and uses margin. Both cases set the margin, so a
                // recycled holder never keeps the previous row's spacing.
                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((TitleAndDescriptionHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((TitleAndDescriptionHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                    setTopMargin(((TitleAndDescriptionHolder) holder).llTitleAndDescriptionLayout,margin_22);
                }else{
                    ((TitleAndDescriptionHolder) holder).cvDateBg.setVisibility(View.GONE);
                    setTopMargin(((TitleAndDescriptionHolder) holder).llTitleAndDescriptionLayout,margin);
                }

                // GONE rather than INVISIBLE, so an empty title or description takes no room in
                // the card.
                if (!item.getTitle().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvTitle.setText(item.getTitle());
                } else {
                    ((TitleAndDescriptionHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((TitleAndDescriptionHolder) holder).tvDescription.setText(item.getDescription());
                } else {
                    ((TitleAndDescriptionHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // The label is only replaced when title has text; otherwise the holder keeps
                // whatever text it last had. isBtnactive on the entry picks the active or inactive
                // icon and color, the icon path goes through ApiUtils.getFullUrl, and
                // Color.parseColor throws IllegalArgumentException if the model's color string is
                // malformed.
                if(button!=null){
                    if (!(title==null) && !title.isEmpty()) {
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((TitleAndDescriptionHolder) holder).ivStatus);
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((TitleAndDescriptionHolder) holder).ivStatus);
                        ((TitleAndDescriptionHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Title rows show the status block only in info list mode and only with a matched
                // button. cardMarginRemove then chooses between no top margin and margin.
                if (isFromInfoList) {
                    if(button==null){
                        ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                    }else{
                        ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                        if (item.cardMarginRemove()) {
                            setTopMargin(((TitleAndDescriptionHolder) holder).rlStatusLayout, 0);
                        } else {
                            setTopMargin(((TitleAndDescriptionHolder) holder).rlStatusLayout, margin);
                        }
                    }

                } else {
                    ((TitleAndDescriptionHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }

            }
        }else if (getItemViewType(position) == 7) {
            ((TitleAndDescriptionHolder) holder).llEmpty.setVisibility(View.GONE);
        } else if (getItemViewType(position) == 2) {
            // Image, link and PDF rows all carry a MediaCommonModel; video and audio rows have
            // their own model classes.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel item = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // The title block hides only when title and description are both empty and no
                // status button matched. A button alone keeps the block visible even with no text
                // in it.
                if (item.getTitle().isEmpty() && item.getDescription().isEmpty()&& button==null) {
                    ((ImageHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                } else {
                    ((ImageHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                }

                if (!item.getTitle().isEmpty()) {
                    ((ImageHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tvTitle.setText(item.getTitle());
                } else {
                    ((ImageHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((ImageHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tvDescription.setText(item.getDescription());
                } else {
                    ((ImageHolder) holder).tvDescription.setVisibility(View.GONE);
                }
                // Each entry controls its own share icon. The same flag decides further down
                // whether the status row is kept.
                if(!typeWiseModelArrayList.get(position).isShareVisible()){
                    ((ImageHolder) holder).ivShare.setVisibility(View.GONE);
                }else{
                    ((ImageHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((ImageHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((ImageHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                }
                else{
                    ((ImageHolder) holder).cvDateBg.setVisibility(View.GONE);
                }
                // The image URL is loaded as given, not passed through getFullUrl like the theme
                // icons. The listener hides the spinner on success and on failure, and returning
                // false lets Glide still put the image or its error drawable into ivImage.
                Glide.with(context).load(item.getUrl()).listener(new RequestListener<Drawable>() {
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

                // Same status handling as the title rows: the label is set only when title has
                // text, and isBtnactive picks the icon and color.
                if(button!=null){
                    if (!(title==null || title.isEmpty())) {
                        ((ImageHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((ImageHolder) holder).ivStatus);
                        ((ImageHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((ImageHolder) holder).ivStatus);
                        ((ImageHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // The status row goes away only when the share icon is hidden and no button
                // matched. For example, share hidden with a matched button, or share shown with no
                // button, both keep it visible.
                if(!typeWiseModelArrayList.get(position).isShareVisible()&&button==null){
                    ((ImageHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }else{
                    ((ImageHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // cardMarginRemove true gives a 0 top margin, false gives margin. The value is
                    // set on every bind, so recycled holders don't carry over the last row's
                    // margin.
                    if(item.cardMarginRemove()){
                        setTopMargin(((ImageHolder) holder).rlStatusLayout,0);
                    }else{
                        setTopMargin(((ImageHolder) holder).rlStatusLayout,margin);
                    }
                }
            }
        } else if (getItemViewType(position) == 4) {
            // Link rows fill the same title, description, share, date and status parts as image
            // rows, and also show the URL text in tvUrl.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel item = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // The divider is hidden and shown together with the title block, so no line is
                // left above an empty header.
                if (item.getTitle().isEmpty() && item.getDescription().isEmpty()&& button==null) {
                    ((LinkHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((LinkHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((LinkHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }

                if (!item.getTitle().isEmpty()) {
                    ((LinkHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).tvTitle.setText(item.getTitle());
                } else {
                    ((LinkHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((LinkHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((LinkHolder) holder).tvDescription.setText(item.getDescription());
                } else {
                    ((LinkHolder) holder).tvDescription.setVisibility(View.GONE);
                }


                // Share icon visibility comes from the entry; it also feeds into the status row
                // check further down.
                if(!typeWiseModelArrayList.get(position).isShareVisible()){
                    ((LinkHolder) holder).ivShare.setVisibility(View.GONE);
                }else{
                    ((LinkHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // The date badge appears only when the entry has a non-empty date string.
                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((LinkHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((LinkHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                }else{
                    ((LinkHolder) holder).cvDateBg.setVisibility(View.GONE);
                }
                ((LinkHolder) holder).tvUrl.setText(item.getUrl());
                // Status label, icon and color follow the same rules as the other row types.
                if(button!=null){
                    if (!(title==null|| title.isEmpty())) {
                        ((LinkHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((LinkHolder) holder).ivStatus);
                        ((LinkHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((LinkHolder) holder).ivStatus);
                        ((LinkHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // As with image rows, the status row is removed only when both the share icon and
                // the status button are absent.
                if(!typeWiseModelArrayList.get(position).isShareVisible()&&button==null){
                    ((LinkHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }else{
                    ((LinkHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    if(item.cardMarginRemove()){
                        setTopMargin(((LinkHolder) holder).rlStatusLayout,0);
                    }else{
                        setTopMargin(((LinkHolder) holder).rlStatusLayout,margin);
                    }
                }
            }
        } else if (getItemViewType(position) == 6) {
            // Video rows use VideoModel. It has fallback texts and its own checkTitleAndDesc test,
            // which decides both header visibility and status margin.
            if (typeWiseModelArrayList.get(position).getObject() instanceof VideoModel) {
                VideoModel item = (VideoModel) typeWiseModelArrayList.get(position).getObject();

                // The header hides only when checkTitleAndDesc is true, no login button is to be
                // shown and no status button matched. A matched status button alone keeps it
                // visible.
                if (item.checkTitleAndDesc() && !typeWiseModelArrayList.get(position).isLoginButtonVisible()&& button==null) {
                    ((VideoHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                } else {
                    ((VideoHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                }

                // The title falls back to the text stored inside the video. For example, an empty
                // title with an inside title of "Intro" shows "Intro"; with both empty the view is
                // hidden. The description below follows the same order.
                if (!item.getTitle().isEmpty()) {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvTitle.setText(item.getTitle());
                } else if (!item.getVideoInsideTitle().isEmpty()) {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvTitle.setText(item.getVideoInsideTitle());
                } else {
                    ((VideoHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvDescription.setText(item.getDescription());
                } else if (!item.getVideoInsideDesc().isEmpty()) {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).tvDescription.setText(item.getVideoInsideDesc());
                } else {
                    ((VideoHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share icon visibility is set on every bind so a recycled holder doesn't keep the
                // last row's state.
                if(!typeWiseModelArrayList.get(position).isShareVisible()){
                    ((VideoHolder) holder).ivShare.setVisibility(View.GONE);
                }else{
                    ((VideoHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }


                // Date badge handling is the same as in the other row types.
                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((VideoHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((VideoHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                }else{
                    ((VideoHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                // The thumbnail loads into ivImage. The spinner is hidden and the play overlay
                // made visible once Glide either delivers or fails, and returning false leaves the
                // normal target update to Glide.
                Glide.with(context).load(item.getThumbnail()).listener(new RequestListener<Drawable>() {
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

                // Status label, icon and color follow the same rules as the other row types.
                if(button!=null){
                    if (!(title==null|| title.isEmpty())) {
                        ((VideoHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((VideoHolder) holder).ivStatus);
                        ((VideoHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((VideoHolder) holder).ivStatus);
                        ((VideoHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }
                // The status row is kept unless the share icon is hidden and no button matched.
                if(!typeWiseModelArrayList.get(position).isShareVisible()&&button==null){
                    ((VideoHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }else{
                    ((VideoHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    // Video rows base the status row margin on checkTitleAndDesc, where the other
                    // types use cardMarginRemove.
                    if(item.checkTitleAndDesc()){
                        setTopMargin(((VideoHolder) holder).rlStatusLayout,0);
                    }else{
                        setTopMargin(((VideoHolder) holder).rlStatusLayout,margin);
                    }
                }
            }
        } else if (getItemViewType(position) == 3) {
            // PDF rows use MediaCommonModel, like image and link rows.
            if (typeWiseModelArrayList.get(position).getObject() instanceof MediaCommonModel) {
                MediaCommonModel item = (MediaCommonModel) typeWiseModelArrayList.get(position).getObject();

                // Four things must all hold to hide the header and its divider: empty title, empty
                // description, no login button for the entry, and no matched status button.
                if (item.getTitle().isEmpty() && item.getDescription().isEmpty() && !typeWiseModelArrayList.get(position).isLoginButtonVisible()&& button==null) {
                    ((PdfHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((PdfHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((PdfHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }

                if (!item.getTitle().isEmpty()) {
                    ((PdfHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).tvTitle.setText(item.getTitle());
                } else {
                    ((PdfHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((PdfHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((PdfHolder) holder).tvDescription.setText(item.getDescription());
                } else {
                    ((PdfHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // Share icon visibility is set from the entry on every bind.
                if(!typeWiseModelArrayList.get(position).isShareVisible()){
                    ((PdfHolder) holder).ivShare.setVisibility(View.GONE);
                }else{
                    ((PdfHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // Date badge handling is the same as in the other row types.
                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((PdfHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                    ((PdfHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                }else{
                    ((PdfHolder) holder).cvDateBg.setVisibility(View.GONE);
                }

                // Status label, icon and color follow the same rules as the other row types.
                if(button!=null){
                    if (!(title==null|| title.isEmpty())) {
                        ((PdfHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((PdfHolder) holder).ivStatus);
                        ((PdfHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((PdfHolder) holder).ivStatus);
                        ((PdfHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // Here the non-removed margin is the literal 20, which setTopMargin applies as 20
                // pixels, not a dimension resource like margin.
                if(!typeWiseModelArrayList.get(position).isShareVisible()&&button==null){
                    ((PdfHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }else{
                    ((PdfHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    if(item.cardMarginRemove()){
                        setTopMargin(((PdfHolder) holder).rlStatusLayout,0);
                    }else{
                        setTopMargin(((PdfHolder) holder).rlStatusLayout,20);
                    }
                }
            }
        } else if (getItemViewType(position) == 5) {
            // Audio rows combine the layout parts with playback state kept on the AudioModel:
            // isPlaying, isProgressVisible and the seek percentage. Every rebind redraws the
            // player controls from these.
            if (typeWiseModelArrayList.get(position).getObject() instanceof AudioModel) {
                AudioModel item = (AudioModel) typeWiseModelArrayList.get(position).getObject();


                // For audio, isShareVisible also switches between the player card and the plain
                // info card, and between a 15sdp and a 5sdp top margin.
                if(!typeWiseModelArrayList.get(position).isShareVisible()){
                    ((AudioHolder) holder).cvAudioPlayerLayout.setVisibility(View.GONE);
                    ((AudioHolder) holder).cvInfoLayout.setVisibility(View.VISIBLE);
                    // The info card layout gets the smaller margin; the player card layout below
                    // gets _15sdp, resolved on each bind.
                    setTopMargin(((AudioHolder) holder).llrootLayout,margin);
                    ((AudioHolder) holder).ivShare.setVisibility(View.GONE);
                }else{
                    ((AudioHolder) holder).cvAudioPlayerLayout.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).cvInfoLayout.setVisibility(View.GONE);
                    setTopMargin(((AudioHolder) holder).llrootLayout,context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    ((AudioHolder) holder).ivShare.setVisibility(View.VISIBLE);
                }

                // The date badge appears only when the entry has a non-empty date string.
                if(!typeWiseModelArrayList.get(position).getDate().isEmpty()){
                    ((AudioHolder) holder).cvDateBg.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvDate.setText(typeWiseModelArrayList.get(position).getDate());
                }else{
                    ((AudioHolder) holder).cvDateBg.setVisibility(View.GONE);
                }
                // The header and divider hide only with empty title and description, no login
                // button and no matched status button.
                if (item.getTitle().isEmpty() && item.getDescription().isEmpty()&& !typeWiseModelArrayList.get(position).isLoginButtonVisible()&& button==null) {
                    ((AudioHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.GONE);
                    ((AudioHolder) holder).viewLine.setVisibility(View.GONE);
                } else {
                    ((AudioHolder) holder).llTitleAndDescriptionLayout.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).viewLine.setVisibility(View.VISIBLE);
                }
                if (!item.getTitle().isEmpty()) {
                    ((AudioHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvTitle.setText(item.getTitle());
                } else {
                    ((AudioHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                if (!item.getDescription().isEmpty()) {
                    ((AudioHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).tvDescription.setText(item.getDescription());
                } else {
                    ((AudioHolder) holder).tvDescription.setVisibility(View.GONE);
                }

                // A playing model makes this holder the updater's target, and posting the runnable
                // starts its 100 ms loop; the pause icon and the duration text are shown.
                // Otherwise the runnable is unposted from this seek bar, the play icon is shown,
                // and the duration becomes INVISIBLE, which keeps its space so the layout doesn't
                // jump.
                if(item.isPlaying()){
                    seekBarUpdater.playingHolder = ((AudioHolder) holder);
                    ((AudioHolder) holder).sbSeekbar.post(seekBarUpdater);
                    Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtAudioPause14())).into(((AudioHolder) holder).ivIcon);
                    ((AudioHolder) holder).tvDuration.setVisibility(View.VISIBLE);
                } else {
                    ((AudioHolder) holder).sbSeekbar.removeCallbacks(seekBarUpdater);
                    Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtAudioPlay13())).into(((AudioHolder) holder).ivIcon);
                    ((AudioHolder) holder).tvDuration.setVisibility(View.INVISIBLE);
                }

                ((AudioHolder) holder).sbSeekbar.setProgress(item.getSeekPost());

                // isProgressVisible is true between onPreExecute and onPostExecute of the play
                // task. During that time the spinner takes the place of the play/pause icon, so
                // that control cannot be tapped.
                if(item.isProgressVisible()){
                    ((AudioHolder) holder).ivIcon.setVisibility(View.GONE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.VISIBLE);
                }else{
                    ((AudioHolder) holder).ivIcon.setVisibility(View.VISIBLE);
                    ((AudioHolder) holder).pbProgrssbar.setVisibility(View.GONE);
                }
                ((AudioHolder) holder).sbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        // position is the value bound for this row when the listener was made. The
                        // bind replaces the listener each time, so a recycled holder always seeks
                        // the entry it shows now.
                        if(position>-1){
                            Log.d("CHECKSS"," "+position+"  "+item.isPlaying());
                            // The last parameter is true only for user drags. The updater's own
                            // setProgress calls pass false and so never trigger a seek.
                            if(b){
                                if(item.isPlaying()){
                                    // Progress is treated as a percentage of the track. For
                                    // example, 25 on a 200000 ms track seeks to 25 * 200000 / 100
                                    // = 50000 ms.
                                    mediaPlayer.seekTo((progress * mediaPlayer.getDuration()) / 100);
                                }else{
                                    // When the item is not playing, the chosen percentage is kept
                                    // on the model. The seek after create applies it when
                                    // playback next starts.
                                    item.setSeekPost(progress);
                                }
                            }
                        }

                    }

                    // Touch start and stop do nothing; seeking happens in onProgressChanged while
                    // the thumb moves.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {


                    }
                });


                // Status label, icon and color follow the same rules as the other row types.
                if(button!=null){
                    if (!(title==null|| title.isEmpty())) {
                        ((AudioHolder) holder).tvStatusName.setText(title);
                    }
                    if(typeWiseModelArrayList.get(position).isBtnactive()){
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getActive())).into(((AudioHolder) holder).ivStatus);
                        ((AudioHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getActivecolor()));
                    }else{
                        Glide.with(context).load(ApiUtils.getFullUrl(button.getInactive())).into(((AudioHolder) holder).ivStatus);
                        ((AudioHolder) holder).tvStatusName.setTextColor(Color.parseColor(button.getInactivecolor()));
                    }
                }

                // The status row is kept unless the share icon is hidden and no button matched;
                // cardMarginRemove sets its top margin.
                if(!typeWiseModelArrayList.get(position).isShareVisible()&&button==null){
                    ((AudioHolder) holder).rlStatusLayout.setVisibility(View.GONE);
                }else{
                    ((AudioHolder) holder).rlStatusLayout.setVisibility(View.VISIBLE);
                    if(item.cardMarginRemove()){
                        setTopMargin(((AudioHolder) holder).rlStatusLayout,0);
                    }else{
                        setTopMargin(((AudioHolder) holder).rlStatusLayout,margin);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows nothing.
        return typeWiseModelArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries move.
        return position;
    }


    /**
     * Image row holder. Theme colors and icons are applied once when it is created, not on each
     * bind, because the same holder is reused for other image rows.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.ivProgressbar)
        ProgressBar ivProgressbar;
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

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // MULTIPLY tints the indeterminate spinner with the notch color.
            ivProgressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06())).into(ivShare);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));

            // The entry is read at tap time through getAdapterPosition, so the click goes to the
            // row currently shown, not the one bound first. The URL, navigate flag and position
            // are passed on.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof MediaCommonModel) {
                        MediaCommonModel item = (MediaCommonModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject();
                        itemClickListener.onImageClick(item.getUrl(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView(),getAdapterPosition());
                    }
                }
            });
            // Share taps pass only the position; the listener looks up the entry itself.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareImageClick(getAdapterPosition());
                }
            });

            // All rows send the same adapter-wide button, which may be null when no status button
            // matched.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);

                }
            });
        }
    }

    /**
     * Link row holder. Besides the shared theme, it colors the URL text and its background band
     * and loads the link icon.
     */
    public class LinkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUrl)
        TextView tvUrl;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.fmlinkLayout)
        LinearLayout fmlinkLayout;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.llPdfview)
        LinearLayout llPdfview;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;

        public LinkHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Share and link icons come from paths in the pre-login model, made absolute by
            // ApiUtils.getFullUrl.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06())).into(ivShare);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtUrlIcon17())).into(ivIcon);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvUrl.setTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            // The band behind the URL gets the model's link background color.
            fmlinkLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgUrl18()));
            tvUrl.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));

            // The whole row passes the position and the entry's navigate flag; the listener
            // decides what to open.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onLinkClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });

            // Share taps pass only the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareLinkClick(getAdapterPosition());
                }
            });

            // The adapter-wide button is passed, possibly null.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Video row holder. It themes the spinner and loads the play overlay icon, which the thumbnail
     * listener makes visible once loading ends.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;
        @BindView(R.id.ivVideoImage)
        ImageView ivVideoImage;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            pbProgrssbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06())).into(ivShare);
            // The play overlay icon path comes from the pre-login model.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtVideoPlay11())).into(ivVideoImage);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));

            // Row taps pass the position and the entry's navigate flag.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onVideoClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });

            // Share taps pass only the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareVideoClick(getAdapterPosition());
                }
            });
            // The adapter-wide button is passed, possibly null.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * PDF row holder. It loads the PDF icon and colors the PDF band and its caption from the
     * model.
     */
    public class PdfHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.ivPdf)
        ImageView ivPdf;
        @BindView(R.id.fmPdfLayout)
        FrameLayout fmPdfLayout;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.txtViewpdf)
        TextView txtViewpdf;
        @BindView(R.id.llPdfview)
        LinearLayout llPdfview;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;

        public PdfHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06())).into(ivShare);
            // The PDF icon path comes from the pre-login model.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtPdfIcon16())).into(ivPdf);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));

            // The band behind the PDF caption and the caption text get their own colors from the
            // model.
            fmPdfLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgPdf16()));
            txtViewpdf.setTextColor(Color.parseColor(preLoginModel.getTxtPDFColor()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));

            // Row taps pass the position and the entry's navigate flag.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onPdfClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            // Share taps pass only the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onSharePdfClick(getAdapterPosition());
                }
            });
            // The adapter-wide button is passed, possibly null.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Audio row holder. Besides the theme, it owns the play/pause flow that creates, starts and
     * frees the shared MediaPlayer.
     */
    public class AudioHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.sbSeekbar)
        SeekBar sbSeekbar;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.pbProgrssbar)
        FrameLayout pbProgrssbar;
        @BindView(R.id.cvAudioPlayerLayout)
        LinearLayout cvAudioPlayerLayout;
        @BindView(R.id.llrootLayout)
        LinearLayout llrootLayout;
        @BindView(R.id.cvInfoLayout)
        CardView cvInfoLayout;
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

        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getBtShare06())).into(ivShare);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            // The track is tinted with MULTIPLY and the thumb with SRC_ATOP, so the thumb shows
            // the flat seek color while the track keeps its shading. The duration text uses the
            // same color.
            sbSeekbar.getProgressDrawable().setColorFilter(Color.parseColor(preLoginModel.getSeekAudio15()), android.graphics.PorterDuff.Mode.MULTIPLY);
            sbSeekbar.getThumb().setColorFilter(Color.parseColor(preLoginModel.getSeekAudio15()), android.graphics.PorterDuff.Mode.SRC_ATOP);
            tvDuration.setTextColor(Color.parseColor(preLoginModel.getSeekAudio15()));

            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));

            // Share taps pass only the position.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShareAudioClcik(getAdapterPosition());
                }
            });
            // Play/pause tap. Pausing frees the player at once. Playing records the position,
            // clears any other playing flag, and runs an AsyncTask: onPreExecute frees the old
            // player and shows the spinner, doInBackground creates and starts the new one, and
            // onPostExecute marks the model playing and redraws.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickPerform) {
                        isClickPerform = true;

                        if (typeWiseModelArrayList.get(getAdapterPosition()).getObject() instanceof AudioModel) {

                            AudioModel model = (AudioModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject();
                            // Pause path. The player is released, not kept paused, so the next
                            // play creates a new one. The model keeps its seek percentage from the
                            // updater, so the next start resumes there; the rebind unposts the
                            // updater and shows the play icon.
                            if (model.isPlaying()) {
                                mediaPlayer.pause();
                                currentPlayingPosition = -1;
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();

                                }
                                mediaPlayer = null;
                                ((AudioModel) typeWiseModelArrayList.get(getAdapterPosition()).getObject()).setPlaying(false);
                                notifyDataSetChanged();
                                isClickPerform = false;
                            } else {
                                // The position is stored before the task so all three callbacks
                                // and the completion listener find the same model. setOtherFalse
                                // clears the flag of the row that was playing before, so the
                                // rebind turns its icon back to play.
                                currentPlayingPosition = getAdapterPosition();
                                setOtherFalse();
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

                                        // When the track ends, the model stops playing, its seek
                                        // percentage goes back to 0 so the next play starts from
                                        // the beginning, the updater is unposted, and the player
                                        // is freed and set to null.
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setPlaying(false);
                                                mediaPlayer.stop();
                                                mediaPlayer.reset();
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.release();
                                                }
                                                ((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).setSeekPost(0);
                                                sbSeekbar.removeCallbacks(seekBarUpdater);
                                                mediaPlayer = null;
                                                notifyDataSetChanged();
                                            }
                                        });
                                        // Rebinding the row now posts the updater, because its
                                        // model is playing; then taps are accepted again.
                                        notifyDataSetChanged();
                                        isClickPerform = false;
                                    }

                                    @Override
                                    protected void onPreExecute() {
                                        // Any earlier player is stopped and freed before a new one
                                        // is made. That keeps at most one MediaPlayer behind this
                                        // field.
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

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // The URL string from the model is parsed to a Uri. create
                                        // blocks while it opens the source, which is why it runs
                                        // in doInBackground.
                                        mediaPlayer = MediaPlayer.create(context, Uri.parse(((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getUrl()));
                                        // create gives null when the source cannot be opened.
                                        if (mediaPlayer == null) {
                                            return null;
                                        }
                                        // create has already prepared the player: it starts here.
                                        mediaPlayer.start();
                                        // Resume from the stored seek percentage
                                        mediaPlayer.seekTo((((AudioModel) typeWiseModelArrayList.get(currentPlayingPosition).getObject()).getSeekPost() * mediaPlayer.getDuration()) / 100);

                                        // The seek above uses the stored percentage. For example,
                                        // 40 on a 180000 ms track seeks to 72000 ms; 0 starts from
                                        // the beginning.
                                        return null;
                                    }
                                }.execute();
                            }
                        }
                    }
                }
            });

            // Unlike the other row types, an audio row forwards its tap only when the entry's
            // navigate flag is set, so taps on a player-only row do nothing outside the play/pause
            // icon.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView()) {
                        itemClickListener.onAudioClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                    }
                }
            });
            // The adapter-wide button is passed, possibly null.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Holder for types 1 and 7. llEmpty is bound here, but only the type 7 bind changes it.
     */
    public class TitleAndDescriptionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.llTitleAndDescriptionLayout)
        LinearLayout llTitleAndDescriptionLayout;
        @BindView(R.id.cvDateBg)
        CardView cvDateBg;
        @BindView(R.id.rlStatusLayout)
        RelativeLayout rlStatusLayout;
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatusName)
        TextView tvStatusName;
        @BindView(R.id.llEmpty)
        CardView llEmpty;

        public TitleAndDescriptionHolder(@NonNull View itemView) {
            super(itemView);

            // Binding must come before the color calls, which use the bound views.
            ButterKnife.bind(this, itemView);
            cvDateBg.setCardBackgroundColor(Color.parseColor(preLoginModel.getDateBg05()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getTxtTitleColor08()));
            tvDescription.setTextColor(Color.parseColor(preLoginModel.getTxtDescColor09()));
            tvDescription.setLinkTextColor(Color.parseColor(preLoginModel.getTxtUrlColor19()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps pass the position and the entry's navigate flag.
                    itemClickListener.onTitleAndDescriptionClick(getAdapterPosition(), typeWiseModelArrayList.get(getAdapterPosition()).isNavigateToInfoView());
                }
            });
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter-wide button is passed, possibly null.
                    itemClickListener.onStatusUpdate(getAdapterPosition(), button);
                }
            });
        }
    }

    /**
     * Clears the playing flag of the first playing audio model and stops there. This relies on at
     * most one model playing, which the play path keeps by calling it before each new start. It
     * does not touch the MediaPlayer or notify the adapter.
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
     * Stops and frees the shared player and clears the playing flag. It doesn't notify, so visible
     * rows keep their icons until the next bind. A posted updater finds the player null on its
     * next run and unposts itself.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setOtherFalse();
    }

    // Refreshes the seek bar and duration text of the playing item every 100 ms
    private class SeekBarUpdater implements Runnable {
        /**
         * Set by the bind of the playing row before the runnable is posted, so run() always has a
         * target when it starts.
         */
        AudioHolder playingHolder;

        public SeekBarUpdater() {

        }

        @Override
        public void run() {

            // Once the player is gone, the runnable unposts itself from the holder's seek bar and
            // the loop ends.
            if (mediaPlayer != null) {

                // A holder that is no longer bound to a row ends the loop without reposting. A
                // later bind of a playing row posts it again.
                if (playingHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {

                    return;
                }

                if (typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject() instanceof AudioModel) {
                    AudioModel model = (AudioModel) typeWiseModelArrayList.get(playingHolder.getAdapterPosition()).getObject();
                    // The runnable reposts itself only while the model is playing, so a pause ends
                    // the loop after one more tick at most.
                    if (model.isPlaying()) {
                        Log.d("POSTION", "" + playingHolder.getAdapterPosition());
                        // Percent of the track played, in integer math. For example, 45000 ms into
                        // 180000 ms gives 4500000 / 180000 = 25.
                        int progress = (int) mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration();
                        playingHolder.sbSeekbar.setProgress(progress);
                        playingHolder.sbSeekbar.postDelayed(this, 100);
                        // The text shows elapsed over total in calculateDuration's form, for
                        // example 45000 and 180000 ms give "0:45/3:0".
                        playingHolder.tvDuration.setText(calculateDuration(mediaPlayer.getCurrentPosition()) + "/" + calculateDuration(mediaPlayer.getDuration()));
                        // The percentage is kept on the model so a rebind or a later resume after
                        // pause starts from it.
                        model.setSeekPost(playingHolder.sbSeekbar.getProgress());
                    }
                }
            } else {
                playingHolder.sbSeekbar.removeCallbacks(this);
            }
        }
    }

    /**
     * toMinutes and toSeconds both truncate, and seconds are not zero-padded. For example, 9000 ms
     * gives "0:9", and 65000 ms gives min 1 and second 65, so 65 - 60 = 5 and "1:5".
     */
    private String calculateDuration(int CurDuration) {
        long min = TimeUnit.MILLISECONDS.toMinutes(CurDuration);
        long second = TimeUnit.MILLISECONDS.toSeconds(CurDuration);

        if (min == 0) {
            return "0" + ":" + (second);
        }

        if (second >= 60) {
            long sec = (second - (min * 60));
            return min + ":" + sec;
        }
        return "";
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     * A fractional top is rounded, for example 5.6 becomes 6 pixels.
     */
    public void setTopMargin(View view, float top) {

        // Only the top margin changes; the other margins are kept
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, Math.round(top), params.rightMargin, params.bottomMargin);
        // Setting the params again is what makes the view request a new layout with the changed
        // margin.
        view.setLayoutParams(params);
    }

}
