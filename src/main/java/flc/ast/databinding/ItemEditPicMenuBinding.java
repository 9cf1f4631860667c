/*
 * Declares the binding for an edit-menu item: a bindable AlbumEditItem and a final image view
 * reference filled in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.AlbumEditItem;

public abstract class ItemEditPicMenuBinding extends ViewDataBinding {

    @Bindable
    public AlbumEditItem mItem;
    @NonNull
    public final AppCompatImageView ivMenu;

    /**
     * Keeps the image view as ivMenu. The object, root view and int go to ViewDataBinding
     * unchanged.
     */
    public ItemEditPicMenuBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView) {
        super(obj, view, i10);
        this.ivMenu = appCompatImageView;
    }

}
