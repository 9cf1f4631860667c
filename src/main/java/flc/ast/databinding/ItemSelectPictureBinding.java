/*
 * Exposes a picker cell's thumbnail and number views and holds the two bound values, the
 * pick-count text and the media entity. The Impl subclass rebinds these two values independently.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Binding for a picture cell of the media picker: its thumbnail and its pick number.
 */
public abstract class ItemSelectPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TextView tvNumber;
    /**
     * The count is kept as display text and has its own dirty bit in the subclass.
     */
    @Bindable
    protected String mCount;
    @Bindable
    protected SelectMediaEntity mEntity;

    /**
     * The views are assigned in parameter order: thumbnail first, then number.
     */
    protected ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumb
        , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvNumber = tvNumber;
    }
}
