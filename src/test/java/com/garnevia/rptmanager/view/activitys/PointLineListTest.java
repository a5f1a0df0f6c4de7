/*
 * Robolectric tests check the sample point and sample line lists and their detail maps, against
 * the stub server. `setUp` opens the list screen and waits for the first ten points. The helpers
 * read adapter data, force a layout so rows exist, tap a row to get the started intent, and build
 * the detail screen from that intent. The detail tests then read markers, the polyline and the map
 * centre back from the map.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.bean.response.PointResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

/** Sample points and lines and their detail maps, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PointLineListTest {

    private PointLineListActivity<?> list;
    private RecyclerView points, lines;

    @Before
    public void setUp() {
        StubBackend.reset();
        list = Robolectric.buildActivity(PointLineListActivity.class).setup().get();
        points = list.findViewById(R.id.rvPoint);
        lines = list.findViewById(R.id.rvLine);
        // The first page holds ten points; the wait stops the tests from reading rows before they
        // arrive.
        StubBackend.await(() -> rows(points).size() == 10);
    }

    private static List<?> rows(RecyclerView rows) {
        // Each list's adapter is a `ConcatAdapter`, and the rows live in its first child adapter.
        return ((BaseByRecyclerViewAdapter<?, ?>) ((ConcatAdapter) rows.getAdapter()).getAdapters().get(0)).getData();
    }

    private void showLines() {
        ((ViewGroup) ((CommonTabLayout) list.findViewById(R.id.tabType)).getChildAt(0)).getChildAt(1).performClick(); // the tabs' row
        StubBackend.await(() -> rows(lines).size() == 3);
    }

    private static ViewGroup row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        // A fixed 480 × 2000 layout makes the list bind view holders, so positions near the top
        // can be found.
        rows.layout(0, 0, 480, 2000);
        return (ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(RecyclerView rows, int position) {
        // The name is the row's first child text.
        return ((TextView) row(rows, position).getChildAt(0)).getText().toString();
    }

    private Intent tap(RecyclerView rows, int position) {
        row(rows, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** The detail screen as the list started it, a second on (its markers and line come after 1 s). */
    private static Activity open(Class<? extends Activity> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        // One second of idling lets the delayed markers and line be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static BaiduMap map(Activity activity) {
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    private static void assertAt(double lat, double lng, LatLng point) {
        // 1e-6 degrees allows for the double rounding in the stub's coordinates.
        assertEquals(lat, point.latitude, 1e-6);
        assertEquals(lng, point.longitude, 1e-6);
    }

    @Test
    public void theTabsListPointsAndLinesByNamePageByPage() {
        points.scrollBy(0, 10000);
        // A scroll to the bottom loads the second page, which brings the list to 12.
        StubBackend.await(() -> rows(points).size() == 12);
        assertEquals("样点01", shown(points, 0));
        assertEquals("样点12", ((PointResponse.RecordsBean) rows(points).get(11)).getPointName());

        showLines();
        // Picking the lines tab hides the points list.
        assertEquals(View.GONE, points.getVisibility());
        assertEquals("样线01", shown(lines, 0));
        assertEquals("样线03", ((LineResponse.RecordsBean) rows(lines).get(2)).getLineName());
    }

    @Test
    public void pointDetailCentresOnThePointWithItsNamedMarker() {
        // Position 2 is the third point, 样点03, and the map centres on it.
        Activity detail = open(PointDetailsActivity.class, tap(points, 2));
        assertEquals("样点03", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertAt(42.3150, 128.0300, map(detail).getMapStatus().target);
        MarkerOptions marker = (MarkerOptions) map(detail).getOverlays().get(0);
        assertAt(42.3150, 128.0300, marker.getPosition());
        // The marker carries the point's record under the "Detail" extra key.
        assertEquals("样点03", marker.getExtraInfo().<PointResponse.RecordsBean>getParcelable("Detail").getPointName());
    }

    @Test
    public void lineDetailDrawsTheLineWithAMarkerAPointAndFitsTheMap() {
        showLines();
        Activity detail = open(LineDetailsActivity.class, tap(lines, 0));
        assertEquals("样线01", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        List<?> overlays = map(detail).getOverlays();
        // Four markers, at overlays 0 to 3, and the polyline at index 4.
        assertEquals(5, overlays.size());
        assertAt(42.3100, 128.0200, ((MarkerOptions) overlays.get(0)).getPosition());
        assertAt(42.3190, 128.0350, ((MarkerOptions) overlays.get(3)).getPosition());
        List<LatLng> line = ((PolylineOptions) overlays.get(4)).getPoints();
        assertEquals(4, line.size());
        assertAt(42.3130, 128.0250, line.get(1));
        // The centre is the middle of the first and last markers: (42.3100 + 42.3190) / 2 =
        // 42.3145 and (128.0200 + 128.0350) / 2 = 128.0275.
        assertAt(42.3145, 128.0275, map(detail).getMapStatus().target);
    }
}
