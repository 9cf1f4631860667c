/*
 * Fills a feed ad's list-item view and registers it with the ad SDK for clicks. createAdView
 * handles a new view by inflating the large-video layout, collecting its child views into a
 * VideoHolder, building a MediationViewBinder and storing the holder as the view's tag. For a
 * recycled view it reads the holder and binder back from that tag. Either way it then hands off to
 * bindAdView, which sets up the dislike button, registers click and call-to-action views with the
 * ad, and fills the title, description, source, icon and button text.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import youzi.wuzi.hu.R;

public class AdViewBinder {

  /**
   * Caches a list item's child views so recycled views skip findViewById; each subclass adds the
   * media views for one layout style, and bindAdView picks click targets by checking which
   * subclass it got.
   */
  public static class AdViewHolder {
    public MediationViewBinder binder = null;
    public ImageView iconView = null;
    public ImageView dislikeView = null;
    public Button ctaButton = null;
    public TextView titleView = null;
    public TextView descView = null;
    public TextView sourceView = null;
    public LinearLayout appInfoLayout = null;
  }

  public static class SmallImageHolder extends AdViewHolder {
    public ImageView coverImage = null;
  }

  public static class BannerImageHolder extends AdViewHolder {
    public ImageView bannerImage = null;
  }

  public static class IconImageHolder extends AdViewHolder {
    public ImageView iconImage = null;
  }

  public static class GroupImageHolder extends AdViewHolder {
    public ImageView imageLeft = null;
    public ImageView imageCenter = null;
    public ImageView imageRight = null;
  }

  public static class VideoHolder extends AdViewHolder {
    public FrameLayout videoContainer = null;
  }

  /**
   * Precondition: the holder's title, description, source, icon, app-info and button views must be
   * non-null, and dislikeView must be non-null whenever the ad offers a dislike dialog.
   */
  public static void bindAdView(View convertView, AdViewHolder adHolder, final TTFeedAd ad, MediationViewBinder binder,
      final Activity context, TTNativeAd.AdInteractionListener listener) {
    if (ad.getMediationManager().hasDislike()) {
      TTAdDislike ttAdDislike = ad.getDislikeDialog(context);
      adHolder.dislikeView.setVisibility(View.VISIBLE);
      adHolder.dislikeView.setOnClickListener(new DislikeClickListener(ttAdDislike));
    } else if (adHolder.dislikeView != null) {
      adHolder.dislikeView.setVisibility(View.GONE);
    }

    ad.getComplianceInfo();
    // The app-info block is hidden for every ad.
    adHolder.appInfoLayout.setVisibility(View.GONE);

    // The root and every text and icon view are registered as click targets, so a tap anywhere on
    // the item counts as an ad click.
    List<View> clickViews = new ArrayList<>();
    clickViews.add(convertView);
    clickViews.add(adHolder.sourceView);
    clickViews.add(adHolder.titleView);
    clickViews.add(adHolder.descView);
    clickViews.add(adHolder.iconView);

    // Only one branch runs, so the media views added depend on the holder's concrete subclass;
    // createAdView always passes a VideoHolder, which adds videoContainer.
    if (adHolder instanceof SmallImageHolder) {
      clickViews.add(((SmallImageHolder) adHolder).coverImage);
    } else if (adHolder instanceof BannerImageHolder) {
      clickViews.add(((BannerImageHolder) adHolder).bannerImage);
    } else if (adHolder instanceof IconImageHolder) {
      clickViews.add(((IconImageHolder) adHolder).iconImage);
    } else if (adHolder instanceof VideoHolder) {
      clickViews.add(((VideoHolder) adHolder).videoContainer);
    } else if (adHolder instanceof GroupImageHolder) {
      clickViews.add(((GroupImageHolder) adHolder).imageLeft);
      clickViews.add(((GroupImageHolder) adHolder).imageCenter);
      clickViews.add(((GroupImageHolder) adHolder).imageRight);
    }

    // The call-to-action button goes into the separate creative list rather than the click list.
    List<View> creativeViews = new ArrayList<>();
    creativeViews.add(adHolder.ctaButton);

    // Registration happens before the text is filled; the binder from createAdView supplies the
    // view ids used for mediation rendering.
    ad.registerViewForInteraction(context, (ViewGroup) convertView, clickViews, creativeViews, null, listener, binder);

    adHolder.titleView.setText(ad.getTitle());
    adHolder.descView.setText(ad.getDescription());

    // A null or empty source is shown as an empty string.
    String source = TextUtils.isEmpty(ad.getSource()) ? "" : ad.getSource();
    adHolder.sourceView.setText(source);

    // A missing icon object or an empty URL skips the Glide load, which leaves whatever image a
    // recycled view already showed.
    String iconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
    if (!TextUtils.isEmpty(iconUrl)) {
      Glide.with(context).load(iconUrl).into(adHolder.iconView);
    }

    Button creativeButton = adHolder.ctaButton;
    // The interaction type picks the button label. Type 4 falls back to a download label and types
    // 2 and 3 to a details label, in each case only when the ad gives no button text. Type 5
    // always shows a fixed call label. Any other value hides the button and shows an error toast.
    switch (ad.getInteractionType()) {
      case 4:
        creativeButton.setVisibility(View.VISIBLE);
        creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText());
        break;
      case 2:
      case 3:
        creativeButton.setVisibility(View.VISIBLE);
        creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
        break;
      case 5:
        creativeButton.setVisibility(View.VISIBLE);
        creativeButton.setText("立即拨打");
        break;
      default:
        creativeButton.setVisibility(View.GONE);
        Toast.makeText(context, "交互类型异常", Toast.LENGTH_SHORT).show();
        break;
    }
  }

  /**
   * A non-null convertView must carry a VideoHolder tag set by an earlier call to this method, or
   * the cast in the else branch throws ClassCastException.
   */
  public static View createAdView(ViewGroup parent, View convertView, TTFeedAd ad, Activity context, TTNativeAd.AdInteractionListener listener) {

    VideoHolder adHolder = null;
    MediationViewBinder binder = null;

    if (convertView == null) {
      int layoutId = R.layout.mediation_listitem_ad_large_video;
      convertView = LayoutInflater.from(context).inflate(layoutId, null, false);

      adHolder = new VideoHolder();
      adHolder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title);
      adHolder.descView = convertView.findViewById(R.id.tv_listitem_ad_desc);
      adHolder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source);
      adHolder.videoContainer = convertView.findViewById(R.id.iv_listitem_video);
      adHolder.iconView = convertView.findViewById(R.id.iv_listitem_icon);
      adHolder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike);
      adHolder.ctaButton = convertView.findViewById(R.id.btn_listitem_creative);

      RelativeLayout gmLogoLayout = convertView.findViewById(R.id.tt_ad_logo);

      adHolder.appInfoLayout = convertView.findViewById(R.id.app_info);
      TextView appName = convertView.findViewById(R.id.app_name);
      TextView appAuthor = convertView.findViewById(R.id.author_name);
      TextView appSize = convertView.findViewById(R.id.package_size);
      TextView appPermissionUrl = convertView.findViewById(R.id.permissions_url);
      TextView appPermission = convertView.findViewById(R.id.permissions_content);
      TextView appPrivacy = convertView.findViewById(R.id.privacy_agreement);
      TextView appVersion = convertView.findViewById(R.id.version_name);

      // Maps the layout's view ids to the roles the mediation SDK renders into: title, source,
      // description, media, button, logo and icon.
      binder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
              .titleId(R.id.tv_listitem_ad_title)
              .sourceId(R.id.tv_listitem_ad_source)
              .descriptionTextId(R.id.tv_listitem_ad_desc)
              .mediaViewIdId(R.id.iv_listitem_video)
              .callToActionId(R.id.btn_listitem_creative)
              .logoLayoutId(R.id.tt_ad_logo)
              .iconImageId(R.id.iv_listitem_icon)
              .build();
      adHolder.binder = binder;
      // Storing the holder as the tag is what lets the else branch recover both the holder and the
      // binder for a recycled view.
      convertView.setTag(adHolder);
    } else {
      adHolder = (VideoHolder) convertView.getTag();
      binder = adHolder.binder;
    }

    bindAdView(convertView, adHolder, ad, binder, context, listener);

    return convertView;
  }
}
