/*
 * Application subclass whose startup runs in two steps: attachBaseContext starts ACRA crash
 * reporting and hands the base context to RetrofitProvider, then onCreate builds the Dagger
 * component and records window dimensions. The component is kept in a static field and read
 * through getNetComponent, so callers see null until onCreate has run. The class also offers a
 * network check and a notification id helper.
 */
package in.zaldavan.velstvl.application;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.multidex.MultiDexApplication;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.application.builder.AppContextModule;
import in.zaldavan.velstvl.application.builder.DaggerAppComponent;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.utils.StaticUtils;

import in.zaldavan.velstvl.BuildConfig;

import java.util.Date;
import java.util.Random;

import org.acra.ACRA;
import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraHttpSender;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

/**
 * ACRA formats crash reports as JSON and sends them with an HTTP POST.
 */
@AcraCore(buildConfigClass = BuildConfig.class, reportFormat = StringFormat.JSON)

@AcraHttpSender(uri = "https://collector.tracepot.com/YOUR_TRACEPOT_ID",
        httpMethod = HttpSender.Method.POST)
public class BaseApplication extends MultiDexApplication {

    private static AppComponent appComponent;
    public static boolean isAppWentToBg = true;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
        StaticUtils.setWindowDimensions(this);
    }

    private void initAppComponent() {
        // init the dagger component
        appComponent = DaggerAppComponent.builder()
                .appContextModule(new AppContextModule(this))
                .build();
    }

    public static AppComponent getNetComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ACRA.init(this);
        RetrofitProvider.context = base;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a network that is still connecting as available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public int getUniqueNotificationId() {
        int returnTime = 0;
        try {
            // Seconds since the epoch, reduced modulo Integer.MAX_VALUE so the value fits an int.
            // Two calls within the same second return the same id.
            returnTime = (int) ((new Date().getTime() / 1000) % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(8999) yields 0 to 8998, so the fallback id lies between 10 and 9008.
            returnTime = new Random().nextInt(9000 - 1) + 10;
        }
        return returnTime;
    }
}
