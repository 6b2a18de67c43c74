/*
 * Stand-in for the ad SDK's ad loader (an ad service, not rebuilt here): the app calls none of
 * its members.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
