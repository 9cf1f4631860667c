/*
 * Declares the album-list row binding with one bindable AlbumBean. The row's views are declared by
 * the subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.AlbumBean;

public abstract class ItemAlbumListBinding extends ViewDataBinding {

    @Bindable
    public AlbumBean mAlbum;

    public ItemAlbumListBinding(Object obj, View view, int i10) {
        super(obj, view, i10);

    }

}
