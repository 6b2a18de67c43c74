/*
 * Stand-in for the sign-in service's callback (a sign-in service, not rebuilt here): e is null
 * on success.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class FetchUserInfoListener<T> {
    public abstract void done(T user, BmobException e);
}
