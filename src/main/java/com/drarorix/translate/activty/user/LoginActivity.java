/*
 * Signs a user in by account name and password. loginAction, bound to the login button, rejects
 * empty fields, shows a loading dialog and calls Bmob's loginByAccount. Its callback dismisses the
 * dialog, then either toasts success and closes the screen, or shows the server's message or a
 * generic failure.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_account)
    EditText account;
    @BindView(R.id.et_pass)
    EditText password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("登录");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick
    public void loginAction(View view) {
        String acc = account.getText().toString();
        String pass = password.getText().toString();
        // Only emptiness is checked here; unlike registration, no length rule applies.
        if (acc.isEmpty()) {
            showErrorToast(view, "请输入账号");
            return;
        }
        if (pass.isEmpty()) {
            showErrorToast(view, "请输入密码");
            return;
        }
        showLoadingDialog("正在登录...");
        BmobUser.loginByAccount(acc, pass, new LogInListener<BmobUser>() {
            @Override
            public void done(BmobUser bmobUser, BmobException e) {
                dismissLoadingDialog();
                // Finishing on success returns to the launching screen, and UserActivity's
                // onResume then shows the newly logged-in user.
                if (e == null) {
                    showWarningToast(view, "登录成功");
                    finish();
                } else {
                    if (e.getMessage().isEmpty()) {
                        showFailToast(view, "登录失败");
                    } else
                        showWarningToast(view, e.getMessage());
                }
            }
        });
    }
}
