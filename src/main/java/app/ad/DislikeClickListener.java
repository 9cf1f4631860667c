/*
 * Opens the stored dislike dialog each time the bound view is clicked.
 */
package app.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeClickListener implements View.OnClickListener {
  public final TTAdDislike dislike;

  public DislikeClickListener(TTAdDislike dislike) {
    this.dislike = dislike;
  }

  @Override
  public void onClick(View v) {
    dislike.showDislikeDialog();
  }
}
