/*
 * Persists login state, tokens, credentials and cached models in the app's default
 * SharedPreferences through static accessors. init stores one shared instance in a static field,
 * and every other method reads or writes through it. Calling any accessor before init throws
 * NullPointerException. Writes use apply, which updates the in-memory values at once and saves to
 * disk in the background. Objects are stored as Gson JSON strings, and some keys are prefixed with
 * a user id so each user's values stay separate.
 */
package in.zaldavan.velstvl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.zaldavan.velstvl.apiModel.preLogin.PreLoginModel;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

@SuppressWarnings("ALL")
public class PrefsUtils {

    public static final String USER_NAME = "userName";
    public static final String USER_PASS = "userPassword";
    public static final String PRE_LOGIN_MODEL = "preLoginModel";
    public static final String STUDENT_MODEL = "studentModel";
    public static final String CURRENT_USER = "currentUser";
    private static final String TOKEN = "TOKEN";
    public static final String FIREBASE_TOKEN = "fireBaseToken";
    public static final String OLD_TOKEN = "oldToken";
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String SALON_NAME = "LAST_NAME";
    private static final String OLD_FCM_TOKEN = "OLD_FCM_TOKEN";
    private static final String FCM_TOKEN_UPLOADED = "FCM_TOKEN_UPLOADED";
    private static final String SALON_MODEL = "salonModel";
    private static final String SALON_CONTACT_NUMBER = "CONTACT_NUMBER";
    private static final String OLD_USER = "oldUser";
    private static final String LANGUAGE_NAME = "language";
    private static final String LANGUAGE = "English";
    //Default values
    private static final String SALON_NAME_DEFAULT = "";
    private static final String SALON_CONTACT_NUMBER_DEFAULT = "";
    private static final boolean FIRST_LAUNCH_DEFAULT = true;
    private static final boolean IS_LOGGED_IN_DEFAULT = false;
    private static final boolean FCM_TOKEN_UPLOADED_DEFAULT = true;
    private static final long TOKEN_DEFAULT = 0;
    private static final long OLD_FCM_TOKEN_DEFAULT = 0;
    private static final boolean DEFAULT_NOTIFICATION = true;
    private static final String LOCATION_NAME = "LocationName";
    public static final String DEFAULT_LOCATION = "Ahmedabad,India";
    private static final String LOCATION_LATITUDE = "LocationLatitude";
    public static final float LOCATION_LATITUDE_DEFAULT = 23.022505f;
    private static final String LOCATION_LONGITUDE = "LocationLongitude";
    public static final float LOCATION_LONGITUDE_DEFAULT = 72.571365f;
    private static final String NOTIFICATION_ON = "Notification_on";
    private static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    /**
     * Stays null until init runs, and is shared by every accessor in this class.
     */
    private static SharedPreferences defaultSharedPreferences;

    public static SharedPreferences getSharedPreferences() {
        return defaultSharedPreferences;
    }

