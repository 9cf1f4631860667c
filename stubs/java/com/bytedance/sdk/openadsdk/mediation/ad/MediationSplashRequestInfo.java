/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): the fallback network of a mediation splash request.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
    }
}
