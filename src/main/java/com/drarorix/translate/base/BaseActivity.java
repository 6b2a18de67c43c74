/*
 * Activity base that wires up the layout, ButterKnife binding, slide transitions and EventBus
 * registration, and offers shared tip and loading dialogs. onCreate sets the content view and
 * binds it before calling initData and then initViews, so both hooks can use bound views. The tip
 * toasts share one tipDialog slot, each closing the previous one and scheduling a dismissal after
 * 1000 ms, while the loading dialog has its own slot. Ad close events posted through the EventBus
 * reach onAdClosed or onAdDialogClosed only when the matching pending flag is set.
 */
package com.drarorix.translate.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.drarorix.translate.R;
import com.drarorix.translate.ads.AdCloseEvent;
import com.drarorix.translate.ads.AdDialogCloseEvent;
import com.drarorix.translate.ads.AdManager;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {
    protected Activity activity;
    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    /**
     * Each flag makes the matching handler react once to the next event of its kind; the handler
     * clears the flag before calling the hook.
     */
    protected boolean pendingAdClose = false;
    protected boolean pendingAdDialogClose = false;

    private void dismissTipDialog() {
        // Skips dialogs that are already closed, so the delayed runnables and a replacing toast
        // can both call this.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showInterstitialAd() {
        // Must be set before dismissAd posts the event; otherwise adDialogClose finds the flag
        // false and skips onAdDialogClosed.
        pendingAdDialogClose = true;

        AdManager manager = AdManager.getInstance();
        manager.withActivity(activity); //Set current Activity
        manager.dismissAd();
    }

    /**
     * The delayed dismiss acts on whatever tipDialog is current after 1000 ms. A second toast
     * within that time closes the first and is closed by the first timer.
     */
    public void showFailToast(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(text);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * @Description 显示正在加载中
     */
    public void showLoadingDialog(String text) {
        // An earlier loading dialog is dismissed before its reference is replaced.
        dismissLoadingDialog();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        loadingDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (pendingAdClose) {
            pendingAdClose = false;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (pendingAdDialogClose) {
            pendingAdDialogClose = false;
            onAdDialogClosed();
        }
    }

    /**
     * Same flow as showFailToast with the info icon; the view is used only to post the delayed
     * dismissal.
     */
    public void showWarningToast(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(text);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * Shares the tipDialog slot and the 1000 ms timer with the other toast methods.
     */
    public void showErrorToast(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(text);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * @return 获取布局
     * @Description 获取布局
     */
    protected abstract int getLayoutId();

    /**
     * @Description 逻辑处理
     */
    protected abstract void initViews();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so the subscriber methods are active before initData and initViews run.
        EventBus.getDefault().register(this);
        context = this;
        activity = this;
        //跳转动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The content view must exist before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * @Description 初始化数据
     */
    protected void initData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling and clearing the dialogs here means a delayed dismiss that fires after
        // destruction finds tipDialog null and does nothing.
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * Empty by default; subclasses override it to act when an ad close event arrives while
     * pendingAdClose is set.
     */
    protected void onAdClosed() {

    }

    protected void onAdDialogClosed() {

    }

}
