package com.drarorix.translate.ads;

/**
 * Posted on EventBus when an ad is closed.
 */
public class AdCloseEvent {
}
