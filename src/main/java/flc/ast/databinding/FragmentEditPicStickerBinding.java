/*
 * Holds the sticker strip's RecyclerView as a typed field. The field is set once from the
 * constructor argument and is never reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the list of the sticker strip.
 */
public abstract class FragmentEditPicStickerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSticker;

    /**
     * Passes the root and counts to ViewDataBinding before storing the list.
     */
    public FragmentEditPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSticker = rvSticker;
    }
}
