/*
 * Creates a new account from an account name and a password typed twice. registerAction validates
 * the input locally, then builds a BmobUser with that username and password and calls signUp. The
 * callback dismisses the loading dialog and closes the screen on success. On failure it maps error
 * code 202 to an "account exists" toast, and otherwise falls back to the server message or a
 * generic failure.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_account)
    EditText account;
    @BindView(R.id.et_pass)
    EditText password;
    @BindView(R.id.et_pass1)
    EditText password1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("注册");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Validation stops at the first failure, in this order: empty account, account under 6
     * characters, empty password, password under 6 characters, then a mismatch between the two
     * password fields. For example, account "alice1" with passwords "secret1" and "secret2" passes
     * the length checks but fails the match.
     */
    @OnClick
    public void registerAction(View view) {
        String acc = account.getText().toString();
        String pass = password.getText().toString();
        String pass1 = password1.getText().toString();
        if (acc.isEmpty()) {
            showErrorToast(view, "请输入账号");
            return;
        }

        if (acc.length() < 6) {
            showErrorToast(view, "账号的长度不能少于6个字符");
            return;
        }

        if (pass.isEmpty()) {
            showErrorToast(view, "请输入密码");
            return;
        }
        if (pass.length() < 6) {
            showErrorToast(view, "密码的长度不能少于6个字符");
            return;
        }
        if (!pass.equals(pass1)) {
            showErrorToast(view, "密码不一致");
            return;
        }
        showLoadingDialog("请稍后...");
        BmobUser bu = new BmobUser();
        bu.setUsername(acc);
        bu.setPassword(pass);
        bu.signUp(new SaveListener<BmobUser>() {
            @Override
            public void done(BmobUser s, BmobException e) {
                dismissLoadingDialog();
                if (e == null) {
                    showWarningToast(view, "注册成功");
                    finish();
                } else {
                    // Code 202 is reported as the username already being taken; every other
                    // failure goes through the generic branch below.
                    if (e.getErrorCode() == 202) {
                        showFailToast(view, "账号已存在");
                    } else {
                        if (e.getMessage().isEmpty()) {
                            showFailToast(view, "注册失败");
                        } else
                            showFailToast(view, e.getMessage());
                    }
                }
            }
        });
    }
}
