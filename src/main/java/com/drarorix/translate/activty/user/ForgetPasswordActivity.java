/*
 * Lets a logged-in user change their password by entering the current one and a new one.
 * editAction is wired to the edit button by the matching binding class. It checks both fields
 * locally, then calls Bmob's updateCurrentUserPassword while a loading dialog is shown, and
 * reports the outcome through BaseActivity's toasts.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_pass)
    EditText oldPassword;
    @BindView(R.id.et_pass1)
    EditText newPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpass_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("忘记密码");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty old password, empty new password,
     * then a new password shorter than 6 characters. For example, "abc12" is rejected before any
     * network call.
     */
    @OnClick
    public void editAction(View view) {
        String oldPass = oldPassword.getText().toString();
        String newPass = newPassword.getText().toString();
        if (oldPass.isEmpty()) {
            showErrorToast(view, "请输入旧密码");
            return;
        }
        if (newPass.isEmpty()) {
            showErrorToast(view, "请输入新密码");
            return;
        }
        if (newPass.length() < 6) {
            showErrorToast(view, "新密码的长度不能少于6个字符");
            return;
        }
        showLoadingDialog("请稍后...");
        BmobUser.updateCurrentUserPassword(oldPass, newPass, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // The dialog is dismissed first on every outcome. An error with an empty message
                // gets a generic failure toast; otherwise the server's message is shown.
                dismissLoadingDialog();
                if (e == null) {
                    showWarningToast(view, "密码修改成功");
                } else {
                    if (e.getMessage().isEmpty()) {
                        showFailToast(view, "密码修改失败");
                    } else
                        showWarningToast(view, e.getMessage());
                }
            }
        });
    }

}
