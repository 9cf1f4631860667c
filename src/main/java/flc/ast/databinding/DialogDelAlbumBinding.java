/*
 * Abstract binding for the delete-album dialog. It holds a confirm image, a cancel text and the
 * three message texts as final fields. The subclass passes these views through the constructor.
 * The layout has no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the delete-album dialog.
 */
public abstract class DialogDelAlbumBinding extends ViewDataBinding {

    /**
     * This is the confirm control of the dialog.
     */
    @NonNull
    public final AppCompatImageView ivAlbumDetermine;
    /**
     * This is the cancel control of the dialog.
     */
    @NonNull
    public final TextView tvAlbumCancel;
    @NonNull
    public final TextView tvDelAlbum1;
    @NonNull
    public final TextView tvDelAlbum2;
    @NonNull
    public final TextView tvDelWarning;

    /**
     * The views must be passed in parameter order, and each is stored in the field of the same
     * name.
     */
    protected DialogDelAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivAlbumDetermine
        , TextView tvAlbumCancel
        , TextView tvDelAlbum1
        , TextView tvDelAlbum2
        , TextView tvDelWarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumDetermine = ivAlbumDetermine;
        this.tvAlbumCancel = tvAlbumCancel;
        this.tvDelAlbum1 = tvDelAlbum1;
        this.tvDelAlbum2 = tvDelAlbum2;
        this.tvDelWarning = tvDelWarning;
    }
}
