/*
 * Gives typed access to a filter item's three views: the selection frame, the sample image and the
 * label. They are stored once from constructor arguments and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a filter item: the selection frame, the sample and the name, filled by FilterAdapter.
 */
public abstract class ItemEditPicFilterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFilterSel;
    @NonNull
    public final ImageFilterView ivPictureFilterItemImg;
    @NonNull
    public final TextView tvName;

    /**
     * Arguments are assigned by position, so callers must pass the frame, the image and the label
     * in this order.
     */
    public ItemEditPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flFilterSel
            , ImageFilterView ivPictureFilterItemImg
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterSel = flFilterSel;
        this.ivPictureFilterItemImg = ivPictureFilterItemImg;
        this.tvName = tvName;
    }
}
