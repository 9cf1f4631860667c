/*
 * Abstract data binding for the album screen. It holds one final, non-null reference per view in
 * the layout. It also holds the bindable album bean that the layout's expressions read. A concrete
 * subclass supplies the views through the constructor and implements setAlbumHeadBean. Screens
 * reach the views by these field names instead of looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.AlbumEntity;

/**
 * Binding for the album screen: the album header (variable 3), the file list with its sticky head
 * and the edit bar.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    /**
     * This is the binding of an included header layout, not a plain view, so its own fields reach
     * the views inside it.
     */
    @NonNull
    public final flc.ast.databinding.ItemAlbumHeadBinding albumHeadBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAlbumCover;
    @NonNull
    public final android.widget.LinearLayout llAlbumEdit;
    /**
     * This is the list that holds the album's files.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlbum;
    /**
     * This container pins the current date header above the list.
     */
    @NonNull
    public final flc.ast.sticky.StickyHeadContainer stickyHeadContainer;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvDel;
    @NonNull
    public final stark.common.basic.view.StkTextView tvName;
    @NonNull
    public final android.widget.TextView tvRemove;
    @NonNull
    public final android.widget.TextView tvSelAll;
    @NonNull
    public final android.widget.TextView tvShare;
    /**
     * This is the album shown in the header. It is readable by layout expressions and changed only
     * through setAlbumHeadBean.
     */
    @Bindable
    protected AlbumEntity mAlbumHeadBean;

    /**
     * The subclass must pass the views in exactly this order. Each argument lands in the field of
     * the same name.
     */
    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , flc.ast.databinding.ItemAlbumHeadBinding albumHeadBinding
        , androidx.appcompat.widget.AppCompatImageView ivAddPhoto
        , androidx.appcompat.widget.AppCompatImageView ivAlbumCover
        , android.widget.LinearLayout llAlbumEdit
        , androidx.recyclerview.widget.RecyclerView rvAlbum
        , flc.ast.sticky.StickyHeadContainer stickyHeadContainer
        , android.widget.TextView tvDate
        , android.widget.TextView tvCount
        , android.widget.TextView tvCollect
        , android.widget.TextView tvDel
        , stark.common.basic.view.StkTextView tvName
        , android.widget.TextView tvRemove
        , android.widget.TextView tvSelAll
        , android.widget.TextView tvShare
    ) {
        // The base class receives the binding component, the root view and the count of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.albumHeadBinding = albumHeadBinding;
        this.ivAddPhoto = ivAddPhoto;
        this.ivAlbumCover = ivAlbumCover;
        this.llAlbumEdit = llAlbumEdit;
        this.rvAlbum = rvAlbum;
        this.stickyHeadContainer = stickyHeadContainer;
        this.tvDate = tvDate;
        this.tvCount = tvCount;
        this.tvCollect = tvCollect;
        this.tvDel = tvDel;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
        this.tvSelAll = tvSelAll;
        this.tvShare = tvShare;
    }

    /**
     * The concrete subclass stores the album and schedules the layout expressions to be evaluated
     * again.
     */
    public abstract void setAlbumHeadBean(@Nullable AlbumEntity albumHeadBean);
}
