package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.response.ReportListResponse;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.databinding.ActivityReportLayoutBinding;
import com.garnevia.rptmanager.function.videorecorde.RecordVideoActivity;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** Reporting a sighting: the typed and tabbed forms, the map point, the upload or local cache, the detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubBackend.reset();
        MMKV.defaultMMKV().encode("key_mmkv_user_id", "1");
        MMKV.defaultMMKV().encode("key_mmkv_user_account", "ranger");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
    }

    @Test
    public void typedReportIsFilledAndSent() throws IOException {
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "动物")).setup().get();
        ActivityReportLayoutBinding b = binding(form);
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ranger", b.etDiscoverer.getText().toString());

        b.etName.setText("东北");
        click(popup().getContentView().<RecyclerView>findViewById(R.id.rvSecnce), 0);
        assertEquals("东北虎", b.etName.getText().toString());

        idle(Duration.ofSeconds(1));
        b.llDate.performClick();
        PopupWindow calendar = popup();
        tapFirstDay(calendar.getContentView().findViewById(R.id.calendarView));
        calendar.getContentView().findViewById(R.id.btnSure).performClick();
        assertEquals(YearMonth.now() + "-01 00:00:00", b.etTime.getText().toString());
        b.etNum.setText("2");
        b.etRemark.setText("林缘足迹");

        fix(43.1, 128.2);
        assertEquals("43.1,128.2", marker(b.bmapView));
        doubleTap(b.bmapView);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(LatlngSelectActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("key_intent_address", "43.2,128.3").putExtra("key_intent_latlng", new LatLng(43.2, 128.3)));
        assertEquals("43.2,128.3", b.etAddress.getText().toString());
        assertEquals("43.2,128.3", marker(b.bmapView));

        click(b.includeMedia.rvPicture, 0);
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> pictures = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(file(name).getPath());
            pictures.add(picture);
        }
        PictureSelectionConfig.listener.onResult(pictures);

        b.includeMedia.ivVideo.performClick();
        Intent recorder = shadowOf(form).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), recorder.getComponent().getClassName());
        shadowOf(form).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("key_intent_video_path", file("v.mp4").getPath()));
        b.includeMedia.ivVideo.performClick();
        assertEquals(PictureVideoPlayActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        ReportResponse sent = reports().get(0);
        assertEquals("东北虎 1 动物 2 43.2,128.3 128.3,43.2 ranger 林缘足迹 4",
                String.join(" ", sent.getName(), sent.getInfoId(), sent.getType(), sent.getFindNum(), sent.getFindAddr(),
                        sent.getFindPoi(), sent.getFindPeople(), sent.getDes(), sent.getVideos()));
        assertEquals(2, sent.getImages().split(",").length);
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private PopupWindow popup() {
        idle(Duration.ZERO);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void click(RecyclerView list, int position) {
        idle(Duration.ZERO);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (!row.performClick()) {
            ((ViewGroup) row).getChildAt(0).performClick();
        }
        idle(Duration.ZERO);
    }

    private static void tapFirstDay(CalendarView calendar) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int column = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int rowHeight = calendar.getHeight() / 7;
        touch(calendar, (column + 0.5f) * calendar.getWidth() / 7, rowHeight * 1.5f, 0);
    }

    private static void doubleTap(MapView map) {
        touch(map, map.getWidth() / 2f, map.getHeight() / 2f, 0);
        touch(map, map.getWidth() / 2f, map.getHeight() / 2f, 100);
    }

    private static void touch(View view, float x, float y, long after) {
        long down = SystemClock.uptimeMillis() + after;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void fix(double lat, double lng) {
        idle(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(Duration.ofSeconds(6));
    }

    /** The last marker's point, "lat,lng". */
    private static String marker(MapView map) {
        LatLng point = ((MarkerOptions) map.getMap().getOverlays().get(map.getMap().getOverlays().size() - 1)).getPosition();
        return point.latitude + "," + point.longitude;
    }

    private File file(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /** The user's reports as the server holds them, the latest first. */
    private static List<ReportResponse> reports() {
        ReportListRequest request = new ReportListRequest();
        request.setCreater("1");
        request.setCurrent(1);
        Object[] answer = new Object[1];
        NetWorkManager.getInstance().getReportDetailList(request, new RxObserver<ReportListResponse>() {
            @Override
            protected void onRequestSuccess(ReportListResponse list) {
                answer[0] = list.getRecords();
            }

            @Override
            protected void onRequestError(Throwable e) {
                answer[0] = e;
            }
        });
        StubBackend.await(() -> answer[0] != null);
        @SuppressWarnings("unchecked") List<ReportResponse> reports = (List<ReportResponse>) answer[0];
        return reports;
    }
}
