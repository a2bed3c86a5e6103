/*
 * Pages a list of media items in a ViewPager, inflating one full-screen image page per position
 * and loading that item's URL into it with Glide. Each page is bound through ButterKnife onto the
 * adapter's own fields, so those fields hold the views of the page created most recently. Pages
 * are added to and removed from the pager's container directly, and the page view itself is the
 * key object the pager tracks.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.data;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;

import java.util.ArrayList;

public class FullImageAdapter extends PagerAdapter {
    Context context;
    ArrayList<MediaCommonModel> imageList;

    @BindView(R.id.ivPhotoview)
    ImageView ivPhotoview;

    @BindView(R.id.pbProgrssbar)
    ProgressBar pbProgrssbar;



    public FullImageAdapter(Context context, ArrayList<MediaCommonModel> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check works because instantiateItem returns the inflated view itself as the key
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fullimage_layout, container, false);
        // Binding overwrites ivPhotoview and pbProgrssbar with this page's views, so the Glide
        // load on the next line must use them before another page is instantiated.
        ButterKnife.bind(this, view);
        Glide.with(context).load(imageList.get(position).getUrl()).into(ivPhotoview);
        container.addView(view);
        return view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * No pager state is saved, and restoreState above does nothing with what it receives.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
