/*
 * Drives a detail screen for one info entry. It reads the entry and a title from the launching
 * intent, then styles the toolbar and window from stored colors. It turns the entry's text,
 * images, PDFs, links, audio and videos into a flat list of typed rows shown in a RecyclerView.
 * The rows are built on a background task, and the adapter is attached only after that task
 * finishes, with a progress view shown meanwhile. As the adapter's click listener, it maps each
 * row position back into that list to open, view or share the item, and it releases the disposable
 * container shared with its caller in onDestroy.
 */
package in.zaldavan.velstvl.screens.infoView.core;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.apiModel.infoDetailsModel.Video;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.screens.infoList.adapter.InfoListAdapter;
import in.zaldavan.velstvl.screens.infoView.listener.ItemClickListener;
import in.zaldavan.velstvl.screens.infoView.listener.OnDownloadFileListener;
import in.zaldavan.velstvl.screens.infoView.model.AudioModel;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.screens.infoView.model.TitleAndDescriptionModel;
import in.zaldavan.velstvl.screens.infoView.model.TypeWiseModel;
import in.zaldavan.velstvl.screens.infoView.model.VideoModel;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.ytplayer.CompleteExampleActivity;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.DownloadFileFromURL;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InfoViewPresenter implements ItemClickListener {
    /**
     * Created only in setAdapter, after the background build finishes, so it is null until then.
     */
    public InfoListAdapter infoDetailsAdapter;
    /**
     * Read from the intent in the constructor; setupInfoView dereferences it directly, so the
     * launching screen must put it under StaticData.INFO_LIST.
     */
    InfoDetailsModel infoDetailsModel;
    private InfoViewModel model;
    private InfoView view;
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;
    ArrayList<TitleAndDescriptionModel> titleAndDescriptionArrayList;
    /**
     * Rows in display order. Click callbacks index this list by adapter position, which works
     * because this same list is the one handed to the adapter.
     */
    ArrayList<TypeWiseModel> typeWiseModels;
    /**
     * Holds only the image rows, in the same order as they appear in typeWiseModels; onImageClick
     * uses it to turn a clicked image into its index among images for the full-image screen.
     */
    public ArrayList<MediaCommonModel> imageList;
    /**
     * Holds the most recent download task; each share click replaces it with a new one.
     */
    DownloadFileFromURL downloadFileFromURL;
    String title = "";

    /**
     * Reading the parcelable entry here, before onCreate, means setupInfoView can rely on it
     * already being set.
     */
    public InfoViewPresenter(InfoViewModel model, InfoView view, CompositeDisposable subscriptions) {

        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
        infoDetailsModel = model.getContext().getIntent().getParcelableExtra(StaticData.INFO_LIST);
    }

    /**
     * Order matters: imageList must exist before setUpInfoDetailsTypeWise fills it, and title must
     * be read before setToolbar displays it.
     */
    public void onCreate() {
        imageList = new ArrayList<>();
        title = model.getContext().getIntent().getStringExtra(StaticData.TITLE);
        subscriptions.add(respondToViewClick());
        setToolbar();
        setUpInfoDetailsTypeWise();
    }

    private void setToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(title);
        // Colors come from the stored pre-login model; if none is stored, the toolbar and
        // background keep their layout defaults. Color.parseColor throws IllegalArgumentException
        // for a string that is not a valid color.
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel != null) {
            Window window = model.getContext().getWindow();
            // setStatusBarColor exists only from API 21, so older devices keep their default
            // status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
            }
            view.tbMain.setBackgroundColor(Color.parseColor(preLoginModel.getToolbarColor23()));
            view.tvToolbarTitle.setTextColor(Color.parseColor(preLoginModel.getTxtToolbar24()));
            view.rlRootLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgApp25()));
        }
    }

    /**
     * Runs on the main thread from onPostExecute, after typeWiseModels is complete, and passes
     * this presenter as the row click listener.
     */
    private void setAdapter() {
        view.rvrecyclerview.setLayoutManager(new LinearLayoutManager(model.getContext()));
        infoDetailsAdapter = new InfoListAdapter(model.getContext(), typeWiseModels, this, false, "");
        view.rvrecyclerview.setAdapter(infoDetailsAdapter);
        // The placeholder is chosen only after the list is built, so it reflects the final row
        // count.
        showCenterLayout();
    }

    /**
     * A fresh row list is created on the main thread before the task starts filling it.
     */
    private void setUpInfoDetailsTypeWise() {
        typeWiseModels = new ArrayList<>();
        new AsyncTask<Void, Void, Video>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                view.showProgress();
            }

            @Override
            protected Video doInBackground(Void... voids) {
                // Fills typeWiseModels on the worker thread; the Video result is unused and is
                // always null.
                setupInfoView();
                return null;
            }

            @Override
            protected void onPostExecute(Video video) {
                super.onPostExecute(video);
                // onPostExecute runs on the main thread, so views are touched only here and in
                // onPreExecute.
                setAdapter();
                view.hideProgress();
            }

        }.execute();


    }


    // Builds the list items: 1 title/description, 2 image, 3 pdf, 4 link, 5 audio, 6 video
    private void setupInfoView() {
        // Any of the five media lists may be null and is then skipped. The title/description row
        // is always added first, so even an entry with no media yields one row and the placeholder
        // stays hidden.
        List<String> image = infoDetailsModel.getImage();
        List<String> pdf = infoDetailsModel.getPdf();
        List<String> url = infoDetailsModel.getUrl();
        List<String> voice = infoDetailsModel.getVoice();
        List<Video> video = infoDetailsModel.getVideo();
        TitleAndDescriptionModel titleAndDescriptionModel = new TitleAndDescriptionModel(
                infoDetailsModel.getTitle(), infoDetailsModel.getDescription());
        typeWiseModels.add(new TypeWiseModel(1, titleAndDescriptionModel, true));

        if (image != null) {
            for (int i = 0; i < image.size(); i++) {
                // Images, PDFs and links store their address in the url slot of MediaCommonModel
                // and leave the other fields empty. Each image goes into both lists: for entry
                // images [a, b], imageList is [a, b], and they sit at rows 1 and 2 after the title
                // row.
                MediaCommonModel mediaModel = new MediaCommonModel("", "", image.get(i), "");
                imageList.add(mediaModel);
                typeWiseModels.add(new TypeWiseModel(2, mediaModel, true));

            }
        }
        if (pdf != null) {
            for (int i = 0; i < pdf.size(); i++) {
                MediaCommonModel mediaModel = new MediaCommonModel("", "", pdf.get(i), "");
                typeWiseModels.add(new TypeWiseModel(3, mediaModel, true));

            }
        }
        if (url != null) {
            for (int i = 0; i < url.size(); i++) {
                MediaCommonModel mediaModel = new MediaCommonModel("", "", url.get(i), "");
                typeWiseModels.add(new TypeWiseModel(4, mediaModel, true));

            }
        }
        if (voice != null) {
            for (int i = 0; i < voice.size(); i++) {
                // Audio rows carry only the voice address; the flag starts false and both strings
                // start empty.
                AudioModel audioModel = new AudioModel(
                        voice.get(i), false, "", "");
                typeWiseModels.add(new TypeWiseModel(5, audioModel, true));

            }
        }

        if (video != null) {
            for (int i = 0; i < video.size(); i++) {
                // The video url becomes the link that onVideoClick inspects and onShareVideoClick
                // shares, alongside title, description and thumbnail.
                VideoModel videoModel = new VideoModel(
                        video.get(i).getUrl(), "", "", video.get(i).getTitle(), video.get(i).getDescription(), video.get(i).getThumbnail());
                typeWiseModels.add(new TypeWiseModel(6, videoModel, true));
            }
        }
    }

    private void showCenterLayout() {
        // The null check covers calls made before setUpInfoDetailsTypeWise has created the list.
        if (typeWiseModels != null && typeWiseModels.size() > 0) {
            view.llcenterLayout.setVisibility(View.GONE);
        } else {
            view.llcenterLayout.setVisibility(View.VISIBLE);
        }
    }


    private Disposable respondToViewClick() {
        // Only the back id is handled; any other emitted id is ignored.
        return view.onViewClick()
                .subscribe(id -> {

                    if (id == R.id.back) {
                        model.finishActivity();
                    }

                });
    }


    /**
     * Disposing the shared composite also ends the back-click subscription added in onCreate. A
     * disposed CompositeDisposable immediately disposes anything added to it afterwards.
     */
    public void onDestroy() {
        if (subscriptions != null) {
            if (!subscriptions.isDisposed()) {
                subscriptions.dispose();
            }
        }
    }


    @Override
    public void onImageClick(String image, boolean isList, int position) {
        // Finds the clicked image by building a model from its url and searching imageList for it,
        // so the result depends on MediaCommonModel equality. The position argument is not used,
        // and indexOf yields -1 when nothing matches.
        MediaCommonModel model = new MediaCommonModel(image);
        this.model.navigateToFullImage(imageList.indexOf(model));
    }

    @Override
    public void onShareImageClick(int position) {
        // The instanceof check means a position whose row holds another model type does nothing.
        if (typeWiseModels.get(position).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaModel = (MediaCommonModel) typeWiseModels.get(position).getObject();

            // The constant 2 is passed to DownloadFileFromURL unchanged. The listener shares the
            // downloaded file, or shows a short toast when the returned file name is empty.
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), mediaModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String fileName) {
                    if (!fileName.isEmpty()) {
                        StaticData.shareFile(fileName, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }

    @Override
    public void onPdfClick(int position, boolean isList) {
        if (typeWiseModels.get(position).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaModel = (MediaCommonModel) typeWiseModels.get(position).getObject();

            // PDFs are not downloaded here; the URL is handed to whichever app handles ACTION_VIEW
            // for it, and startActivity throws ActivityNotFoundException if no app can handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaModel.getUrl()));
            model.getContext().startActivity(intent);
        }
    }

    @Override
    public void onSharePdfClick(int position) {
        if (typeWiseModels.get(position).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaModel = (MediaCommonModel) typeWiseModels.get(position).getObject();

            // Uses the same download-then-share flow as image sharing.
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), mediaModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String fileName) {
                    if (!fileName.isEmpty()) {
                        StaticData.shareFile(fileName, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }

    @Override
    public void onLinkClick(int position, boolean isList) {
        if (typeWiseModels.get(position).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaModel = (MediaCommonModel) typeWiseModels.get(position).getObject();

            // Links open the same way as PDFs, through ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaModel.getUrl()));
            model.getContext().startActivity(intent);
        }
    }

    @Override
    public void onShareLinkClick(int position) {
        if (typeWiseModels.get(position).getObject() instanceof MediaCommonModel) {
            // Links are shared as text with an empty subject rather than being downloaded.
            StaticData.shareText("", ((MediaCommonModel) typeWiseModels.get(position).getObject()).getUrl(), model.getContext());
        }
    }


    @Override
    public void onShareAudioClcik(int position) {
        if (typeWiseModels.get(position).getObject() instanceof AudioModel) {
            AudioModel audioModel = (AudioModel) typeWiseModels.get(position).getObject();
            // Audio shares the downloaded file, like images and PDFs do.
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), audioModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String fileName) {
                    if (!fileName.isEmpty()) {
                        StaticData.shareFile(fileName, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }


    /**
     * Audio and status clicks are required by the listener interface but do nothing on this
     * screen.
     */
    @Override
    public void onAudioClick(int position, boolean isList) {

    }

    @Override
    public void onStatusUpdate(int position, Button button) {

    }

    @Override
    public void onVideoClick(int position, boolean isList) {
        if (typeWiseModels.get(position).getObject() instanceof VideoModel) {
            VideoModel videoModel = (VideoModel) typeWiseModels.get(position).getObject();
            // This is a plain substring test on the link. A match opens the in-app web view with
            // an address rewritten by ApiUtils.getVimeoLink, and any other link opens
            // CompleteExampleActivity with the whole VideoModel.
            if (videoModel.getLink().contains("videos.lessonhost.example") || videoModel.getLink().contains("vimeo.com") || videoModel.getLink().contains("vimeo")) {
                Intent intent = new Intent(this.model.getContext(),
                        WebViewAllActivity.class);
                intent.putExtra(StaticData.WEB_VIEW_URL, ApiUtils.getVimeoLink(videoModel.getLink()));
                intent.putExtra(StaticData.TITLE,
                        this.model.getContext().getResources().getString(R.string.video));
                // With FLAG_ACTIVITY_CLEAR_TOP, if the web view activity already runs in this
                // task, the activities above it are finished and it receives the intent instead of
                // a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.model.getContext().startActivity(intent);

            } else {
                Intent intent = new Intent(model.getContext(), CompleteExampleActivity.class);
                intent.putExtra(StaticData.VIDEO_MODEL, videoModel);
                model.getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void onShareVideoClick(int position) {

        if (typeWiseModels.get(position).getObject() instanceof VideoModel) {
            VideoModel videoModel = (VideoModel) typeWiseModels.get(position).getObject();

            // Shares the video's title and link as text; nothing is downloaded.
            StaticData.shareText(videoModel.getTitle(), videoModel.getLink(), model.getContext());
        }
    }

    @Override
    public void onTitleAndDescriptionClick(int position, boolean isList) {

    }

}
