/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): the "not interested" dialog of an ad.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {

    public void showDislikeDialog() {
    }
}
