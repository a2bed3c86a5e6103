/*
 * Receives Firebase Cloud Messaging events and turns them into app actions. A new registration
 * token is saved in PrefsUtils and sent to the server through Retrofit. It goes to the change-user
 * endpoint when a user is logged in, or otherwise to the pre-login endpoint, whose reply is stored
 * as a PreLoginModel. A data message is rebroadcast locally as JSON and parsed with Gson into a
 * Notification. That Notification either opens VoiceActivity directly or becomes a system
 * notification leading to MainActivity, with icons and a rounded picture downloaded over
 * HttpURLConnection. Server and parsing failures are sent to ACRA rather than shown to the user.
 */
package in.zaldavan.velstvl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import in.zaldavan.velstvl.apiModel.Notification;
import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;
import in.zaldavan.velstvl.datalayers.retrofit.ApiInterface;
import in.zaldavan.velstvl.datalayers.retrofit.RetrofitProvider;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.utils.ApiUtils;
import in.zaldavan.velstvl.utils.PrefsUtils;
import in.zaldavan.velstvl.utils.StaticData;
import in.zaldavan.velstvl.utils.StaticUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // handleNow runs only for a non-empty data map, so a message carrying just a
            // notification payload is logged below and never produces a local broadcast or an
            // app-built notification.
            handleNow(remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        // Each new token is stored and uploaded at once; which endpoint receives it depends on the
        // login state at the moment the token arrives.
        sendRegistrationToServer(token);

    }

    private void handleNow(Map<String, String> data) {
        Log.i(TAG, "handleNow: ");
        // new JSONObject(Map) turns each entry into a string-valued member, so the same JSON text
        // feeds both the local broadcast and Gson; Gson fills the Notification fields whose names
        // match keys and leaves the others at their defaults.
        String messageBody = new JSONObject(data).toString();
        // Receivers registered with LocalBroadcastManager for this action get the raw JSON under
        // EXTRA_NOTIFICATION_DATA before any notification is built, and the broadcast never leaves
        // this process.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_NOTIFICATION_RECEIVED").putExtra("EXTRA_NOTIFICATION_DATA", messageBody));

        Gson gson = new Gson();
        Notification notificationData = gson.fromJson(messageBody, Notification.class);

        sendNotification(notificationData);
    }

    private void callChangeStudentApi(String userId, Long tokenID, String username, String firebaseToken) {
        // With no connection the upload is skipped entirely, and nothing in this class retries it.
        if (!StaticUtils.isConnectingToInternet(getApplicationContext())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        if (StaticUtils.isConnectingToInternet(getApplicationContext())) {
            map.put("token", String.valueOf(tokenID));
            map.put("olduser", String.valueOf(userId));
        } else {
            map.put("token", String.valueOf(PrefsUtils.getOldUserToken(username)));
            map.put("olduser", String.valueOf(PrefsUtils.getOldUser(username)));
        }
        // The request body is a map of strings; String.valueOf turns a null argument into the text
        // "null" rather than failing.
        map.put("user", String.valueOf(username));
        map.put("androidRegID", String.valueOf(firebaseToken));

        ApiInterface service = RetrofitProvider.createService(ApiInterface.class);
        Call<ResponseBody> call = service.getChangeUserDetails(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // networkResponse and cacheResponse on the OkHttp response show where the body
                // came from; this only logs it, and both paths go on to parse.
                if (response.raw().networkResponse() != null) {
                    Log.d("RESPONSETYPE", "Network Response");
                } else if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
                    Log.d("RESPONSETYPE", "Cache Response");
                }
                parseChangeUserResponse(response);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures while the device looks offline are dropped silently, so only failures
                // with a connection present reach ACRA, tagged with the request URL.
                if (!StaticUtils.isConnectingToInternet(getApplicationContext())) {
                    return;
                }
                String msg = t.getMessage();
                t.printStackTrace();
                Log.i(TAG, "onFailure: " + msg);
                ACRA.getErrorReporter().handleException(new Exception("MyFirebaseMsgService: " + call.request().url() + " : onFailure"));
            }
        });

    }

    private void parseChangeUserResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseChangeUserResponse: ");
        int responseCode = response.code();
        try {

            // The normal body or the error body is read whole with string(), which consumes it, so
            // it can be read only once; a null body, as on an empty success response, throws here
            // and lands in the catch block.
            String responseString = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseChangeUserResponse: responseCode: " + responseCode);
            Log.i(TAG, "parseChangeUserResponse: responseStr: " + responseString);

            JSONObject jsonObject = new JSONObject(responseString);
            // Any code other than exactly 200 is reported, even another 2xx: a 201 reads the
            // normal body but still goes to ACRA with the server's message field or the fallback
            // text.
            if (responseCode != 200) {
                String errorMsg = jsonObject.optString("message");
                if (errorMsg.length() == 0)
                    errorMsg = "Something Went Wrong!";

                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void callPreLoginApi(String firebaseToken) {
        if (!StaticUtils.isConnectingToInternet(getApplicationContext())) {
            return;
        }
        ApiInterface service = RetrofitProvider.createService(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("androidRegID", String.valueOf(firebaseToken));
        // Before login only the device token is sent; unlike the change-user call, failures here
        // are reported whatever the connectivity.
        Call<ResponseBody> call = service.getPreLogin(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                parsePreLoginResponse(response);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String msg = t.getMessage();
                t.printStackTrace();
                Log.i(TAG, "onFailure: " + msg);
                ACRA.getErrorReporter().handleException(new Exception("MyFirebaseMsgService: " + call.request().url() + " : onFailure"));
            }
        });


    }

    private void parsePreLoginResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parsePreLoginResponse: ");
        int responseCode = response.code();
        try {
            String responseString = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parsePreLoginResponse: responseCode: " + responseCode);
            Log.i(TAG, "parsePreLoginResponse: responseStr: " + responseString);

            JSONObject jsonObject = new JSONObject(responseString);
            // On 200 the parsed object is serialized back to text for Gson, so the JSONObject step
            // only guarantees the body is a JSON object.
            if (responseCode == 200) {
                loadPreLoginData(jsonObject.toString());
            } else {
                String errorMsg = jsonObject.optString("message");
                if (errorMsg.length() == 0)
                    errorMsg = "Something Went Wrong!";

                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }


    private void loadPreLoginData(String responseString) {
        Gson gson = new Gson();
        // Gson maps the JSON object onto PreLoginModel and the result replaces the stored copy,
        // which sendNotification later reads for the login logo.
        PreLoginModel preLoginModel = gson.fromJson(responseString, PreLoginModel.class);
        PrefsUtils.setPreLoginModel(preLoginModel);
    }

    private void sendRegistrationToServer(String token) {
        // The uploaded flag and the stored token are written before any request is made, so they
        // reflect the token held locally, not the server's reply.
        PrefsUtils.setFcmTokenUploaded(false);
        if (token != null && !token.isEmpty()) {
            PrefsUtils.setFcmTokenUploaded(true);
            PrefsUtils.setFireBaseToken(token);
        } else {
            PrefsUtils.setFcmTokenUploaded(false);
            PrefsUtils.setFireBaseToken("");
        }

        if (PrefsUtils.isLoggedIn()) {
            // The current user is passed as both the old and the new user, together with the
            // stored session token, so olduser and user carry the same value in the request.
            callChangeStudentApi(PrefsUtils.getCurrentUser(), PrefsUtils.getToken(), PrefsUtils.getCurrentUser(), PrefsUtils.getFireBaseToken());
        } else {
            // Logged-out devices still register their token through the pre-login call, whose
            // response refreshes the stored PreLoginModel.
            callPreLoginApi(PrefsUtils.getFireBaseToken());
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification FCM message body received.
     */
    private void sendNotification(Notification notification) {
        // Prefs are initialised on demand because this runs inside the messaging service;
        // getPreLoginModel below depends on them being ready.
        if (PrefsUtils.getSharedPreferences() == null) {
            PrefsUtils.init(getApplicationContext());
        }
        Uri iconUri = Uri.parse(ApiUtils.getGridItemFullPath(notification.getModule()));
        Log.d("MESSAGE", notification.toString() + "   " + iconUri);

        // ptm and voice messages, matched case-insensitively, open VoiceActivity straight away
        // with the file URL and type and post no notification; FLAG_ACTIVITY_NEW_TASK is needed
        // because startActivity is called from a Service context.
        if ("ptm".equalsIgnoreCase(notification.getModule())) {
            Intent intent = new Intent(MyFirebaseMessagingService.this, VoiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra(StaticData.VOICE_URL, notification.getFile());
            intent.putExtra(StaticData.VOICE_TYPE, "ptm");
            startActivity(intent);
        } else if ("voice".equalsIgnoreCase(notification.getModule())) {
            Intent intent = new Intent(MyFirebaseMessagingService.this, VoiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra(StaticData.VOICE_URL, notification.getFile());
            intent.putExtra(StaticData.VOICE_TYPE, "voice");
            startActivity(intent);
        } else {
            Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
            Bitmap largeIcon = null;
            // MainActivity receives the module and the from-notification marker only when a module
            // is present; otherwise it opens with no extras, and the large icon falls back to the
            // login logo from the stored PreLoginModel.
            if (notification.getModule() != null && !notification.getModule().isEmpty()) {
                intent.putExtra(StaticData.MODE, notification.getModule());
                intent.putExtra(StaticData.IS_FROM_NOTIFICATION, true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Both icon downloads block the current thread until the image arrives or fails,
                // and a failed download just leaves the large icon null.
                largeIcon = getBitmapFromURL(ApiUtils.getGridItemFullPath(notification.getModule()));
            } else {
                largeIcon = getBitmapFromURL(ApiUtils.getFullUrl(PrefsUtils.getPreLoginModel().getLoginlogo()));
            }

            // The request code is the current time modulo Integer.MAX_VALUE, so each notification
            // gets its own PendingIntent; for example, 4294967300 ms gives 4294967300 - 2 ×
            // 2147483647 = 6. FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity
                    (MyFirebaseMessagingService.this, (int) (System.currentTimeMillis() % Integer.MAX_VALUE), intent, PendingIntent.FLAG_ONE_SHOT);

            Bitmap bitmap = null;
            // The picture is fetched only when the message names a file, and it is rounded before
            // use.
            if (notification.getFile() != null && !notification.getFile().isEmpty()) {
                bitmap = getRoundedImage(ApiUtils.getFullUrl(notification.getFile()));
            }

            String channelId = getString(R.string.default_notification_channel_id);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(largeIcon)
                            .setAutoCancel(true)
                            .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

            // BigPictureStyle is applied only when a picture actually decoded; otherwise the
            // notification shows just text and icons.
            if (bitmap != null && notification.getFile() != null && !notification.getFile().isEmpty()) {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap));
            }

            // Title and text are each set only when non-empty, so a message without either shows a
            // notification with only its icons.
            if (notification.getTitle() != null && !notification.getTitle().isEmpty()) {
                notificationBuilder.setContentTitle(notification.getTitle());
            }

            if (notification.getDesc() != null && !notification.getDesc().isEmpty()) {
                notificationBuilder.setContentText(notification.getDesc());
            }

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            // The ID uses the same time-based formula, so notifications arriving in different
            // milliseconds stack instead of replacing each other, while two in the same
            // millisecond share an ID and the later one replaces the earlier.
            notificationManager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE) /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap object; any other drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap, and one with no intrinsic size reports -1, which
     * makes createBitmap throw.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Downloads and decodes an image, returning null on any exception and also when the data is
     * not an image, since BitmapFactory.decodeStream returns null then.
     */
    public Bitmap getBitmapFromURL(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Downloads an image and returns a copy with rounded corners; only IOException, which includes
     * MalformedURLException, is caught here, so other exceptions reach the caller.
     */
    public Bitmap getRoundedImage(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            //roundedbitmap
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            // Data that is not an image decodes to no bitmap.
            if (bitmap == null) {
                return null;
            }
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
            final RectF rectF = new RectF(rect);
            // Corner radius in pixels, fixed regardless of image size, so small images look more
            // rounded than large ones.
            final float roundPx = 15;

            paint.setAntiAlias(true);
            // The output starts fully transparent so the corners outside the rounded rectangle
            // stay clear.
            canvas.drawARGB(0, 0, 0, 0);

            // background color behind the transparent image
            paint.setColor(0xff424242);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps the image's colour and multiplies its alpha by the rounded rectangle's,
            // so the grey shape serves only as a mask and pixels outside it end up transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Source and destination are the same full-size rect, so the image is copied pixel for
            // pixel without scaling.
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call returns the same PendingIntent for
     * VoiceActivity, updated to the latest Intent.
     */
    private PendingIntent openScreen() {
        Intent voiceIntent = new Intent(this, VoiceActivity.class);
        return PendingIntent.getActivity(this, 0, voiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void scheduleJob() {
    }
}
