/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): a feed ad, a plain data holder.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationAdManager;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Holds the texts, icon and interaction type passed to the constructor; its mediation manager
 * always reports ready.
 */
public class TTFeedAd {

    private final String mTitle;
    private final String mDescription;
    private final String mSource;
    private final TTImage mIcon;
    private final int mInteractionType;
    private final String mButtonText;
    private final MediationAdManager mManager;

    public TTFeedAd(String title, String description, String source, TTImage icon, int interactionType,
            String buttonText, boolean hasDislike) {
        mTitle = title;
        mDescription = description;
        mSource = source;
        mIcon = icon;
        mInteractionType = interactionType;
        mButtonText = buttonText;
        mManager = new MediationAdManager(true, hasDislike);
    }

    public MediationAdManager getMediationManager() {
        return mManager;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    /** Download-compliance details of app ads; this stand-in serves none. */
    public Object getComplianceInfo() {
        return null;
    }

    /**
     * Empty here, so the listener never hears of clicks, unlike the SDK, which binds these views
     * to the ad.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener,
            MediationViewBinder binder) {
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getSource() {
        return mSource;
    }

    public TTImage getIcon() {
        return mIcon;
    }

    public int getInteractionType() {
        return mInteractionType;
    }

    public String getButtonText() {
        return mButtonText;
    }
}
