/*
 * Lets one listener class handle clicks for nine unrelated screens and dialogs. Each overloaded
 * constructor records a fixed type code along with its target. onClick switches on that code,
 * casts the target back to its class and calls that class's static handler with the clicked view.
 */
package app.click;

import android.view.View;

import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.camera.kit.height.AltimeterInputHeightDialog;
import com.stark.camera.kit.height.AltimeterRetActivity;

import flc.ast.activity.AlbumActivity;
import flc.ast.dialog.CreateAlbumDialog;

import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.GeneralEvtDialog;

/**
 * Forwards a click to the handler of the target given to the constructor.
 */
public final class TargetClickListener implements View.OnClickListener {
    /**
     * The code is fixed by the constructor used, 0 through 8, and must match the target's class
     * for the cast in onClick to succeed; both fields are final, so the pair never changes after
     * construction.
     */
    public final int type;
    /**
     * Held as Object so one field serves all nine target types.
     */
    public final Object target;

    public TargetClickListener(AngleMeasureActivity target) {
        this.type = 0;
        this.target = target;
    }

    public TargetClickListener(CameraFilterFragment target) {
        this.type = 1;
        this.target = target;
    }

    public TargetClickListener(AltimeterInputHeightDialog target) {
        this.type = 2;
        this.target = target;
    }

    public TargetClickListener(AltimeterRetActivity target) {
        this.type = 3;
        this.target = target;
    }

    public TargetClickListener(AlbumActivity target) {
        this.type = 4;
        this.target = target;
    }

    public TargetClickListener(CreateAlbumDialog target) {
        this.type = 5;
        this.target = target;
    }

    public TargetClickListener(AgreementDialog target) {
        this.type = 6;
        this.target = target;
    }

    public TargetClickListener(BaseNoModelWebViewActivity target) {
        this.type = 7;
        this.target = target;
    }

    public TargetClickListener(GeneralEvtDialog target) {
        this.type = 8;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AngleMeasureActivity.onViewClick((AngleMeasureActivity) this.target, view);
                return;
            case 1:
                CameraFilterFragment.onViewClick((CameraFilterFragment) this.target, view);
                return;
            case 2:
                AltimeterInputHeightDialog.onViewClick((AltimeterInputHeightDialog) this.target, view);
                return;
            case 3:
                AltimeterRetActivity.onViewClick((AltimeterRetActivity) this.target, view);
                return;
            // Type 4 is the one case that calls runDeleteAction rather than a view-click handler.
            case 4:
                AlbumActivity.runDeleteAction((AlbumActivity) this.target, view);
                return;
            // Type 5 sends a CreateAlbumDialog to onPickMediaClick, apart from the dismiss and
            // confirm routing in IndexedClickListener.
            case 5:
                CreateAlbumDialog.onPickMediaClick((CreateAlbumDialog) this.target, view);
                return;
            case 6:
                AgreementDialog.onViewClick((AgreementDialog) this.target, view);
                return;
            case 7:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) this.target, view);
                return;
            // Type 8 falls through to default, so any new type code needs its own case above this
            // one, or its target would be cast to GeneralEvtDialog and throw ClassCastException.
            default:
                GeneralEvtDialog.onViewClick((GeneralEvtDialog) this.target, view);
                return;
        }
    }
}
