/*
 * Settings screen with a titled top bar and four rows, each of which opens another activity.
 * viewClick is wired up by SettingFragment_ViewBinding and dispatches on the clicked row's id. The
 * About and Feedback rows start their activities directly. The privacy and policy rows share
 * PrivacyActivity and differ only in the 0 or 1 passed to its start method.
 */
package com.drarorix.translate.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.activty.AboutActivity;
import com.drarorix.translate.activty.FeedbackActivity;
import com.drarorix.translate.activty.PrivacyActivity;
import com.drarorix.translate.base.BaseFragment;

/**
 * 设置
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        // topbar is already bound by this point; it is dereferenced without a null check.
        topbar.setTitle("我的");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layoutPrivacy:
                // The second argument is the only difference between this row and layoutPolicy.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutPolicy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutFeedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
