/*
 * Robolectric tests check the daily track screen. Three positions are uploaded to the stub for the
 * first day of last month. The screen opens on today and is expected to find none. The test then
 * drives the calendar popup with synthetic touches, back one month and onto that day, and checks
 * that a polyline through the three positions is drawn. `upload` posts one position and waits
 * until the stub has taken it. `touch` fakes a down, move and up so the calendar sees either a tap
 * or a swipe.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.haibin.calendarview.CalendarView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** The user's track for a day picked in the calendar, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LocusDetailsActivityTest {

    @Before
    public void setUp() {
        StubBackend.reset();
    }

    private static BaiduMap map(Activity activity) {
        // Every overlay the screen adds is read back from this map.
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    private static void upload(String createtime, String location) {
        LocationUploadRequest request = new LocationUploadRequest();
        request.setUsercode("U0001");
        request.setLocation(location);
        request.setCreatetime(createtime);
        // Only success sets the flag, and the wait below spins on it.
        boolean[] sent = {false};
        NetWorkManager.getInstance().locationUpload(request, new RxObserver<String>() {
            @Override
            protected void onRequestSuccess(String s) {
                sent[0] = true;
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
        StubBackend.await(() -> sent[0]);
    }

    /** A touch from (x0, y0) to (x1, y1): a tap where both are the same, a swipe otherwise. */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // A move halfway between the two points comes 20 ms after the down, and the up 40 ms after
        // it. That lets the calendar tell a swipe from a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void theTrackOfAPickedDayIsDrawnAndADayWithoutPositionsSaysSo() {
        // The screen asks for the track of the user code stored here, which is the code the
        // uploads carry.
        MMKV.defaultMMKV().encode(Constants.KEY_MMKV_USER_CODE, "U0001");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // `%tF` formats the day as yyyy-MM-dd, which is also what the date field is expected to
        // show.
        String date = String.format("%tF", day);
        // The location string puts longitude first: the asserts below read 42.3000 back as the
        // first point's latitude.
        upload(date + " 08:00:00", "128.0100,42.3000");
        upload(date + " 09:00:00", "128.0200,42.3100");
        // The last position, at 23:59:59, still counts as the same day.
        upload(date + " 23:59:59", "128.0300,42.3200");

        Activity track = Robolectric.buildActivity(LocusDetailsActivity.class).setup().get();
        StubBackend.await(() -> "当天无轨迹".equals(ShadowToast.getTextOfLatestToast())); // today
        assertEquals(0, map(track).getOverlays().size());

        track.findViewById(R.id.llDate).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CalendarView calendar = popup.getContentView().findViewById(R.id.calendarView);
        shadowOf(Looper.getMainLooper()).idle();
        // The calendar is split into seven columns and seven rows. Row 0 is taken by the week-day
        // bar, so the first week's cells are centred at 1.5 row heights.
        float cell = calendar.getWidth() / 7f, row = calendar.getHeight() / 7f;
        // A swipe from column 1 to column 6 along the fourth row moves back one month.
        touch(calendar, cell, row * 3, cell * 6, row * 3); // a swipe to the month before
        // `DAY_OF_WEEK` runs from 1 for Sunday, so a 1st that falls on a Wednesday (4) is tapped
        // at 3.5 column widths. This assumes weeks begin on Sunday.
        float x = (day.get(Calendar.DAY_OF_WEEK) - 0.5f) * cell;
        touch(calendar, x, row * 1.5f, x, row * 1.5f); // its first day
        assertEquals(date, ((TextView) track.findViewById(R.id.et_time)).getText().toString());
        StubBackend.await(() -> {
            // Each check idles 100 ms until the fetch for the picked day has drawn its overlay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !map(track).getOverlays().isEmpty();
        });
        // The three points keep upload order: the first has latitude 42.3000 and the last has
        // longitude 128.0300.
        List<LatLng> line = ((PolylineOptions) map(track).getOverlays().get(0)).getPoints();
        assertEquals(3, line.size());
        assertEquals(42.3000, line.get(0).latitude, 1e-6);
        assertEquals(128.0300, line.get(2).longitude, 1e-6);
    }
}
