/*
 * Shared base for the app's screens. On create it sets the resource locale from the device's
 * default language and initialises PrefsUtils. On start and stop it adds or removes the subclass's
 * class name in a static list shared by every BaseActivity, and each change reposts one delayed
 * check that sets or clears BaseApplication.isAppWentToBg. It also sends install and activity
 * analytics through Retrofit, and offers helpers for toasts, snackbars, navigation with optional
 * transitions, and a back action with an optional confirm dialog.
 */
package in.zaldavan.velstvl.screens.Base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.snackbar.Snackbar;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.utils.PopUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;
import in.zaldavan.velstvl.utils.logger.CustomLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds one class name per started instance. It is a list, not a set, so two started instances
     * of one class add two entries and each stop removes only one of them.
     */
    public static ArrayList<String> runningActivity = new ArrayList<>();
    /**
     * Created when the class initialises and bound to that thread's Looper. Being static, it and
     * its one queued runnable are shared by all subclasses.
     */
    public static Handler backgroundHandler = new Handler();
    /**
     * In milliseconds: the background check runs 1000 ms after the latest start or stop.
     */
    public static final long BACKGROUND_CHECK_DELAY = 1000;
    public Context context;

    /**
     * Empty by default; a subclass fills it before calling shouldShowRequestPermissions.
     */
    public String[] PERMISSIONS = new String[0];
    /**
     * Request code that comes back in onRequestPermissionsResult for the request made below.
     */
    public int PERMISSION = 1210;

    /**
     * Asks for whatever PERMISSIONS holds under the code in PERMISSION, so set both fields before
     * calling.
     */
    public void shouldShowRequestPermissions() {
        ActivityCompat.requestPermissions(this, this.PERMISSIONS, this.PERMISSION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Locale is rebuilt from the default's language alone, dropping any country part, and
        // written into the shared Resources configuration so strings load in that language.
        String languageToLoad = Locale.getDefault().getLanguage();
        Locale locale = new Locale(languageToLoad);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Runs after super.onCreate and the locale step, so a subclass that calls super first can
        // use PrefsUtils in its own onCreate.
        PrefsUtils.init(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here, not in onCreate, so context stays null until the first onStart.
        context = this;
        activityDidForeground();
    }

    private void activityDidForeground() {
        // The entry is added before the check is queued, so the check a second later sees this
        // screen as running.
        runningActivity.add(getClass().getName());
        // Removing first keeps at most one pending check. If one screen stops and the next starts
        // within the second, both changes collapse into a single check after the last one, so a
        // screen switch does not count as going to the background.
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable
                , BACKGROUND_CHECK_DELAY);
    }

    private void activityDidBackground() {
        // Removes the first entry with this class name; if none is present the list is unchanged.
        runningActivity.remove(getClass().getName());
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable
                , BACKGROUND_CHECK_DELAY);
    }

    /**
     * Install details are sent once. The APP_INSTALL_DETAIL_SENT flag (false by default) becomes
     * true only after an HTTP 200 reply, so a failed or non-200 attempt is retried on a later call
     * while online.
     */
    public void requestServerForPostDeviceData() {
        Boolean isCheckAppInstallDeviceInfo = AppPref.getInstance(this).getValue(StaticData.APP_INSTALL_DETAIL_SENT, false);

        if (!isCheckAppInstallDeviceInfo && StaticUtils.isConnectingToInternet(this)) {
            // false is passed as the language-change flag, unlike requestServerForActivity, which
            // forwards its argument.
            HashMap<String, Object> params = StaticUtils.getMapForAnalytics(this, false);


            Call<String> deviceData = RetrofitProvider.createService(ApiInterface.class).postDeviceData("install", params);
            deviceData.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200)
                        AppPref.getInstance(BaseActivity.this).setValue(StaticData.APP_INSTALL_DETAIL_SENT, true);
                }

                // Failure leaves the flag false, so the next call tries again.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });

        }

    }


    /**
     * There is no sent flag here, so this posts on every call while online; the reply or error is
     * only logged.
     */
    public void requestServerForActivity(boolean isLanguageChange) {
        if (StaticUtils.isConnectingToInternet(this)) {


            HashMap<String, Object> params = StaticUtils.getMapForAnalytics(this, isLanguageChange);


            Call<String> statusForActivity = RetrofitProvider.createService(ApiInterface.class).postUserActivity("activity", params);
            statusForActivity.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    CustomLog.error("Response", response + "");
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    CustomLog.error("Response", t.getMessage() + "");

                }
            });

        }
    }

    /**
     * Runs 1000 ms after the latest start or stop. An empty list means no BaseActivity is started,
     * so the app is marked as in the background; otherwise a set flag is cleared.
     */
    public Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (runningActivity.size() == 0) {
                BaseApplication.isAppWentToBg = true;
            } else if (BaseApplication.isAppWentToBg) {
                BaseApplication.isAppWentToBg = false;
            }
        }
    };

    public void showToastForShortTime(String message, boolean show) {
        showToastForLongTime(message, show, Toast.LENGTH_SHORT);
    }

    public void showToastForShortTime(String message) {
        showToastForLongTime(message, false, Toast.LENGTH_SHORT);
    }

    public void showToastForLongTime(String message, boolean show) {
        showToastForLongTime(message, show, Toast.LENGTH_LONG);
    }

    public void showToastForLongTime(String message) {
        showToastForLongTime(message, false, Toast.LENGTH_LONG);
    }

    /**
     * Shows only when show is true. The overloads taking just a message pass false and so never
     * display anything; the Short variants pass Toast.LENGTH_SHORT as time.
     */
    public void showToastForLongTime(String message, boolean show, int time) {
        if (show)
            Toast.makeText(this, message, time).show();
    }

    public void navigateToDifferentScreen(@NonNull Intent intent) {
        // A null view and an empty shared-element name send the call down the plain startActivity
        // path.
        navigateToDifferentScreen(intent, null, "", false, false, 0, 0);
    }

    public void navigateToDifferentScreen(@NonNull Intent intent, View view, String sharedElement, boolean needToGoBack) {
        navigateToDifferentScreen(intent, view, sharedElement, false, needToGoBack, 0, 0);
    }

    public void navigateToDifferentScreen(@NonNull Intent intent, View view, String sharedElement) {
        navigateToDifferentScreen(intent, view, sharedElement, false, false, 0, 0);
    }

    public void navigateToDifferentScreen(@NonNull Intent intent, boolean needToGoBack) {
        navigateToDifferentScreen(intent, null, "", false, needToGoBack, 0, 0);
    }

    /**
     * Only this overload sets needAnimation, so it is the one route where inAnim and outAnim are
     * applied.
     */
    public void navigateToDifferentScreen(@NonNull Intent intent, boolean needToGoBack, int inAnim, int outAnim) {
        navigateToDifferentScreen(intent, null, "", true, needToGoBack, inAnim, outAnim);
    }

    /**
     * With a view on Lollipop or later, a shared-element transition is used and inAnim/outAnim are
     * ignored. Otherwise they apply only when needAnimation is true. needToGoBack finishes this
     * screen after starting the next. Exceptions from startActivity are printed and swallowed.
     */
    public void navigateToDifferentScreen(@NonNull Intent intent, View view, String sharedElement, boolean needAnimation, boolean needToGoBack, int inAnim, int outAnim) {
        try {
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // sharedElement is the transition name that view shares with the matching view on
                // the target screen.
                Bundle activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, sharedElement).toBundle();
                startActivity(intent, activityOptions);
                if (needToGoBack) {
                    finish();
                }
            } else {

                startActivity(intent);
                if (needAnimation) {
                    // Called right after startActivity, so the given enter and exit animations
                    // replace the default ones for this switch.
                    overridePendingTransition(inAnim, outAnim);
                }
                if (needToGoBack) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackBarForShortTime(View view, String message) {
        showSnackBar(view, message, true);
    }

    public void showSnackBarForLongTime(View view, String message) {
        showSnackBar(view, message, false);
    }

    /**
     * showFor true means short: showSnackBarForShortTime passes true for Snackbar.LENGTH_SHORT,
     * and the long variant passes false for LENGTH_LONG.
     */
    private void showSnackBar(View view, String message, boolean showFor) {
        int time = showFor ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG;
        try {
            Snackbar snackbar = Snackbar.make(view, message, time);
            // The OK action has an empty listener; Snackbar dismisses itself when its action is
            // tapped.
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackbar.getView();
            snackbar.show();
        } catch (Exception e) {
            // Snackbar.make throws when the view has no suitable parent; that is printed here
            // rather than raised.
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the add in onStart, so the list holds only started screens.
        activityDidBackground();
    }

    /**
     * When needPopUp is true, a two-button dialog with the app name and yes/no buttons is shown;
     * yes dismisses it and finishes the screen, and no only dismisses it. When false, the screen
     * finishes at once.
     */
    public void onBackPressFromActivity(@Nullable Intent intent
            , boolean needPopUp) {

        try {
            if (needPopUp)
                PopUtils.showCustomTwoButtonAlertDialog(this, "", getString(R.string.app_name)
                        , getString(R.string.yes), getString(R.string.no), false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finishActivity();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
            else
                finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * supportFinishAfterTransition plays the reverse shared-element transition when one opened
     * this screen, then finishes.
     */
    private void finishActivity() {
        try {
            if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.LOLLIPOP) {
                supportFinishAfterTransition();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackPressFromActivity() {
        onBackPressFromActivity(null, false);
    }

    public void onBackPressFromActivity(boolean needPopUp) {
        onBackPressFromActivity(null, needPopUp);
    }
}
