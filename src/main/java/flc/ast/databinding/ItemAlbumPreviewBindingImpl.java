/*
 * Loads one image path into a rounded preview view through ImageLoader. setVariable stores the
 * path, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2. executeBindings clears
 * the flags under the lock and reloads the image when either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import youzi.wuzi.hu.R;

import util.ImageLoader;

public class ItemAlbumPreviewBindingImpl extends ItemAlbumPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The size text view is found by id into slot 2. Slot 1, the preview image, comes from a
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvSize, 2);
    }
    /**
     * Bit 0x1 means the path changed. Bit 0x2 means a full rebind.
     */
    public long mDirtyFlags;

    public ItemAlbumPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAlbumPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkTextView) bindings[2]
            );
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 0x2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The preview image is kept in this class, because only it declares the field.
        this.ivPreview = (RoundImageView) bindings[1];
        this.ivPreview.setTag(null);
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
            this.mImagePath = (java.lang.String) variable;
            synchronized(this) {
                // Or-ing keeps a pending full rebind. Example: 0x2 | 0x1 = 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a path set during the load below keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A null path is passed to ImageLoader as it is.
        java.lang.String imagePath = mImagePath;
        // The mask 0x3 catches a path change or a full rebind. Example: 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivPreview, imagePath);
        }
    }
    @NonNull
    public final RoundImageView ivPreview;
}
