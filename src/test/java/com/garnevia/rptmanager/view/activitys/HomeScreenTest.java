/*
 * Robolectric tests drive the home screen against the stub server and the local report cache, and
 * check its list, menu, logout and back handling. Each test starts from `setUp`, which empties the
 * stub and the cache and stores a user id and code in MMKV, so both screens open as a logged-in
 * user. Reports reach the list in two ways. `cacheReport` writes straight to the local cache, as
 * the report screen does when offline. `saveReport` posts through `NetWorkManager` and waits for
 * the stub to accept it. `open`, `frame`, `row` and `names` then let a test step the main looper
 * and read what the adapter holds.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.services.BootService;
import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen (LauncherActivity) and the older one (LauncherActivity1), logged in as ranger. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the app's database singleton, so rows inserted here are the same rows the screens
     * read and logout clears.
     */
    private final ReportEntityDao cache = SQLDatabase.getInstance(app).getReportDao();

    @Before
    public void setUp() {
        StubBackend.reset();
        cache.deleteAllEntity();
        // The id "1" matches the creator set in `saveReport`, and the code is the user code the
        // other screens send.
        MMKV.defaultMMKV().encode("key_mmkv_user_id", "1");
        MMKV.defaultMMKV().encode("key_mmkv_user_code", "U0001");
    }

    @Test
    public void listShowsTheCacheThenTheServersPagesUntilTheLastAndReloadsOnResultOk() {
        cacheReport("kept");
        for (int i = 1; i <= 12; i++) {
            saveReport("r" + i);
        }
        LauncherActivity<?> home = open();
        // One cached report comes first, then the server's first ten, newest first: kept, r12 down
        // to r3, eleven names.
        assertEquals(List.of("kept", "r12", "r11", "r10", "r9", "r8", "r7", "r6", "r5", "r4", "r3"), names(home));

        RecyclerView list = home.findViewById(R.id.recyclerView);
        list.scrollBy(0, 10000);
        // Scrolling to the bottom asks for the next page, which holds only r2 and r1, bringing the
        // list to 1 + 10 + 2 = 13.
        StubBackend.await(() -> frame() && names(home).size() == 13);
        assertEquals(List.of("r2", "r1"), names(home).subList(11, 13));
        for (int i = 13; i <= 22; i++) {
            saveReport("r" + i); // a third page on the server now, but the list has had its last
        }
        list.scrollBy(0, 10000);
        int[] frames = {0};
        // `frame()` always returns true, so every check idles one 20 ms frame. The count only
        // passes 50 after about a second, which gives any further load time to show up; the list
        // must stay at 13.
        StubBackend.await(() -> frame() && ++frames[0] > 50);
        assertEquals(13, names(home).size());

        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        home.findViewById(R.id.tvTaskTime1).performClick();
        frame();
        // The first report entry, with permissions granted, starts the report screen; its intent
        // is handed back below as the result.
        Intent report = shadowOf(home).getNextStartedActivity();
        saveReport("new"); // what the report screen sent
        shadowOf(home).receiveResult(report, Activity.RESULT_OK, null);
        // RESULT_OK reloads from the first page: kept, then new, r22 ... r14, which is 1 + 10 = 11
        // rows with "new" at position 1.
        StubBackend.await(() -> names(home).size() == 11 && names(home).get(1).equals("new"));

        row(list, 1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("new", ((ReportResponse) detail.getParcelableExtra("key_intent_report")).getName());
        // A cached row opens the second report screen with that report, so it can be sent again;
        // the server row above opened the detail screen instead.
        row(list, 0).performClick();
        // Unlike the detail screen, the start from a cached row is only seen after a frame has
        // run.
        frame();
        Intent resend = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportActivity2.class.getName(), resend.getComponent().getClassName());
        assertEquals("kept", ((ReportResponse) resend.getParcelableExtra("key_intent_report")).getName());
    }

    @Test
    public void listWithTheCacheOnlyTheServerOnlyOrNeither() {
        LauncherActivity<?> home = open();
        assertTrue(names(home).isEmpty());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // With no rows, the adapter shows one empty-view row at position 0 that carries this text.
        assertEquals("暂无数据", ((TextView) row(list, 0).findViewById(R.id.tvEmptyInfo)).getText().toString());

        cacheReport("kept");
        assertEquals(List.of("kept"), names(open()));

        cache.deleteAllEntity();
        saveReport("sent");
        assertEquals(List.of("sent"), names(open()));
    }

    @Test
    public void reportsKeptWhileTheServerIsDownAllShowOnlyAScrollAsksForMoreAndAFailedAppendKeepsThem() {
        LauncherActivity<?> home = open();
        StubBackend.offline(true);
        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        for (String name : List.of("a", "b")) {
            home.findViewById(R.id.tvTaskTime1).performClick();
            frame();
            Intent report = shadowOf(home).getNextStartedActivity();
            cacheReport(name); // what the report screen kept: 已缓存到本地
            shadowOf(home).receiveResult(report, Activity.RESULT_OK, null);
            // Each result waits until the loading dialog has closed, so the failed server request
            // is over before the next report is made.
            StubBackend.await(() -> frame() && !ShadowDialog.getLatestDialog().isShowing());
        }
        StubBackend.reset(); // the server is back
        saveReport("sent");
        int[] frames = {0};
        // Nothing asks for more on its own: after 50 idle frames the list still holds only the two
        // cached reports, newest first.
        StubBackend.await(() -> frame() && ++frames[0] > 50); // a request for more would append "sent"
        assertEquals(List.of("b", "a"), names(home));

        RecyclerView list = home.findViewById(R.id.recyclerView);
        StubBackend.offline(true);
        list.fling(0, 8000); // comes to rest at the end: asks for more, which fails
        // `frames` carries on from 51, so passing 100 allows another 50 frames for the failed
        // append to settle without losing a row.
        StubBackend.await(() -> frame() && ++frames[0] > 100);
        assertEquals(List.of("b", "a"), names(home));

        StubBackend.offline(false);
        // The fling is repeated on every check, because one fling may come to rest before the stub
        // is asked again.
        StubBackend.await(() -> {
            list.fling(0, 8000);
            return frame() && names(home).size() == 3;
        });
        assertEquals(List.of("b", "a", "sent"), names(home)); // the failed page, asked again
    }

    @Test
    public void menuOpensEachScreenAndTheReportScreensOnlyWithThePermissions() {
        LauncherActivity<?> home = open();
        home.findViewById(R.id.tvTaskTime1).performClick();
        frame();
        // Without the media permissions, the report entry shows this toast and starts only the
        // system permission request.
        assertEquals("必要权限被拒绝，影响功能使用，请在设置中开启所需权限", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        // No report screen follows the permission request.
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        Object[][] entries = {
                {R.id.tvTaskTime1, ReportActivity.class}, {R.id.tvTaskTime2, ReportActivity.class},
                {R.id.tvTaskTime3, ReportActivity.class}, {R.id.tvTaskTime4, ReportActivity.class},
                {R.id.tvEcoSearch, SearchActivity.class}, {R.id.tvDiseSearch, SearchActivity.class},
                {R.id.tvResourceDc, ForestResearchActivity.class}, {R.id.tvBiologyReport, ReportActivity2.class},
                {R.id.tvInsectReport, ReportActivity2.class}, {R.id.tvPointLine, PointLineListActivity.class},
                {R.id.tvLocation, LocusDetailsActivity.class}};
        List<String> types = new ArrayList<>();
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            frame();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Report screens carry a string `TYPE` extra. The others carry an int `titleType`, or
            // neither, which is recorded as -1.
            types.add(started.hasExtra("TYPE") ? started.getStringExtra("TYPE") : String.valueOf(started.getIntExtra("titleType", -1)));
        }
        // Read in entry order: the four task entries and the two searches give `TYPE` strings, the
        // two second-screen reports give `titleType` 1 and 2, and the last three entries carry
        // neither.
        assertEquals(List.of("动物", "病害", "植物", "虫害", "生物", "病虫害", "-1", "1", "2", "-1", "-1"), types);
    }

    @Test
    public void logOutStopsTheUploadEmptiesTheCacheAndAccountAndBackTwiceCloses() {
        cacheReport("kept");
        LauncherActivity<?> home = open();
        // Opening the home screen starts `BootService`, which the logout below must stop.
        assertEquals(BootService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast; the second one, sent right after, finishes the
        // screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());

        home = open();
        // The logout entry stops the service, empties the cache, logs the account out, goes to the
        // login screen and finishes.
        home.findViewById(R.id.tvEdit).performClick();
        assertEquals(BootService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(cache.getAllEntity().isEmpty());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void olderHomeScreenListsTheCacheAndOpensTheSeventhReportAndTheScreens() {
        cacheReport("kept");
        for (int i = 1; i <= 7; i++) {
            saveReport("r" + i);
        }
        Activity home = Robolectric.buildActivity(LauncherActivity1.class).setup().get();
        TextView text = home.findViewById(R.id.textView);
        // The older screen writes each cached report's description followed by a newline.
        StubBackend.await(() -> text.getText().toString().equals("described kept\n"));

        home.findViewById(R.id.button2).performClick();
        Intent[] detail = new Intent[1];
        // With r1 to r7 on the server, newest first, the seventh row is r1; the start comes after
        // a load, so the test waits for it.
        StubBackend.await(() -> (detail[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("r1", ((ReportResponse) detail[0].getParcelableExtra("key_intent_report")).getName());

        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        home.findViewById(R.id.button3).performClick();
        frame();
        assertEquals(ReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        cacheReport("later"); // what the report screen kept on the phone
        // The text picks up a report cached after the screen opened, newest first, without the
        // screen being reopened.
        StubBackend.await(() -> text.getText().toString().equals("described later\ndescribed kept\n"));
        home.findViewById(R.id.button).performClick();
        assertEquals("生物", shadowOf(home).getNextStartedActivity().getStringExtra("TYPE"));
    }

    private static LauncherActivity<?> open() {
        LauncherActivity<?> home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Setup finishes only once the load dialog has closed, so the first page is in the adapter
        // before any test reads it.
        StubBackend.await(() -> frame() && !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /** Runs what is due on the main looper, a frame's layout included. */
    private static boolean frame() {
        // Advancing 20 ms lets posted work and a layout pass run. The `true` result lets a wait
        // condition chain `frame() && ...`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static View row(RecyclerView list, int position) {
        // The layout pass is needed before view holders exist for the adapter positions.
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(LauncherActivity<?> home) {
        List<String> names = new ArrayList<>();
        for (Object row : home.mAdapter.getData()) {
            // Server rows are `ReportResponse` and cached rows are `ReportInfoRequest`; the list
            // mixes both.
            names.add(row instanceof ReportResponse ? ((ReportResponse) row).getName() : ((ReportInfoRequest) row).getName());
        }
        return names;
    }

    /**
     * Inserts a report into the local cache as an animal report, with a description built from the
     * name so the older screen's text can be matched.
     */
    private void cacheReport(String name) {
        ReportInfoRequest report = new ReportInfoRequest();
        report.setName(name);
        report.setType("动物");
        report.setDes("described " + name);
        cache.insertEntity(report);
    }

    private static void saveReport(String name) {
        ReportInfoRequest report = new ReportInfoRequest();
        report.setName(name);
        report.setCreater("1");
        boolean[] saved = new boolean[1];
        // The request goes through the stub. An error fails the test at once, and the wait below
        // ends only on success.
        NetWorkManager.getInstance().reportInfo(report, new RxObserver<Integer>() {
            @Override
            protected void onRequestSuccess(Integer id) {
                saved[0] = true;
            }

            @Override
            protected void onRequestError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        StubBackend.await(() -> saved[0]);
    }
}
