/*
 * Robolectric tests cover the native plot map. Plan 1's plots and their labels are drawn on the
 * map from the stub. Simulated GPS fixes recentre the map. Taps on the map view open or close the
 * panel for the tapped plot, and the panel's buttons start the survey form or an external route.
 * The map-type and measuring buttons are also exercised. `fix` pushes a location through the
 * shadow `LocationManager`, and `tap` sends a down and up and then lets the map's click handling
 * run. The second test checks that a destroyed screen ignores later fixes.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextOptions;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.databinding.ActivityMapLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The plot map: the plan's plots drawn and labelled, a tap in one to write its survey or drive there. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityBeiFenTest {

    @Before
    public void setUp() {
        StubBackend.reset();
        // Both media and fine location are granted up front, so neither the location listener nor
        // the write button is held back by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.MEDIAPERMS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aTappedPlotShowsItsPanelToWriteItsSurveyOrRouteThere() {
        MapActivityBeiFen activity = Robolectric.buildActivity(MapActivityBeiFen.class,
                new Intent().putExtra("planId", 1)).setup().get();
        ActivityMapLayoutBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        MapView mapView = activity.findViewById(R.id.bmapView);
        BaiduMap map = mapView.getMap();
        // Six overlays come in plot/label pairs; overlay 1 is the label of the first plot.
        StubBackend.await(() -> map.getOverlays().size() == 6);
        TextOptions label = (TextOptions) map.getOverlays().get(1);
        assertEquals("001", label.getText());
        assertEquals(43.892, label.getPosition().latitude, 1e-6);
        assertEquals(88.142, label.getPosition().longitude, 1e-6);

        fix(43.88, 88.13);
        // After the first fix, the map centres on this point, which is plot 002's shown position.
        // That is why a tap at the view's centre falls inside plot 002.
        assertEquals(43.894334307687, map.getMapStatus().target.latitude, 1e-9);

        View info = activity.findViewById(R.id.rlInfo);
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);   // inside plot 002
        assertEquals(View.VISIBLE, info.getVisibility());
        // The panel shows the plot name, its area and its position to six decimals.
        assertEquals("002 8.3 位置 43.894334,88.146629", binding.tvClassName.getText() + " " + binding.tvArea.getText()
                + " " + binding.tvLocation.getText());
        activity.findViewById(R.id.ivNav).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        // The route is a geo URI from the phone's fix to the plot. The destination appears with
        // three decimals and an encoded comma.
        assertTrue(route.getData().toString(), route.getData().toString().startsWith("geo:43.880000,88.130000?q=43.894000%2C88.147000"));
        activity.findViewById(R.id.tvWrite).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForestReportActivity.class.getName(), form.getComponent().getClassName());
        // The survey form gets the tapped plot's id, 2 for plot 002.
        assertEquals(2, form.getIntExtra("classId", 0));

        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        // The centre tap opens the panel again, and a tap at (5, 5), outside every plot, closes
        // it.
        tap(mapView, 5, 5);                                                  // outside every plot
        assertEquals(View.GONE, info.getVisibility());

        activity.findViewById(R.id.btnThree).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        activity.findViewById(R.id.btnTwo).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        // In measuring mode, taps place points instead of opening panels, so the panel stays
        // hidden.
        activity.findViewById(R.id.btnLength).performClick();
        tap(mapView, 5, 5);
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        assertEquals(View.GONE, info.getVisibility());
        // 6 plots and labels, plus 1 for the phone's position and 2 measuring points, make 9; the
        // last one is a marker.
        assertEquals(9, map.getOverlays().size());   // the plots, their labels, where the phone is and the two points
        assertTrue(map.getOverlays().get(8) instanceof MarkerOptions);
    }

    @Test
    public void leavingBeforeAFixStopsListening() {
        // Cleared first, so any value seen after the late fix could only have come from this
        // screen.
        Constants.sDefaultLatLng = null;
        ActivityController<MapActivityBeiFen> screen = Robolectric.buildActivity(MapActivityBeiFen.class,
                new Intent().putExtra("planId", 1)).setup();
        BaiduMap map = ((MapView) screen.get().findViewById(R.id.bmapView)).getMap();
        StubBackend.await(() -> map.getOverlays().size() == 6);
        // The screen is torn down before any location arrives, and the fix after that must leave
        // the shared position unset.
        screen.pause().stop().destroy();
        fix(43.88, 88.13);
        assertNull(Constants.sDefaultLatLng);
    }

    private static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The fix is delivered through the shadow location manager, and idling the main looper
        // then runs any listener still registered.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A 500 ms idle after the up gives the map's click handling and any posted view changes
        // time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
