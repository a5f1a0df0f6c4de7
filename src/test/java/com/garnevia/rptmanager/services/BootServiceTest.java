/*
 * Runs BootService under Robolectric, feeds it simulated GPS fixes, and checks its uploads through
 * the stub server's own track query. Login state lives in two MMKV keys written by logIn; the
 * first test clears them between fixes and expects that fix not to be uploaded. Failed uploads
 * must land in the location database's DAO, which setUp empties and the service's destruction must
 * clear. A second test toggles the GPS provider to count failed fixes until the weak-signal toast
 * appears.
 */
package com.garnevia.rptmanager.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.LocationListRequest;
import com.garnevia.rptmanager.bean.response.LocationResponse;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.sql.SQLLocationDatabase;
import com.garnevia.rptmanager.sql.report.LocationEntityDao;
import com.garnevia.rptmanager.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The track upload while logged in: each fix to the server, a failed one kept on the phone until the service stops. */
@RunWith(RobolectricTestRunner.class)
public class BootServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system LocationManager, used both to inject fixes and to switch the GPS
     * provider off and on.
     */
    private final ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    /**
     * The DAO the test reads kept fixes from; setUp empties it so each test starts with none.
     */
    private final LocationEntityDao kept = SQLLocationDatabase.getInstance(app).getLocationDao();

    @Before
    public void setUp() {
        StubBackend.reset();
        kept.deleteAllEntity();
        // Fine location is granted before the service is created in each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs in as user id "1" with code "U0001"; that code is also the user whose track
        // tracks() queries.
        logIn("1", "U0001");
    }

    @Test
    public void uploadsEachFixKeepsAFailedOneAndClearsThemOnStop() {
        ServiceController<BootService> service = Robolectric.buildService(BootService.class).create();

        fix(42.4, 128.05);
        // Each upload is confirmed by querying the server, because the test has no hook on when an
        // upload completes.
        StubBackend.await(() -> tracks().size() == 1);
        // An empty id and code stand for logged out; the fix at 42.5 must not be uploaded, which
        // the two-entry list below confirms.
        logIn("", "");
        fix(42.5, 128.06);
        logIn("1", "U0001");
        fix(42.6, 128.07);
        StubBackend.await(() -> tracks().size() == 2);
        // Tracks are stored longitude first: the fix at lat 42.4, lng 128.05 comes back as
        // "128.05,42.4".
        assertEquals(List.of("128.05,42.4", "128.07,42.6"), tracks());

        // Every call now answers 503 until the next reset in setUp, so this fix's upload fails.
        StubBackend.offline(true);
        fix(42.7, 128.08);
        // The failed fix is kept locally with the user code that was logged in when it arrived.
        StubBackend.await(() -> kept.getAllEntity().size() == 1);
        assertEquals("128.08,42.7", kept.getAllEntity().get(0).getLocation());
        assertEquals("U0001", kept.getAllEntity().get(0).getUsercode());

        // Destroying the service must empty the table of kept fixes.
        service.destroy();
        assertTrue(kept.getAllEntity().isEmpty());
    }

    @Test
    public void everyFifthFailedFixWarnsOfAWeakSignal() {
        Robolectric.buildService(BootService.class).create();
        // Five off/on cycles of the provider: no toast may appear before each of the first five,
        // and after the fifth the weak-signal warning is the latest toast.
        for (int i = 1; i <= 5; i++) {
            assertNull(ShadowToast.getTextOfLatestToast());
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("信号较弱，努力获取位置中，请确保GPS和网络已开启", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes straight to the default MMKV under the two keys the test treats as the login.
     */
    private static void logIn(String id, String code) {
        MMKV.defaultMMKV().encode("key_mmkv_user_id", id);
        MMKV.defaultMMKV().encode("key_mmkv_user_code", code);
    }

    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Time and elapsed realtime are set to now so the simulated fix carries current
        // timestamps.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(location);
        // Advances the paused main looper by 30 s of fake time, so delayed or periodic work of the
        // service runs before the next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    /** The user's track as the server holds it today. */
    private static List<String> tracks() {
        LocationListRequest request = new LocationListRequest();
        request.setUsercode("U0001");
        // The query window is the whole of the current day, built from TimeUtils' current date
        // string.
        request.setStartTime(TimeUtils.getCurrentDate() + " 00:00:00");
        request.setEndTime(TimeUtils.getCurrentDate() + " 23:59:59");
        // A one-element array lets the anonymous observer store the answer; null means still
        // waiting.
        Object[] answer = new Object[1];
        NetWorkManager.getInstance().getLocationLists(request, new RxObserver<List<LocationResponse>>() {
            @Override
            protected void onRequestSuccess(List<LocationResponse> points) {
                answer[0] = points.stream().map(LocationResponse::getLocation).collect(Collectors.toList());
            }

            @Override
            protected void onRequestError(Throwable e) {
                // An error gives an empty list rather than null, so await ends here and a caller's
                // size check just keeps polling.
                answer[0] = List.of();
            }
        });
        StubBackend.await(() -> answer[0] != null);
        @SuppressWarnings("unchecked") List<String> locations = (List<String>) answer[0];
        return locations;
    }
}
