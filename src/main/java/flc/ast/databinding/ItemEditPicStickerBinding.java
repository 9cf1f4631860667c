package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.StickerItem;

/**
 * Binding for a sticker of the sticker tool's strip.
 */
public abstract class ItemEditPicStickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSticker;
    /**
     * Written by setVariable in ItemEditPicStickerBindingImpl, which also flags it dirty.
     * Assigning the field alone redraws nothing.
     */
    @Bindable
    protected StickerItem mData;

    protected ItemEditPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSticker = ivSticker;
    }
}
