/*
 * Drives AdViewBinder.createAdView under Robolectric with TTFeedAd objects that differ only in
 * interaction type, button text and dislike flag, and reads the result back from the row's views.
 * The first test keeps passing the same row back in, so it checks both the label chosen for each
 * interaction type and that a given row is rebound and returned rather than replaced. The second
 * test toggles the dislike flag on one reused row and checks the icon follows it both ways.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class AdViewBinderTest {

    /**
     * Title and description are fixed, so only interaction type, button text and dislike flag vary
     * between cases.
     */
    private static TTFeedAd ad(int interactionType, String buttonText, boolean hasDislike) {
        return new TTFeedAd("标题", "描述", null, null, interactionType, buttonText, hasDislike);
    }

    @Test
    public void aFeedAdRowShowsTheAdAndItsButtonByInteractionType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // A null row asks the binder to inflate a new one into parent; the later calls pass this
        // row back.
        View row = AdViewBinder.createAdView(parent, null, ad(4, "", false), activity, null);
        Button button = row.findViewById(R.id.btn_listitem_creative);
        assertEquals("标题", ((TextView) row.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_listitem_ad_source)).getText().toString());
        // Type 4 with an empty button text still gets the label '立即下载' rather than the empty
        // string.
        assertEquals("立即下载", button.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.app_info).getVisibility());

        // The same view must come back, which keeps the button reference taken above pointing at
        // the live row.
        assertSame(row, AdViewBinder.createAdView(parent, row, ad(3, "去看看", false), activity, null));
        assertEquals("去看看", button.getText().toString());
        // Type 2 with null text gets its own label, while type 3 above kept the ad's text '去看看'.
        AdViewBinder.createAdView(parent, row, ad(2, null, false), activity, null);
        assertEquals("查看详情", button.getText().toString());
        // Type 5 ignores the ad's text '去看看' and shows '立即拨打' instead.
        AdViewBinder.createAdView(parent, row, ad(5, "去看看", false), activity, null);
        assertEquals("立即拨打", button.getText().toString());

        // Type 1 is not one of the handled types: the button is hidden and a toast with the text
        // '交互类型异常' is shown.
        AdViewBinder.createAdView(parent, row, ad(1, "去看看", false), activity, null);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("交互类型异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDislikeButtonShowsOnlyWhenTheAdOffersIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View row = AdViewBinder.createAdView(parent, null, ad(4, "", true), activity, null);
        View dislike = row.findViewById(R.id.iv_listitem_dislike);
        assertEquals(View.VISIBLE, dislike.getVisibility());

        // Rebinding the same row with hasDislike false must hide the icon again, not leave it as
        // first bound.
        AdViewBinder.createAdView(parent, row, ad(4, "", false), activity, null);
        assertEquals(View.GONE, dislike.getVisibility());
    }
}
