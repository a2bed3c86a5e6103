/*
 * Holds the app's shared constants and static helpers: intent extra keys, activity request codes
 * and type codes, shared date formats, unit and time conversions, share and dial intents, fixed
 * sample lists for the info, media, map and call screens, and reverse geocoding. Nearly every
 * method stands alone and only reads its arguments and the clock. The exceptions are the static
 * DateFormat instances, which every caller shares, and the public SCREEN_HEIGHT and SCREEN_WIDTH
 * fields. getMarkerList calls getAddress, which shows toasts through toastShort, and the
 * booking-type and status helpers turn strings into the integer codes declared here.
 */
package in.zaldavan.velstvl.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.screens.infoView.model.AudioModel;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.screens.infoView.model.TitleAndDescriptionModel;
import in.zaldavan.velstvl.screens.maps.model.MarkerModel;
import in.zaldavan.velstvl.screens.voice.model.CallModel;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.acra.ACRA;

public class StaticData {


    /**
     * Keys for intent extras and stored preferences. Senders and receivers must use the same
     * constant, because a changed value silently breaks the lookup on the other side.
     */
    public static final String WEB_VIEW_URL = "webViewUrl";
    public static final String DEFAULT_PROFILE_PHOTO_URL = "https://i.ibb.co/wMS3Jgm/splah-image.png";
    public static final String URL_PRIVACY_POLICY = "http://203.0.113.10/partner_app/privacy_policy.html";
    public static final String IS_FROM_NOTIFICATION = "isFromNotification";
    public static final String IS_FROM_LOGIN = "isFromLogin";
    public static final String IS_LOGIN_EXPIRE = "isLoginExpire";
    public static final String MODE = "mode";
    /**
     * Request codes that callers pass when starting activities and match again in their result
     * callbacks. All twelve values declared here differ from one another, so results can be told
     * apart.
     */
    public static final int PERM_CODE = 1001;
    public static final int MAP_CODE = 2222;
    public static final int DRAW_OVERLAY = 2242;
    public static final int CATEGORY_CODE = 3001;
    public static final int SALON_IMAGE_CODE = 2001;
    public static final int EDIT_PROFILE_CODE = 1007;
    public static final int LANGUAGE_CODE = 2007;
    public static final int EDIT_SEATS_CODE = 1005;
    public static final int PRIME_CODE = 6007;
    public static final int EDIT_ADDRESS_CODE = 3007;
    public static final int EDIT_NUMBER_CODE = 5001;
    public static final String MOBILE_NO = "MobileNo";
    public static final String TITLE = "title";
    public static final String STUDENT_MODEL = "StudentModel";
    public static final String INFO_LIST = "infolist";
    public static final String MAP_LOCATION_UPDATE = "mapLocationUpdate";
    public static final String RADIUS = "radius";
    public static final String POS = "pos";
    public static final String CLS = "cls";
    public static final String IMAGE_LIST = "imageList";
    public static final String VOICE_URL = "voicUrl";
    public static final String VOICE_TYPE = "calltype";
    public static final String VIDEO_MODEL = "videoModel";
    /**
     * These type codes are unique only within their own group. TYPE_MAP, TYPE_IMAGE and TYPE_BUS
     * are all 2, so a code only has meaning together with the screen or adapter that reads it.
     */
    public static final int TYPE_MAP = 2;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_PDF = 3;
    public static final int TYPE_LINK = 4;
    public static final int TYPE_AUDIO = 5;
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_EMPTY = 7;
    public static final int TYPE_HOME = 1;
    public static final int TYPE_BUS = 2;
    public static final int TYPE_TEXT_DESCRIPTION = 1;
    /**
     * Unlike the constants above, these fields are not final, so any caller can reassign them.
     */
    public static int VIDEO_RESUME_CODE = 9044;
    public static String LAST_UPDATE_VERSION = "lastAppVersion";
    public static String APP_INSTALL_DETAIL_SENT = "appDataFileSent";
    public static String DEVICE_UUID = "deviceUuid";
    public static String LAUNCHED_FROM_NOTIF = "launchedFromNotif";
    /**
     * Nothing in this class assigns these fields, so they read 0 until some other code stores the
     * screen size in them.
     */
    public static int SCREEN_HEIGHT, SCREEN_WIDTH;
    static String AD_FILE_NAME = "adDataFile";


