/*
 * Checks that a screen's onAdDialogClosed runs once per showInterstitialAd call, and not for a
 * stray AdDialogCloseEvent posted afterwards, using an AboutActivity subclass that counts the
 * calls. After AdManager.release, a second show must reach the screen again and raise the count to
 * 2.
 */
package com.drarorix.translate.base;

import static org.junit.Assert.assertEquals;

import com.drarorix.translate.activty.AboutActivity;
import com.drarorix.translate.ads.AdDialogCloseEvent;
import com.drarorix.translate.ads.AdManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial's close event reaches a screen once per showInterstitialAd. */
@RunWith(RobolectricTestRunner.class)
public class AdCloseTest {

    /** A real screen of the app that counts onAdDialogClosed. */
    public static class CountingAboutActivity extends AboutActivity {
        int closed;

        @Override
        protected void onAdDialogClosed() {
            closed++;
        }
    }

    @Test
    public void closeEventReachesTheScreenOnce() {
        CountingAboutActivity screen = Robolectric.setupActivity(CountingAboutActivity.class);
        // The count is already 1 when the call returns, so in this setup showing and closing the
        // ad complete synchronously.
        screen.showInterstitialAd();
        assertEquals(1, screen.closed);
        EventBus.getDefault().post(new AdDialogCloseEvent());
        assertEquals(1, screen.closed);
        AdManager.getInstance().release();
        screen.showInterstitialAd();
        assertEquals(2, screen.closed);
    }
}
