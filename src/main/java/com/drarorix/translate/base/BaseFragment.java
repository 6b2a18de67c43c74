/*
 * Fragment base that inflates the layout from getLayoutId, binds it with ButterKnife, then runs
 * initData and initViews before returning the view. It keeps one tip dialog for short toasts, each
 * closed 1000 ms after it shows, and one loading dialog that the back key cannot close. Both
 * dialogs are cancelled and cleared in onDestroy.
 */
package com.drarorix.translate.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so layout parameters on the root element of the layout are
        // not applied.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);

        initData();
        initViews();
        return view;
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

    /**
     * @Description 初始化数据
     */
    protected void initData() {
    }

    /**
     * Unlike dismissTipDialog, this does not check isShowing and keeps the reference;
     * showLoadingDialog clears it afterwards.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showFailToast(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(text);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        // Dismisses the tipDialog current after 1000 ms, which may be a newer toast. An earlier
        // toast is closed above before its reference is replaced.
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
        dismissLoadingDialog();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        // The back key cannot close it, so callers must end it with dismissLoadingDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Same flow as showFailToast with the success icon, sharing its tipDialog slot and 1000 ms
     * timer.
     */
    public void showSuccessToast(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes any pending delayed dismiss find null and skip.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
