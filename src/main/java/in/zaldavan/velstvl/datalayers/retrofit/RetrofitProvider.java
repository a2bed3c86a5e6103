/*
 * Lazily builds one OkHttpClient and one Retrofit instance shared by all API services. The static
 * context must be set before the first createService call, because the disk cache and the
 * interceptors use it. Requests pass the logging interceptor and then the offline interceptor,
 * which chooses cache or network and starts logout on 401 or 402. The network interceptor makes
 * stored responses fresh for three seconds.
 */
package in.zaldavan.velstvl.datalayers.retrofit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;
import in.zaldavan.velstvl.utils.logger.CustomLog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
  public static final String HEADER_CACHE_CONTROL = "Cache-Control";
  public static final String HEADER_PRAGMA = "Pragma";
  public static Context context;
  private static Retrofit appRetrofit;
  private static OkHttpClient okHttpClient;
  /**
   * Sends each line from the logging interceptor to the error log under the tag response; BODY
   * level includes full bodies.
   */
  private static HttpLoggingInterceptor.Logger interceptorLogger = message -> {
    CustomLog.error("response", message);
  };

  private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(interceptorLogger).setLevel(HttpLoggingInterceptor.Level.BODY);
  /**
   * Set isFromList before a request to make the next online request alternate between cache and
   * network; isCacheShow records which of the two comes next.
   */
  public static boolean isCacheShow = false;
  public static boolean isFromList = false;
  /**
   * Counts 401 and 402 responses seen by the offline interceptor.
   */
  public static int LOGIN_EXPIRE_COUNT = 0;
  static Interceptor interceptor = chain -> {
    Response response = chain.proceed(chain.request());
    String rawJson = response.body().string();
    try {
      JSONObject jsonObject = new JSONObject(rawJson);
      // getString throws JSONException when the key is absent, so a body without error skips this
      // block and reaches the catch below; a body that is not a JSON object ends the same way.
      if (jsonObject.getString("error") != null) {

        try {
          if (jsonObject.getString("error").equalsIgnoreCase("Authentication Expired")) {

            Toast.makeText(context, "Session expired, Please login again.", Toast.LENGTH_LONG).show();

          }
          // Any error value logs the user out; only the Authentication Expired text also shows the
          // toast.
          StaticUtils.logout(context);

        } catch (Exception e) {
          e.printStackTrace();
        }
        return response;
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return response;
  };

  private static OkHttpClient getHttpClient() {
    if (okHttpClient == null) {
      File cacheDirectory = new File(context.getCacheDir(), "ZaldavanCache");

      // Ten mebibytes: 10 * 1024 * 1024 = 10485760 bytes of disk cache.
      Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);

      okHttpClient = new OkHttpClient.Builder()
              .cache(cache)
              .connectTimeout(60, TimeUnit.SECONDS)
              .readTimeout(60, TimeUnit.SECONDS)
              .addInterceptor(loggingInterceptor)
              .addNetworkInterceptor(networkInterceptor())
              .addInterceptor(offlineInterceptor())
              .build();


    }
    return okHttpClient;
  }

  private static Retrofit getAppRetrofit() {
    //init this only once for one application
    if (appRetrofit == null) {
      // The base URL is read once, on first use; later changes to the system property have no
      // effect because appRetrofit is reused.
      appRetrofit = new Retrofit.Builder()
              .baseUrl(System.getProperty(ApiUtils.PORTAL_URL, "http://api.example/"))
              .client(getHttpClient())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
    }
    return appRetrofit;
  }

  public static <S> S createService(Class<S> serviceClass) {
    return getAppRetrofit().create(serviceClass);
  }

  private static Interceptor offlineInterceptor() {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Log.d("Constraints", "offline interceptor: called.");
        Request request = chain.request();
        // A max-stale of seven days lets OkHttp accept cached responses up to a week past their
        // expiry.
        CacheControl cacheControl = new CacheControl.Builder()
                .maxStale(7, TimeUnit.DAYS)
                .build();
        if (!StaticUtils.isConnectingToInternet(context)) {
          request = request.newBuilder()
                  .removeHeader(HEADER_PRAGMA)
                  .removeHeader(HEADER_CACHE_CONTROL)
                  .cacheControl(cacheControl)
                  .build();
        } else {
          // Example: with isFromList true and isCacheShow false, this request goes to the network
          // and isCacheShow becomes true. The next request flagged from a list then allows the
          // cache and resets isCacheShow to false. isFromList is cleared, so each setting affects
          // only one request.
          if (isFromList) {
            if (isCacheShow) {
              request = request.newBuilder()
                      .removeHeader(HEADER_PRAGMA)
                      .removeHeader(HEADER_CACHE_CONTROL)
                      .cacheControl(cacheControl)
                      .build();
              isCacheShow = false;
            } else {
              request = request.newBuilder()
                      .removeHeader(HEADER_PRAGMA)
                      .removeHeader(HEADER_CACHE_CONTROL)
                      .build();
              isCacheShow = true;
            }
            isFromList = false;
          } else {
            request = request.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .build();
          }

        }
        Response response = chain.proceed(request);
        // The response is still returned, so the caller sees the 401 or 402 after logout has been
        // started with IS_LOGIN_EXPIRE set.
        if (response.code() == 401 || response.code() == 402) {
          Log.d("SESSIONEXPIRED", "SESSIONEXPIRED");
          LOGIN_EXPIRE_COUNT++;
          Intent logoutIntent = new Intent(context, LoginActivity.class);
          logoutIntent.putExtra(StaticData.IS_LOGIN_EXPIRE, true);
          StaticUtils.logout(context, logoutIntent);
          return response;
        } else {
          return response;
        }
      }
    };
  }

  private static Interceptor networkInterceptor() {
    return new Interceptor() {

      @Override
      public Response intercept(Chain chain) throws IOException {
        Log.d("Constraints", "network interceptor: called.");
        Response response = chain.proceed(chain.request());
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(3, TimeUnit.SECONDS)
                .build();
        // Replacing the server's caching headers with max-age=3 makes each stored network response
        // fresh for three seconds, and the offline interceptor's max-stale extends that.
        return response.newBuilder()
                .removeHeader(HEADER_PRAGMA)
                .removeHeader(HEADER_CACHE_CONTROL)
                .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                .build();
      }
    };
  }

}
