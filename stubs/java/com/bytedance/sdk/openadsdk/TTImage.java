/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): an image of an ad.
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {

    public String getImageUrl() {
        return null;
    }
}
