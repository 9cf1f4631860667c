/*
 * Abstract binding for the filter panel. It holds only the filter list, which the subclass passes
 * in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the list of the filter strip.
 */
public abstract class FragmentEditPicFilterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFilter;

    /**
     * The single view argument is stored as rvFilter.
     */
    public FragmentEditPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }
}
