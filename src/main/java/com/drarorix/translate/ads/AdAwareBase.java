/*
 * Fragment base that listens for ad close events on the EventBus and forwards them to subclass
 * hooks only while the matching pending flag is set. It registers in onCreate and unregisters in
 * onDestroy, so events posted outside that span never reach it.
 */
package com.drarorix.translate.ads;

import android.os.Bundle;

import com.drarorix.translate.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AdAwareBase extends BaseFragment {
    private boolean pendingAdClose = false;
    private boolean pendingAdDialogClose = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (pendingAdClose) {
            // The flag is cleared before the hook runs, so a second event of the same kind is
            // ignored until the flag is set again.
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

    abstract protected void onAdClosed();

    abstract protected void onAdDialogClosed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
