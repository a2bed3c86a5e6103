/*
 * Drives the home screen. onCreate reads launch flags from the activity intent, styles views from
 * the stored pre-login theme, builds the student spinner and a three-column grid, and starts a
 * once-a-day store version check. Picking a student clears the grid and text, then posts a
 * change-user request. A 200 reply is parsed into a StudentModel after a 500 ms delay, saved to
 * preferences, and copied into the GridModel that the GridAdapter and the click handlers share.
 * Grid clicks dispatch on each item's type string to an info, map, web or logout action, and a
 * "success" logout reply leads to LoginActivity.
 */
package in.zaldavan.velstvl.screens.home.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.login.StudentModel;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.screens.home.adapter.GridAdapter;
import in.zaldavan.velstvl.screens.home.adapter.StudentSpinnerAdapter;
import in.zaldavan.velstvl.screens.home.listener.OnGridItemListener;
import in.zaldavan.velstvl.screens.home.model.GridModel;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.MiddleDividerItemDecoration;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter {
    private HomeModel model;
    private HomeView view;
    /**
     * Holds the view-click subscription added in onCreate, so that onDestroy can end it.
     */
    private CompositeDisposable subscriptions;
    /**
     * Shared with GridAdapter and the click listener. It is created once in setGridAdapter and
     * refilled by setupGridData, and the adapter holds this same object.
     */
    GridModel gridModel;
    StudentSpinnerAdapter studentSpinnerAdapter;
    GridAdapter gridAdapter;
    private boolean isIntentStart = false;
    /**
     * isFromLogin comes from the launch intent. isFromCache records whether the last change-user
     * reply came only from the HTTP cache.
     */
    boolean isFirstTime = true,isFromLogin =false,isFromCache=false;
    /**
     * isFromNotification comes from the launch intent and is cleared after notificationIntent
     * runs, so later change-user replies don't reopen the notified item.
     */
    public boolean IS_RESUME = false,isFromNotification = false;
    /**
     * The active student. It is set from the intent on a login launch and replaced by each parsed
     * change-user reply. Grid clicks do nothing while it is null.
     */
    StudentModel studentModel;
    ArrayList<StudentModel> studentModelArrayList;
    /**
     * Theme and label strings loaded from preferences. Only onCreate and getSchoolDetails check it
     * for null; the other methods use it directly.
     */
    PreLoginModel preLoginModel;

    public HomePresenter(HomeModel model, HomeView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());

        // Both flags default to false when the extra is absent.
        isFromNotification = model.getContext().getIntent().getBooleanExtra(StaticData.IS_FROM_NOTIFICATION, false);
        isFromLogin = model.getContext().getIntent().getBooleanExtra(StaticData.IS_FROM_LOGIN, false);
        if(isFromLogin){
            studentModel = model.getContext().getIntent().getParcelableExtra(StaticData.STUDENT_MODEL);
        }
        preLoginModel = PrefsUtils.getPreLoginModel();
        Window window = model.getContext().getWindow();

        // setStatusBarColor exists only from API 21, hence the version check. The theme colour
        // strings must be in a form Color.parseColor accepts, or it throws here.
        if (preLoginModel != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
        }
        if (preLoginModel!=null) {
            view.llrootLayout.setBackgroundColor(Color.parseColor(preLoginModel.getBgApp25()));
        }

        // Order matters: the theme is applied first, then the spinner is built, whose selection
        // starts the change-user request, then the grid adapter that the reply fills.
        getSchoolDetails();

        setupStudentSpinnerAdapter();

       setGridAdapter();
       Log.d("ONRESUME","ONCREATE");
       // Runs the network check on its own thread, so onCreate returns without waiting for it.
       checkUpdateAvailable();
    }

    private void getSchoolDetails() {

        // Every styling step below depends on the theme, so the whole method does nothing when
        // none is stored.
        if (preLoginModel!=null) {
            // Tints the school-image spinner with the notch colour using MULTIPLY blending.
            view.pbProgrssbarSchool.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), android.graphics.PorterDuff.Mode.MULTIPLY);
            Glide.with(model.getContext())
                    .load(ApiUtils.getFullUrl(preLoginModel.getHomelogo()))
                    .into(view.ivSplashLogo);
            // The listener hides the progress bar whether the image loads or fails. Returning
            // false in both callbacks lets Glide still set the resource, or the error, on the
            // target.
            Glide.with(model.getContext())
                    .load(ApiUtils.getFullUrl(preLoginModel.getHomeimage()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.i("Constraints", "Unnable to load "+e.getMessage());
                            view.pbProgrssbarSchool.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            view.pbProgrssbarSchool.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(view.ivSchoolImage);
        view.ivTopLayer.setBackground(getGradientBg());
            view.lltopLayer.setBackgroundColor(Color.parseColor(preLoginModel.getHomeImageTopLayerTitle03()));
            view.tvWelcomeMsg.setTextColor(Color.parseColor(preLoginModel.getHomegradienttextcolor()));
            // Text sizes are theme strings parsed as floats and applied in sp units, so they must
            // be numeric or Float.parseFloat throws.
            view.tvWelcomeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getHomegradienttextsize()));
            view.tvStudentDetails.setTextColor(Color.parseColor(preLoginModel.getHomegradienttextcolor()));
            view.tvStudentDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getHomegradienttextsize()));
            // The logo height is a theme value in dp, converted to pixels through
            // StaticData.dipToPx.
            ViewGroup.LayoutParams layoutParams = view.ivSplashLogo.getLayoutParams();
            layoutParams.height = StaticData.dipToPx(model.getContext(), Float.parseFloat(preLoginModel.getHometoplogo()));
            layoutParams.height = StaticData.dipToPx(model.getContext(), Float.parseFloat(preLoginModel.getHometoplogo()));
            // Setting the params again is what makes the view take the changed height.
            view.ivSplashLogo.setLayoutParams(layoutParams);
            view.tvSchoolName.setTextColor(Color.parseColor(preLoginModel.getHomeSclTxtColor()));
            view.tvSchoolName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preLoginModel.getHometopsclnamesize()));
            // The cast requires lltopLayer to sit inside a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.lltopLayer.getLayoutParams();
            params.height = StaticData.dipToPx(model.getContext(), Float.parseFloat(preLoginModel.getHometopbarsize()));
        }
    }

    /**
     * Loads the home image scaled to the view's laid-out height, retrying after layout when the
     * height is still zero.
     */
    void load(ImageView imageView) {
        // Wait for layout so the view has a height to size the image against
        if (imageView.getHeight()==0) {
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes it fire only once. Returning true
                            // lets the pending draw go ahead.
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            load(imageView);
                            return true;
                        }
                    });
            return;
        }

        // Width stays at the source size while the height is capped at the view's. For example, a
        // 1200×800 image in a 400 px tall view fits within 1200×400, with scale min(1, 0.5), so it
        // becomes 600×400.
        Glide.with(imageView.getContext()).load(ApiUtils.getFullUrl(preLoginModel.getHomeimage()))
                .fitCenter()
                .override(Target.SIZE_ORIGINAL, imageView.getHeight())
                .into(imageView);
    }

    /**
     * Builds the student spinner from the stored map. Its keys keep insertion order, and position
     * i is mapped back through key.get(i). This relies on StudentSpinnerAdapter listing entries in
     * the same key order.
     */
    private void setupStudentSpinnerAdapter() {
        if (PrefsUtils.getStudentModel()!=null) {
            LinkedHashMap<String, String> key_Values = PrefsUtils.getStudentModel();
            List<String> key = new ArrayList<String>();
            key.addAll(key_Values.keySet());
            studentSpinnerAdapter = new StudentSpinnerAdapter(model.getContext(), key_Values);
            view.spSpinner.setAdapter(studentSpinnerAdapter);
            view.spSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Clears the old student's grid and labels before the request, so stale data
                    // isn't shown while the new student loads.
                    clearGridData();
                    clearText();
                    // When online, the current user and token are stored under the selected key.
                    // If the user switches from A to B online, B's entry records A and A's token,
                    // and a later offline selection of B sends those values.
                    if(StaticUtils.isConnectingToInternet(model.getContext())){
                        PrefsUtils.setOldUser(key.get(i), PrefsUtils.getCurrentUser());
                        PrefsUtils.setOldUserToken(key.get(i), PrefsUtils.getToken());
                    }
                    // The stored current user is the old user and the selected key the new one.
                    // isFromResume is false, so the progress view is shown.
                    callChangeStudentApi(PrefsUtils.getCurrentUser(),PrefsUtils.getToken(),key.get(i),PrefsUtils.getFireBaseToken(),false);
                    studentSpinnerAdapter.notifyDataSetChanged();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The selection triggers onItemSelected, so the stored current user's data is
            // requested through the same path as a manual switch.
            view.spSpinner.setSelection(key.indexOf(PrefsUtils.getCurrentUser()));
        }
    }
    private void clearText() {
        view.tvWelcomeMsg.setText("");
        view.tvSchoolName.setText("");
        view.tvStudentDetails.setText("");
    }
    /**
     * Copies the six grid lists from the student and redraws. Click handling indexes type, name,
     * item and file by the same position, so these lists are read as parallel.
     */
    private void setupGridData(StudentModel studentModel) {

        gridModel.setGridItemFile(studentModel.getGriditemphp());
        gridModel.setGridItemName(studentModel.getGriditemnames());
        gridModel.setGridItems(studentModel.getGriditems());
        gridModel.setGridItemType(studentModel.getGriditemtypes());
        gridModel.setGridItemSubText(studentModel.getGriditemnamessubtext());
        gridModel.setNewiconmods(studentModel.getNewiconmods());
        gridAdapter.notifyDataSetChanged();
    }


    /**
     * Empties each list in place. gridAdapter is dereferenced without a check, so setGridAdapter
     * must have run first.
     */
    public void clearGridData() {

        // Clear the data
        if (gridModel!=null) {
            gridModel.getGridItemFile().clear();
            gridModel.getGridItemName().clear();
            gridModel.getGridItems().clear();
            gridModel.getGridItemType().clear();
            gridModel.getGridItemSubText().clear();
            gridModel.getNewiconmods().clear();
        }
        // Notify the adapter
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the empty GridModel and attaches it, through the adapter, to a three-column grid. The
     * divider decoration is given the same column count.
     */
    private void setGridAdapter() {
         gridModel = new GridModel();
        Drawable verticalDivider = ContextCompat.getDrawable(model.getContext(), R.drawable.line_divider);

        Drawable horizontalDivider = ContextCompat.getDrawable(model.getContext(), R.drawable.line_divider);

        view.rvrecyclerview.setLayoutManager(new GridLayoutManager(model.getContext(), 3));
        view.rvrecyclerview.addItemDecoration(new MiddleDividerItemDecoration(verticalDivider,horizontalDivider,3));

        // Dispatches on the item's type, ignoring case. Any type other than info, map, web or
        // logout does nothing, and each action needs studentModel.
        gridAdapter = new GridAdapter(model.getContext(), gridModel, new OnGridItemListener() {
            @Override
            public void onGridItemClick(int position) {
                if (gridModel.getGridItemType().get(position).equalsIgnoreCase("info")) {
                    // Call for grid item Info List on click item
                    if (studentModel!=null) {
                        model.navigateToInfoList(gridModel.getGridItemName().get(position), gridModel.getGridItems().get(position), studentModel.getCls());
                    }
                } else if (gridModel.getGridItemType().get(position).equalsIgnoreCase("map")) {
                    // Call for grid item Map on click item
                    if (studentModel!=null) {
                        model.navigateToMap(studentModel.getCls(), gridModel.getGridItemName().get(position));
                    }
                } else if (gridModel.getGridItemType().get(position).equalsIgnoreCase("web")) {
                    // Call for grid item web on click item
                    if (studentModel!=null) {
                        if (StaticUtils.isConnectingToInternet(model.getContext())) {
                            // The page URL is built from the item's file, the stored token, the
                            // current user and the student's class, and it opens only when a
                            // connection is present.
                            model.navigateToWebUrl(ApiUtils.getFileUrl(gridModel.getGridItemFile().get(position), PrefsUtils.getToken(),
                                    PrefsUtils.getCurrentUser(), studentModel.getCls()), gridModel.getGridItemName().get(position));

                        } else {
                            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (gridModel.getGridItemType().get(position).equalsIgnoreCase("logout")) {
                    // Call for grid item Logout on click item
                    if (studentModel!=null) {
                        // Logs out with the stored token and user. The reply is handled in
                        // parseLogoutResponse.
                        callLogoutApi(PrefsUtils.getToken(), PrefsUtils.getCurrentUser(), studentModel.getCls());
                    }
                }

            }


        });
        view.rvrecyclerview.setAdapter(gridAdapter);
    }

    /**
     * The returned Disposable is added to subscriptions in onCreate, so onDestroy ends the click
     * stream.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(viewId -> {
            switch (viewId) {

            }
        });
    }

    public void onDestroy() {
        // After dispose, the composite disposes anything added to it later, so it can't be reused.
        if ((subscriptions != null) && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }


    /**
     * Sends the change-user form. Online it uses the passed token and old user. Offline it uses
     * the pair the spinner handler stored under the target user, so a key never switched to online
     * sends whatever PrefsUtils returns for it.
     */
    public void callChangeStudentApi( String oldUSer,Long token, String user,String androidRegId,boolean isFromResume) {
        // Calls from resume skip the progress view, and every hideProgress below is guarded the
        // same way.
        if (!isFromResume) {
            view.showProgress();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        if(StaticUtils.isConnectingToInternet(model.getContext())){
            params.put("token", String.valueOf(token));
            params.put("olduser", String.valueOf(oldUSer));
        }else{
            params.put("token", String.valueOf(PrefsUtils.getOldUserToken(user)));
            params.put("olduser", String.valueOf(PrefsUtils.getOldUser(user)));
        }
        params.put("user", String.valueOf(user));
        params.put("androidRegID", String.valueOf(androidRegId));


        ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getChangeUserDetails(params);

        // Runs asynchronously. Retrofit on Android delivers these callbacks on the main thread,
        // which the Toasts and view updates rely on.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A non-null network response counts as live, even if the cache took part. The
                // reply counts as cached only when it came from the cache alone. If neither is
                // set, isFromCache keeps its old value.
                if (response.raw().networkResponse() != null) {
                    //Response Comes From WebService
                    isFromCache = false;
                    Log.d("RESPONSETYPE", "Network Response");
                } else if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
                    //Response Comes From Cached
                    isFromCache = true;
                    Log.d("RESPONSETYPE", "Cache Response");
                }
                parseChangeUserResponse(response,isFromResume);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Offline failures get a hint to reconnect. Other failures are logged and reported
                // to ACRA with the request URL.
                if(!StaticUtils.isConnectingToInternet(model.getContext())){
                    Toast.makeText(model.getContext(),"Data offline not available so enable your internet connectivity",Toast.LENGTH_SHORT).show();
                }else{
                    String errorMsg = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + errorMsg);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));

                }
                if (!isFromResume) {
                    view.hideProgress();
                }
            }
        });
    }

    private void parseChangeUserResponse(Response<ResponseBody> response,boolean isFromResume) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            // Reads the body on success and the error body otherwise. string() reads the whole
            // stream, so it is read only once.
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);

            // A reply that isn't a JSON object throws here and lands in the catch below.
            JSONObject jsonObject = new JSONObject(responseStr);

            // Only 200 loads data. Any other code, including other 2xx codes, shows the reply's
            // "message" or a default text.
            if (responseCode == 200) {
                loadLoginData(jsonObject.toString(),isFromResume);
            } else {
                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), msg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
            if (!isFromResume) {
                view.hideProgress();
            }
        }
    }

    /**
     * Posts the parse to the current thread's Looper 500 ms later. The Retrofit callback thread is
     * the main thread, so the handler runs there too.
     */
    private void loadLoginData(String response,boolean isFromResume) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StudentModel studentModel = new Gson().fromJson(response, StudentModel.class);
                // Token and user are saved before display, so later requests and grid URLs use the
                // new student.
                PrefsUtils.setToken(studentModel.getToken());
                PrefsUtils.setCurrentUser(studentModel.getUser());

                    // The local variable has the field's name, so the field is set through
                    // HomePresenter.this.
                    HomePresenter.this.studentModel = studentModel;
                    displayData();

                if (!isFromResume) {
                    view.hideProgress();
                }
                // Runs after setupGridData inside displayData, so it sees the new item count.
                showCenterLayout();
                // Runs only for a notification launch, because notificationIntent clears the flag.
                if(isFromNotification){
                    notificationIntent();
                }

            }
        }, 500);

    }

    /**
     * Opens the grid item whose key matches the intent's MODE extra. It refills gridModel from
     * studentModel, then uses the click dispatch without the logout branch.
     */
    private void notificationIntent() {
        gridModel.setGridItemFile(studentModel.getGriditemphp());
        gridModel.setGridItemName(studentModel.getGriditemnames());
        gridModel.setGridItems(studentModel.getGriditems());
        gridModel.setGridItemType(studentModel.getGriditemtypes());
        gridModel.setGridItemSubText(studentModel.getGriditemnamessubtext());
        gridModel.setNewiconmods(studentModel.getNewiconmods());
        if ( gridModel != null) {
            // indexOf returns -1 when the extra is missing or matches no item, which leads to the
            // "Mode not found" Toast.
            int position = gridModel.getGridItems().indexOf(model.getContext().getIntent().getStringExtra(StaticData.MODE));
            if( position != -1){
                if (gridModel.getGridItemType().get(position).equalsIgnoreCase("info")) {
                    // Call for grid item Info List on click item
                    if (studentModel!=null) {
                        model.navigateToInfoList(gridModel.getGridItemName().get(position), gridModel.getGridItems().get(position), studentModel.getCls());
                    }
                } else if (gridModel.getGridItemType().get(position).equalsIgnoreCase("map")) {
                    // Call for grid item Map on click item
                    if (studentModel!=null) {
                        model.navigateToMap(studentModel.getCls(), gridModel.getGridItemName().get(position));
                    }
                } else if (gridModel.getGridItemType().get(position).equalsIgnoreCase("web")) {
                    // Call for grid item web on click item
                    if (studentModel!=null) {
                        if (StaticUtils.isConnectingToInternet(model.getContext())) {
                            model.navigateToWebUrl(ApiUtils.getFileUrl(gridModel.getGridItemFile().get(position), PrefsUtils.getToken(),
                                    PrefsUtils.getCurrentUser(), studentModel.getCls()), gridModel.getGridItemName().get(position));

                        } else {
                            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }else {
                StaticData.toastShort(model.getContext(),"Mode not found");
            }
        }
        // Cleared whether or not an item was found, so the notification is acted on at most once.
        isFromNotification = false;
    }

    /**
     * The center layout is shown only when the grid has no items, for example VISIBLE for 0 items
     * and GONE for 3.
     */
    private void showCenterLayout() {
        if(gridModel != null && gridModel.getGridItems().size()>0){
            view.llcenterLayout.setVisibility(View.GONE);
        }else{
            view.llcenterLayout.setVisibility(View.VISIBLE);
        }
    }

    public void displayData() {
        // The welcome text changes only when "app.welcome" is non-empty. Otherwise it keeps its
        // current text, which clearText empties on a switch.
        if (preLoginModel.getStringHashMap().get("app.welcome") != null && !preLoginModel.getStringHashMap().get("app.welcome").isEmpty()) {
            view.tvWelcomeMsg.setText(preLoginModel.getStringHashMap().get("app.welcome"));
        }
        // Shows the student as "name - class header".
        view.tvStudentDetails.setText(studentModel.getName() + " - " + studentModel.getclassHeader());
        view.tvSchoolName.setText(preLoginModel.getAppHomename());
        setupGridData(studentModel);
    }

    /**
     * Without a connection it only shows a Toast and sends nothing.
     */
    private void callLogoutApi( long token, String user, String className) {

        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgress();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", String.valueOf(token));
            params.put("user", String.valueOf(user));
            params.put("class", String.valueOf(className));

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> call = apiInterface.logoutUser(params);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing runs before hideProgress, so a successful logout may already have
                    // left for the login screen.
                    parseLogoutResponse(response);
                    view.hideProgress();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!StaticUtils.isConnectingToInternet(model.getContext())){
                        Toast.makeText(model.getContext(),"Data offline not available so enable your internet connectivity",Toast.LENGTH_SHORT).show();
                    }else{
                        String errorMsg = t.getMessage();
                        t.printStackTrace();
                        Log.i("Constraints", "onFailure: " + errorMsg);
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


    private void parseLogoutResponse(Response<ResponseBody> response) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);

            JSONObject jsonObject = new JSONObject(responseStr);

            // On 200, a missing "status" key makes getString throw, and the catch handles it. A
            // status other than "success" does nothing further.
            if (responseCode == 200) {
                String status = jsonObject.getString("status");
                if(status.equalsIgnoreCase("success")){
                    Intent intent = new Intent(model.getContext(), LoginActivity.class);
                    // StaticUtils.logout is given the LoginActivity intent to start.
                    StaticUtils.logout(model.getContext(),intent);
                }
            } else {
                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), msg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
            view.hideProgress();
        }
    }
    /**
     * Turns the theme's gradient map into a left-to-right gradient, with colours in the map's
     * insertion order. For example, two entries "#FF0000" then "#0000FF" give red on the left and
     * blue on the right.
     */
    public Drawable getGradientBg()
    {
        LinkedHashMap<String, String> myHashMap = preLoginModel.getHomegradient();
        List<String> values = new ArrayList<String>(myHashMap.values());
        int[] colors = new int[values.size()];

        for (int i = 0; i < values.size(); i++) {
            colors[i] = Color.parseColor(values.get(i));
        }
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors);
        // A zero radius keeps the corners square.
        gd.setCornerRadius(0f);

        return gd;
    }

    private void checkUpdateAvailable() {

        long lastMills = PrefsUtils.getLastUpdateTime();
        // check at most once a day
        if ((lastMills + (24*60*60*1000)) < System.currentTimeMillis()) {


            // Jsoup does blocking network I/O, which Android forbids on the main thread, so the
            // work runs on a new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // get playstore version
                        String currentVersion = model.getContext().getPackageManager()
                                .getPackageInfo(model.getContext().getPackageName(), 0).versionName;
                        // The store page URL uses a base from the system property named by
                        // ApiUtils.STORE_URL, with a built-in default, plus the package name and
                        // an English language parameter.
                        String link = System.getProperty(ApiUtils.STORE_URL, "https://play.google.com/store/apps/details") + "?id=" + model.getContext().getPackageName()
                                + "&hl=en";
                        // Fetches the page with a 60-second timeout and reads the own text of the
                        // first element matching the selector. If nothing matches, first() returns
                        // null, and the exception lands in the catch below.
                        String playStoreVersion =
                                Jsoup.connect(link).timeout(60000)
                                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                                        .referrer("http://www.vendor.example")
                                        .get()
                                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                                        .first()
                                        .ownText();
                        Log.i("Constraints", "Version -"+currentVersion+"- is older than -"+playStoreVersion+"-");

                // Any difference between the two version strings shows the dialog, not just an
                // older installed version.
                if (!currentVersion.equals(playStoreVersion)) {
                            // The dialog and preference write must run on the UI thread, so they
                            // are posted back to the activity.
                            model.getContext().runOnUiThread( new Runnable(){
                                public void run(){
                                    // Saving the time here stops the dialog from showing again for
                                    // a day, whatever the user chooses.
                                    PrefsUtils.setLastUpdateTime(System.currentTimeMillis());
                                    new androidx.appcompat.app.AlertDialog.Builder(model.getContext())
                                            .setTitle("New update available")
                                            .setMessage("There is a new update of the app available from " +
                                                    model.getContext().getString(R.string.app_name) + ". Do you want to update?")
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                            {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    // Opens the app's store page with an ACTION_VIEW
                                                    // intent.
                                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                                                                     + model.getContext().getPackageName()));
                                                    model.getContext().startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                            {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // do nothing
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            });
                }
                    } catch (Exception e) {
                        // Any failure, whether network, parsing or a missing element, is only
                        // printed, and no time is saved, so the next onCreate tries again.
                        e.printStackTrace();
            }
                }
            }).start();
        }
    }

}
