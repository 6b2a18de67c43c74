package com.drarorix.translate.ads;

/**
 * Posted on EventBus by AdManager.dismissAd when the ad dialog is closed.
 */
public class AdDialogCloseEvent {
}
