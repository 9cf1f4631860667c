/*
 * Holds the album management screen's views as public final fields: two event containers, an image
 * view for adding an album, the album RecyclerView, a text view for deleting and a management
 * label. The generated subclass finds the views and passes them to the constructor, which only
 * stores them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAlbumMangeBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddPhotoAlbum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlbumMange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelAlbum;
    @NonNull
    public final stark.common.basic.view.StkTextView tvManagement;
    /**
     * Parameters follow the field names in alphabetical order, and the subclass casts its bindings
     * entries into exactly this order, so a view added here must also be added to that call.
     */
    public ActivityAlbumMangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , stark.common.basic.view.container.StkEvent5Container event5Container
        , androidx.appcompat.widget.AppCompatImageView ivAddPhotoAlbum
        , androidx.recyclerview.widget.RecyclerView rvAlbumMange
        , androidx.appcompat.widget.AppCompatTextView tvDelAlbum
        , stark.common.basic.view.StkTextView tvManagement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddPhotoAlbum = ivAddPhotoAlbum;
        this.rvAlbumMange = rvAlbumMange;
        this.tvDelAlbum = tvDelAlbum;
        this.tvManagement = tvManagement;
    }

}
