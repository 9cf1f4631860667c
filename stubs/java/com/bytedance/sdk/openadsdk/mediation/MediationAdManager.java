/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): the mediation state of one ad.
 */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationAdManager {

    private final boolean mReady;
    private final boolean mDislike;

    public MediationAdManager(boolean ready, boolean dislike) {
        mReady = ready;
        mDislike = dislike;
    }

    public boolean isReady() {
        return mReady;
    }

    /** Whether the ad offers a "not interested" choice. */
    public boolean hasDislike() {
        return mDislike;
    }
}
