/*
 * Shows a list of image sources, one row each, loading every image with Glide and hiding the row's
 * spinner once the load ends, whether it succeeds or fails. Taps on a row's share icon report the
 * row position to the listener. At holder creation, the spinner is tinted with a colour read from
 * stored preferences.
 */
package in.zaldavan.velstvl.screens.infoView.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    Context context;
    ItemClickListener itemClickListener;
    /**
     * Image sources handed to Glide, one per row. The list is held by reference, so changes to it
     * show once the adapter is notified.
     */
    ArrayList<String> titleAndDescriptions;

    /**
     * Adapter of Image
     *
     * @param baseContext context used by Glide
     * @param titleAndDescriptionArrayList image list
     * @param itemClickListener listener for share clicks
     */
    public ImageAdapter(Context baseContext, ArrayList<String> titleAndDescriptionArrayList, ItemClickListener itemClickListener) {
        this.context = baseContext;
        this.itemClickListener = itemClickListener;
        this.titleAndDescriptions = titleAndDescriptionArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The listener only hides the spinner. Both methods return false, so Glide still puts the
        // image, or handles the failure, into ivImage as usual.
        Glide.with(context).load(titleAndDescriptions.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ((ImageAdapter.HolderView) holder).pbProgrssbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ((ImageAdapter.HolderView) holder).pbProgrssbar.setVisibility(View.GONE);
                return false;
            }
        }).into(((ImageAdapter.HolderView) holder).ivImage);


    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return titleAndDescriptions.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.pbProgrssbar)
        ProgressBar pbProgrssbar;

        public HolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // parseColor throws IllegalArgumentException when the stored colour string is not in a
            // form it accepts, so a bad value breaks holder creation. MULTIPLY blends the colour
            // with the drawable's own pixels rather than replacing them.
            pbProgrssbar.getIndeterminateDrawable().setColorFilter(Color.parseColor( PrefsUtils.getPreLoginModel().getNotchcolor()), PorterDuff.Mode.MULTIPLY);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // rebound, and the listener receives that value unchanged.
                    itemClickListener.onShareImageClick(getAdapterPosition());
                }
            });
        }
    }
}
