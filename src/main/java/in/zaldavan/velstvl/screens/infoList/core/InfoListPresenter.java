/*
 * Drives a list screen: it reads a title, mode and class from the launching intent, colours the
 * toolbar, fetches a list of InfoDetailsModel items through Retrofit and turns each item into
 * exactly one TypeWiseModel row for InfoListAdapter. onCreate must run first, since it creates
 * both lists and the adapter that setupList later refills and notifies. infoDetailsModelList and
 * typeWiseModelArrayList stay index-aligned, so one adapter position picks both a row and its
 * source item in the click callbacks. Row clicks open links, players or the detail view, or
 * download a file and share it. A status toggle posts to the server and, on success, reloads the
 * whole list through the same path as pull-to-refresh.
 */
package in.zaldavan.velstvl.screens.infoList.core;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.apiModel.infoDetailsModel.Video;
import in.zaldavan.velstvl.apiModel.preLogin.Button;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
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
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.acra.ACRA;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with the adapter as its ItemClickListener in setAdapter. Each callback gets a row
 * position and uses it to index typeWiseModelArrayList, or infoDetailsModelList when it navigates
 * to the detail view.
 */
public class InfoListPresenter implements ItemClickListener {
    private InfoListModel model;
    private InfoListView view;
    private boolean isIntentStart = false;
    private CompositeDisposable subscriptions;
    public InfoListAdapter infoDetailsAdapter;
    /**
     * Raw items from the last successful list response, in server order. It is cleared and
     * refilled together with typeWiseModelArrayList, so the two stay index-aligned.
     */
    List<InfoDetailsModel> infoDetailsModelList;
    /**
     * Rows shown by the adapter, one per entry of infoDetailsModelList. This same list object is
     * handed to the adapter in setAdapter.
     */
    ArrayList<TypeWiseModel> typeWiseModelArrayList;
    /**
     * Holds only the most recent share download; each share click replaces it.
     */
    DownloadFileFromURL downloadFileFromURL;
    /**
     * Scratch row used while loadResponseData builds each item's row; it is reset to null at the
     * start of every item.
     */
    TypeWiseModel typeWiseModel = null;
    boolean isDataFill = false;
    public String title;
    String mode,cls;

