/*
 * Drives ForestReportActivity end to end through its generated binding. It opens the form with
 * plan and plot ids in the intent and fills the fields. Media is attached by calling the picture
 * picker's listener and answering the recorder's activity result. After submitting, the test
 * reopens the form and checks what the stub server sends back. The server data comes from reset()
 * in setUp, so the plan and plot ids used below rely on the stub's data. Other tests cover
 * out-of-range input, the local cache when the server is offline, uploads answered without file
 * ids, and a plan with no plots.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.bean.response.DictionaryResponse;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.databinding.ActivityForestReportBinding;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.sql.SQLForestDatabase;
import com.garnevia.rptmanager.view.adapter.GridImageAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/** The survey form of a plot: filled, sent with its picture and video, loaded back; refused values; kept when the server is down. */
@RunWith(RobolectricTestRunner.class)
public class ForestReportActivityTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // the picker ignores an open within 800 ms of the last one, and each test's clock starts again
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Long.MIN_VALUE / 2 makes "now minus last click" huge without overflowing, so the first
        // open in each test is never taken as a double click; Long.MIN_VALUE itself would overflow
        // on that subtraction.
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        StubBackend.reset();
    }

    @Test
    public void aSentSurveyLoadsBackWithItsPictureAndVideo() throws Exception {
        // classId -1 opens the form with no plot chosen.
        ForestReportActivity form = open(1, -1);
        // The layout root is the first child of the content frame; getBinding returns the binding
        // attached to it when it was inflated.
        ActivityForestReportBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        StubBackend.await(() -> b.etTime.length() > 0);   // plot 001 has no survey yet: today
        // Plan 1's plot spinner holds three entries in the stub data.
        assertEquals(3, b.spinner.getCount());

        b.llDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is a popup window, so the calendar view is looked up in the latest
        // popup's content.
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarView);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Taps the cell of the 1st of the month. The column centre is (DAY_OF_WEEK − 0.5) sevenths
        // of the width, with Sunday = 1 in the leftmost column; if the 1st is a Wednesday (4), x
        // is 3.5/7 of the width. y is the middle of the second of seven equal rows.
        float x = (first.get(Calendar.DAY_OF_WEEK) - 0.5f) * calendar.getWidth() / 7f, y = calendar.getHeight() * 1.5f / 7;
        // A down and then an up 50 ms later at the same point make one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // The expected text is the first day of the current month in the form's date format.
        String day = new SimpleDateFormat("yyyy-MM-01").format(new Date());
        assertEquals(day, b.etTime.getText().toString());

        // Each spinner change is followed by idle so the posted selection callback runs before the
        // next change; the second spinner's entries follow the first one's selection.
        b.spinnerFirst.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        b.spinnerSecond.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        b.etAspect.setText("200");
        b.etSlope.setText("30");
        // attach supplies a non-empty photo and a non-empty video, so both uploads succeed here.
        attach(form, b, file("clip.mp4"));
        b.btnSubmit.performClick();
        // The form finishes once the submission is accepted, and RESULT_OK is then its result.
        StubBackend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Reopening with classId 1 loads the survey that was just saved for that plot.
        ForestReportActivity again = open(1, 1);
        ActivityForestReportBinding a = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        // The play button turning visible is the sign that the saved survey and its video have
        // loaded.
        StubBackend.await(() -> a.includeMedia.ivPlayVideo.getVisibility() == View.VISIBLE);
        assertEquals("200 30 " + day, a.etAspect.getText() + " " + a.etSlope.getText() + " " + a.etTime.getText());
        assertEquals("无立木林地 火烧迹地", ((DictionaryResponse) a.spinnerFirst.getSelectedItem()).getValue() + " "
                + ((DictionaryResponse) a.spinnerSecond.getSelectedItem()).getValue());
        GridImageAdapter pictures = (GridImageAdapter) a.includeMedia.rvPicture.getAdapter();
        assertEquals(1, pictures.getData().size());
        // The picture comes back as a preview address on the server, not as the local file path
        // that was attached.
        assertTrue(pictures.getData().get(0).getPath().endsWith("/jk/common-api/common/preview?file_id=5"));
    }

    @Test
    public void anotherPlotOrLandTypeKeepsNothingOfThePreviousAndAFailedVideoSendsNoPath() throws Exception {
        // Saves a survey directly through NetWorkManager so that plot 1 starts with land types and
        // a video id.
        ForestReportRequest survey = new ForestReportRequest();
        survey.setId(1);
        survey.setExamineDate("2024-05-01 08:00:00");
        survey.setLandTypeFirst("无立木林地");
        survey.setLandTypeSecond("火烧迹地");
        survey.setVideos("3");
        boolean[] saved = {false};
        NetWorkManager.getInstance().saveForestReport(survey, new RxObserver<String>() {
            @Override
            protected void onRequestSuccess(String response) {
                saved[0] = true;
            }

            @Override
            protected void onRequestError(Throwable e) {
                // Throwing in the error callback fails the test at once instead of waiting out
                // await.
                throw new AssertionError(e);
            }
        });
        StubBackend.await(() -> saved[0]);
        ForestReportActivity form = open(1, 1);
        ActivityForestReportBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        StubBackend.await(() -> b.includeMedia.ivPlayVideo.getVisibility() == View.VISIBLE);
        b.spinner.setSelection(1);   // plot 002, no survey yet
        shadowOf(Looper.getMainLooper()).idle();
        // Switching plots shows a dialog; waiting for it to close means the other plot's data has
        // replaced the form.
        StubBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch, the land types show their defaults and the video button is hidden:
        // nothing of plot 1 is carried over.
        assertEquals("有林地 乔木林地 " + View.GONE, ((DictionaryResponse) b.spinnerFirst.getSelectedItem()).getValue() + " "
                + ((DictionaryResponse) b.spinnerSecond.getSelectedItem()).getValue() + " " + b.includeMedia.ivPlayVideo.getVisibility());

        b.spinnerFirst.setSelection(1);   // 蔬菜地, without sub-types
        shadowOf(Looper.getMainLooper()).idle();
        // A zero-byte video makes the video upload fail; the survey must still be sent, finishing
        // the form with the failure toast.
        File empty = new File(form.getFilesDir(), "empty.mp4");
        Files.write(empty.toPath(), new byte[0]);
        attach(form, b, empty.getPath());
        b.btnSubmit.performClick();
        StubBackend.await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("视频上传失败，请稍后再试"));

        ForestReportActivity again = open(1, 2);
        ActivityForestReportBinding a = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the reloaded survey has its date set, which means plot 2's server record has
        // arrived.
        StubBackend.await(() -> a.getEventEntity() != null && a.getEventEntity().getExamineDate() != null);
        ForestDetailResponse kept = a.getEventEntity();
        // Expects 蔬菜地, an empty second type (hence the two spaces), and a null video, because the
        // failed upload sent no path.
        assertEquals("蔬菜地  null", kept.getLandTypeFirst() + " " + kept.getLandTypeSecond() + " " + kept.getVideos());
    }

    @Test
    public void uploadsAnsweredWithoutAnIdStillSendTheSurvey() throws Exception {
        // From here on the form's file uploads go to a server that answers success with no file
        // id.
        HttpServer uploads = StubBackend.uploadsAnsweredEmpty();
        ForestReportActivity form = open(1, 2);
        ActivityForestReportBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        StubBackend.await(() -> b.etTime.length() > 0);
        attach(form, b, file("clip.mp4"));
        b.btnSubmit.performClick();
        StubBackend.await(form::isFinishing);
        // Stopped before the asserts; the changed base URL stays in place until the next test.
        uploads.stop(0);
        assertTrue(ShadowToast.showedToast("上报成功"));
    }

    @Test
    public void outOfRangeValuesAreRefusedAndWithTheServerDownTheSurveyIsKept() {
        ForestReportActivity form = open(1, 2);
        ActivityForestReportBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        StubBackend.await(() -> b.etTime.length() > 0);
        // 101 is one above the 0–100 range, so submit shows the range toast and the form stays
        // open.
        b.etCrownDensity.setText("101");
        b.btnSubmit.performClick();
        assertEquals("请输入0~100的数字", ShadowToast.getTextOfLatestToast());
        b.etCrownDensity.setText("60");
        // Crown density is corrected first so the check reaches aspect, where 361 is one above the
        // 0–360 range.
        b.etAspect.setText("361");
        b.btnSubmit.performClick();
        assertEquals("请输入0~360的数字", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        b.etAspect.setText("90");
        b.etElevation.setText("1320");
        // With valid values and the server offline, submit must cache the survey locally and still
        // finish the form.
        StubBackend.offline(true);
        b.btnSubmit.performClick();
        StubBackend.await(form::isFinishing);
        assertEquals("已缓存到本地", ShadowToast.getTextOfLatestToast());
        ForestReportRequest kept = SQLForestDatabase.getInstance(form).getReportDao().getAllEntity().get(0);
        // The kept record holds plot id 2, altitude 1320, aspect 90 and closing percent 60, taken
        // from the fields entered above.
        assertEquals("2 1320 90 60", kept.getId() + " " + kept.getAltitude() + " " + kept.getSlopeAspect() + " " + kept.getClosingPercent());
    }

    @Test
    public void aPlanWithoutPlotsAsksForOne() {
        // Plan 3 has no plots in the stub data, so a submit with no plot chosen is refused.
        ForestReportActivity form = open(3, -1);
        ActivityForestReportBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // A non-null adapter shows that the plan's (empty) plot list has arrived.
        StubBackend.await(() -> b.spinner.getAdapter() != null);
        b.btnSubmit.performClick();
        assertEquals("请选择小班编号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so the form's first
     * requests are already under way on return.
     */
    private static ForestReportActivity open(int planId, int classId) {
        return Robolectric.buildActivity(ForestReportActivity.class,
                new Intent().putExtra("planId", planId).putExtra("classId", classId)).setup().get();
    }

    /** Picks photo.jpg in the picture grid and records the video at this path, as the picker and the recorder answer. */
    private static void attach(ForestReportActivity form, ActivityForestReportBinding b, String video) throws Exception {
        // Clicking the image in the grid's first cell opens the picker; its result is then
        // delivered by calling the picker's static listener directly.
        b.includeMedia.rvPicture.getChildAt(0).findViewById(R.id.iv_grid_image).performClick();
        LocalMedia photo = new LocalMedia();
        photo.setPath(file("photo.jpg"));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        // Notification policy access is granted before the video button is tapped.
        shadowOf((NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        b.includeMedia.ivVideo.performClick();
        // The intent the form started for recording is answered with RESULT_OK and the path under
        // the extra the form reads.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("key_intent_video_path", video));
    }

    private static String file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Each file holds its own name as content, so it is never empty, unlike the zero-byte
        // video in the second test.
        Files.write(file.toPath(), name.getBytes());
        return file.getPath();
    }
}
