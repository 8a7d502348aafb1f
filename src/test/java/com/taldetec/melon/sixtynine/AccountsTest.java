/*
 * Robolectric tests of the account flows: logging in, the register and forgot-password forms, the
 * code countdown, changing the password, and the me tab's buttons both logged out and logged in.
 * Every test starts logged out because the @Before method removes every PrefKey. Each test then
 * opens a TestApiServer in try-with-resources and sets the answer for the account path before the
 * click that sends the request. Finally it checks the sent requests, toasts, stored preferences
 * and started activities.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.taldetec.melon.sixtynine.utils.PrefsManager.PrefKey.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.taldetec.melon.sixtynine.View.ConfirmDialog;
import com.taldetec.melon.sixtynine.activity.ChangePwdActivity;
import com.taldetec.melon.sixtynine.activity.LoginActivity;
import com.taldetec.melon.sixtynine.activity.NewMainActivity;
import com.taldetec.melon.sixtynine.activity.RegisterActivity;
import com.taldetec.melon.sixtynine.activity.SettingActivity;
import com.taldetec.melon.sixtynine.utils.PrefsManager;
import com.taldetec.melon.sixtynine.utils.PrefsManager.PrefKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static final String PATH = "/api/user/account";
    /**
     * JSON user returned by the successful login; its name, token, phone, id, sex and logo_time
     * must land in the matching PrefKey entries.
     */
    private static final String USER = "{\"id\":7,\"name\":\"用户567\",\"token\":\"tk\",\"phone\":\"13812345678\",\"sex\":\"男\",\"logo_time\":\"2024-01-01 10:00:00\"}";

    @Before
    public void loggedOut() {
        TestApiServer.enableClicks();
        // PrefsManager keeps its preferences across tests of one run
        for (PrefKey key : PrefKey.values()) {
            // Removing rather than writing "false" makes pref read null for every key until a test
            // writes one.
            PrefsManager.getInstance().remove(key);
        }
    }

    /**
     * Writes only three keys; LOGINSTATE must be the string "true", the only value
     * LoginHelper.isLogin accepts.
     */
    private static void loggedIn() {
        PrefsManager.getInstance().put(LOGINSTATE, "true");
        PrefsManager.getInstance().put(USERNAME, "用户567");
        PrefsManager.getInstance().put(USERTOKEN, "tk");
    }

    private static String pref(PrefKey key) {
        // A null default lets tests tell a removed key from one stored as "false".
        return PrefsManager.getInstance().getString(key, null);
    }

    private static void click(Activity activity, int id) {
        // View.performClick returns true only when a click listener is set, so an unbound button
        // fails here instead of doing nothing.
        assertTrue(activity.findViewById(id).performClick());
        // ButterKnife's debouncing listener accepts the next click once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSent(String request, String... parts) {
        for (String part : parts) {
            // Each part is a substring test, so field order in the request does not matter; the
            // whole request is the failure message.
            assertTrue(request, request.contains(part));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> accountRequests(TestApiServer server) {
        // the other tabs load their lists from the same server
        return server.requests.stream().filter(r -> r.contains(PATH)).collect(Collectors.toList());
    }

    private static ActivityController<NewMainActivity> meTab() {
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        ((CommonTabLayout) controller.get().findViewById(R.id.activity_main_tb)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts and null means nothing new was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void loginFromTheMeTabStoresTheUserClosesLoginAndShowsTheName() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            ActivityController<NewMainActivity> main = meTab();
            assertEquals("登录 | 注册", text(main.get(), R.id.me_name));
            click(main.get(), R.id.me_name);
            LoginActivity login = next(main.get(), LoginActivity.class);
            TabLayout tabs = login.findViewById(R.id.login_tb);
            assertEquals(2, tabs.getTabCount());
            // Joining both tab titles checks the titles and their order in one assertion.
            assertEquals("登录注册", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText());

            server.answer(PATH, 200, "登录成功", USER);
            // The name is padded with spaces, yet the request checked below carries it without
            // them, so login trims the name before sending.
            type(login, R.id.login_name, " 用户567 ");
            type(login, R.id.login_password, "abcdefgh12345678");
            click(login, R.id.login_loginBtn);
            // Waiting until login finishes lets the reply be handled before the requests and
            // preferences are read.
            TestApiServer.await(login::isFinishing);
            List<String> sent = accountRequests(server);
            assertEquals(1, sent.size());
            assertSent(sent.get(0), "op=login", "name=" + URLEncoder.encode("用户567", "UTF-8"), "password=abcdefgh12345678");
            // The keys are mapped in this order to their stored strings and the list's toString
            // joins them, so the expected text follows name, state, token, phone, id, sex, time;
            // the numeric id is stored as "7".
            assertEquals("[用户567, true, tk, 13812345678, 7, 男, 2024-01-01 10:00:00]", Stream.of(USERNAME, LOGINSTATE,
                    USERTOKEN, USERTEL, USERID, USERSEX, LOGINTIME).map(AccountsTest::pref).collect(Collectors.toList()).toString());

            // Pausing and resuming makes the me tab read the login state again, which the name
            // label and greeting then show.
            main.pause().resume();
            assertEquals("用户567", text(main.get(), R.id.me_name));
            assertEquals("欢迎您登录~", text(main.get(), R.id.me_adv));
            main.pause().stop().destroy();
        }
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheRefusal() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Only the password is typed, so the empty name fails first and the password is never
            // judged.
            type(login, R.id.login_password, "abc123");
            click(login, R.id.login_loginBtn);
            assertEquals("请输入正确的用户名", ShadowToast.getTextOfLatestToast());
            type(login, R.id.login_name, "13812345678");
            // Both fail: " abc12 " is seven characters with its spaces and five without, and the
            // other has seventeen, while six and sixteen characters pass elsewhere in these tests.
            for (String bad : new String[]{" abc12 ", "abcdefgh123456789"}) {
                // Resetting first means the assertion sees this attempt's toast, not the previous
                // one with the same text.
                ShadowToast.reset();
                type(login, R.id.login_password, bad);
                click(login, R.id.login_loginBtn);
                assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
            }
            assertTrue(server.requests.isEmpty());

            // A 400 carrying the server's message: the form shows it as a toast, closes its
            // loading dialog, stays open and stores no login state.
            server.answer(PATH, 400, "用户名或密码错误", "null");
            type(login, R.id.login_password, "abc123");
            click(login, R.id.login_loginBtn);
            TestApiServer.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, server.requests.size());
            assertFalse(login.isFinishing());
            assertNull(pref(LOGINSTATE));

            click(login, R.id.login_forgetBtn);
            Intent forgot = shadowOf(login).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), forgot.getComponent().getClassName());
            // The forgot button reuses the register screen with type "4", the mode the reset test
            // opens directly.
            assertEquals("4", forgot.getStringExtra("type"));
        }
    }

    @Test
    public void registerPageChecksInOrderSendsTheCodeCountsDownAndRegisters() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Each row is a view id, the text typed into it and the toast expected on the next
            // submit. The fields fill up one at a time, so the checks are seen to run password,
            // phone (typed into register_name), code, then agreement. The id is kept as text only
            // to fit the String array.
            String[][] steps = {
                    {R.id.register_psd + "", "abc12", "请输入正确的密码"},
                    {R.id.register_psd + "", "abc123", "请输入正确的手机号！"},
                    {R.id.register_name + "", "13812345678", "请输入正确的验证码！"},
                    {R.id.register_codee + "", "123456", "请先阅读并同意协议！"}};
            for (String[] step : steps) {
                type(login, Integer.parseInt(step[0]), step[1]);
                click(login, R.id.register_btn);
                assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            }
            // Ten digits is refused before any request; the eleven-digit number typed next is
            // sent.
            type(login, R.id.register_name, "1381234567");
            click(login, R.id.register_getCode);
            assertEquals("请输入正确的手机号码以供注册", ShadowToast.getTextOfLatestToast());
            assertTrue(server.requests.isEmpty());

            type(login, R.id.register_name, "13812345678");
            server.answer(PATH, 400, "手机号格式错误", "null");
            click(login, R.id.register_getCode);
            TestApiServer.await(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));
            TextView getCode = login.findViewById(R.id.register_getCode);
            // A refused send leaves the get-code button enabled for another try.
            assertTrue(getCode.isEnabled());

            server.answer(PATH, 200, "发送成功", "null");
            click(login, R.id.register_getCode);
            TestApiServer.await(() -> getCode.getText().toString().endsWith("s后发送"));
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
            // The first label shown reads 59 seconds, and the button stays disabled while
            // counting.
            assertEquals("59s后发送", getCode.getText().toString());
            assertFalse(getCode.isEnabled());
            // Index 1 because index 0 is the refused code request.
            assertSent(server.requests.get(1), "op=code", "phone=13812345678");

            ((CheckBox) login.findViewById(R.id.register_xy_cb)).setChecked(true);
            server.answer(PATH, 400, "验证码错误", "null");
            click(login, R.id.register_btn);
            TestApiServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            server.answer(PATH, 200, "注册成功", "null");
            click(login, R.id.register_btn);
            TestApiServer.await(() -> "注册成功,去登录".equals(ShadowToast.getTextOfLatestToast()));
            // Requests 0 and 1 were the code sends and 2 the refused register, so 3 is the
            // accepted one. The name sent comes from the form itself, as the test never types one.
            assertSent(server.requests.get(3), "op=register", "name=" + URLEncoder.encode("用户567", "UTF-8"),
                    "phone=13812345678", "code=123456", "password=abc123");
        }
    }

    @Test
    public void leavingTheFormDuringTheCodeCountdownStopsTheCountdown() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = controller.get();
            type(login, R.id.register_name, "13812345678");
            server.answer(PATH, 200, "发送成功", "null");
            click(login, R.id.register_getCode);
            TextView getCode = login.findViewById(R.id.register_getCode);
            TestApiServer.await(() -> getCode.getText().toString().endsWith("s后发送"));
            String shown = getCode.getText().toString();
            controller.pause().stop().destroy();
            // ticks posted by a countdown still running would reach the unbound views here
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            // The label must still read what it showed just before destroy.
            assertEquals(shown, getCode.getText().toString());
        }
    }

    @Test
    public void forgotAndChangePasswordFormsSendAReset() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // Both screens share the register_ view ids: the register screen in forgot mode (type
            // "4") and the change-password screen.
            Activity[] forms = {Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("type", "4")).setup().get(),
                    Robolectric.buildActivity(ChangePwdActivity.class).setup().get()};
            // Only the first form meets this refusal. The answer is then switched to success,
            // which the second form uses for its single submit.
            server.answer(PATH, 400, "该手机号未注册", "null");
            for (Activity form : forms) {
                type(form, R.id.register_psd, "newpass1");
                type(form, R.id.register_name, "13812345678");
                type(form, R.id.register_codee, "654321");
                ((CheckBox) form.findViewById(R.id.register_xy_cb)).setChecked(true);
                if (form == forms[0]) {
                    click(form, R.id.register_btn);
                    TestApiServer.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
                    server.answer(PATH, 200, "重置成功", "null");
                }
                // Without this reset, the second form's wait could end on the first form's success
                // toast.
                ShadowToast.reset();
                click(form, R.id.register_btn);
                TestApiServer.await(() -> "重置成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
                // The last request is the current form's reset.
                assertSent(server.requests.get(server.requests.size() - 1), "op=reset", "phone=13812345678", "code=654321", "password=newpass1");
            }
        }
    }

    @Test
    public void meTabControlsWhenLoggedOut() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            NewMainActivity main = meTab().get();
            // Account cancel and logout only show a login toast while logged out.
            for (int id : new int[]{R.id.me_xh, R.id.me_login_out}) {
                ShadowToast.reset();
                click(main, id);
                assertTrue(ShadowToast.showedToast("请先登录！"));
            }
            // Change password and settings send a logged-out user to LoginActivity.
            for (int id : new int[]{R.id.me_change, R.id.me_setting}) {
                click(main, id);
                assertEquals(LoginActivity.class.getName(), started(main));
            }
            int[] ids = {R.id.me_gsjj, R.id.me_qchc};
            String[] toasts = {"已是最新版本！", "已清除缓存！"};
            // Each item shows a loading dialog and then a toast: nothing yet at 1400 ms, but the
            // toast and a closed dialog after another 100 ms, so the delay lies above 1400 and at
            // most 1500 ms.
            for (int i = 0; i < 2; i++) {
                click(main, ids[i]);
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(loading.isShowing());
                ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
                assertFalse(ShadowToast.showedToast(toasts[i]));
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                assertTrue(ShadowToast.showedToast(toasts[i]));
                assertFalse(loading.isShowing());
            }

            click(main, R.id.me_lxkf);
            // With the chat client's package absent, the contact item toasts and starts nothing.
            assertTrue(ShadowToast.showedToast("请安装QQ客户端"));
            assertNull(shadowOf(main).getNextStartedActivity());
            PackageInfo qq = new PackageInfo();
            qq.packageName = "com.tencent.mobileqq";
            // Installing a package with that id on the shadow package manager makes the same click
            // start a VIEW intent with the chat URI instead.
            shadowOf(main.getPackageManager()).installPackage(qq);
            click(main, R.id.me_lxkf);
            Intent chat = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            assertEquals("mqqwpa", chat.getData().getScheme());
        }
    }

    @Test
    public void meTabControlsWhenLoggedIn() throws Exception {
        // Logged in before the activity exists, so its first resume already shows the stored name.
        loggedIn();
        try (TestApiServer server = new TestApiServer()) {
            ActivityController<NewMainActivity> controller = meTab();
            NewMainActivity main = controller.get();
            assertEquals("用户567", text(main, R.id.me_name));
            click(main, R.id.me_name);
            // While logged in, tapping the name label starts nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
            click(main, R.id.me_change);
            assertEquals(ChangePwdActivity.class.getName(), started(main));

            click(main, R.id.me_xh);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
            // Cancel closes the confirm dialog and leaves the login state alone.
            assertTrue(dialog.findViewById(R.id.dialog_cancel).performClick());
            assertFalse(dialog.isShowing());
            assertEquals("true", pref(LOGINSTATE));
            click(main, R.id.me_xh);
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.findViewById(R.id.dialog_confirm).performClick());
            assertFalse(dialog.isShowing());
            assertTrue(ShadowToast.showedToast("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！"));
            // Confirm writes "false" rather than removing the key, starts LoginActivity and resets
            // the name label at once.
            assertEquals("false", pref(LOGINSTATE));
            assertEquals(LoginActivity.class.getName(), started(main));
            assertEquals("登录 | 注册", text(main, R.id.me_name));

            loggedIn();
            click(main, R.id.me_login_out);
            assertEquals("false", pref(LOGINSTATE));
            // Logout stores "false" and removes the token, so pref reads null for it.
            assertNull(pref(USERTOKEN));
            assertEquals(LoginActivity.class.getName(), started(main));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void settingLogoutLogsTheMeTabOutAndCloses() throws Exception {
        loggedIn();
        try (TestApiServer server = new TestApiServer()) {
            ActivityController<NewMainActivity> controller = meTab();
            NewMainActivity main = controller.get();
            click(main, R.id.me_setting);
            SettingActivity setting = next(main, SettingActivity.class);
            click(setting, R.id.setting_logout);
            assertTrue(setting.isFinishing());
            assertEquals("false", pref(LOGINSTATE));
            assertNull(pref(USERTOKEN));
            // The login start and the label reset come from the main activity, which is neither
            // paused nor resumed here, so it learns of the logout without another onResume.
            assertEquals(LoginActivity.class.getName(), started(main));
            assertEquals("登录 | 注册", text(main, R.id.me_name));
            controller.pause().stop().destroy();
        }
    }
}
