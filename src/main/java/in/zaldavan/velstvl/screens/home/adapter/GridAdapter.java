/*
 * Shows the home modules as a RecyclerView grid built from a GridModel whose lists are read at the
 * same index: item paths, names, subtexts, plus a list of items flagged as new. Each cell's icon
 * size, text sizes and colours come from the PreLoginModel read from preferences once, at
 * construction. They are applied when a holder is created, not on every bind. Binding loads the
 * cell image with Glide while a progress bar spins, fills in the texts and toggles the new-item
 * badge. Clicks reach the listener as adapter positions.
 */
package in.zaldavan.velstvl.screens.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.screens.home.listener.OnGridItemListener;
import in.zaldavan.velstvl.screens.home.model.GridModel;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;

public class GridAdapter extends RecyclerView.Adapter {
    Context context;
    GridModel gridModel;

    Bitmap bitmap = null;

    PreLoginModel preLoginModel;

    OnGridItemListener onGridItemListener;
    /**
     * Reassigned in every HolderView constructor to that holder's image params. It carries no
     * state from one holder to the next.
     */
    ViewGroup.LayoutParams layoutParams;

    public GridAdapter(Context context, GridModel gridModel, OnGridItemListener onGridItemListener) {
        this.context = context;
        this.gridModel = gridModel;
        this.onGridItemListener = onGridItemListener;
        // Read once here, so preference changes saved later are not seen by this adapter.
        preLoginModel = PrefsUtils.getPreLoginModel();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") @NonNull RecyclerView.ViewHolder holder, int position) {
        // The progress bar hides on both success and failure. Returning false lets Glide still
        // place the drawable, or its error handling run. A recycled holder shows it again for the
        // new load.
        ((HolderView) holder).pbProgrssbar.setVisibility(View.VISIBLE);
        // The image path comes from getGridItems at this position via
        // ApiUtils.getGridItemFullPath. getGridItemName and getGridItemSubText need at least as
        // many entries, or get throws IndexOutOfBoundsException.
        Glide.with(context).load(ApiUtils.getGridItemFullPath(gridModel.getGridItems().get(position))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ((HolderView) holder).pbProgrssbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ((HolderView) holder).pbProgrssbar.setVisibility(View.GONE);
                return false;
            }
        }).into(((HolderView) holder).ivImage);
        ((HolderView) holder).tvTitle.setText(gridModel.getGridItemName().get(position));
        ((HolderView) holder).tvSubText.setText(gridModel.getGridItemSubText().get(position));
        // contains compares against the item entry itself, so the badge shows only when the
        // new-icon list holds an equal entry. Both branches set the visibility, so a recycled
        // holder never keeps the previous badge state.
        if (gridModel.getNewiconmods().contains(gridModel.getGridItems().get(position))) {
            ((HolderView) holder).ivImportant.setVisibility(View.VISIBLE);
        } else {
            ((HolderView) holder).ivImportant.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows getGridItems alone, which is why the other lists are read at the same
        // indices.
        return gridModel.getGridItems().size();
    }

    /**
     * An inner, non-static class, so it can read the adapter's context, preLoginModel and
     * listener. Styling is done once per holder, in this constructor.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivImportant)
        ImageView ivImportant;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubText)
        TextView tvSubText;

        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Every holder loads the same new-icon image into ivImportant, and onBindViewHolder
            // only shows or hides it.
            Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getNewIcon())).into(ivImportant);
            layoutParams = ivImage.getLayoutParams();
            // The homeicon preference is parsed as an integer dp count. For example, "72" becomes
            // 72 dp, converted by dipToPx and used for both width and height, so the icon is
            // square. A non-numeric value throws NumberFormatException here.
            layoutParams.height = StaticData.dipToPx(context, Integer.parseInt(preLoginModel.getHomeicon()));
            layoutParams.width = StaticData.dipToPx(context, Integer.parseInt(preLoginModel.getHomeicon()));
            ivImage.setLayoutParams(layoutParams);

            // Text sizes are parsed as float sp values. Color.parseColor throws
            // IllegalArgumentException for a colour string it cannot parse.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getHomemoduletxt()));
            tvTitle.setTextColor(Color.parseColor(preLoginModel.getHomemoduletxtcolor()));
            tvSubText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getHomemodulesubtxt()));
            tvSubText.setTextColor(Color.parseColor(preLoginModel.getHomemodulesubtxtcolor()));
            // MULTIPLY mode tints the spinner's indeterminate drawable with the notch colour.
            pbProgrssbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), PorterDuff.Mode.MULTIPLY);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the listener gets the holder's
                    // current position. It is NO_POSITION (-1) if the item was removed before
                    // layout.
                    onGridItemListener.onGridItemClick( getAdapterPosition());
                }
            });
        }
    }
}
