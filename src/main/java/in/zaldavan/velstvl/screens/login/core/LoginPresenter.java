/*
 * Drives the login screen. onCreate subscribes to view clicks, themes the screen from the cached
 * pre-login model, retries a stored login when the launching intent flags an expired session, and
 * prefills saved credentials. A login click validates both fields, and callLoginApi posts them
 * with the push token through Retrofit. parseLoginResponse branches on the status code; on 200,
 * loadLoginData parses a StudentModel, stores the token, user and credentials in PrefsUtils and
 * navigates to the main screen. The progress overlay is shown before each request and hidden on
 * every outcome path. The click subscription lives in the shared CompositeDisposable, which
 * onDestroy disposes.
 */
package in.zaldavan.velstvl.screens.login.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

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
import in.zaldavan.velstvl.utils.ApiUtils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    private LoginModel model;
    private LoginView view;
    private CompositeDisposable subscriptions;
    /**
     * Cached pre-login theme model. It stays null when PrefsUtils holds none, and then setupData
     * applies no theming.
     */
    PreLoginModel preLoginModel;
    private boolean isIntentStart=false;

    public LoginPresenter(LoginModel model, LoginView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * The click subscription is added first, and setupData runs before any click can need
     * preLoginModel.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupData();
        // When launched with the expiry flag, it logs in again with the stored credentials only
        // while LOGIN_EXPIRE_COUNT is at most 3. For example, a count of 3 retries, while a count
        // of 4 only resets the counter to 0 and leaves the user to log in by hand.
        if (model.getContext().getIntent().getBooleanExtra(StaticData.IS_LOGIN_EXPIRE,false)){
            if (RetrofitProvider.LOGIN_EXPIRE_COUNT <= 3){
                Toast.makeText(model.getContext(),"Session expired",Toast.LENGTH_LONG).show();
                callLoginApi(PrefsUtils.getUserName(),PrefsUtils.getPassword());
            }else {
                RetrofitProvider.LOGIN_EXPIRE_COUNT = 0;
            }
        }
        // Prefilling after the retry call is harmless, because that request already holds its own
        // copies of the credentials.
        view.etAdmissionNo.setText(PrefsUtils.getUserName());
        view.etPassword.setText(PrefsUtils.getPassword());

    }


    /**
     * Does nothing when no pre-login model is cached, so the layout's own colors, images and texts
     * remain. Every color string goes through Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse.
     */
    private void setupData() {
        if (PrefsUtils.getPreLoginModel() != null) {
            preLoginModel = PrefsUtils.getPreLoginModel();

            Window window = model.getContext().getWindow();
            // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the
            // default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(preLoginModel.getNotchcolor()));
            }

            // Tints the school-image spinner with the notch color using MULTIPLY blending.
            view.pbProgrssbarSchool.getIndeterminateDrawable().setColorFilter(Color.parseColor(preLoginModel.getNotchcolor()), PorterDuff.Mode.MULTIPLY);

            // Both callbacks hide the school spinner, whether the load succeeds or fails.
            // Returning false lets Glide still place the image, or its error handling, on the
            // target.
            Glide.with(model.getContext())
                    .load(ApiUtils.getFullUrl(preLoginModel.getLoginimage()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

            Glide.with(model.getContext())
                    .load(ApiUtils.getFullUrl(preLoginModel.getLoginlogo()))
                    .into(view.ivSplashLogo);

            view.tvSchoolName.setTextColor(Color.parseColor(preLoginModel.getLoginSclTxtColor()));
            view.tvSchoolName.setText(preLoginModel.getLoginapp());

            view.flRootLayout.setBackgroundColor(Color.parseColor(preLoginModel.getLoginbg()));

            view.cvLogin.setCardBackgroundColor(Color.parseColor(preLoginModel.getBtLogin02()));

            view.ivLoginGradient.setBackground(getGradientBg());

            // The forgot-password link appears only for a non-empty URL. The server label
            // "app.forgotpass" replaces the default text only when it is present and non-empty.
            if (preLoginModel.getForgetpassurl() != null && !preLoginModel.getForgetpassurl().isEmpty()){
                view.tvForgotPass.setVisibility(View.VISIBLE);
                if (preLoginModel.getStringHashMap().get("app.forgotpass") != null && !preLoginModel.getStringHashMap().get("app.forgotpass").isEmpty())
                    view.tvForgotPass.setText(preLoginModel.getStringHashMap().get("app.forgotpass"));
            }else
                view.tvForgotPass.setVisibility(View.GONE);

            // Server-provided hints replace the layout hints only when their keys map to non-empty
            // strings.
            if (preLoginModel.getStringHashMap().get("app.adno") != null && !preLoginModel.getStringHashMap().get("app.adno").isEmpty())
                view.etAdmissionNo.setHint(preLoginModel.getStringHashMap().get("app.adno"));

            if (preLoginModel.getStringHashMap().get("app.pass") != null && !preLoginModel.getStringHashMap().get("app.pass").isEmpty())
                view.etPassword.setHint(preLoginModel.getStringHashMap().get("app.pass"));

        }
    }

    private Disposable respondToViewClick() {
        // Routes clicked view ids coming from LoginView's subject. Any id other than the two
        // handled here is ignored.
        return view.onViewClick().subscribe((Integer viewIdInt) -> {
            switch (viewIdInt) {
                case R.id.cvLogin:
                    login();
                    break;
                case R.id.tvForgotPass:
                    // Turns the pre-login model's forgot-password path into a full URL with
                    // ApiUtils.getFullUrl before opening it.
                    model.navigateToWebUrl(ApiUtils.getFullUrl(preLoginModel.getForgetpassurl()));
                    break;
            }
        });
    }

    private void login() {
        // Both fields must be non-empty. Otherwise a toast appears and no request is sent.
        if (!view.etAdmissionNo.getText().toString().isEmpty() && !view.etPassword.getText().toString().isEmpty()) {
            callLoginApi(view.etAdmissionNo.getText().toString(), view.etPassword.getText().toString());
        } else
            StaticData.toastShort(model.getContext(), "Enter admission number or password");
    }


    private void callLoginApi(String admissionNo, String password) {
        // Connectivity is checked first. When offline, only a toast is shown and the progress
        // overlay never appears.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgress();

            // Form fields are user, pass and androidRegID. String.valueOf turns a null token into
            // the text "null".
            HashMap<String, String> map = new HashMap<>();
            map.put("user", String.valueOf(admissionNo));
            map.put("pass", String.valueOf(password));
            map.put("androidRegID", String.valueOf(PrefsUtils.getFireBaseToken()));

            // enqueue sends the request asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch views.
            RetrofitProvider.createService(ApiInterface.class).getLoginDetails(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseLoginResponse(response,admissionNo,password);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Re-checks connectivity to pick the message. Only failures while online are
                    // logged and reported to ACRA with the request URL, and the overlay is hidden
                    // in both cases.
                    if (!StaticUtils.isConnectingToInternet(model.getContext()))
                        Toast.makeText(model.getContext(), "Data offline not available so enable your internet connectivity", Toast.LENGTH_SHORT).show();
                    else {
                        String msg = t.getMessage();
                        t.printStackTrace();
                        Log.i("Constraints", "onFailure: " + msg);
                        Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                        ACRA.getErrorReporter().handleException(new Exception("Constraints: "+call.request().url()+" : onFailure"));
                    }
                    view.hideProgress();
                }
            });
        } else
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
    }

    private void parseLoginResponse(Response<ResponseBody> response,String admissionNo, String password) {
        Log.i("Constraints", "parseLoginResponse: ");
        int responseCode = response.code();
        // 401 and 403 are treated as rejected credentials. The server's "adminmod.loginerror" text
        // is shown only when it is present and non-empty; otherwise the overlay simply hides.
        if (responseCode == 403 || responseCode == 401) {
            if (preLoginModel != null && preLoginModel.getStringHashMap().get("adminmod.loginerror")!=null &&
                    !preLoginModel.getStringHashMap().get("adminmod.loginerror").isEmpty())
                Toast.makeText(model.getContext(), preLoginModel.getStringHashMap().get("adminmod.loginerror"), Toast.LENGTH_SHORT).show();

            view.hideProgress();
        }else {
            try {
                // Reads the body on success or the error body otherwise, as a string, once. A
                // response that is not JSON makes the JSONObject constructor throw into the catch
                // below.
                String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();

                Log.i("Constraints", "parseLoginResponse: responseCode: " + responseCode);

                JSONObject jsonObject = new JSONObject(responseStr);

                // Only exactly 200 logs in. Any other code, such as 201 or 500, shows the server's
                // "message" or a generic text and is reported to ACRA.
                if (responseCode == 200) {
                    loadLoginData(jsonObject.toString(),admissionNo,password);
                    view.hideProgress();
                } else {
                    String sMessage = jsonObject.optString("message");
                    if (sMessage.length() == 0)
                        sMessage = "Something Went Wrong!";
                    Toast.makeText(model.getContext(), sMessage, Toast.LENGTH_SHORT).show();

                    ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+sMessage));
                    view.hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));

                view.hideProgress();
            }
        }
    }

    private void loadLoginData(String userResponse,String admissionNo, String password) {
        // Re-parses the JSON text into a StudentModel. On success it resets the expiry counter, so
        // later expiries get retries again. It then stores the token, user, credentials, logged-in
        // flag and link before navigating.
        StudentModel studentModel = new Gson().fromJson(userResponse, StudentModel.class);
        if (studentModel != null) {
            RetrofitProvider.LOGIN_EXPIRE_COUNT = 0;
            PrefsUtils.setToken(studentModel.getToken());
            PrefsUtils.setCurrentUser(studentModel.getUser());
            PrefsUtils.setUserName(studentModel.getUser());
            PrefsUtils.setPassword(password);
            PrefsUtils.setLoggedIn(true);

            PrefsUtils.setStudentModel(studentModel.getLink());
            model.navigateToMainActivity(studentModel);
        }
    }

    /**
     * Disposing the CompositeDisposable stops the click subscription. Any disposable added to it
     * afterwards is disposed at once.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }

    /**
     * Builds a top-to-bottom gradient from the pre-login gradient colors in map insertion order.
     * For example, entries "#FFFFFF" then "#000000" give white at the top fading to black.
     * setupData calls it only after preLoginModel has been set.
     */
    public Drawable getGradientBg() {
        LinkedHashMap<String, String> linkedHashMap = preLoginModel.getLogingradient();

        List<String> values = new ArrayList<>();
        values.addAll(linkedHashMap.values());


        // Each value goes through Color.parseColor, so one unparsable entry throws and no gradient
        // is built.
        int[] iColors = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            iColors[i] = Color.parseColor(values.get(i));
        }

        final GradientDrawable gradient =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iColors);
        // A zero corner radius keeps square corners.
        gradient.setCornerRadius(0f);

        return gradient;

    }

}
