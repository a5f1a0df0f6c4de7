/*
 * Drives the report screens under Robolectric against StubBackend, from filling a form to reading
 * back what the stub server holds. Each test builds an activity, fills its data-bound fields and
 * answers its pickers: the calendar popup, the picture selector's static listener, the recorder
 * and point-picker results. GPS fixes are simulated through the shadow LocationManager. After the
 * commit, reports() or the local DAO shows what was stored. setUp sets the shared state: stub
 * reset, the MMKV user id and account, and granted permissions. The main looper only runs when a
 * helper idles it, so every popup, delayed map setup or fix needs an idle() before its effect can
 * be checked.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.response.ReportListResponse;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.databinding.ActivityLocationSelectBinding;
import com.garnevia.rptmanager.databinding.ActivityReportDetailsBinding;
import com.garnevia.rptmanager.databinding.ActivityReportLayout2Binding;
import com.garnevia.rptmanager.databinding.ActivityReportLayoutBinding;
import com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding;
import com.garnevia.rptmanager.function.videorecorde.RecordVideoActivity;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/** Reporting a sighting: the typed and tabbed forms, the map point, the upload or local cache, the detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    /**
     * Shared by the helpers for cache-dir files, permission grants, the latest popup and the
     * location service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // the picker ignores an open within 800 ms of the last one, and each test's clock starts again
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Half of Long.MIN_VALUE keeps a difference such as a non-negative clock reading minus
        // this value within long range, while Long.MIN_VALUE itself would wrap to a negative gap.
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        StubBackend.reset();
        // User id "1" is the creater that reports() filters on, and account "ranger" is what the
        // forms prefill as the discoverer and what the sent reports carry as findPeople.
        MMKV.defaultMMKV().encode("key_mmkv_user_id", "1");
        MMKV.defaultMMKV().encode("key_mmkv_user_account", "ranger");
        // Granted on the shadow application before any screen is built, so the screens' permission
        // checks already see them as held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
    }

    @Test
    public void typedReportIsFilledAndSent() throws IOException {
        // The "TYPE" extra reaches the sent report as its type, as the expected fields string at
        // the end shows.
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "动物")).setup().get();
        ActivityReportLayoutBinding b = binding(form);
        // Waits for the dialog shown during setup to close, after which the discoverer field is
        // checked for the stored account.
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ranger", b.etDiscoverer.getText().toString());

        // The typed fragment fills the suggestion popup, and tapping its first row replaces the
        // fragment with the full name.
        b.etName.setText("东北");
        click(popup().getContentView().findViewById(R.id.rvSecnce), 0);
        assertEquals("东北虎", b.etName.getText().toString());
        // The typed form's time field holds the picked day plus " 00:00:00".
        assertEquals(firstOfMonth() + " 00:00:00", pickFirstDay(b.llDate, b.etTime));
        b.etNum.setText("2");
        b.etRemark.setText("林缘足迹");

        // A fix puts a marker at the fixed point and also moves the map's centre there.
        fix(43.1, 128.2);
        assertEquals("43.1,128.2", marker(b.bmapView));
        assertEquals(128.2, b.bmapView.getMap().getMapStatus().target.longitude, 0);
        // A double tap on the map opens the point picker, whose answer then sets both the address
        // text and the marker.
        doubleTap(b.bmapView);
        Intent picker = started(form, LatlngSelectActivity.class);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("key_intent_address", "43.2,128.3").putExtra("key_intent_latlng", new LatLng(43.2, 128.3)));
        assertEquals("43.2,128.3", b.etAddress.getText().toString());
        assertEquals("43.2,128.3", marker(b.bmapView));

        pickPictures(form, b.includeMedia, "a.jpg", "b.jpg");
        record(form, b.includeMedia);
        // Deleting the video hides the play icon, so the second recording shows that a new video
        // can replace a deleted one.
        b.includeMedia.ivVideoDelete.performClick();
        assertEquals(View.GONE, b.includeMedia.ivPlayVideo.getVisibility());
        record(form, b.includeMedia);
        b.includeMedia.ivVideo.performClick();
        assertEquals(file("v.mp4").getPath(), started(form, PictureVideoPlayActivity.class).getStringExtra("videoPath"));

        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        ReportResponse sent = reports().get(0);
        // Fields follow the order in fields(): name, infoId, type, findNum, findAddr, findPoi,
        // findPeople, des, videos, findDate. The address keeps the picked "43.2,128.3", while
        // findPoi holds the same point longitude first, "128.3,43.2".
        assertEquals("东北虎 1 动物 2 43.2,128.3 128.3,43.2 ranger 林缘足迹 4 " + firstOfMonth() + " 00:00:00", fields(sent));
        // Both picked pictures are sent, as two comma-separated entries.
        assertEquals(2, sent.getImages().split(",").length);
    }

    @Test
    public void missingFieldStopsTheSendWithItsToast() {
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "植物")).setup().get();
        ActivityReportLayoutBinding b = binding(form);
        // Cleared because the form prefills the discoverer from the stored account.
        b.etDiscoverer.setText("");
        TextView[] fields = {b.etName, b.etTime, b.etDiscoverer, b.etNum, b.etAddress};
        String[] toasts = {"请输入名称", "请选择时间", "请输入发现人", "请输入发现数量", "请输入发现地址"};
        // Each commit stops at the first empty field in this order. For example, pass 0 has an
        // empty name and shows toasts[0], then the name is set and pass 1 stops at the time. The
        // last field is filled after the fifth commit, so nothing is ever sent.
        for (int i = 0; i < fields.length; i++) {
            b.btnCommit.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText("x");
        }
        assertTrue(reports().isEmpty());
    }

    @Test
    public void failedUploadsStillSendTheReport() throws IOException {
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "动物")).setup().get();
        // The file contents are overwritten only after fill, because file() inside fill writes
        // each name's bytes and would undo an earlier emptying.
        ActivityReportLayoutBinding b = fill(form, "黑熊", "a.jpg", "empty.jpg");
        for (String empty : new String[]{"empty.jpg", "v.mp4"}) {
            Files.write(new File(app.getCacheDir(), empty).toPath(), new byte[0]);
        }
        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        // Both empty files fail to upload, yet the report is still sent. Only a.jpg's single entry
        // remains in images, and videos falls back to the local file path.
        assertTrue(ShadowToast.showedToast("视频上传失败，请稍后再试"));
        ReportResponse sent = reports().get(0);
        assertEquals(List.of("4"), Arrays.asList(sent.getImages().split(",")));
        assertEquals(new File(app.getCacheDir(), "v.mp4").getPath(), sent.getVideos());
    }

    @Test
    public void uploadsAnsweredWithoutAnIdStillSendTheReport() throws IOException {
        HttpServer uploads = StubBackend.uploadsAnsweredEmpty();
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "动物")).setup().get();
        fill(form, "黑熊", "a.jpg", "b.jpg").btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        // Stopped only after the form finished, so all of that form's uploads were answered by
        // this server.
        uploads.stop(0);
        ReportResponse sent = reports().get(0);
        // With no ids in the upload answers, images is the empty string, so the joined text ends
        // in a lone space.
        assertEquals("黑熊 ", sent.getName() + " " + sent.getImages());
    }

    @Test
    public void pointPickedBeforeTheFirstFixIsTheOneSent() throws IOException {
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "动物")).setup().get();
        ActivityReportLayoutBinding b = fill(form, "黑熊");
        doubleTap(b.bmapView);
        shadowOf(form).receiveResult(started(form, LatlngSelectActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("key_intent_latlng", new LatLng(43.2, 128.3)));
        // This fix arrives after the picked point and does not replace it in the sent findPoi.
        fix(43.1, 128.2);
        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        assertEquals("128.3,43.2", reports().get(0).getFindPoi());
    }

    @Test
    public void screensLeftBeforeAFixLetGoOfTheLocationService() {
        for (Class<? extends Activity> screen : List.of(ReportActivity.class, ReportActivity2.class)) {
            // One second lets the map's delayed setup run before the screen closes, while zero
            // closes it before that setup.
            for (Duration open : List.of(Duration.ofSeconds(1), Duration.ZERO)) { // left after the map's setup, or before it
                ActivityController<? extends Activity> report = Robolectric.buildActivity(screen, new Intent().putExtra("TYPE", "动物")).setup();
                idle(open);
                MapView map = report.get().findViewById(R.id.bmapView);
                report.pause().stop().destroy();
                idle(Duration.ofSeconds(1));
                // The fix comes after destroy, so an empty overlay list shows that no marker was
                // drawn for it.
                fix(43.1, 128.2);
                assertTrue(screen.getSimpleName(), map.getMap().getOverlays().isEmpty());
            }
        }
    }

    @Test
    public void tabbedReportSwitchesCategoryAndJoinsDateAndHour() throws IOException {
        // The tabbed form reads "titleType" rather than "TYPE".
        ReportActivity2 form = Robolectric.buildActivity(ReportActivity2.class, new Intent().putExtra("titleType", 2)).setup().get();
        ActivityReportLayout2Binding b = binding(form);
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Switching tabs reloads the name list, so the test waits for the loading dialog to close
        // again before opening the name popup.
        b.tab2.performClick();
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        b.llName.performClick();
        RecyclerView names = popup().getContentView().findViewById(R.id.rvSecnce);
        assertEquals(3, names.getAdapter().getItemCount());
        click(names, 1);
        assertEquals("松毛虫", b.tvName.getText().toString());

        assertEquals(firstOfMonth(), pickFirstDay(b.llDate, b.etTime));
        b.etHour.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(8, 5) followed by the positive button gives the zero-padded "08:05:00" in the
        // separate hour field.
        time.updateTime(8, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("08:05:00", b.etHour.getText().toString());
        b.etNum.setText("30");
        b.etAddress.setText("三号林班");

        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        // Trace through fields(): with no fix findPoi is null, the empty remark leaves two spaces
        // before videos, videos is null with nothing recorded, and findDate joins the date and
        // hour fields with a space.
        assertEquals("松毛虫 17 虫害 30 三号林班 null ranger  null " + firstOfMonth() + " 08:05:00", fields(reports().get(0)));
    }

    @Test
    public void reportKeptWhileServerIsDownIsResentFromHome() throws IOException {
        // With the server offline, the commit keeps the report in the local database instead of
        // sending it.
        StubBackend.offline(true);
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("TYPE", "植物")).setup().get();
        ActivityReportLayoutBinding b = fill(form, "红松", "a.jpg");
        fix(43.1, 128.2);
        b.btnCommit.performClick();
        StubBackend.await(form::isFinishing);
        assertEquals("已缓存到本地", ShadowToast.getTextOfLatestToast());
        ReportEntityDao table = SQLDatabase.getInstance(app).getReportDao();
        ReportInfoRequest kept = table.getAllEntity().get(0);
        // The kept row stores the local file paths, since nothing was uploaded yet.
        assertEquals(file("a.jpg").getPath() + " " + file("v.mp4").getPath(), kept.getImages() + " " + kept.getVideos());

        StubBackend.offline(false);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Row 0 of the home list opens the kept report in the tabbed form, using the intent the
        // home screen started.
        click(list, 0);
        ReportActivity2 again = Robolectric.buildActivity(ReportActivity2.class, started(home, ReportActivity2.class)).setup().get();
        ActivityReportLayout2Binding b2 = binding(again);
        // This fix comes after the form is already filled from the kept report. The sent findPoi
        // below stays at the first form's "128.2,43.1".
        fix(43.5, 128.5);
        assertEquals("红松 1 二道白河 ranger " + firstOfMonth() + " 00:00:00", String.join(" ", b2.tvName.getText(), b2.etNum.getText(),
                b2.etAddress.getText(), b2.etDiscoverer.getText(), b2.etTime.getText() + " " + b2.etHour.getText()));
        b2.tab2.performClick();
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        b2.llName.performClick();
        // Re-picking row 0 of the plant tab keeps the kept name.
        click(popup().getContentView().findViewById(R.id.rvSecnce), 0);
        b2.btnCommit.performClick();
        StubBackend.await(again::isFinishing);
        ReportResponse sent = reports().get(0);
        // On resend, images and videos change from local paths to the server's entries, and the
        // local table is emptied.
        assertEquals("红松 7 植物 5 4 128.2,43.1", String.join(" ", sent.getName(), sent.getInfoId(), sent.getType(), sent.getImages(),
                sent.getVideos(), sent.getFindPoi()));
        assertTrue(table.getAllEntity().isEmpty());
    }

    @Test
    public void pickedPointIsTheMapCentreWithItsAddress() {
        LatlngSelectActivity picker = Robolectric.buildActivity(LatlngSelectActivity.class).setup().get();
        ActivityLocationSelectBinding b = binding(picker);
        fix(43.1, 128.2);
        // The picker shows the centre as latitude,longitude with six decimals.
        assertEquals("43.100000,128.200000", b.tvContent.getText().toString());

        long down = SystemClock.uptimeMillis();
        float x = b.bmapView.getWidth() / 2f, y = b.bmapView.getHeight() / 2f;
        // The finger drags right and down by 120 by 80 pixels. The centre therefore ends north and
        // west of the fix, so latitude rises and longitude falls, as the assertion below checks.
        b.bmapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        b.bmapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + 60, y + 40, 0));
        b.bmapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x + 120, y + 80, 0));
        b.bmapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x + 120, y + 80, 0));
        idle(Duration.ZERO);
        LatLng centre = b.bmapView.getMap().getMapStatus().target;
        assertTrue(centre.latitude > 43.1 && centre.longitude < 128.2);
        // Locale.ROOT pins the decimal point to match the screen's own formatting of the new
        // centre.
        assertEquals(String.format(Locale.ROOT, "%.6f,%.6f", centre.latitude, centre.longitude), b.tvContent.getText().toString());

        // Confirming finishes the picker with the shown text as the address and the map centre as
        // the point.
        picker.findViewById(R.id.tvRightOne).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(b.tvContent.getText().toString(), result.getStringExtra("key_intent_address"));
        assertEquals(centre.longitude, result.<LatLng>getParcelableExtra("key_intent_latlng").longitude, 0);
    }

    @Test
    public void pickerLeftBeforeAFixNoLongerHearsTheLocation() {
        // Cleared first so that any later non-null value could only come from the closed picker
        // hearing the fix.
        Constants.sDefaultLatLng = null;
        Robolectric.buildActivity(LatlngSelectActivity.class).setup().pause().stop().destroy();
        fix(43.1, 128.2);
        assertNull(Constants.sDefaultLatLng);
    }

    @Test
    public void serverReportOpensItsDetailWithMapPicturesAndDownloadedVideo() {
        ReportInfoRequest report = new ReportInfoRequest();
        report.setName("东北虎");
        report.setFindNum("2");
        report.setFindDate("2024-05-01 08:00:00");
        report.setFindAddr("二道白河");
        report.setFindPoi("128.2,43.1");
        report.setImages("1,2");
        report.setVideos("3");
        report.setDes("<p>雪地足迹</p>");
        report.setCreater("1");
        // The report is created on the stub server directly through the app's network call, so the
        // home list has a server row to open.
        answer((RxObserver<Integer> o) -> NetWorkManager.getInstance().reportInfo(report, o));

        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(home.findViewById(R.id.recyclerView), 0);
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, started(home, ReportDetailActivity.class)).setup().get();
        ActivityReportDetailsBinding b = binding(detail);
        // The play icon appears only once the video is downloaded, so this wait covers the
        // download.
        StubBackend.await(() -> b.includeMedia.ivPlayVideo.getVisibility() == View.VISIBLE);
        // The stored remark is a paragraph tag around the text, and the detail shows only the
        // text, trimmed here.
        assertEquals("东北虎 2 2024-05-01 08:00:00 雪地足迹", String.join(" ", b.tvName.getText(), b.tvDsNumber.getText(),
                b.tvDsTime.getText(), b.tvDes.getText().toString().trim()));
        assertEquals(2, b.includeMedia.rvPicture.getAdapter().getItemCount());

        idle(Duration.ofSeconds(1));
        // The stored findPoi is longitude first, "128.2,43.1", while the marker reads latitude
        // first, "43.1,128.2".
        assertEquals("43.1,128.2", marker(b.bmapView));
        idle(Duration.ofSeconds(5));
        // After five more seconds the map's last child is a TextView holding the address.
        assertEquals("二道白河", ((TextView) b.bmapView.getChildAt(b.bmapView.getChildCount() - 1)).getText().toString());

        b.includeMedia.ivPlayVideo.performClick();
        String video = started(detail, PictureVideoPlayActivity.class).getStringExtra("videoPath");
        // The downloaded file is named from the report's videos entry "3" under FILE_VIDEO_PATH.
        assertEquals(Constants.FILE_VIDEO_PATH + "3.mp4", video);
        assertTrue(new File(video).length() > 0);
    }

    @Test
    public void detailOpenedWithoutAReportShowsAnEmptyMap() {
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class).setup().get();
        // Six seconds lets every delayed map step run. An empty overlay list shows that no marker
        // was drawn without report data.
        idle(Duration.ofSeconds(6));
        assertTrue(detail.<MapView>findViewById(R.id.bmapView).getMap().getOverlays().isEmpty());
    }

    /**
     * The content frame's first child is the layout root inflated with data binding. The caller's
     * variable type fixes T unchecked, so a wrong binding type fails only at the assignment.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * YearMonth prints "yyyy-MM", so this gives the "yyyy-MM-01" text the forms show for a picked
     * first day.
     */
    private static String firstOfMonth() {
        return YearMonth.now() + "-01";
    }

    /** Fills the typed form: the name typed, the first of the month, one seen at 二道白河, these pictures and a video. */
    private ActivityReportLayoutBinding fill(ReportActivity form, String name, String... pictures) throws IOException {
        ActivityReportLayoutBinding b = binding(form);
        b.etName.setText(name);
        // The shown date is not needed here, so the return value is dropped.
        pickFirstDay(b.llDate, b.etTime);
        b.etNum.setText("1");
        b.etAddress.setText("二道白河");
        pickPictures(form, b.includeMedia, pictures);
        record(form, b.includeMedia);
        return b;
    }

    /** Opens the calendar from the date row, taps the month's first day and confirms; answers what the form shows. */
    private String pickFirstDay(View dateRow, TextView date) {
        // Idles first so that setup work still pending on the main looper runs before the date row
        // is tapped.
        idle(Duration.ofSeconds(1));
        dateRow.performClick();
        PopupWindow calendar = popup();
        tapFirstDay(calendar.getContentView().findViewById(R.id.calendarView));
        calendar.getContentView().findViewById(R.id.btnSure).performClick();
        return date.getText().toString();
    }

    /** Taps the grid's add cell and answers the picker with these pictures, as PictureSelector does. */
    private void pickPictures(Activity form, IncludeMediaShowLayoutBinding media, String... names) throws IOException {
        idle(Duration.ofSeconds(1));
        // The add cell is the grid's last item, at itemCount - 1.
        click(media.rvPicture, media.rvPicture.getAdapter().getItemCount() - 1);
        started(form, PictureSelectorWeChatStyleActivity.class);
        List<LocalMedia> pictures = new ArrayList<>();
        for (String name : names) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(file(name).getPath());
            pictures.add(picture);
        }
        // The selection goes back through the static result listener rather than an activity
        // result. This only works after started() has checked that the picker was opened.
        PictureSelectionConfig.listener.onResult(pictures);
    }

    /** Taps the video cell and answers the recorder with a recorded file. */
    private void record(Activity form, IncludeMediaShowLayoutBinding media) throws IOException {
        media.ivVideo.performClick();
        Intent recorder = started(form, RecordVideoActivity.class);
        shadowOf(form).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("key_intent_video_path", file("v.mp4").getPath()));
        // A visible play icon confirms the form took the recorded path.
        assertEquals(View.VISIBLE, media.ivPlayVideo.getVisibility());
    }

    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check started
        // screens in order, and an unexpected earlier start makes the class check fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The field order here fixes the order of every expected fields string in these tests.
     */
    private static String fields(ReportResponse r) {
        return String.join(" ", r.getName(), r.getInfoId(), r.getType(), r.getFindNum(), r.getFindAddr(),
                r.getFindPoi(), r.getFindPeople(), r.getDes(), r.getVideos(), r.getFindDate());
    }

    private PopupWindow popup() {
        // Idles first because the popup may be shown by a task posted to the main looper. The
        // isShowing check rejects a stale popup from an earlier step.
        idle(Duration.ZERO);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void idle(Duration duration) {
        // Advances the main looper's clock by the duration and runs every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Taps a row of a list (a popup's list is laid out here; the picture grid hears its cell's image). */
    private static void click(RecyclerView list, int position) {
        idle(Duration.ZERO);
        // The list gets an exact width of 480 and at most 800 in height, then a layout, so that
        // view holders exist for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // performClick returns false when the row has no click listener, and then the first child
        // gets the click instead.
        if (!row.performClick()) {
            ((ViewGroup) row).getChildAt(0).performClick();
        }
        idle(Duration.ZERO);
    }

    private static void tapFirstDay(CalendarView calendar) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the column runs from 0 to 6. For example, a
        // month starting on Wednesday gives 4 - 1 = 3 and a tap at 3.5/7 of the width.
        int column = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int rowHeight = calendar.getHeight() / 7;
        // The tap lands in the middle of the second of seven equal horizontal bands.
        touch(calendar, (column + 0.5f) * calendar.getWidth() / 7, rowHeight * 1.5f, 0);
    }

    private static void doubleTap(MapView map) {
        touch(map, map.getWidth() / 2f, map.getHeight() / 2f, 0);
        // The second tap's event time is 100 ms after the first, while the clock itself is not
        // advanced.
        touch(map, map.getWidth() / 2f, map.getHeight() / 2f, 100);
    }

    private static void touch(View view, float x, float y, long after) {
        // after shifts the events' times rather than waiting, and the up event comes 50 ms after
        // the down.
        long down = SystemClock.uptimeMillis() + after;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void fix(double lat, double lng) {
        // Idles first so that location requests posted during setup are registered before the fix
        // arrives.
        idle(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // The fix carries the current wall and elapsed times, so it reads as fresh.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Six seconds lets the delayed handling of the fix run before the caller checks the map or
        // fields.
        idle(Duration.ofSeconds(6));
    }

    /** The last marker's point, "lat,lng". */
    private static String marker(MapView map) {
        // Casts the last overlay to MarkerOptions and throws when the map has none. Double's
        // toString gives "43.1,128.2" for the point (43.1, 128.2).
        LatLng point = ((MarkerOptions) map.getMap().getOverlays().get(map.getMap().getOverlays().size() - 1)).getPosition();
        return point.latitude + "," + point.longitude;
    }

    private File file(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        // Each file holds its own name's bytes, so it is never empty unless overwritten later. A
        // second call with the same name rewrites the contents.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /** The user's reports as the server holds them, the latest first. */
    private static List<ReportResponse> reports() {
        ReportListRequest request = new ReportListRequest();
        request.setCreater("1");
        // Page 1 with creater "1" matches the user id set in setUp.
        request.setCurrent(1);
        return answer((RxObserver<ReportListResponse> o) -> NetWorkManager.getInstance().getReportDetailList(request, o)).getRecords();
    }

    /** What an app call hands its observer, once the server answered. */
    private static <T> T answer(Consumer<RxObserver<T>> call) {
        List<T> answer = new ArrayList<>();
        call.accept(new RxObserver<T>() {
            @Override
            protected void onRequestSuccess(T data) {
                answer.add(data);
            }

            @Override
            protected void onRequestError(Throwable e) {
                // A failed call fails the test from within the observer.
                throw new AssertionError(e);
            }
        });
        // Blocks until the observer has received an answer, then returns the first one.
        StubBackend.await(() -> !answer.isEmpty());
        return answer.get(0);
    }
}
