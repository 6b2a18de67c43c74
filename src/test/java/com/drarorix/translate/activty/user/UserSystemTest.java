/*
 * Exercises the account screens against Bmob's user API. It covers the registration and login
 * field checks, password change, the logged-out guards on UserActivity's buttons, membership
 * opening, sync and logout, and how vipDeadline values map to the membership label. Each test
 * starts logged out and uses its own account name. Outcomes are read from the toast through Ui.tip
 * and from what the screens start or finish.
 */
package com.drarorix.translate.activty.user;

import static com.drarorix.translate.Ui.click;
import static com.drarorix.translate.Ui.text;
import static com.drarorix.translate.Ui.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.drarorix.translate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

/** UserActivity and the screens it opens, on the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserSystemTest {

    @Before
    public void logOut() {
        // BmobUser.logOut clears the stored current user, so no test inherits a session from the
        // one before it.
        BmobUser.logOut();
    }

    /** Fills the screen's fields in order, taps the button and returns the toast. */
    private static String submit(Activity activity, int button, int[] fields, String... values) {
        // values needs at least as many entries as fields; extra values are ignored. The toast is
        // read right after click has flushed the looper, so a reply that comes later is not seen
        // and tip may return null or an older toast.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        click(activity.findViewById(button));
        return tip();
    }

    /** Registers and logs in through the app's own screens. */
    private static void registerAndLogIn(String account, String password) {
        // The register toast is not checked; only the login must answer 登录成功. The helper therefore
        // also works when the account already exists with the same password.
        submit(Robolectric.setupActivity(RegisterActivity.class), R.id.register,
                new int[]{R.id.et_account, R.id.et_pass, R.id.et_pass1}, account, password, password);
        assertEquals("登录成功", submit(Robolectric.setupActivity(LoginActivity.class), R.id.login,
                new int[]{R.id.et_account, R.id.et_pass}, account, password));
    }

    @Test
    public void registerChecksEachField() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        int[] fields = {R.id.et_account, R.id.et_pass, R.id.et_pass1};
        // The order of the checks: empty account, account shorter than 6 characters ("abcde" has
        // 5), empty password, password shorter than 6, then a mismatch. Each case makes the
        // earlier fields valid, so exactly one rule fails; in the length case both password fields
        // hold the same "12345", so only the length can fail.
        assertEquals("请输入账号", submit(register, R.id.register, fields, "", "", ""));
        assertEquals("账号的长度不能少于6个字符", submit(register, R.id.register, fields, "abcde", "", ""));
        assertEquals("请输入密码", submit(register, R.id.register, fields, "register1", "", ""));
        assertEquals("密码的长度不能少于6个字符", submit(register, R.id.register, fields, "register1", "12345", "12345"));
        assertEquals("密码不一致", submit(register, R.id.register, fields, "register1", "123456", "654321"));
        assertFalse(register.isFinishing());
        assertEquals("注册成功", submit(register, R.id.register, fields, "register1", "123456", "123456"));
        assertTrue(register.isFinishing());
        // A new screen is needed because the first one is finishing; reusing register1 must take
        // the duplicate-account path even with a different password.
        RegisterActivity again = Robolectric.setupActivity(RegisterActivity.class);
        assertEquals("账号已存在", submit(again, R.id.register, fields, "register1", "abcdef", "abcdef"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginChecksAndSignsIn() {
        registerAndLogIn("login01", "123456");
        BmobUser.logOut();
        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        click(user.findViewById(R.id.login));
        // Logged out, the login button starts LoginActivity. Robolectric only records that intent,
        // so the test builds LoginActivity itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        int[] fields = {R.id.et_account, R.id.et_pass};
        assertEquals("请输入账号", submit(login, R.id.login, fields, "", ""));
        assertEquals("请输入密码", submit(login, R.id.login, fields, "login01", ""));
        assertEquals("用户名或密码不正确", submit(login, R.id.login, fields, "login01", "654321"));
        assertFalse(login.isFinishing());
        assertEquals("登录成功", submit(login, R.id.login, fields, "login01", "123456"));
        assertTrue(login.isFinishing());
        // A new UserActivity reads the session on creation and shows the account name and, for a
        // fresh account, no membership.
        user = Robolectric.setupActivity(UserActivity.class);
        assertEquals("login01", text(user, R.id.loginState));
        assertEquals("会员状态：未开通会员", text(user, R.id.vipState));
        click(user.findViewById(R.id.login));
        // Once logged in, the same button only toasts. assertNull holds because the earlier intent
        // was already taken off the queue by getNextStartedActivity.
        assertEquals("已经登录了", tip());
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void changePasswordChecksAndChanges() {
        registerAndLogIn("change01", "123456");
        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        // The forget button opens ForgetPasswordActivity, whose two fields take the old password,
        // then the new one.
        click(user.findViewById(R.id.forget));
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        ForgetPasswordActivity change = Robolectric.setupActivity(ForgetPasswordActivity.class);
        int[] fields = {R.id.et_pass, R.id.et_pass1};
        assertEquals("请输入旧密码", submit(change, R.id.edit, fields, "", ""));
        assertEquals("请输入新密码", submit(change, R.id.edit, fields, "123456", ""));
        assertEquals("新密码的长度不能少于6个字符", submit(change, R.id.edit, fields, "123456", "12345"));
        // The checks run in order: empty old password, empty new password, new password shorter
        // than 6, then the old one is compared with the account's; 000000 fails only that last
        // step.
        assertEquals("旧密码不正确", submit(change, R.id.edit, fields, "000000", "654321"));
        assertEquals("密码修改成功", submit(change, R.id.edit, fields, "123456", "654321"));
        // Logging in again with 654321 shows the new password was stored, not just reported.
        BmobUser.logOut();
        assertEquals("登录成功", submit(Robolectric.setupActivity(LoginActivity.class), R.id.login,
                new int[]{R.id.et_account, R.id.et_pass}, "change01", "654321"));
    }

    @Test
    public void eachActionAsksToLogInFirst() {
        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        // With no user logged in, four buttons refuse with 请先登录 while checkVip answers 您不是会员.
        // Because the queue was never read before, the final assertNull covers all five taps.
        for (int button : new int[]{R.id.forget, R.id.logout, R.id.vip, R.id.fetch}) {
            click(user.findViewById(button));
            assertEquals("请先登录", tip());
        }
        click(user.findViewById(R.id.checkVip));
        assertEquals("您不是会员", tip());
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void openVipRefreshCheckAndLogOut() {
        registerAndLogIn("vip0001", "123456");
        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        // Opening membership sets an expiry, so the label switches to the 有效期至 form; only the
        // prefix is checked, not the date.
        click(user.findViewById(R.id.vip));
        assertEquals("会员开通成功", tip());
        assertTrue(text(user, R.id.vipState).startsWith("会员状态：有效期至"));
        click(user.findViewById(R.id.checkVip));
        assertEquals("您是会员", tip());
        click(user.findViewById(R.id.fetch));
        assertEquals("信息同步成功", tip());
        assertEquals("vip0001", text(user, R.id.loginState));
        click(user.findViewById(R.id.logout));
        assertEquals("退出登录成功", tip());
        assertEquals("未登录", text(user, R.id.loginState));
        assertEquals("会员状态：未知", text(user, R.id.vipState));
        assertFalse(BmobUser.isLogin());
    }

    @Test
    public void vipStates() {
        registerAndLogIn("state01", "123456");
        // Each row holds a vipDeadline value, the label UserActivity must show for it, and the
        // checkVip toast. -1 reads as a permanent membership, and a time one second in the past
        // reads as expired.
        Object[][] states = {{-1L, "会员状态：永久会员", "您是会员"}, {System.currentTimeMillis() - 1000, "会员状态：已过期", "您不是会员"}};
        for (Object[] state : states) {
            BmobUser stored = BmobUser.getCurrentUser(BmobUser.class);
            stored.setValue("vipDeadline", state[0]);
            // The deadline is set by field name on the cached current user and saved with update
            // before a new UserActivity reads it; the listener fails the test on any error it
            // receives.
            stored.update(new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    assertNull(e);
                }
            });
            UserActivity user = Robolectric.setupActivity(UserActivity.class);
            assertEquals(state[1], text(user, R.id.vipState));
            click(user.findViewById(R.id.checkVip));
            assertEquals(state[2], tip());
        }
    }
}
