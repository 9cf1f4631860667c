/*
 * Shows a StickerItem's drawable resource on the sticker image. setVariable stores the item, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and zeroes the flags under the lock, then sets the image when either bit is set. The
 * constructor's invalidateAll binds the first frame even with no item.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import model.StickerItem;

/**
 * Variable 3 is the sticker; the image shows its drawable.
 */
public class ItemEditPicStickerBindingImpl extends ItemEditPicStickerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEditPicStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemEditPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivSticker.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll after setRootTag schedules the first executeBindings for this
        // root.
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
            this.mData = (StickerItem) variable;
            // The flags are set and read under this lock. A setVariable that lands after
            // executeBindings took its copy therefore keeps its bit for the next pass.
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
        StickerItem data = mData;
        int dataResId = 0;

        // Example: setting a new item leaves flags 0x1, and 0x1 & 0x3 is non-zero, so the image is
        // reset. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the resource id at 0.
                if (data != null) {
                    // read data.resId
                    dataResId = data.resId;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivSticker.setImageResource(dataResId);
        }
    }
}
