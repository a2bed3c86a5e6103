/* Stand-in for the YouTube Android Player API, whose host is the YouTube app: the called members only; the player keeps its state in memory and plays nothing. */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /**
     * Any value gets a dialog showing only the constant's name; the library's dialog leads the
     * user to install or update YouTube.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new android.app.AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
