/*
 * Declares the album management fragment's binding: seven final view references plus a mutable
 * clickListener marked @Bindable. The subclass's setVariable writes clickListener directly and its
 * bind pass does not read it, so code that needs the listener reads this field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentAlbumManagementBinding extends ViewDataBinding {
    /**
     * Null until setVariable is called with the generated clickListener id.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final AppCompatImageView collectionView;
    @NonNull
    public final AppCompatImageView privateAlbumView;
    @NonNull
    public final AppCompatImageView recycleBinView;
    @NonNull
    public final TextView viewAllText;

    /**
     * Stores views in parameter order; the subclass supplies slots 1, 7, 3, 4, 5, 6 and 2, so
     * tvViewAll in slot 2 becomes viewAllText.
     */
    public FragmentAlbumManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView albumList, AppCompatImageView collectionView, AppCompatImageView privateAlbumView, AppCompatImageView recycleBinView, TextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.albumList = albumList;
        this.collectionView = collectionView;
        this.privateAlbumView = privateAlbumView;
        this.recycleBinView = recycleBinView;
        this.viewAllText = viewAllText;
    }
}
