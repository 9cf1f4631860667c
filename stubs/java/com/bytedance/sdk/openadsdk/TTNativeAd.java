/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): a native ad's interaction events.
 */
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {

    interface AdInteractionListener {
    }
}
