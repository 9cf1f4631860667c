/*
 * Binds an AlbumEntity's name into the row's text view and maps the row's other views for the
 * holder class. setVariable stores the album, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * updates the text when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.bean.AlbumEntity;

import youzi.wuzi.hu.R;

/**
 * Variable 3 is the album; its name goes to the tag-bound text view.
 */
public class ItemPrivateAlbumBindingImpl extends ItemPrivateAlbumBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id are found through this map. Each R.id is placed in the given
        // binding slot, after the tagged slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAlbumMangeBg, 2);
        sViewsWithIds.put(R.id.ivAlbumMangeEdit, 3);
        sViewsWithIds.put(R.id.rvChildAlbum, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the name are found by tag, and the other three through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 4 are passed in the holder's parameter order (icon, background, list),
        // not in slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Only the two tagged slots have their tags cleared here. The id-mapped views are left as
        // they are.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // An id other than data returns false and leaves both the album and the flags unchanged.
        if (youzi.wuzi.hu.BR.data == variableId) {
            this.mData = (AlbumEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(youzi.wuzi.hu.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumEntity data = mData;
        java.lang.String dataName = null;

        // Mask 0x3 covers the album bit and the invalidate bit. For example, flags 0x1 after
        // setVariable give 0x1 & 0x3 = 1, so the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null album passes a null name to TextViewBindingAdapter.setText.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
}