    /**
     * Only stores its collaborators; nothing touches the view until onCreate.
     */
    public InfoListPresenter(InfoListModel model, InfoListView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * Order matters here. The lists must exist before setAdapter hands typeWiseModelArrayList to
     * the adapter, and the adapter must exist before callInfoListApi, whose response path calls
     * notifyDataSetChanged on it.
     */
    public void onCreate() {
        typeWiseModelArrayList = new ArrayList<>();
        // The back-button subscription joins the shared CompositeDisposable, so onDestroy releases
        // it.
        subscriptions.add(respondToViewClick());
        infoDetailsModelList = new ArrayList<>();
        title = model.getContext().getIntent().getStringExtra(StaticData.TITLE);
        mode = model.getContext().getIntent().getStringExtra(StaticData.MODE);
        // mode and cls are reused unchanged by every list fetch and every status update.
        cls = model.getContext().getIntent().getStringExtra(StaticData.CLS);
        setToolbar();
        setAdapter();
        callInfoListApi();

        // Pull-to-refresh goes through fetchLatestInfoList rather than calling the API directly.
        // That way it gets the online check, the cache flag and the disabled refresh gesture
        // during the reload.
        view.refreshLayout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchLatestInfoList(false);
            }
        });


    }

    /**
     * Reloads the list after pull-to-refresh or after a successful status update. Offline it does
     * nothing beyond stopping the refresh spinner. Online it disables further refresh gestures,
     * clears RetrofitProvider.isCacheShow and waits 400 ms before calling callInfoListApi. Passing
     * true for isAfterStatusUpdate skips showProgress here, because callStatusUpdateApi already
     * showed it.
     */
    private void fetchLatestInfoList(boolean isAfterStatusUpdate) {
        // The refresh layout's own spinner stops at once; progress is shown through
        // view.showProgress instead.
        view.refreshLayout.setRefreshing(false);
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.refreshLayout.setEnabled(false);
            isDataFill = true;
            // Static flag shared with RetrofitProvider; this class only ever clears it.
            RetrofitProvider.isCacheShow = false;
            Log.d("INLOG", "INLOG " + RetrofitProvider.isCacheShow);
            if (!isAfterStatusUpdate) {
                view.showProgress();
            }
            // The Handler binds to the calling thread's looper. That is the main thread for these
            // UI and Retrofit callbacks, so callInfoListApi runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callInfoListApi();
                }
            }, 400);

        }
    }

    /**
     * Attaches the toolbar and shows the intent title. It then applies colours from the stored
     * PreLoginModel when one exists; without one, the theme's colours stay. Each value goes
     * through Color.parseColor, which throws IllegalArgumentException for a string it cannot
     * parse.
     */
    private void setToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(title);
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel != null) {
            Window window = model.getContext().getWindow();
            // Window.setStatusBarColor exists only from API 21, hence the version check. The other
            // colours apply on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
            }

            view.tbMain.setBackgroundColor(Color.parseColor(preLoginModel.getToolbarColor23()));
            view.tvToolbarTitle.setTextColor(Color.parseColor(preLoginModel.getTxtToolbar24()));
            view.rlRootLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgApp25()));
            // SRC_IN tints the indeterminate drawable with the colour while keeping its shape.
            view.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getProgressbarcolor()), android.graphics.PorterDuff.Mode.SRC_IN);

        }
    }


    /**
     * Builds the adapter once over typeWiseModelArrayList, with this presenter as click listener.
     * Later reloads refill that list in place and notify the adapter; they never replace it.
     */
    private void setAdapter() {
        view.rvrecyclerview.setLayoutManager(new LinearLayoutManager(model.getContext()));
        infoDetailsAdapter = new InfoListAdapter(model.getContext(), typeWiseModelArrayList, this, true, mode);
        view.rvrecyclerview.setAdapter(infoDetailsAdapter);
    }

    /**
     * Decides whether a lone media row or title row should open the detail view. It returns true
     * when the payload is one of four known model types and its description is non-empty. A null
     * row or any other payload type gives false.
     */
    private boolean isTransferToTypeWiseMode(TypeWiseModel model){
        if (model!=null){
            if (model.getObject() instanceof MediaCommonModel){
                return !((MediaCommonModel)model.getObject()).getDescription().isEmpty();
            }else if (model.getObject() instanceof AudioModel){
                return !((AudioModel)model.getObject()).getDescription().isEmpty();

            }else if (model.getObject() instanceof VideoModel){
                return !((VideoModel)model.getObject()).getDescription().isEmpty();
            }else if (model.getObject() instanceof TitleAndDescriptionModel){
                return !((TitleAndDescriptionModel)model.getObject()).getDescription().isEmpty();
            }
        }
        return false;
    }


    /**
     * Maps view clicks to actions. Only R.id.back is handled, by finishing the activity; any other
     * id is ignored.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId ->
                {
                    if (viewId == R.id.back) {
                        model.finishActivity();
                    }
                });
    }

    /**
     * Disposes every subscription added in onCreate. Once disposed, the CompositeDisposable
     * disposes anything later added to it straight away.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }


    /**
     * Without navigation, opens the tapped URL as a full image at index 0. With navigation, passes
     * the source item at the same position to the detail view, which relies on the two lists being
     * index-aligned.
     */
    @Override
    public void onImageClick(String urlList, boolean isNavigateToInfoView, int pos) {
        if (!isNavigateToInfoView) {
            model.navigateToFullImage(0, urlList);
        }else {
            model.navigateToInfoView(infoDetailsModelList.get(pos));
        }
    }

    /**
     * Downloads the row's file through DownloadFileFromURL and shares the saved path. An empty
     * path means no file was produced, so a toast is shown instead. Rows whose payload is not a
     * MediaCommonModel are ignored.
     */
    @Override
    public void onShareImageClick(int pos) {
        if (typeWiseModelArrayList.get(pos).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaCommonModel = ((MediaCommonModel) typeWiseModelArrayList.get(pos).getObject());
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), mediaCommonModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String pathFile) {
                    if (!pathFile.isEmpty()) {
                        StaticData.shareFile(pathFile, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }


    /**
     * Opens the row's PDF URL with an ACTION_VIEW intent, letting the system pick a handler, or
     * forwards the source item to the detail view.
     */
    @Override
    public void onPdfClick(int pos , boolean isNavigateToInfoView) {
        if (!isNavigateToInfoView) {
            if (typeWiseModelArrayList.get(pos).getObject() instanceof MediaCommonModel) {
                MediaCommonModel pdfUrlList = ((MediaCommonModel) typeWiseModelArrayList.get(pos).getObject());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrlList.getUrl()));
                model.getContext().startActivity(browserIntent);
            }

        }else {
            model.navigateToInfoView(infoDetailsModelList.get(pos));
        }
    }

    /**
     * Same download-then-share flow as onShareImageClick, applied to a PDF row.
     */
    @Override
    public void onSharePdfClick(int pos) {
        if (typeWiseModelArrayList.get(pos).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaCommonModel = ((MediaCommonModel) typeWiseModelArrayList.get(pos).getObject());
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), mediaCommonModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String pathFile) {
                    if (!pathFile.isEmpty()) {
                        StaticData.shareFile(pathFile, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }


    /**
     * Title rows act only when they are flagged for navigation; otherwise the tap does nothing.
     */
    @Override
    public void onTitleAndDescriptionClick(int position, boolean isNavigateToInfoView) {
        if (isNavigateToInfoView) {
            model.navigateToInfoView(infoDetailsModelList.get(position));
        }
    }

    /**
     * Opens the link row's URL in whichever app handles ACTION_VIEW, or forwards the source item
     * to the detail view.
     */
    @Override
    public void onLinkClick(int pos, boolean isNavigateToInfoView) {
        if (!isNavigateToInfoView) {
            if (typeWiseModelArrayList.get(pos).getObject() instanceof MediaCommonModel) {
                MediaCommonModel mediaCommonModel = ((MediaCommonModel) typeWiseModelArrayList.get(pos).getObject());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaCommonModel.getUrl()));
                model.getContext().startActivity(browserIntent);
            }

        }else {
            model.navigateToInfoView(infoDetailsModelList.get(pos));
        }
    }

    /**
     * Shares the link as plain text with an empty subject; nothing is downloaded.
     */
    @Override
    public void onShareLinkClick(int pos) {
        if (typeWiseModelArrayList.get(pos).getObject() instanceof MediaCommonModel) {
            MediaCommonModel mediaCommonModel = ((MediaCommonModel) typeWiseModelArrayList.get(pos).getObject());
            StaticData.shareText("", mediaCommonModel.getUrl(), model.getContext());

        }
    }

    @Override
    public void onAudioClick(int position , boolean isNavigateToInfoView) {

    }


    /**
     * Audio rows share by downloading the file first, like image and PDF rows, but only when the
     * payload is an AudioModel.
     */
    @Override
    public void onShareAudioClcik(int pos) {
        if (typeWiseModelArrayList.get(pos).getObject() instanceof AudioModel) {
            AudioModel audioModel = ((AudioModel) typeWiseModelArrayList.get(pos).getObject());
            downloadFileFromURL = new DownloadFileFromURL(model.getContext(), audioModel.getUrl(), 2, new OnDownloadFileListener() {
                @Override
                public void afterDownloadCompleted(String pathFile) {
                    if (!pathFile.isEmpty()) {
                        StaticData.shareFile(pathFile, "", model.getContext());
                    } else {
                        StaticData.toastShort(model.getContext(), "Something went wrong");
                    }
                }
            });
            downloadFileFromURL.execute();
        }
    }

    /**
     * Chooses a player by substring match on the link. Links that contain one of the listed host
     * strings, for example any link containing vimeo, open in WebViewAllActivity with the URL
     * rewritten by ApiUtils.getVimeoLink. Every other link starts CompleteExampleActivity with the
     * whole VideoModel as an extra. FLAG_ACTIVITY_CLEAR_TOP reuses an existing WebViewAllActivity
     * in the task instead of stacking another one.
     */
    @Override
    public void onVideoClick(int pos , boolean isNavigateToInfoView) {
        if (!isNavigateToInfoView) {
            if (typeWiseModelArrayList.get(pos).getObject() instanceof VideoModel) {
                VideoModel videoModel = ((VideoModel) typeWiseModelArrayList.get(pos).getObject());
                if (videoModel.getLink().contains("videos.portal.example") || videoModel.getLink().contains("vimeo.com") || videoModel.getLink().contains("vimeo")) {
                    Intent intent = new Intent(model.getContext(), WebViewAllActivity.class);
                    intent.putExtra(StaticData.WEB_VIEW_URL, ApiUtils.getVimeoLink(videoModel.getLink()));
                    intent.putExtra(StaticData.TITLE, model.getContext().getResources().getString(R.string.video));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    model.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(model.getContext(), CompleteExampleActivity.class);
                    intent.putExtra(StaticData.VIDEO_MODEL, videoModel);
                    model.getContext().startActivity(intent);
                }
            }

        }else {
            model.navigateToInfoView(infoDetailsModelList.get(pos));
        }

    }


    /**
     * Shares the video's title and link as text, so the recipient gets the link rather than a
     * file.
     */
    @Override
    public void onShareVideoClick(int pos) {
        if (typeWiseModelArrayList.get(pos).getObject() instanceof VideoModel) {
            VideoModel mediaCommonModel = ((VideoModel) typeWiseModelArrayList.get(pos).getObject());
            StaticData.shareText(mediaCommonModel.getTitle(), mediaCommonModel.getLink(), model.getContext());
        }
    }

    /**
     * When getConfirm is true, the button defers to model.callConfirmDialog and nothing is sent
     * here; otherwise the update is sent at once.
     */
    @Override
    public void onStatusUpdate(int pos, Button button) {
        if (!button.getConfirm()) {
            callStatusUpdateApi(pos);
        } else {
            model.callConfirmDialog(pos, button);
        }

    }

    /**
     * Posts mode, token, user and class, then hands any response to parseListResponse. It always
     * shows progress, so every exit must end in hideProgress: setupList on success, the error
     * branches of parseListResponse, or onFailure below.
     */
    private void callInfoListApi() {
        // Static flag on RetrofitProvider, set before every list request; this class never clears
        // it.
        RetrofitProvider.isFromList = true;
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("mode", mode);
        params.put("token", String.valueOf(PrefsUtils.getToken()));
        params.put("user", PrefsUtils.getCurrentUser());
        params.put("class", cls);
        Call<List<InfoDetailsModel>> call = RetrofitProvider.createService(ApiInterface.class).getInfoDetails(params);
        call.enqueue(new Callback<List<InfoDetailsModel>>() {
            @Override
            public void onResponse(Call<List<InfoDetailsModel>> call, Response<List<InfoDetailsModel>> response) {

                // OkHttp's networkResponse is non-null whenever the network was used, including a
                // revalidation of a cached copy. Only a pure cache hit reaches the second branch.
                // These lines only log.
                if (response.raw().networkResponse() != null) {
                    Log.d("RESPONSETYPE", "Network Response");
                } else if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
                    Log.d("RESPONSETYPE", "Cache Response");
                }

                parseListResponse(response);
            }

            @Override
            public void onFailure(Call<List<InfoDetailsModel>> call, Throwable t) {
                // Offline, the failure is reported as no offline data being available. Online, it
                // is logged, shown and sent to ACRA with the request URL. Both paths hide the
                // progress.
                if (!StaticUtils.isConnectingToInternet(model.getContext())) {
                    Toast.makeText(model.getContext(), "Data offline not available so enable your internet connectivity", Toast.LENGTH_SHORT).show();
                } else {
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                }
                view.hideProgress();
            }
        });
    }

    /**
     * Only status 200 fills the list. A body served over the network is applied after 1600 ms. A
     * body served only from cache is applied at once, and if the device is online the request is
     * sent again so a newer copy can replace it. The try covers only the immediate path, because
     * the delayed setupList runs after this method has returned.
     */
    private void parseListResponse(Response<List<InfoDetailsModel>> response) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int respCode = response.code();
        try {
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + respCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + "");
            if (respCode == 200) {
                if (response.raw().networkResponse() != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupList(response);
                        }
                    }, 1600);
                } else {
                    setupList(response);
                    if (StaticUtils.isConnectingToInternet(model.getContext())) {
                        if (response.raw().cacheResponse() != null) {
                            callInfoListApi();
                        }
                    }
                }
            } else {
                // Any other status, including other 2xx codes such as 204, is treated as an error.
                Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + "Something Went Wrong!"));
                view.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
            view.hideProgress();
        }
    }

    /**
     * Replaces both lists with the response body and rebuilds the rows. Clearing first means a
     * reload never appends duplicates. The rows go into the same list the adapter holds, so
     * notifyDataSetChanged is enough to redraw.
     */
    private void setupList(Response<List<InfoDetailsModel>> response) {
        List<InfoDetailsModel> infoDetailsResponseModelList = response.body();
        infoDetailsModelList.clear();
        typeWiseModelArrayList.clear();
        infoDetailsModelList.addAll(infoDetailsResponseModelList);
        loadResponseData(infoDetailsModelList);
        infoDetailsAdapter.notifyDataSetChanged();
        view.hideProgress();
        showCenterLayout();
        // Pull-to-refresh is turned back on only when online. It was turned off in
        // fetchLatestInfoList for the duration of the reload.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.refreshLayout.setEnabled(true);
        }
    }

    /**
     * Shows the empty-state layout when there are no rows and hides it otherwise; this runs after
     * every rebuild.
     */
    private void showCenterLayout() {
        if (typeWiseModelArrayList != null && typeWiseModelArrayList.size() > 0) {
            view.llcenterLayout.setVisibility(View.GONE);
        } else {
            view.llcenterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds exactly one row per item, in item order: every path through the loop body ends in a
     * single add, either before a continue or at the end. Media kinds are checked in the fixed
     * order image, video, voice, PDF, link. The first kind present supplies the payload and the
     * type code, which is 2, 6, 5, 3 or 4 respectively. An item with no media becomes a type 1
     * title row if its title or description is non-empty, and a bare type 7 row otherwise.
     */
    private void loadResponseData(List<InfoDetailsModel> infoDetailsModelList) {
        int count ;
        for (int i = 0; i < infoDetailsModelList.size(); i++) {

            List<String> imagesList = infoDetailsModelList.get(i).getImage();
            List<String> pdfUrlList = infoDetailsModelList.get(i).getPdf();
            List<String> linkUrlList = infoDetailsModelList.get(i).getUrl();
            List<String> voiceUrlList = infoDetailsModelList.get(i).getVoice();
            List<Video> videoList = infoDetailsModelList.get(i).getVideo();

            // number of media items beyond the first one shown in the row
             count= 0 ;

            if (imagesList != null && imagesList.size() > 0) {
                count = count + imagesList.size();

            }
            if (pdfUrlList != null && pdfUrlList.size() > 0) {
                count = count + pdfUrlList.size();

            }

            if (voiceUrlList != null && voiceUrlList.size() > 0) {
                count = count + voiceUrlList.size();

            }
            if (videoList != null && videoList.size() > 0) {
                count = count + videoList.size();
            }
            // Links are not counted. Worked example: 2 images, 1 PDF and 3 links give 2 + 1 - 1 =
            // 2. An item with no counted media gives -1.
            count = count - 1;

            // Set when the first media kind found has exactly one entry. A pending row is then
            // held in typeWiseModel instead of being added.
            boolean isHeaderAndDescriptionShowed = false;


            // Cleared for each item, so a row left over from the previous item is never added
            // again.
            typeWiseModel = null;
            if (imagesList != null && imagesList.size() > 0) {

                // With several images, the first one stands in for the whole set; the row always
                // opens the detail view and is added straight away.
                if (imagesList.size() > 1) {
                    MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), imagesList.get(0), "");
                    typeWiseModel = new TypeWiseModel(2, mediaCommonModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                    typeWiseModel.setNavigateToInfoView(true);
                    typeWiseModelArrayList.add(typeWiseModel);
                    continue;

                } else {
                    // A single image leaves a pending row, and the checks below decide whether
                    // other media kinds join it.
                    isHeaderAndDescriptionShowed = true;
                    MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), imagesList.get(0), "");
                     typeWiseModel = new TypeWiseModel(2, mediaCommonModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),true,count);

                }
            }

            if (videoList != null && videoList.size() > 0) {
                // A pending single-item row that meets a second media kind becomes a summary row:
                // it opens the detail view, hides sharing, and the video itself gets no row of its
                // own. For example, 1 image plus 1 video yields the image row with navigation on.
                if (isHeaderAndDescriptionShowed) {
                    typeWiseModel.setNavigateToInfoView(true);
                    typeWiseModel.setShareVisible(false);
                    typeWiseModelArrayList.add(typeWiseModel);
                    continue;
                } else {
                    // Unlike the multi-image case, the multi-item rows for video, voice, PDF and
                    // link do not call setNavigateToInfoView.
                    if (videoList.size() > 1) {
                        VideoModel videoModel = new VideoModel(videoList.get(0).getUrl(), infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(),
                                videoList.get(0).getTitle(), videoList.get(0).getDescription(),videoList.get(0).getThumbnail());
                        typeWiseModel = new TypeWiseModel(6,videoModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                        typeWiseModelArrayList.add(typeWiseModel);
                        continue;
                    } else {
                        isHeaderAndDescriptionShowed = true;
                        VideoModel videoModel = new VideoModel(videoList.get(0).getUrl(), infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(),
                                videoList.get(0).getTitle(), videoList.get(0).getDescription(),videoList.get(0).getThumbnail());
                        typeWiseModel = new TypeWiseModel(6,videoModel, false, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),true,count);
                    }

                }
            }


            if (voiceUrlList != null && voiceUrlList.size() > 0) {
                if (isHeaderAndDescriptionShowed) {
                    typeWiseModel.setNavigateToInfoView(true);
                    typeWiseModel.setShareVisible(false);
                    typeWiseModelArrayList.add(typeWiseModel);
                    continue;
                } else {
                    if (voiceUrlList.size() > 1) {
                        // AudioModel receives empty strings for its other fields; the item's title
                        // and description are not passed to it.
                        AudioModel audioModel = new AudioModel(voiceUrlList.get(0), false, "", "");
                        typeWiseModel = new TypeWiseModel(5,audioModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                        typeWiseModelArrayList.add(typeWiseModel);
                        continue;
                    } else {
                        isHeaderAndDescriptionShowed = true;
                        AudioModel audioModel = new AudioModel(voiceUrlList.get(0), false, "", "");
                        typeWiseModel = new TypeWiseModel(5,audioModel, false, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),true,count);
                    }

                }
            }

            if (pdfUrlList != null && pdfUrlList.size() > 0) {
                // Same merging rule as for video: a pending row is added as a summary when a PDF
                // is also present.
                if (isHeaderAndDescriptionShowed) {
                    typeWiseModel.setNavigateToInfoView(true);
                    typeWiseModel.setShareVisible(false);
                    typeWiseModelArrayList.add(typeWiseModel);
                    continue;
                } else {
                    if (pdfUrlList.size() > 1) {
                        MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), pdfUrlList.get(0), "");
                        typeWiseModel = new TypeWiseModel(3,mediaCommonModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                        typeWiseModelArrayList.add(typeWiseModel);
                        continue;
                    } else {
                        isHeaderAndDescriptionShowed = true;
                        MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), pdfUrlList.get(0), "");
                        typeWiseModel = new TypeWiseModel(3,mediaCommonModel, false, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),true,count);
                    }

                }
            }

            if (linkUrlList != null && linkUrlList.size() > 0) {
                if (isHeaderAndDescriptionShowed) {
                    typeWiseModel.setNavigateToInfoView(true);
                    typeWiseModel.setShareVisible(false);
                    typeWiseModelArrayList.add(typeWiseModel);
                    continue;
                } else {
                    if (linkUrlList.size() > 1) {
                        MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), linkUrlList.get(0), "");
                        typeWiseModel = new TypeWiseModel(4,mediaCommonModel, true, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                        typeWiseModelArrayList.add(typeWiseModel);
                        continue;
                    } else {
                        isHeaderAndDescriptionShowed = true;
                        MediaCommonModel mediaCommonModel = new MediaCommonModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription(), linkUrlList.get(0), "");
                        typeWiseModel = new TypeWiseModel(4,mediaCommonModel, false, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),true,count);
                    }

                }
            }


            // Reached only when no media row was built. A title row is made when either the title
            // or the description has text.
            if (! isHeaderAndDescriptionShowed && (!infoDetailsModelList.get(i).getTitle().isEmpty() || !infoDetailsModelList.get(i).getDescription().isEmpty())) {

                TitleAndDescriptionModel titleAndDescriptionModel = new TitleAndDescriptionModel(infoDetailsModelList.get(i).getTitle(), infoDetailsModelList.get(i).getDescription());
                typeWiseModel = new TypeWiseModel(1,titleAndDescriptionModel, false, infoDetailsModelList.get(i).getTime(), infoDetailsModelList.get(i).getId(), infoDetailsModelList.get(i).isBtnactive(),false,count);
                isHeaderAndDescriptionShowed = true;

            }

            // Nothing to show, but a bare type 7 row is still added so the one-row-per-item
            // alignment holds.
            if (!isHeaderAndDescriptionShowed) {
                typeWiseModel = new TypeWiseModel();
                typeWiseModel.setType(7);
                typeWiseModelArrayList.add(typeWiseModel);
            } else {
                if (isHeaderAndDescriptionShowed) {
                    // A lone media row or title row opens the detail view only when its
                    // description is non-empty, as judged by isTransferToTypeWiseMode.
                    boolean isTransferToTypeWiseMode  = isTransferToTypeWiseMode(typeWiseModel);
                    typeWiseModel.setNavigateToInfoView(isTransferToTypeWiseMode);
                    typeWiseModelArrayList.add(typeWiseModel);
                }
            }


        }


    }


    /**
     * Toggles a row's active state on the server. It sends the opposite of the row's current
     * isBtnactive together with its id; for example, a row that is active sends active=false.
     * Offline it only shows a toast and never shows progress. The row is not changed locally; the
     * new state appears once parseStatus reloads the list.
     */
    public void callStatusUpdateApi(int pos)
    {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgress();
            StaticData.toastShort(model.getContext(),"Updating Status....");
            HashMap<String, String> params = new HashMap<>();
            params.put("mod", mode);
            params.put("token", String.valueOf(PrefsUtils.getToken()));
            params.put("user", PrefsUtils.getCurrentUser());
            params.put("class", cls);
            params.put("active", String.valueOf(!typeWiseModelArrayList.get(pos).isBtnactive()));
            params.put("id", String.valueOf(typeWiseModelArrayList.get(pos).getId()));

            Call<ResponseBody> logicCall = RetrofitProvider.createService(ApiInterface.class).statusUpdate(params);
            logicCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    parseStatus(response,pos);

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Same failure handling as the list request: progress is hidden and the rows
                    // stay unchanged.
                    if (!StaticUtils.isConnectingToInternet(model.getContext())) {
                        Toast.makeText(model.getContext(), "Data offline not available so enable your internet connectivity", Toast.LENGTH_SHORT).show();
                    } else {
                        String message = t.getMessage();
                        t.printStackTrace();
                        Log.i("Constraints", "onFailure: " + message);
                        Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                        ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));

                    }
                    view.hideProgress();
                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only status 200 reloads the list; the reason phrase is not read, since HTTP/2 sends none.
     * Any other status hides the progress and leaves the rows as they are.
     */
    private void parseStatus(Response<ResponseBody> response, int position) {
          if (response.code() == 200){
              // Passing true stops fetchLatestInfoList from calling showProgress again, since the
              // progress from callStatusUpdateApi is still showing.
              fetchLatestInfoList(true);
          } else {
              view.hideProgress();
          }
    }
}
