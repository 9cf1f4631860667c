/*
 * Holds typed references to an album row's edit-mode icon, background layout and preview list,
 * plus the AlbumEntity bound to the row. The Impl subclass supplies the views from its mapped
 * slots.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.bean.AlbumEntity;

/**
 * Binding for an album row of the album lists: its name (variable 3), the preview grid and the
 * edit-mode check.
 */
public abstract class ItemPrivateAlbumBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAlbumMangeEdit;
    @NonNull
    public final LinearLayout llAlbumMangeBg;
    /**
     * Nested list for the album's previews. No adapter is attached in this class.
     */
    @NonNull
    public final RecyclerView rvChildAlbum;
    @Bindable
    protected AlbumEntity mData;

    /**
     * The three views are assigned in parameter order, so the subclass must pass the icon, the
     * background and the list in that order.
     */
    protected ItemPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivAlbumMangeEdit
        , LinearLayout llAlbumMangeBg
        , RecyclerView rvChildAlbum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumMangeEdit = ivAlbumMangeEdit;
        this.llAlbumMangeBg = llAlbumMangeBg;
        this.rvChildAlbum = rvChildAlbum;
    }
}