    /**
     * Appointment status codes run from 1 to 5. getStatusInteger maps status strings onto them.
     */
    public static final int APT_TYPE_COMPLETED = 1;
    public static final int APT_TYPE_APPROVED = 2;
    public static final int APT_TYPE_REJECTED = 3;
    public static final int APT_TYPE_CANCELED = 4;
    public static final int APT_TYPE_PENDING = 5;

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_UNISEX = 3;

    /**
     * Time-of-day codes used by getBoolingType and getBoolingTypeInteger. Morning is 0, which is
     * also the fallback for unknown strings.
     */
    public static final int TYPE_AFTERNOON = 1;
    public static final int TYPE_EVENING = 2;
    public static final int TYPE_MORNING = 0;

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prints whole numbers without a fraction and other values with at most two decimals. For
     * example, 3.0 gives "3" and 2.456 gives "2.46".
     */
    public static String decimalFormat(double decimalDouble) {

        // The remainder after dividing by 1 is the fractional part, and it is zero exactly for
        // whole values such as 5.0. A negative input such as -2.5 gives -0.5, so it takes the
        // decimal branch.
        double value = decimalDouble % 1;

        try {
            if (value == 0) {
                //it's integer
                long temp = (long) decimalDouble;
                return String.valueOf(temp);
            } else {
                // value has something behind the decimal point
                return new DecimalFormat("#.##").format(decimalDouble);
            }
        } catch (NumberFormatException nfe) {
            // value could not be formatted
        }
        // This point is reached only when the catch above fires. Every normal path returns from
        // inside the try.
        return "0";
    }

    private static final String PATTERN = "EEEEE"; // day name
    private static final String PATTERN1 = "d";  // return day like 1 2 3 4 etc
    private static final String PATTERN2 = "MMM dd hh:mm a";  // return full datetime like Feb 12 08:39 PM
    private static final String PATTERN3 = "EEEE, dd.MM.yyyy";  // return full datetime like Friday, 12.10.2019
    private static final String PATTERN4 = "hh:mm a";
    /**
     * Each formatter is built without a Locale, so day and month names and the AM/PM marker follow
     * the device default. These are single shared SimpleDateFormat instances that keep internal
     * state, so callers on different threads need their own synchronization.
     */
    public static final DateFormat ONLY_DAY_NAME = new SimpleDateFormat(PATTERN);
    public static final DateFormat ONLY_DATE = new SimpleDateFormat(PATTERN1);
    public static final DateFormat FULL_DATE = new SimpleDateFormat(PATTERN2);
    public static final DateFormat FULL_DATE2 = new SimpleDateFormat(PATTERN3);
    public static final DateFormat ONLY_TIME = new SimpleDateFormat(PATTERN4);
    public static final String PATTERN5 = "yyyy-MM-dd";// Return 2019-11-30
    public static final DateFormat API_DATE = new SimpleDateFormat(PATTERN5);
    private static final String PATTERN6 = "MMM d";  // return full datetime like Feb 27
    public static final DateFormat APPOINTMENT_NOTI_DATE = new SimpleDateFormat(PATTERN6);

    /**
     * Interprets millisec as epoch milliseconds and renders it with the given format in the
     * formatter's time zone.
     */
    public static String getFormattedDate(long millisec, DateFormat format) {

        Date date = new Date(millisec);
        return format.format(date);
    }

    /**
     * Never returns null. A string the format cannot parse is logged and replaced by the current
     * time, so callers cannot tell a failed parse from "now".
     */
    public static Date parseFormattedDate(String dateString, DateFormat dateFormat) {

        Date date;
        try {
            date = dateFormat.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();

        }

        return date;
    }

