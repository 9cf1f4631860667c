/*
 * Abstract binding for the crop panel. It holds only the list of crop presets, which the subclass
 * passes in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the list of the crop presets.
 */
public abstract class FragmentEditPicCropBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cutRecyclerView;

    /**
     * The single view argument is stored as cutRecyclerView.
     */
    public FragmentEditPicCropBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView cutRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutRecyclerView = cutRecyclerView;
    }
}
