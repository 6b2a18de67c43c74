/*
 * Stand-in for the sign-in service's user (a sign-in service, not rebuilt here): a plain user
 * table in this process. Callbacks run at once. A new user's vipDeadline is 0, the column's
 * default.
 */
package cn.bmob.v3;

import java.util.HashMap;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FetchUserInfoListener;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobUser {
    /**
     * Users live only in this static map, so they are gone when the process ends and carry over
     * between tests run in one process, unlike the real service, which keeps them on its server.
     */
    private static final Map<String, BmobUser> USERS = new HashMap<>();
    private static BmobUser current;

    private String username;
    private String password;
    private final Map<String, Object> values = new HashMap<>();

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    /** A copy of the stored user, as the service hands it out: changes count after update(). */
    private BmobUser copy() {
        BmobUser user = new BmobUser();
        user.username = username;
        user.values.putAll(values);
        return user;
    }

    public <T> void signUp(SaveListener<T> listener) {
        if (USERS.containsKey(username)) {
            listener.done(null, new BmobException(202, "username '" + username + "' already taken."));
            return;
        }
        BmobUser stored = new BmobUser();
        stored.username = username;
        stored.password = password;
        stored.values.put("vipDeadline", 0);
        USERS.put(username, stored);
        listener.done((T) stored.copy(), null);
    }

    /** Saves the values set on this copy into the logged-in user. */
    public void update(UpdateListener listener) {
        current.values.putAll(values);
        listener.done(null);
    }

    public static <T> void loginByAccount(String account, String password, LogInListener<T> listener) {
        BmobUser stored = USERS.get(account);
        if (stored == null || !stored.password.equals(password)) {
            listener.done(null, new BmobException(101, "用户名或密码不正确"));
            return;
        }
        current = stored;
        listener.done((T) stored.copy(), null);
    }

    public static boolean isLogin() {
        return current != null;
    }

    public static <T extends BmobUser> T getCurrentUser(Class<T> clazz) {
        return current == null ? null : clazz.cast(current.copy());
    }

    public static Object getObjectByKey(String key) {
        return current == null ? null : current.values.get(key);
    }

    public static void logOut() {
        current = null;
    }

    public static void updateCurrentUserPassword(String oldPassword, String newPassword, UpdateListener listener) {
        if (!current.password.equals(oldPassword)) {
            listener.done(new BmobException(210, "旧密码不正确"));
        } else {
            current.password = newPassword;
            listener.done(null);
        }
    }

    public static <T> void fetchUserInfo(FetchUserInfoListener<T> listener) {
        listener.done((T) current.copy(), null);
    }
}
