/*
 * Binds one AlbumBean to a list row: its URL goes through ImageLoader into the image, and two of
 * its text fields go into the two text views. setVariable stores the bean, marks bit 0x1 and
 * requests a rebind. invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags,
 * reads the bean if either bit was set, and updates all three views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.AlbumBean;

import util.ImageLoader;

public class ItemAlbumListBindingImpl extends ItemAlbumListBinding {
    public long mDirtyFlags;

    public ItemAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four slots (root, image, two texts) come from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 0x2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The three views are kept as fields of this class, because the superclass constructor
        // takes none of them.
        this.ivAlbum = (AppCompatImageView) bindings[1];
        this.ivAlbum.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvSize = (TextView) bindings[3];
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (youzi.wuzi.hu.BR.data == variableId) {
            this.mAlbum = (AlbumBean) variable;
            synchronized(this) {
                // Or-ing keeps any pending 0x2. Example: setting the album right after
                // construction gives 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Reports the data property change to callbacks on this binding, then queues the
            // rebind.
            notifyPropertyChanged(youzi.wuzi.hu.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a concurrent setVariable
            // is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean album = mAlbum;
        java.lang.String albumUrl = null;
        java.lang.String albumAlbumDesc = null;
        java.lang.String albumAlbumName = null;

        // The mask 0x3 is true for a bean change or a full rebind. Example: 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null album leaves all three strings null, and those nulls are still written to
                // the views below.
                if (album != null) {
                    // read album.albumUrl
                    albumUrl = album.albumUrl;
                    // read album.albumDesc
                    albumAlbumDesc = album.albumDesc;
                    // read album.albumName
                    albumAlbumName = album.albumName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivAlbum, albumUrl);
            TextViewBindingAdapter.setText(this.tvName, albumAlbumDesc);
            TextViewBindingAdapter.setText(this.tvSize, albumAlbumName);
        }
    }
    @NonNull
    public final AppCompatImageView ivAlbum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
}
