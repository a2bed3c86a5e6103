/* Stand-in for the YouTube Android Player API, whose host is the YouTube app: the called members only; the player keeps its state in memory and plays nothing. */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * The body is empty; the library's base activity manages the player's lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
