/*
 * Feeds a Spinner of students: each position maps to a map key, which loads the avatar through
 * ApiUtils.getAvatar, and the map value is the name shown. getView builds the closed row into a
 * fresh SpinnerLayout holder, while getDropDownView binds the dropdown row into the adapter's own
 * fields and marks the current user's row. Both rows take their colours, arrow image and text size
 * from the PreLoginModel read in the constructor. Each row shows a tinted progress bar until Glide
 * reports that the avatar has loaded or failed.
 */
package in.zaldavan.velstvl.screens.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Spinner adapter over an insertion-ordered map of student key to display name. Position i is the
 * i-th key captured in the constructor.
 */
public class StudentSpinnerAdapter extends BaseAdapter {
    /**
     * The stored context is used for every Glide load in both row kinds.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Filled only by getDropDownView; getView never reads these fields, and they stay null until
     * the first dropdown row is built.
     */
    @BindView(R.id.ivStudentProfile)
    CircleImageView ivStudentProfile;
    @BindView(R.id.tvChildName)
    TextView tvChildName;
    @BindView(R.id.pbProgrssbar)
    ProgressBar pbProgrssbar;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    /**
     * Held by reference, while key is a one-time copy, so the map should not change after
     * construction; getCount reads its live size.
     */
    LinkedHashMap<String, String> studentModels;

    /**
     * Keys are copied once here, so positions follow the map's order at construction time.
     */
    List<String> key = new ArrayList<>();
    PreLoginModel preLoginModel;

    public StudentSpinnerAdapter(Context applicationContext, LinkedHashMap<String, String> studentModels) {
        // Stored as given, so whatever context the caller passes stays referenced for as long as
        // the adapter lives.
        this.context = applicationContext;
        this.studentModels = studentModels;
        inflater = (LayoutInflater.from(applicationContext));
        // For example, the map {A:"Ann", B:"Bo"} gives key [A, B], so position 1 shows "Bo" and
        // loads B's avatar.
        key.addAll(studentModels.keySet());
        // The prelogin model is read once and kept; every row parses its colours and text size
        // from this same instance.
        preLoginModel = PrefsUtils.getPreLoginModel();
    }

    @Override
    public int getCount() {
        return studentModels.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the display name, not the key.
        return studentModels.get(key.get(i));
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids stay stable only while the key order does.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the passed-in view is not reused.
        view = inflater.inflate(R.layout.item_student_spinner, null);

        // Each closed-row view gets its own holder, so the Glide callbacks below hide this row's
        // progress bar and not another row's.
        SpinnerLayout spinnerLayout = new SpinnerLayout();
        // Binding must happen before the lines below, which dereference the holder's fields.
        ButterKnife.bind(spinnerLayout, view);


        // Color.parseColor throws IllegalArgumentException if the stored colour is not a format it
        // accepts, such as "#RRGGBB".
        spinnerLayout.pbProgrssbarSpinner.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), PorterDuff.Mode.MULTIPLY);
        // The spinner is hidden on both success and failure. Returning false leaves Glide to set
        // the image or keep the placeholder as usual.
        Glide.with(context).load(ApiUtils.getAvatar(key.get(i))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                spinnerLayout.pbProgrssbarSpinner.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                spinnerLayout.pbProgrssbarSpinner.setVisibility(View.GONE);
                return false;
            }
        }).placeholder(R.drawable.user).into(spinnerLayout.ivStudentProfile);
        // The avatar border takes getChilddropdowntxtcolor, the same value the dropdown row uses
        // for its text colour.
        spinnerLayout.ivStudentProfile.setBorderColor(Color.parseColor(preLoginModel.getChilddropdowntxtcolor()));

        // Shows the map value for the i-th key, the same name that getItem returns.
        spinnerLayout.tvChildName.setText(studentModels.get(key.get(i)));
        // The arrow path is turned into a full URL by ApiUtils.getFullUrl before loading; only the
        // closed row has this arrow.
        Glide.with(context).load(ApiUtils.getFullUrl(preLoginModel.getChilddropdownarrow())).into(spinnerLayout.ivdownArrow);
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A new dropdown row is inflated on every call, and the passed-in view is ignored.
        view = inflater.inflate(R.layout.item_student_spinner_dropdown, null);
        // Dropdown rows bind into the adapter's own fields, so those fields always refer to the
        // most recently built dropdown row.
        ButterKnife.bind(this, view);
        // The check mark shows only on the row whose key matches the current user, ignoring case.
        if (PrefsUtils.getCurrentUser().equalsIgnoreCase(key.get(i))) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
        // MULTIPLY combines the parsed colour with the drawable's own pixels instead of replacing
        // them.
        pbProgrssbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), PorterDuff.Mode.MULTIPLY);
        // The callbacks keep this row's progress bar, since the field moves on to later rows.
        ProgressBar rowProgress = pbProgrssbar;
        Glide.with(context).load(ApiUtils.getAvatar(key.get(i))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                rowProgress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                rowProgress.setVisibility(View.GONE);
                return false;
            }
        }).placeholder(R.drawable.user).into(ivStudentProfile);
        // The same colour string is parsed three times in this method, once for the border and
        // again for the text and background colours below.
        ivStudentProfile.setBorderColor(Color.parseColor(preLoginModel.getChilddropdowntxtcolor()));

        tvChildName.setTextColor(Color.parseColor(preLoginModel.getChilddropdowntxtcolor()));
        // The size is parsed as a float and used as sp. A non-numeric value throws
        // NumberFormatException.
        tvChildName.setTextSize(Float.parseFloat(preLoginModel.getChilddropdowntxtsizee()));
        tvChildName.setText(studentModels.get(key.get(i)));
        // The row background comes from getChilddropdown, and a malformed value throws like the
        // other parseColor calls.
        view.setBackgroundColor(Color.parseColor(preLoginModel.getChilddropdown()));
        return view;
    }


    /**
     * Holder for the closed spinner row. It uses pbProgrssbarSpinner and ivdownArrow, which the
     * dropdown layout does not bind.
     */
    public class SpinnerLayout {
        /**
         * These ids must exist in item_student_spinner; the generated binding fails on any that is
         * missing.
         */
        @BindView(R.id.ivStudentProfile)
        CircleImageView ivStudentProfile;
        @BindView(R.id.tvChildName)
        TextView tvChildName;
        @BindView(R.id.pbProgrssbarSpinner)
        ProgressBar pbProgrssbarSpinner;
        @BindView(R.id.ivdownArrow)
        ImageView ivdownArrow;
    }
}
