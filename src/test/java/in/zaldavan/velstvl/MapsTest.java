/*
 * Exercises the bus map and the home-location picker under Robolectric with HostRule's portal.
 * Setup signs in, taps the third home tile, keeps the MapsActivity controller, gets the map
 * through SupportMapFragment.getMapAsync, and waits for three markers: two buses and home. The
 * picker tests go from the map to the location permission, then to ChangeMapLocationActivity, a
 * simulated GPS fix, the radius dialog and Done. They then feed the picker's result back into the
 * bus map. Markers are found by latitude, so nothing depends on their order on the map.
 */
package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.maps.MapsActivity;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Kept so a test can drive the bus map through pause, stop and destroy.
     */
    private ActivityController<MapsActivity> controller;
    private MapsActivity maps;
    private GoogleMap map;

    @Before
    public void openBusMap() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, HostRule.signIn("A1001", "pass123")).setup().get();
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        HostRule.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 20);
        HostRule.row(grid, 2).performClick();
        controller = Robolectric.buildActivity(MapsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        maps = controller.get();
        map = mapOf(maps);
        HostRule.waitFor(() -> map.getMarkers().size() == 3, 20);
    }

    /**
     * getMapAsync hands the map to a callback. The one-element array carries it out of the lambda,
     * and the wait covers a callback that runs later.
     */
    private static GoogleMap mapOf(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        HostRule.waitFor(() -> map[0] != null, 10);
        return map[0];
    }

    /**
     * Compares within 1e-9 because positions are doubles. The failure message lists every marker
     * to show what the map held.
     */
    private Marker marker(double lat) {
        for (Marker marker : map.getMarkers()) {
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-9) return marker;
        }
        throw new AssertionError("no marker at " + lat + " in " + map.getMarkers());
    }

    @Test
    public void busMapShowsBothBusesAndHomeAndFollowsThem() {
        // The bus markers are also checked by longitude. marker(23.0355) only asserts that the
        // home marker exists.
        assertEquals(72.5119, marker(23.0387).getPosition().longitude, 1e-9);
        assertEquals(72.5178, marker(23.0301).getPosition().longitude, 1e-9);
        marker(23.0355);
        // Home is the first circle on the map, with a radius of 400 and a fixed stroke colour.
        CircleOptions home = map.getCircles().get(0);
        assertEquals(400, home.getRadius(), 1e-9);
        assertEquals(0xFF2E7D32, home.getStrokeColor());

        // Advancing the main looper by ten seconds lets the screen's periodic refresh fire. A bus
        // at 23.0391 exists only in the portal's next answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        HostRule.waitFor(() -> map.getMarkers().stream().anyMatch(m -> Math.abs(m.getPosition().latitude - 23.0391) < 1e-9), 20);

        // After the refresh, the other bus is found at 23.0305, and clicking its marker must move
        // the camera target onto it.
        map.clickMarker(marker(23.0305));
        HostRule.waitFor(() -> map.getCameraPosition().target != null
                && Math.abs(map.getCameraPosition().target.latitude - 23.0305) < 1e-9, 10);
    }

    @Test
    public void leavingTheBusMapStopsItsRefreshes() {
        // Destroys the screen, then advances time through what would have been further refresh
        // rounds.
        controller.pause().stop().destroy();
        // Each wait outlasts the three seconds for which the client keeps an answer.
        HostRule.idleFor(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        HostRule.idleFor(4);
        // Opened again, the map gets the answer right after the first one: nothing asked in between.
        GoogleMap again = mapOf(Robolectric.buildActivity(MapsActivity.class, maps.getIntent()).setup().get());
        HostRule.waitFor(() -> again.getMarkers().stream().anyMatch(m -> Math.abs(m.getPosition().latitude - 23.0391) < 1e-9), 20);
    }

    @Test
    public void busMapWithNothingToShowStaysOpen() throws Exception {
        // A 200 with an empty object gives the map no buses and no home. The screen must stay open
        // with no markers.
        MockWebServer empty = HostRule.pointAtServerAnswering(200, "{}");
        try {
            MapsActivity none = Robolectric.buildActivity(MapsActivity.class, maps.getIntent()).setup().get();
            GoogleMap noneMap = mapOf(none);
            HostRule.idleFor(2);
            assertTrue(noneMap.getMarkers().isEmpty());
            assertFalse(none.isFinishing());
        } finally {
            empty.close();
        }
    }

    /** Taps the set-home button and grants location, as a user does; returns the picker's intent. */
    private ShadowActivity.IntentForResult askToSetHome() {
        // The tap asks for location permissions. The test grants them and forwards the result
        // itself, since Robolectric shows no permission dialog.
        maps.findViewById(R.id.ivSetLocation).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(maps).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        maps.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker is started for a result, which the set-home test later hands back to the bus
        // map.
        ShadowActivity.IntentForResult change = shadowOf(maps).getNextStartedActivityForResult();
        assertEquals(ChangeMapLocationActivity.class.getName(), change.intent.getComponent().getClassName());
        return change;
    }

    /**
     * The fix gets a current timestamp, and simulateLocation passes it to listeners registered
     * with the LocationManager.
     */
    private void deviceFix(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) maps.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Opens the picker and gives the device its first fix after the screen has asked for updates. */
    private ChangeMapLocationActivity pickAtAFix(ShadowActivity.IntentForResult change) {
        ChangeMapLocationActivity pick = Robolectric.buildActivity(ChangeMapLocationActivity.class, change.intent).setup().get();
        GoogleMap pickMap = mapOf(pick);
        // Idles first so the picker has registered for updates; a fix given earlier would reach no
        // listener.
        HostRule.idleFor(1);
        deviceFix(23.05, 72.53);
        // The fix counts as handled when Done shows, a circle is drawn, and the camera sits on
        // latitude 23.05.
        HostRule.waitFor(() -> pick.findViewById(R.id.cvDone).getVisibility() == View.VISIBLE
                && !pickMap.getCircles().isEmpty() && pickMap.getCameraPosition().target.latitude == 23.05, 20);
        return pick;
    }

    @Test
    public void closingSetHomeBeforeAFixStopsItsLocationUpdates() {
        // Closed before any fix. Destroying the picker must stop its updates, so the later fix
        // leaves Done hidden.
        ActivityController<ChangeMapLocationActivity> pick = Robolectric.buildActivity(ChangeMapLocationActivity.class, askToSetHome().intent).setup();
        mapOf(pick.get());
        HostRule.idleFor(1);
        pick.pause().stop().destroy();
        deviceFix(23.05, 72.53);
        HostRule.idleFor(1);
        assertEquals(View.GONE, pick.get().findViewById(R.id.cvDone).getVisibility());
    }

    @Test
    public void savingHomeShowsAFailedAnswerAndTakesAnOkStatusAlone() throws Exception {
        ChangeMapLocationActivity pick = pickAtAFix(askToSetHome());
        // The first Done goes to a 500: an error toast appears, the overlay is hidden, and the
        // picker stays open for another try.
        MockWebServer server = HostRule.pointAtServerAnswering(500, "{}");
        try {
            pick.findViewById(R.id.cvDone).performClick();
            HostRule.waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()), 20);
            assertEquals(View.GONE, pick.findViewById(R.id.rlProgress).getVisibility());
            assertFalse(pick.isFinishing());
        } finally {
            server.close();
        }
        // A 200 with an empty body is enough for the save to count. The picker finishes and shows
        // the success toast.
        server = HostRule.pointAtServerAnswering(200, "{}");
        try {
            pick.findViewById(R.id.cvDone).performClick();
            HostRule.waitFor(pick::isFinishing, 20);
            assertEquals("Home location added successfully", ShadowToast.getTextOfLatestToast());
        } finally {
            server.close();
        }
    }

    @Test
    public void setHomeSavesTheCentreAndRadiusAndTheMapShowsIt() {
        ShadowActivity.IntentForResult change = askToSetHome();
        ChangeMapLocationActivity pick = pickAtAFix(change);
        GoogleMap pickMap = mapOf(pick);

        // The radius dialog checks its value before applying it. 50 is below the 100 to 10000
        // range, and an empty value gets its own message; 500 passes and redraws the circle.
        shadowOf(pick).clickMenuItem(R.id.addRadius);
        Dialog radius = ShadowDialog.getLatestDialog();
        EditText value = radius.findViewById(R.id.etRadius);
        value.setText("50");
        radius.findViewById(R.id.txtYes).performClick();
        assertEquals("Enter radius value between 100 to 10000", ShadowToast.getTextOfLatestToast());
        value.setText("");
        radius.findViewById(R.id.txtYes).performClick();
        assertEquals("Enter radius value", ShadowToast.getTextOfLatestToast());
        value.setText("500");
        radius.findViewById(R.id.txtYes).performClick();
        HostRule.waitFor(() -> !pickMap.getCircles().isEmpty() && pickMap.getCircles().get(0).getRadius() == 500, 10);

        pick.findViewById(R.id.cvDone).performClick();
        HostRule.waitFor(pick::isFinishing, 20);
        assertEquals("Home location added successfully", ShadowToast.getTextOfLatestToast());
        // Handing the picker's result code and intent to the bus map, as on returning from it,
        // makes the map redraw home at 23.05 with radius 500.
        shadowOf(maps).receiveResult(change.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        HostRule.waitFor(() -> map.getMarkers().stream().anyMatch(m -> m.getPosition().latitude == 23.05)
                && map.getCircles().get(0).getRadius() == 500, 20);
    }
}
