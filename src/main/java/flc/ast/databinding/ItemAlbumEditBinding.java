/*
 * Declares the binding for an album edit-option item: a bindable AlbumEditItem and a final image
 * view that the subclass fills in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.AlbumEditItem;

public abstract class ItemAlbumEditBinding extends ViewDataBinding {

    @Bindable
    public AlbumEditItem mItem;
    @NonNull
    public final AppCompatImageView ivAlbumEdit;

    /**
     * Keeps the single image view as ivAlbumEdit. The object, root view and int pass to
     * ViewDataBinding unchanged.
     */
    public ItemAlbumEditBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView) {
        super(obj, view, i10);
        this.ivAlbumEdit = appCompatImageView;
    }

}
