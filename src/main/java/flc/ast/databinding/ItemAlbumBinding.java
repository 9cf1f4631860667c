/*
 * Declares the album-row binding: a bindable AlbumBean that the subclass reads, and a final image
 * view reference filled in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.AlbumBean;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    @Bindable
    public AlbumBean mAlbum;
    @NonNull
    public final AppCompatImageView ivAlbum;

    /**
     * The first image view becomes ivAlbum. The object, root view and int go to ViewDataBinding
     * unchanged.
     */
    public ItemAlbumBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i10);
        this.ivAlbum = appCompatImageView;
    }

}
