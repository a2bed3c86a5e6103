/*
 * Drives the notice list screen end to end under Robolectric against the portal that HostRule
 * serves. Each test signs in, taps a module on the home grid, builds InfoListActivity from the
 * intent the home screen started, and waits for its rows. Tests then act on rows by position and
 * check the row views, dialogs, toasts, media players or the next started activity's intent. The
 * fields list and rows are set only by open, so every test calls it first. Row positions and view
 * types follow the order in which the portal serves notices for each module.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;
import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.model.MediaCommonModel;
import in.zaldavan.velstvl.screens.infoView.model.VideoModel;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.ytplayer.CompleteExampleActivity;
import in.zaldavan.velstvl.utils.PrefsUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class InfoListTest {
    /**
     * A new HostRule per test; its portal URL is the base from which the expected file and page
     * URLs are built.
     */
    @Rule
    public HostRule host = new HostRule();

    /**
     * Set by open and read by every helper below; null until open has run.
     */
    private InfoListActivity list;
    private RecyclerView rows;

    /** Signs in and taps the module on the home grid, as a user reaches the notices. */
    private void open(int module) {
        // HostRule.signIn supplies the intent that the home screen is built from, so the grid
        // loads for that student.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, HostRule.signIn("A1001", "pass123")).setup().get();
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        // The grid fills after a network answer, so the tap waits for at least one tile; tapping
        // earlier would find no row at the module's position.
        HostRule.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 20);
        HostRule.row(grid, module).performClick();
        // getNextStartedActivity removes the intent the tap recorded, so the list screen is built
        // from exactly what the home screen sent.
        list = Robolectric.buildActivity(InfoListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        rows = list.findViewById(R.id.rvrecyclerview);
        // Notices also arrive asynchronously; without this wait tests would see an empty adapter.
        HostRule.waitFor(() -> rows.getAdapter().getItemCount() > 0, 20);
    }

    private View row(int position) {
        return HostRule.row(rows, position);
    }

    /**
     * Polls after the click because some taps, such as share, start their activity only after a
     * download. The one-element array lets the lambda keep the intent it pulled, since each call
     * to getNextStartedActivity removes that intent from the queue.
     */
    private Intent tap(View view) {
        view.performClick();
        Intent[] next = new Intent[1];
        HostRule.waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null, 20);
        return next[0];
    }

    /**
     * The status label's text colour is the visible sign of a notice's status that the status
     * tests compare against.
     */
    private int statusColor(int position) {
        return ((TextView) row(position).findViewById(R.id.tvStatusName)).getCurrentTextColor();
    }

    @Test
    public void listShowsOneRowPerNoticeByKind() {
        open(0);
        // Expected adapter view types in row order for module 0. The list has one row per notice,
        // and each type follows the notice's kind, so repeated kinds repeat a type.
        int[] kinds = {1, 2, 2, 3, 4, 5, 6, 6, 2, 7};
        assertEquals(kinds.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < kinds.length; i++) assertEquals("row " + i, kinds[i], rows.getAdapter().getItemViewType(i));
        assertEquals("Holiday on Friday", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+2", ((TextView) row(2).findViewById(R.id.tvMediaCount)).getText().toString());
        // The empty-state placeholder stays hidden on a row that has content, including the last
        // one.
        assertEquals(View.GONE, row(9).findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void pullShowsWhatChangedOnTheServer() throws Exception {
        open(0);
        assertEquals(Color.parseColor("#9E9E9E"), statusColor(0));
        // Changes notice n1's status on the portal directly, outside the app, so only a refresh
        // can reveal it. openStream().close() just sends the GET.
        new URL(host.portal.url() + "g2.php?mode=statusupdate&mod=notice&id=n1&active=true&token=" + PrefsUtils.getToken())
                .openStream().close();
        // Pulling the refresh layout reloads the list. The wait ends only when row 0 is rebound
        // with the second colour.
        HostRule.pull(list.findViewById(R.id.refreshLayout));
        HostRule.waitFor(() -> statusColor(0) == Color.parseColor("#2E7D32"), 20);
    }

    @Test
    public void statusButtonAsksFirstWhenTheSchoolWantsConfirmation() {
        open(0);
        // In module 0, a tap on the status area opens a confirmation dialog instead of sending the
        // update.
        row(0).findViewById(R.id.statusLayout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Mark this notice as acknowledged?", ((TextView) ask.findViewById(R.id.txtConfText)).getText().toString());
        // The update is sent only after Yes, and then row 0 shows the new colour.
        ask.findViewById(R.id.txtYes).performClick();
        HostRule.waitFor(() -> statusColor(0) == Color.parseColor("#2E7D32"), 20);
    }

    @Test
    public void statusButtonUpdatesAtOnceWithoutConfirmation() {
        open(1);
        assertEquals(Color.parseColor("#9E9E9E"), statusColor(1));
        // Clears any dialog left from earlier, so the null check below reflects only this tap.
        ShadowDialog.reset();
        row(1).findViewById(R.id.statusLayout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // This colour differs from the one module 0 reaches, so the check also pins which status
        // this module applied.
        HostRule.waitFor(() -> statusColor(1) == Color.parseColor("#1565C0"), 20);
    }

    @Test
    public void failedStatusUpdatesAndListsTakeTheSpinnerDown() throws Exception {
        open(1);
        View progress = list.findViewById(R.id.progressBar);
        // With the portal stopped, the request fails at the network level. The spinner shows at
        // once and must be hidden again, together with the error toast.
        host.portal.stop();
        row(1).findViewById(R.id.statusLayout).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        HostRule.waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()) && progress.getVisibility() == View.GONE, 20);

        // The second case is a server answering HTTP 500. It is kept so the finally block can
        // close it.
        MockWebServer failing = HostRule.pointAtServerAnswering(500, "{}");
        try {
            row(1).findViewById(R.id.statusLayout).performClick();
            assertEquals(View.VISIBLE, progress.getVisibility());
            HostRule.waitFor(() -> progress.getVisibility() == View.GONE, 20);
            // Cleared so that the wait below is satisfied only by a toast from the refresh, not
            // from the earlier failures.
            ShadowToast.reset();
            row(0);
            // A list refresh against the 500 server must also show the error toast and take the
            // spinner down.
            HostRule.pull(list.findViewById(R.id.refreshLayout));
            HostRule.waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()) && progress.getVisibility() == View.GONE, 20);
        } finally {
            failing.close();
        }
    }

    @Test
    public void shareDownloadsTheFileThenOffersIt() throws Exception {
        open(0);
        // tap waits through the download, because the chooser is started only once the file is
        // saved.
        Intent chooser = tap(row(1).findViewById(R.id.ivShare));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI under the app's provider authority, not a file path.
        assertEquals("in.zaldavan.velstvl.provider", stream.getAuthority());
        // The download lands in a folder under the cache directory, named after the media file. A
        // non-zero length shows it was written.
        File saved = new File(list.getCacheDir() + "/School Connect", "sports.png");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void pdfAndLinkOpenInTheirViewers() {
        open(0);
        // Row 3 holds a PDF and opens with ACTION_VIEW on the portal file URL. Row 4's link opens
        // its external address unchanged.
        Intent pdf = tap(row(3));
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(host.portal.url() + "files/fee_circular.pdf", pdf.getDataString());
        Intent link = tap(row(4));
        assertEquals("https://library.example/reading-list", link.getDataString());
    }

    @Test
    public void audioPlaysInItsRow() {
        open(0);
        MediaPlayer[] player = new MediaPlayer[1];
        // The create listener captures the player the row makes, so its playing state and data
        // source can be read.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // Playback starts from the row's icon, not from a tap on the whole row.
        row(5).findViewById(R.id.ivIcon).performClick();
        HostRule.waitFor(() -> player[0] != null && player[0].isPlaying(), 20);
        // toDataSource builds the key the shadow records, so equality shows the row streamed that
        // portal file.
        assertEquals(DataSource.toDataSource(host.portal.url() + "files/principal.wav"), shadowOf(player[0]).getDataSource());
    }

    @Test
    public void audioThatCannotBeOpenedLeavesItsRowStoppedAndTappable() {
        open(0);
        // Registering an IOException for this data source makes setting the player's source fail
        // for that URL.
        ShadowMediaPlayer.addException(DataSource.toDataSource(host.portal.url() + "files/principal.wav"), new IOException("unreachable"));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            // EMULATE makes calls in an invalid player state behave as on a device instead of
            // throwing, so the app's own error path runs.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(created);
        });
        row(5).findViewById(R.id.ivIcon).performClick();
        HostRule.waitFor(() -> players.size() == 1, 10);
        // Once the failure has settled, a second tap must create a second player, which shows the
        // row was left stopped and still responds.
        HostRule.idleFor(1);
        row(5).findViewById(R.id.ivIcon).performClick();
        HostRule.waitFor(() -> players.size() == 2, 10);
    }

    @Test
    public void imageOpensFullScreen() {
        open(0);
        Intent full = tap(row(1));
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen screen receives MediaCommonModel entries under imageList; the first one
        // is the tapped image.
        MediaCommonModel image = (MediaCommonModel) full.getParcelableArrayListExtra("imageList").get(0);
        assertEquals(host.portal.url() + "media/sports.png", image.getUrl());
    }

    @Test
    public void videosOpenTheirPlayers() {
        open(0);
        // Row 6 goes to the in-app player with its id in a VideoModel; row 7 goes to the web view
        // with the embed address in webViewUrl.
        Intent youtube = tap(row(6));
        assertEquals(CompleteExampleActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", ((VideoModel) youtube.getParcelableExtra("videoModel")).getVideoId());
        Intent vimeo = tap(row(7));
        assertEquals(WebViewAllActivity.class.getName(), vimeo.getComponent().getClassName());
        assertEquals("https://player.vimeo.com/video/76979871", vimeo.getStringExtra("webViewUrl"));
    }

    @Test
    public void noticeWithSeveralItemsOpensItsDetail() {
        open(0);
        Intent detail = tap(row(2));
        assertEquals(InfoViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Science fair", ((InfoDetailsModel) detail.getParcelableExtra("infolist")).getTitle());
        // Opening the detail leaves the list running underneath it.
        assertFalse(list.isFinishing());
    }

    @Test
    public void detailListsEveryItemOfTheNoticeWithTheSameActions() {
        open(0);
        InfoViewActivity detail = Robolectric.buildActivity(InfoViewActivity.class, tap(row(8))).setup().get();
        RecyclerView items = detail.findViewById(R.id.rvrecyclerview);
        // The detail screen loads its own items, and the wait requires all four.
        HostRule.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 4, 20);
        int[] kinds = {1, 2, 3, 4};
        for (int i = 0; i < kinds.length; i++) assertEquals("item " + i, kinds[i], items.getAdapter().getItemViewType(i));
        assertEquals("Exam week", ((TextView) HostRule.row(items, 0).findViewById(R.id.tvTitle)).getText().toString());
        // Detail rows start their activity directly on click, so the intent is read without
        // polling, unlike tap.
        HostRule.row(items, 2).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(host.portal.url() + "files/exam_schedule.pdf", pdf.getDataString());
        HostRule.row(items, 3).performClick();
        assertEquals("https://portal.example/exams", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void fullScreenImagesOpenAtTheChosenOneAndSwipe() {
        open(0);
        InfoViewActivity detail = Robolectric.buildActivity(InfoViewActivity.class, tap(row(2))).setup().get();
        RecyclerView items = detail.findViewById(R.id.rvrecyclerview);
        HostRule.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 4, 20);
        // Item 2 is the second of three images. The pager opens at index 1 and the counter reads
        // 2/3. Moving to index 2 reads 3/3, which is the index plus one over the image count.
        HostRule.row(items, 2).performClick();
        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView count = full.findViewById(R.id.tvPageCount);
        ViewPager pager = full.findViewById(R.id.vpViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
    }

    @Test
    public void youtubeVideoShowsItsTitleAndDescription() {
        open(0);
        // The player screen shows the title and description of the notice carried in the intent
        // from row 6.
        CompleteExampleActivity player = Robolectric.buildActivity(CompleteExampleActivity.class, tap(row(6))).setup().get();
        assertEquals("Annual day", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Highlights of the annual day", ((TextView) player.findViewById(R.id.tvDescription)).getText().toString());
    }
}
