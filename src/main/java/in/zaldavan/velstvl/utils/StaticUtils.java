package in.zaldavan.velstvl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import in.zaldavan.velstvl.BuildConfig;
import in.zaldavan.velstvl.screens.login.LoginActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Locale;

public class StaticUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static void setWindowDimensions(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static View setScreenView(Activity context, int layout) {
        return context.getLayoutInflater().inflate(layout, null);
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Observable<Boolean> isNetworkAvailableObservable(Context context) {
        return Observable.just(isConnectingToInternet(context));
    }

    public static void logout(Context context) {
        logout(context, new Intent(context, LoginActivity.class));
    }

    /**
     * Ends the signed-in state and opens the given screen as a new task. The stored admission
     * number, password and pre-login data stay, so the login screen can sign in again.
     */
    public static void logout(Context context, Intent intent) {
        PrefsUtils.init(context);
        PrefsUtils.setLoggedIn(false);
        PrefsUtils.setToken(0L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The device and app details sent with the install and activity reports.
     */
    public static HashMap<String, Object> getMapForAnalytics(Context context, boolean isLanguageChange) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("sdkInt", Build.VERSION.SDK_INT);
        map.put("packageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            map.put("appVersionName", info.versionName);
        } catch (Exception e) {
            map.put("appVersionName", BuildConfig.VERSION_NAME);
        }
        map.put("appVersionCode", BuildConfig.VERSION_CODE);
        map.put("language", Locale.getDefault().getLanguage());
        map.put("isLanguageChange", isLanguageChange);
        PrefsUtils.init(context);
        map.put("user", PrefsUtils.getCurrentUser());
        map.put("fcmToken", PrefsUtils.getFireBaseToken());
        map.put("time", System.currentTimeMillis());
        return map;
    }
}
