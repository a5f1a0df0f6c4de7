/*
 * Tests the start screen and both login screens under Robolectric against StubBackend. A test sets
 * the server's "LoginControls" setting and MMKV values, builds a screen, types through type(), and
 * checks toasts, dialogs and the next started screen. The stored account, code, name and
 * auto-login flag are read back through AccountManager. awaitStarted advances the main looper 100
 * ms per poll, so delayed starts and server answers land before the started intent is read.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.databinding.ActivityLoginLayoutBinding;
import com.garnevia.rptmanager.manager.AccountManager;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start (SplashActivity) and the two login screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        StubBackend.reset();
    }

    @Test
    public void splashWithoutAStoredPasswordStoresThePhoneSettingAndOpensTheLoginScreen() {
        // With this setting at "1", the splash stores the phone-login setting, which isShowPhone
        // then reads back.
        StubBackend.config("LoginControls", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class.getName(), awaitStarted(splash));
        assertTrue(splash.isFinishing());
        assertTrue(AccountManager.getInstance().isShowPhone());
    }

    @Test
    public void loginKeepsThePasswordWhenTickedAndSplashLogsInAgainUntilRefused() {
        Activity login = Robolectric.buildActivity(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class).setup().get();
        idle();
        type(login, "ranger", "ranger123");
        // Ticking the box is what lets the later splash log in again without the login screen.
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(login));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(splash));
        assertTrue(splash.isFinishing());

        // Once the server wants a code, the stored login is refused and the splash goes back to
        // the login screen.
        StubBackend.config("LoginControls", "1"); // the stored login alone is refused now: a code is needed
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class.getName(), awaitStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginChecksEachFieldShowsARefusalAndStoresTheAccount() {
        Activity login = Robolectric.buildActivity(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class).setup().get();
        idle();
        View button = login.findViewById(R.id.btnLogin);
        // Each empty field is reported in turn, the account first and then the password.
        button.performClick();
        assertEquals("请输入账号名", ShadowToast.getTextOfLatestToast());
        type(login, "ranger", "");
        button.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, "ranger", "wrong");
        button.performClick();
        // The loading dialog is showing while the wrong password is checked, then closes when the
        // refusal toast arrives, and nothing is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StubBackend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, "ranger", "ranger123");
        button.performClick();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(login));
        assertTrue(login.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ranger", AccountManager.getInstance().getUserAccount());
        assertEquals("U0001", AccountManager.getInstance().getUserCode());
        assertEquals("林场巡护一队", AccountManager.getInstance().getName());
        // The box was not ticked in this test, so auto-login stays off.
        assertFalse(AccountManager.getInstance().isAutoLogin()); // the box was not ticked
    }

    @Test
    public void codeButtonSendsACodeAndCountsDownThenTheCodeLogsIn() {
        StubBackend.config("LoginControls", "1");
        // Sets the stored phone-login flag to 1, so the phone and code rows show and the remember
        // box is hidden.
        MMKV.defaultMMKV().encode("key_mmkv_is_show_phone", 1);
        Activity login = Robolectric.buildActivity(com.garnevia.rptmanager.view.activitys.login.LoginActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.etPhone).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.checkBox).getVisibility());
        Button code = login.findViewById(R.id.btnVerification);

        ((TextView) login.findViewById(R.id.etPhone)).setText("1380000");
        // A seven-digit number is refused before any code is sent.
        code.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.etPhone)).setText("13800000001");
        code.performClick();
        // A sent code starts a countdown, whose label ends in " s", and the button cannot be
        // clicked until it ends.
        StubBackend.await(() -> code.getText().toString().endsWith(" s"));
        assertFalse(code.isClickable());
        // Sixty-one seconds runs the countdown to its end, and the button's text changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", code.getText().toString());

        type(login, "ranger", "ranger123");
        login.findViewById(R.id.btnLogin).performClick();
        // With the code rows shown, a login without a code stops at a toast.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.etVerification)).setText(StubBackend.smsCode("13800000001"));
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(login));
    }

    @Test
    public void olderLoginScreenLogsInThroughNetWorkManager() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        type(login, "surveyor", "survey456");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(login));
        assertTrue(login.isFinishing());
        assertEquals("surveyor", AccountManager.getInstance().getUserAccount());
    }

    @Test
    public void olderLoginScreenWithThePhoneSettingShowsThePhoneRowsAndLogsInWithTheCode() {
        StubBackend.config("LoginControls", "1");
        MMKV.defaultMMKV().encode("key_mmkv_is_show_phone", 1);
        ActivityController<LoginActivity> closed = Robolectric.buildActivity(LoginActivity.class).setup();
        ((TextView) closed.get().findViewById(R.id.etPhone)).setText("13800000001");
        closed.get().findViewById(R.id.btnVerification).performClick();
        Throwable[] crash = new Throwable[1];
        // An error thrown in an observer after the screen is gone is handed to the RxJava error
        // handler and lands in crash.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e); // what the answer's observer throws lands here
        closed.pause().stop().destroy(); // closed before the code is sent: its answer finds no timer
        StubBackend.await(() -> StubBackend.smsCode("13800000001") != null);
        int[] waits = {0};
        // Counts 50 polls after the code was recorded, so the late answer has time to arrive
        // before the handler is reset.
        StubBackend.await(() -> ++waits[0] > 50);
        // The handler is reset to null before the check, so an assertion failure cannot leave it
        // set for later tests.
        RxJavaPlugins.setErrorHandler(null);
        assertNull(crash[0]);

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ActivityLoginLayoutBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // The phone and code rows and their divider lines all show with the phone setting.
        for (View row : new View[]{binding.llPhone, binding.linePhone, binding.llVerification, binding.lineVerification}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        Button code = login.findViewById(R.id.btnVerification);
        ((TextView) login.findViewById(R.id.etPhone)).setText("13800000002");
        code.performClick();
        StubBackend.await(() -> code.getText().toString().endsWith(" s"));

        type(login, "surveyor", "survey456");
        ((TextView) login.findViewById(R.id.etVerification)).setText(StubBackend.smsCode("13800000002"));
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(LauncherActivity.class.getName(), awaitStarted(login));
    }

    private static void type(Activity login, String account, String password) {
        ((TextView) login.findViewById(R.id.etAccount)).setText(account);
        ((TextView) login.findViewById(R.id.etPassward)).setText(password);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the next screen the activity starts, waiting for the server and the splash's second. */
    private static String awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // Each poll advances the main looper 100 ms and takes the next started intent, and the
        // loop ends once there is one. getNextStartedActivity removes it from the queue.
        StubBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0].getComponent().getClassName();
    }
}