    /**
     * Call once with any Context before the first read or write; calling it again replaces the
     * shared instance.
     */
    public static void init(Context context) {
        defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public static boolean isLoggedIn() {
        return defaultSharedPreferences.getBoolean(IS_LOGGED_IN, IS_LOGGED_IN_DEFAULT);
    }

    /**
     * apply returns without waiting for the disk write, so a read right after this sees the new
     * value.
     */
    public static void setLoggedIn(boolean loggedIn) {
        defaultSharedPreferences.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply();
    }

    /**
     * The boxed argument is unboxed for putLong, so passing null throws NullPointerException.
     */
    public static void setToken(Long token) {
        defaultSharedPreferences.edit().putLong(TOKEN, token).apply();
    }

    /**
     * Returns 0 when no token has been stored, and the primitive result is boxed into a Long.
     */
    public static Long getToken() {
        return defaultSharedPreferences.getLong(TOKEN, TOKEN_DEFAULT);
    }

    public static void setFcmTokenUploaded(boolean fcmTokenUploaded) {
        defaultSharedPreferences.edit().putBoolean(FCM_TOKEN_UPLOADED, fcmTokenUploaded).apply();
    }

    /**
     * Defaults to true, so before any write this reports the token as already uploaded.
     */
    public static boolean getFcmTokenUploaded() {
        return defaultSharedPreferences.getBoolean(FCM_TOKEN_UPLOADED, FCM_TOKEN_UPLOADED_DEFAULT);
    }


    /**
     * The key is the user id joined to the suffix, so user "42" writes "42_oldUser" and entries
     * for different users do not collide.
     */
    public static void setOldUser(String user, String oldUserName) {
        defaultSharedPreferences.edit().putString(user + "_" + OLD_USER, oldUserName).apply();
    }

    public static String getOldUser(String user) {
        return defaultSharedPreferences.getString(user + "_" + OLD_USER, "");
    }

    /**
     * Builds its key with the same user-prefix scheme, e.g. "42_OLD_FCM_TOKEN" for user "42".
     */
    public static void setOldUserToken(String user, long oldToken) {
        defaultSharedPreferences.edit().putLong(user + "_" + OLD_FCM_TOKEN, oldToken).apply();
    }

    /**
     * Returns 0 when nothing has been stored for this user.
     */
    public static long getOldUserToken(String user) {
        return defaultSharedPreferences.getLong(user + "_" + OLD_FCM_TOKEN, OLD_FCM_TOKEN_DEFAULT);
    }

    /**
     * Removes every key in the default preferences file, including the per-user entries and values
     * this class does not manage.
     */
    public static void clearPrefs() {
        defaultSharedPreferences.edit().clear().apply();
    }

    /**
     * If nothing was stored, the lookup returns null and Gson turns a null string into a null
     * model, so callers must handle null.
     */
    public static PreLoginModel getPreLoginModel() {
        Gson gson = new Gson();
        String json = PrefsUtils.getSharedPreferences().getString(PrefsUtils.PRE_LOGIN_MODEL, null);
        return gson.fromJson(json, PreLoginModel.class);
    }

    /**
     * A null model is written as the JSON text "null", which reads back as null.
     */
    public static void setPreLoginModel(PreLoginModel message) {
        Gson gson = new Gson();
        String json = gson.toJson(message);
        PrefsUtils.getSharedPreferences().edit().putString(PrefsUtils.PRE_LOGIN_MODEL, json).apply();
    }

    public static LinkedHashMap<String, String> getStudentModel() {
        Gson gson = new Gson();
        String json = PrefsUtils.getSharedPreferences().getString(PrefsUtils.STUDENT_MODEL, null);
        // The anonymous TypeToken subclass keeps the generic type, so Gson rebuilds a
        // LinkedHashMap of strings that keeps the saved entry order.
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * The whole map is saved as one JSON string and is replaced on each call.
     */
    public static void setStudentModel(LinkedHashMap<String, String> map) {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        PrefsUtils.getSharedPreferences().edit().putString(PrefsUtils.STUDENT_MODEL, json).apply();
    }

    public static void setCurrentUser(String userId) {
        defaultSharedPreferences.edit().putString(CURRENT_USER, userId).apply();
    }

    public static String getCurrentUser() {
        // Returns an empty string when no user has been stored, not null.
        return defaultSharedPreferences.getString(CURRENT_USER, "");
    }



    /**
     * Stored as the plain string passed in and returned unchanged by getPassword.
     */
    public static void setPassword(String password) {
        defaultSharedPreferences.edit().putString(USER_PASS, password).apply();
    }

    public static String getPassword() {
        return defaultSharedPreferences.getString(USER_PASS, "");
    }

    public static void setUserName(String userName) {
        defaultSharedPreferences.edit().putString(USER_NAME, userName).apply();
    }

    public static String getUserName() {
        return defaultSharedPreferences.getString(USER_NAME, "");
    }

    public static void setFireBaseToken(String token) {
        defaultSharedPreferences.edit().putString(FIREBASE_TOKEN, token).apply();
    }

    /**
     * Returns an empty string until a token is stored.
     */
    public static String getFireBaseToken() {
        return defaultSharedPreferences.getString(FIREBASE_TOKEN, "");
    }

    public static void setLastUpdateTime(long t) {
        defaultSharedPreferences.edit().putLong(LAST_UPDATE_TIME, t).apply();
    }

    /**
     * Returns 0 when no time has been recorded yet.
     */
    public static long getLastUpdateTime() {
        return defaultSharedPreferences.getLong(LAST_UPDATE_TIME, 0);
    }
}
