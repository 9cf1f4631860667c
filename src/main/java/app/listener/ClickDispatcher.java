/*
 * Acts as one callback object for several screens: each constructor records a kind number, and
 * each event switches on it to call a static handler. onItemClick sends kind 0 to the camera-kit
 * handler and every other kind to the about-page handler. onStatOKCb sends kind 2 to the activity
 * handler and every other kind to the fragment handler. Each branch casts target and payload back
 * to the types its constructor took, so an instance must only get the event its kind routes.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.camera.kit.BaseCameraKitActivity;
import com.stark.camera.kit.adapter.CameraKitAdapter;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ClickDispatcher implements OnItemClickListener, IEventStat.IStatEventCallback {
    public final Object target, payload;
    /**
     * 0 camera kit, 1 about page, 2 activity view, 3 fragment view.
     */
    public final int kind;

    public ClickDispatcher(DefAboutActivity target, DefAboutItemAdapter payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public ClickDispatcher(BaseActivity1 target, View payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public ClickDispatcher(BaseNoModelFragment target, View payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public ClickDispatcher(BaseCameraKitActivity target, CameraKitAdapter payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        switch (this.kind) {
            case 0:
                BaseCameraKitActivity.onKitItemClick((BaseCameraKitActivity) target, (CameraKitAdapter) payload, adapter, view, pos);
                return;
            default:
                DefAboutActivity.onAboutItemClick((DefAboutActivity) target, (DefAboutItemAdapter) payload, adapter, view, pos);
                return;
        }
    }

    @Override
    public void onStatOKCb() {
        switch (this.kind) {
            case 2:
                BaseActivity1.dispatchClick((BaseActivity1) target, (View) payload);
                return;
            default:
                BaseNoModelFragment.dispatchClick((BaseNoModelFragment) target, (View) payload);
                return;
        }
    }
}
