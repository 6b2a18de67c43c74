/*
 * Acts as the hub screen for account features: its buttons open the login, registration and
 * password screens, log out, grant a membership, re-fetch the user from the server and check
 * membership. Membership is stored as a "vipDeadline" value on the current Bmob user. A value of
 * -1 means permanent, 0 means never opened, and any other value is an expiry time in epoch
 * milliseconds. onResume and the server callbacks refresh the two status labels from that value,
 * so returning from LoginActivity shows the new user immediately.
 */
package com.drarorix.translate.activty.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FetchUserInfoListener;
import cn.bmob.v3.listener.UpdateListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.loginState)
    TextView loginState;
    @BindView(R.id.vipState)
    TextView vipState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("用户系统");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick
    public void btnClick(View view) {
        // All seven buttons share this handler. Login is refused when a user is already signed in,
        // register and checkVip are always allowed, and every other action requires
        // BmobUser.isLogin().
        switch (view.getId()) {
            case R.id.login:
                if (BmobUser.isLogin()) {
                    showErrorToast(view, "已经登录了");
                    return;
                }
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget:
                if (!BmobUser.isLogin()) {
                    showErrorToast(view, "请先登录");
                    return;
                }
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.logout:
                if (!BmobUser.isLogin()) {
                    showErrorToast(view, "请先登录");
                    return;
                }
                // After logOut the labels are reset by hand, because onResume only touches them
                // when a user is logged in.
                BmobUser.logOut();
                loginState.setText("未登录");
                vipState.setText("会员状态：未知");
                showErrorToast(view, "退出登录成功");
                break;
            case R.id.vip:
                if (!BmobUser.isLogin()) {
                    showErrorToast(view, "请先登录");
                    return;
                }
                openVip();
                break;
            case R.id.fetch:
                if (!BmobUser.isLogin()) {
                    showErrorToast(view, "请先登录");
                    return;
                }
                refreshUserInfo();
                break;
            case R.id.checkVip:
                if (isVip())
                    showErrorToast(vipState, "您是会员");
                else
                    showErrorToast(vipState, "您不是会员");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (BmobUser.isLogin()) {
            BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
            loginState.setText(user.getUsername());
            updateVipState();
        }
    }

    /**
     * Returns an absolute expiry in epoch milliseconds, or -1 (permanent) when days is -1. For
     * days = 30 it adds 30 * 86,400 * 1000 = 2,592,000,000 ms. The trailing 1000L makes that last
     * multiplication long, since the product exceeds Integer.MAX_VALUE (2,147,483,647).
     */
    private long computeVipDeadline(int days) {
        if (days == -1) {
            //永久会员
            return -1;
        }
        long val = new Date().getTime();
        return val + (days * 24 * 60 * 60 * 1000L);
    }

    private boolean isVip() {
        if (!BmobUser.isLogin())
            return false;

        // The stored number can come back as either an Integer or a Long, so it is widened to long
        // either way before comparing.
        Object value = BmobUser.getObjectByKey("vipDeadline");
        long vipDeadline;
        if (value instanceof Integer)
            vipDeadline = (int) value;
        else
            vipDeadline = (long) value;
        // -1 counts as permanent. Otherwise membership holds only while the current time is before
        // the deadline, so 0 (never opened) always yields false.
        if (vipDeadline == -1)
            return true;

        long now = new Date().getTime();
        if (now < vipDeadline) {
            return true;
        }
        return false;
    }

    private void updateVipState() {
        Object value = BmobUser.getObjectByKey("vipDeadline");
        long vipDeadline = 0;
        if (value instanceof Integer)
            vipDeadline = (int) value;
        else
            vipDeadline = (long) value;

        // Label choice: -1 means permanent, 0 means not opened, and a past timestamp means
        // expired. Otherwise the expiry is formatted as yyyy-MM-dd HH:mm:ss in the device's
        // default time zone.
        if (vipDeadline == -1) {
            vipState.setText("会员状态：永久会员");
        } else if (vipDeadline == 0) {
            vipState.setText("会员状态：未开通会员");
        } else {
            long now = new Date().getTime();
            if (now > vipDeadline) {
                vipState.setText("会员状态：已过期");
            } else {
                String deadline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(vipDeadline));
                vipState.setText("会员状态：有效期至" + deadline);
            }
        }
    }

    private void openVip() {
        showLoadingDialog("请稍后...");
        BmobUser user = BmobUser.getCurrentUser(BmobUser.class);
        // Sets the deadline to 30 days from now, replacing any previous value, so a permanent (-1)
        // or still-running membership is overwritten rather than extended.
        user.setValue("vipDeadline", computeVipDeadline(30)); //开通30天会员
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                dismissLoadingDialog();
                if (e == null) {
                    // The label is refreshed only after the server accepts the update.
                    updateVipState();
                    showWarningToast(vipState, "会员开通成功");
                } else {
                    showFailToast(vipState, e.getMessage());
                }
            }
        });
    }

    private void refreshUserInfo() {
        showLoadingDialog("请稍后...");
        // fetchUserInfo pulls the user from the server, and the callback then updates both labels
        // so server-side changes to vipDeadline become visible.
        BmobUser.fetchUserInfo(new FetchUserInfoListener<BmobUser>() {
            @Override
            public void done(BmobUser user, BmobException e) {
                dismissLoadingDialog();
                if (e == null) {
                    showWarningToast(vipState, "信息同步成功");
                    loginState.setText(user.getUsername());
                    updateVipState();
                } else {
                    showFailToast(vipState, e.getMessage());
                }
            }
        });
    }
}