    /**
     * Converts dp to pixels using the context's display density and truncates toward zero. With
     * density 2.0, 10 dp gives 20 px, and with density 1.5, 3 dp gives 4 px.
     */
    public static int dipToPx(Context context, float n) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns a timestamp whose local time is 15:40. Day, month and year are forced to 0, which a
     * lenient Calendar rolls back, so the instant lies far from today and only its hour and minute
     * come from this method. The second is kept from the current clock.
     */
    public static long secondEndTimeMile() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 15);
        calendar.set(Calendar.MINUTE, 40);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Built the same way as secondEndTimeMile, but fixes the time of day at 08:00.
     */
    public static long secondStartTimeMile() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Built the same way as secondEndTimeMile, but fixes the time of day at 19:30.
     */
    public static long firstEndTimeMile() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Built the same way as secondEndTimeMile, but fixes the time of day at 09:00.
     */
    public static long firstStartTimeMile() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getWidthOfImage() {
        return 550;
    }

    public static int getHeightOfImage() {
        // Math.random() is in [0, 1), so the height is a whole number from 500 up to 949. It
        // changes on every call.
        return (int) ((Math.random() * (950 - 500)) + 500);
    }

    public static String getUrlOfImage() {
        return "file:///android_asset/person.jpg";
    }

    /**
     * Turns a TYPE_MORNING, TYPE_AFTERNOON or TYPE_EVENING code into its label. Any other code
     * gives an empty string.
     */
    public static String getBoolingType(int position) {
        String boolingType;
        switch (position) {
            case TYPE_MORNING: {
                boolingType = "Morning";
                break;
            }
            case TYPE_AFTERNOON: {
                boolingType = "Afternoon";
                break;
            }
            case TYPE_EVENING: {
                boolingType = "Evening";
                break;
            }

            default: {
                boolingType = "";
            }
        }
        return boolingType;
    }

    public static String setFormattedTime(long timeInHours) {

        // Left-pads single-character values with a zero for clock display, so 5 becomes "05" and
        // 12 stays "12". A negative such as -5 already has two characters and stays "-5".
        return Long.toString(timeInHours).length() == 1 ? ("0" + timeInHours) : timeInHours + "";
    }

    /**
     * Inverse of getBoolingType. Any unrecognised label falls back to TYPE_MORNING (0), and a null
     * argument throws, because a switch on a null String throws NullPointerException.
     */
    public static int getBoolingTypeInteger(String morning) {
        int boolingType;
        switch (morning) {
            case "Morning": {
                boolingType = TYPE_MORNING;
                break;
            }
            case "Afternoon": {
                boolingType = TYPE_AFTERNOON;
                break;
            }
            case "Evening": {
                boolingType = TYPE_EVENING;
                break;
            }
            default: {
                boolingType = TYPE_MORNING;
            }
        }
        return boolingType;
    }

    public static ArrayList<String> getServiceArrayList() {
        ArrayList<String> services = new ArrayList<>();
        services.add("Hair");
        services.add("Face");
        services.add("Bleach");
        services.add("Threading");
        services.add("Massages");
        services.add("Trimming");
        return services;
    }

    /**
     * Maps a status label to its APT_TYPE code in two steps. For example, "Approved" first sets s
     * to APT_TYPE_CANCELED (4), and the checks below then return APT_TYPE_APPROVED (2).
     */
    public static int getStatusInteger(String status) {
        int s;
        switch (status) {
            case "Completed": {
                s = APT_TYPE_COMPLETED;
                break;
            }
            // The intermediate code chosen here is converted by the if-chain below. "Rejected"
            // goes to 2 and then returns 3, and "Canceled" goes to 3 and then returns 4.
            case "Rejected":
                s = APT_TYPE_APPROVED;
                break;
            case "Canceled":
                s = APT_TYPE_REJECTED;
                break;
            case "Approved":
                s = APT_TYPE_CANCELED;
                break;
            case "Pending":
                s = APT_TYPE_PENDING;
                break;
            default:
                s = -1;

        }
        // Finishes the mapping begun in the switch. Unknown labels reach here with s = -1 and
        // return 0, which is not one of the APT_TYPE codes.
        if (s == APT_TYPE_COMPLETED)
            return APT_TYPE_COMPLETED;
        if (s == APT_TYPE_APPROVED)
            return APT_TYPE_REJECTED;
        if (s == APT_TYPE_REJECTED)
            return APT_TYPE_CANCELED;
        if (s == APT_TYPE_CANCELED)
            return APT_TYPE_APPROVED;
        if (s == APT_TYPE_PENDING)
            return APT_TYPE_PENDING;
        // unknown status
        return 0;

    }

    /**
     * Moves the date by DateToAdd days, then clears the time to local midnight. Calendar.add
     * carries across month ends, so Jan 31 plus 1 gives Feb 1 at 00:00, and a negative count moves
     * backwards.
     */
    public static long addDateInMilleSecond(long millisec, int DateToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisec);
        calendar.add(Calendar.DATE, DateToAdd);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }

    /**
     * Returns local midnight at the start of the day that contains millisec, in the device's
     * default time zone.
     */
    public static long getOnlyDataFromMilleForCurrentData(long millisec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisec);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }

    /**
     * The folder lives under the app's cache directory, named after the app_name string. It is
     * created on first use, and because it is cache storage the system may delete its contents.
     */
    public static String getPrivatePath(Context context) {
        File dir1 = new File(context.getCacheDir() + "/" + context.getResources().getString(R.string.app_name));
        if (!dir1.exists()) {
            dir1.mkdirs();
        }

        return dir1.getPath();
    }

    /**
     * Uses the system display density, so no Context is needed, and truncates like dipToPx.
     * dpFromPx is the inverse but keeps the fraction.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static void openDialerPad(String phoneNumber, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + "  " + phoneNumber));
        context.startActivity(i);
    }

    /**
     * Fixed sample data for the info screens. Each call builds new lists, so callers may change
     * them freely.
     */
    public static ArrayList<TitleAndDescriptionModel> getTitleAndDescription() {
        ArrayList<TitleAndDescriptionModel> modelArrayList = new ArrayList<>();
        TitleAndDescriptionModel model;

        model = new TitleAndDescriptionModel("English | Learn Grammer",
                "Study grammer in english &amp; Lorem ipsum dolor sit amet, consectetur");
        modelArrayList.add(model);
        return modelArrayList;
    }


    public static ArrayList<MediaCommonModel> getImageList() {
        ArrayList<MediaCommonModel> mediaCommonModelArrayList = new ArrayList<>();
        MediaCommonModel model;
        model = new MediaCommonModel("", "", "https://i.ibb.co/8MxcVxJ/image.png", "");
        mediaCommonModelArrayList.add(model);
        model = new MediaCommonModel("", "", "https://i.ibb.co/8MxcVxJ/image.png", "");
        mediaCommonModelArrayList.add(model);
        return mediaCommonModelArrayList;
    }

    public static ArrayList<MediaCommonModel> getPdfList() {
        ArrayList<MediaCommonModel> mediaCommonModelArrayList = new ArrayList<>();
        MediaCommonModel model1;
        model1 = new MediaCommonModel("", "", "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf", "");
        mediaCommonModelArrayList.add(model1);
        return mediaCommonModelArrayList;
    }

    public static ArrayList<MediaCommonModel> getLinkModelList() {
        ArrayList<MediaCommonModel> mediaCommonModelArrayList = new ArrayList<>();
        MediaCommonModel model;
        model = new MediaCommonModel("", "", "https://www.google.com", "https://i.ibb.co/Pw0X4Pq/internet-1.png");
        mediaCommonModelArrayList.add(model);
        return mediaCommonModelArrayList;
    }

    public static ArrayList<AudioModel> getAudioList() {
        ArrayList<AudioModel> audioModelArrayList = new ArrayList<>();
        AudioModel audioModel;
        audioModel = new AudioModel("https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", false,
                "English | Learn Grammer",
                "Study grammer in english &amp; Lorem ipsum dolor sit amet, consectetur");
        audioModelArrayList.add(audioModel);
        audioModel = new AudioModel("https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", false, "",
                "");
        audioModelArrayList.add(audioModel);
        audioModel = new AudioModel("https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", false, "",
                "");
        audioModelArrayList.add(audioModel);
        audioModel = new AudioModel("https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", false, "",
                "");
        audioModelArrayList.add(audioModel);

        return audioModelArrayList;
    }

    public static ArrayList<MediaCommonModel> getImageList1() {
        ArrayList<MediaCommonModel> mediaCommonModelArrayList = new ArrayList<>();
        MediaCommonModel model;
        model = new MediaCommonModel("English | Learn Grammer", "", "https://i.ibb.co/8MxcVxJ/image.png", "");
        mediaCommonModelArrayList.add(model);
        return mediaCommonModelArrayList;
    }

    public static ArrayList<AudioModel> getAudioList1() {
        ArrayList<AudioModel> audioModelArrayList = new ArrayList<>();
        AudioModel audioModel;
        audioModel = new AudioModel("https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", false, "",
                "");
        audioModelArrayList.add(audioModel);
        return audioModelArrayList;
    }

    /**
     * Shares one file through a chooser. The authority must match a FileProvider declared for this
     * package with the ".provider" suffix, and the file must lie under one of its configured
     * paths, or getUriForFile throws.
     */
    public static void shareFile(String filePath, String content, Context context) {
        try {
            Intent sendIntent = new Intent();
            try {
                sendIntent.setAction(Intent.ACTION_SEND);
                // A null content throws here, and like a FileProvider failure it is caught below
                // and only logged, so no chooser appears.
                if (!content.isEmpty())
                    sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                sendIntent.setType("*/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context,
                                context.getPackageName() + ".provider",
                                new File(filePath)));

                context.startActivity(Intent.createChooser(sendIntent, "Share File...."));


            } catch (Exception e) {
                e.printStackTrace();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subject and text are attached only when non-empty. The body repeats the title, so title "Hi"
     * and message "there" send "Hi\nthere". Null arguments throw and are not caught.
     */
    public static void shareText(String title, String message, Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if (!title.isEmpty())
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        if (!message.isEmpty())
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + message);
        context.startActivity(Intent.createChooser(sendIntent, "Share Text...."));

    }

    /**
     * Each marker's label comes from getAddress, a blocking Geocoder lookup, so this method
     * belongs off the main thread. An unresolved place leaves an empty label.
     */
    public static ArrayList<MarkerModel> getMarkerList(Context context) {
        ArrayList<MarkerModel> arrayList = new ArrayList<>();
        MarkerModel currentMarkerModel;
        currentMarkerModel = new MarkerModel(23.0387, 72.5119, 2, getAddress(context, 23.0387, 72.5119));
        arrayList.add(currentMarkerModel);
        currentMarkerModel = new MarkerModel(23.0301, 72.5178, 1, getAddress(context, 23.0301, 72.5178));
        arrayList.add(currentMarkerModel);
        return arrayList;

    }

    /**
     * Returns the locality of the first geocoder match, then its sub-locality, then an empty
     * string. Every fallback is reported to ACRA. Toasts are posted to the main looper.
     */
    public static String getAddress(final Context context, final double lat, final double lng) {
        try {

            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            // Only the toast belongs to the else. The ACRA report after it runs only when there
            // are no results, because the other branch always returns.
            if (addresses.size() > 0) {
                Address obj = addresses.get(0);
                if (obj.getLocality() != null)
                    return obj.getLocality();
                else {
                    ACRA.getErrorReporter().handleException(new Exception("Locality not found :" + obj.getSubLocality() + "  " + obj.getLocality()));
                    return obj.getSubLocality() != null ? obj.getSubLocality() : "";
                }
            } else
                // Toasts are shown on the main thread, since this runs off it.
                new Handler(Looper.getMainLooper()).post(() -> toastShort(context, "Address not found"));
            ACRA.getErrorReporter().handleException(new Exception("Address not found :" + lat + "  " + lng));
        } catch (final Exception e) {
            // Any geocoder or I/O failure ends here. It is logged, reported to ACRA, and shown as
            // a toast, and the method then returns an empty string.
            e.printStackTrace();
            ACRA.getErrorReporter().handleException(new Exception(e));
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
        }
        return "";
    }

    public static CallModel getVoiceModel() {
        return new CallModel("https://jk9nj200-a.akamaihd.net/downloads/ringtones/files/mp3/flute-ringtone-thank-you-movie-40961-49815.mp3",
                "https://file-examples.com/wp-content/uploads/2017/11/file_example_MP3_700KB.mp3", "Incomming", "VoiceCall");
    }

    /**
     * Turns a GENDER_ code into its label. Codes outside 1 to 3 give an empty string.
     */
    public static String getGender(int genderType) {
        String gender;
        switch (genderType) {
            case GENDER_MALE:
                gender = "Male";
                break;
            case GENDER_FEMALE:
                gender = "Female";
                break;
            case GENDER_UNISEX:
                gender = "Unisex";
                break;
            default:
                gender = "";
                break;
        }
        return gender;

    }
}
