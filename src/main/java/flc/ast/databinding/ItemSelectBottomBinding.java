/*
 * Exposes the thumbnail view of an item in the picked-media strip and holds the SelectMediaEntity
 * it shows. The Impl subclass stores the entity in setVariable and reads it on rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Binding for a thumbnail in the picker's strip of picked media.
 */
public abstract class ItemSelectBottomBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final ImageView ivThumb;
    @Bindable
    protected SelectMediaEntity mEntity;

    protected ItemSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
    }
}
