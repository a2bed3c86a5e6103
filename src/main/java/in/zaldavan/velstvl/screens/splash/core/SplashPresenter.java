/*
 * Runs the splash flow: after going fullscreen and showing progress it fetches the Firebase
 * instance ID token, and success or failure both lead to the pre-login request with the new or
 * saved token. A 200 response is stored in prefs and applied to logo, name and colours, then a
 * three-second timer navigates. Other outcomes show a toast and report to ACRA, and unreadable
 * responses also finish the activity. The timer or a click with id 1 navigates, and only the first
 * of them launches the main screen.
 */
package in.zaldavan.velstvl.screens.splash.core;

import android.graphics.Color;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter {
    private SplashModel model;
    private SplashView splashView;
    /**
     * Set on the first navigation so that a later click or timer completion does not launch the
     * main screen a second time.
     */
    private boolean isIntentStart = false;
    /**
     * Created per presenter by the module; holds the click subscription and the splash timer so
     * onDestroy can cancel both.
     */
    private CompositeDisposable subscriptions;

    public SplashPresenter(SplashModel model, SplashView splashView, CompositeDisposable subscriptions) {
        this.model = model;
        this.splashView = splashView;
        this.subscriptions = subscriptions;
    }

    /**
     * Progress is shown before the token lookup starts its asynchronous chain; the click
     * subscription goes into the composite so onDestroy cancels it.
     */
    public void onCreate() {
        model.getContext().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        splashView.showProgress();

        checkFcmToken();

        subscriptions.add(respondToViewClick());
    }


    private void checkFcmToken() {
        Log.i("Constraints", "checkFcmToken: ");
        // On failure the flow still continues, sending the token last saved in prefs rather than
        // stopping the splash.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                task.getException().printStackTrace();
                Log.i("Constraints", "onComplete: failed: ");

                callPreLoginApi(PrefsUtils.getFireBaseToken());
                return;
            }

            // Get the InstanceID token.
            String token = task.getResult().getToken();
            Log.i("Constraints", "onComplete: token: " + token);
            uploadFcmToken(token);


        });


    }

    /**
     * Saves nothing when prefs mark a token uploaded and it equals this one ignoring case (saved
     * "abc", token "ABC"). Otherwise a non-empty token is saved with the flag set, while a null or
     * empty one clears both and sends "".
     */
    private void uploadFcmToken(String token) {
        Log.i("Constraints", "uploadFcmToken: ");

        if (PrefsUtils.getFcmTokenUploaded()) {
            if (PrefsUtils.getFireBaseToken().equalsIgnoreCase(token)) {
                Log.i("Constraints", "uploadFcmToken: toke already uploaded");

                callPreLoginApi(PrefsUtils.getFireBaseToken());
                return;
            }
        }

        // if new token not null and not empty then
        // now upload it to server
        Log.i("Constraints", "uploadFcmToken: uploading token");
        if (token != null && !token.isEmpty()) {
            PrefsUtils.setFcmTokenUploaded(true);
            PrefsUtils.setFireBaseToken(token);
            callPreLoginApi(token);
        } else {
            PrefsUtils.setFcmTokenUploaded(false);
            PrefsUtils.setFireBaseToken("");
            callPreLoginApi("");
        }

    }


    private void checkUserPermission(boolean showAd) {
        showAdOrNavigateToNextScreen();
    }


    /**
     * Only id 1 navigates; other ids are ignored.
     */
    private Disposable respondToViewClick() {
        return splashView.onViewClick().subscribe(id -> {
            if (id == 1) {
                showAdOrNavigateToNextScreen();
            }
        });
    }

    private void sendIntentToHomeActivity() {
        if (!isIntentStart) {
            isIntentStart = true;
            model.navigateToMainScreen();
        }
    }

    private void showAdOrNavigateToNextScreen() {
        sendIntentToHomeActivity();
    }

    /**
     * Disposing cancels the click subscription and any pending timer; the composite disposes later
     * additions at once.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) subscriptions.dispose();
    }

    // prelogin and settings
    private void callPreLoginApi(String fcmToken) {
        // Without a connection only the toast is shown: no request is sent, nothing is stored and
        // the timer never starts.
        if (!StaticUtils.isConnectingToInternet(model.getContext())) {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
            return;
        }

// api ll be called
        ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();

        // String.valueOf turns a null token into the text "null" instead of throwing.
        map.put("androidRegID", String.valueOf(fcmToken));

        Call<ResponseBody> call = apiInterface.getPreLogin(map);
        // On Android, Retrofit delivers these callbacks on the main thread, which the toasts and
        // view changes need.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parsePreLoginResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String msg = t.getMessage();
                t.printStackTrace();

                Log.i("Constraints", "onFailure: " + msg);

                Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));

                splashView.hideProgress();

            }
        });
    }

    /**
     * Only status 200 loads settings; a 201 is also successful but takes the default branch and
     * toasts the message.
     */
    private void parsePreLoginResponse(Response<ResponseBody> response) {
        Log.i("Constraints", "parsePreLoginResponse: ");
        int responseCode = response.code();
        try {
            // A null body or text that is not JSON throws into the catch below.
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();


            Log.i("Constraints", "parsePreLoginResponse: responseCode: " + responseCode);
            Log.i("Constraints", "parsePreLoginResponse: responseStr: " + responseStr);

            JSONObject responseObj = new JSONObject(responseStr);


            switch (responseCode) {
                case 200:
                    // success
                    loadPreLoginData(responseObj.toString());
                    break;

                default:
                    // optString gives "" when message is absent, so the length check swaps in the
                    // generic text.
                    String errorMsg = responseObj.optString("message", "");
                    if (errorMsg.length() == 0) errorMsg = "Something Went Wrong!";

                    Toast.makeText(model.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }

        } catch (Exception e) {
            // Any failure reading, parsing or applying the response ends the splash by hiding the
            // progress and finishing the activity.
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
            splashView.hideProgress();
            model.finishActivity();
        }
    }

    private void loadPreLoginData(String jsonStr) {

        PreLoginModel preLoginModel = new Gson().fromJson(jsonStr, PreLoginModel.class);

        // Stored first because loadData reads the model back from prefs instead of taking it as an
        // argument.
        PrefsUtils.setPreLoginModel(preLoginModel);

        // apply settings
        loadData();

        splashView.hideProgress();

        callSplashTimer();

    }

    /**
     * Returns quietly when prefs hold no model. Color.parseColor throws IllegalArgumentException
     * for an unparsable colour string, which here reaches parsePreLoginResponse's catch and
     * finishes the activity.
     */
    private void loadData() {
        PreLoginModel preLoginModel = PrefsUtils.getPreLoginModel();
        if (preLoginModel == null) return;

        // set splash logo
        Glide.with(model.getContext())
                .load(ApiUtils.getFullUrl(preLoginModel.getSplashlogo()))
                .into(splashView.ivSplashLogo);

        splashView.tvSchoolName.setText(preLoginModel.getSplashapp());
        splashView.tvSchoolName.setTextColor(Color.parseColor(preLoginModel.getSplashSclTxtColor()));

        // set top layout bg
        splashView.rlTopLayout.setBackgroundColor(Color.parseColor(preLoginModel.getSplashbg()));
    }

    void callSplashTimer() {
        // Waits 3 seconds, then navigates; the completion callback runs on RxJava's computation
        // thread, not the main thread. Held in the composite, so closing the splash cancels it.
        subscriptions.add(Completable.complete()
                .delay(3, TimeUnit.SECONDS)

                .doOnComplete(() -> {
                    checkUserPermission(false);
                })
                .subscribe());
    }
}
