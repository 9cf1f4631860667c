/*
 * Binds one AlbumBean to an album row: its URL goes to the image view through ImageLoader, and its
 * name goes to the text view. setVariable stores the bean, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then refreshes both views when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.AlbumBean;

import youzi.wuzi.hu.R;

import util.ImageLoader;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is looked up by id. mapBindings fills slots 1 and 2 from the layout's
        // binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ivAlbumEdit, 3);
    }
    /**
     * Bit 0x1 means the album changed. Bit 0x2 means a full rebind. Zero means nothing is pending.
     */
    public long mDirtyFlags;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // All bits start set, so the binding counts as pending until invalidateAll replaces the
        // flags with 0x2.
        this.mDirtyFlags = -1L;
        ivAlbum.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The name view is assigned here rather than passed to the superclass, because only this
        // class declares it.
        this.tvAlbumName = (TextView) bindings[2];
        this.tvAlbumName.setTag(null);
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
                // Or-ing keeps a pending 0x2. Example: after construction the flags are 0x2, and
                // setting the album makes them 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Tells any callbacks registered on this binding that the data property changed,
            // before the rebind is queued.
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
        // Copying and resetting the flags while locked means a setVariable that arrives during the
        // view updates below leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean album = mAlbum;
        java.lang.String albumAlbumUrl = null;
        java.lang.String albumAlbumName = null;

        // The mask 0x3 covers both bits. Example: a later setVariable leaves the flags at 0x1, and
        // 0x1 & 0x3 = 1, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null album leaves both strings null. Those nulls are still passed on below, so
                // the image loader and the text view receive null.
                if (album != null) {
                    // read album.albumUrl
                    albumAlbumUrl = album.albumUrl;
                    // read album.albumName
                    albumAlbumName = album.albumName;
                }
        }
        // The same 0x3 mask as above, so views change only on a pass where the fields were read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivAlbum, albumAlbumUrl);
            TextViewBindingAdapter.setText(this.tvAlbumName, albumAlbumName);
        }
    }
    @NonNull
    public final TextView tvAlbumName;
}
