package in.zaldavan.velstvl.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class PopUtils {

    public static void showCustomTwoButtonAlertDialog(Context context, String title, String message,
                                                      String positiveText, String negativeText, boolean cancelable,
                                                      DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
        if (title != null && !title.isEmpty()) builder.setTitle(title);
        builder.show();
    }
}
