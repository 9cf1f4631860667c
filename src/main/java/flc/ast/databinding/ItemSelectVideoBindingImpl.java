/*
 * Binds a video cell in the picker: the entity's path feeds ImageLoader for the thumbnail and the
 * count string fills the number label. setVariable sets bit 0x1 for count or 0x2 for entity, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock, and each view
 * checks its own mask, so a count-only change does not reload the thumbnail.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import util.ImageLoader;

/**
 * Variable 2 is the pick number (null when not picked), variable 4 the media item.
 */
public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * 0x1 marks the count, 0x2 the entity, and 0x4 a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root is 0, the thumbnail 1 and the number 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivThumb.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 because 0x1 and 0x2 already belong to the two
                // variables.
                mDirtyFlags = 0x4L;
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
        // Each recognised id sets only its own bit. Any other id returns false without touching
        // the flags.
        if (youzi.wuzi.hu.BR.count == variableId) {
            this.mCount = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(youzi.wuzi.hu.BR.count);
            super.requestRebind();
        }
        else if (youzi.wuzi.hu.BR.entity == variableId) {
            this.mEntity = (SelectMediaEntity) variable;
            // The lock matches the one in executeBindings, so a bit set after the flags were
            // copied is kept for the next pass.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(youzi.wuzi.hu.BR.entity);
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
        java.lang.String count = mCount;
        SelectMediaEntity entity = mEntity;
        java.lang.String entityPath = null;

        // 0x6 is the entity bit plus the invalidate bit. For example, flags 0x1 from a count
        // change give 0x1 & 0x6 = 0, so the loader is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves the path null, and that null is passed to
                // ImageLoader.loadImage.
                if (entity != null) {
                    // read entity.getPath()
                    entityPath = entity.getPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ImageLoader.loadImage(this.ivThumb, entityPath);
        }
        // 0x5 is the count bit plus the invalidate bit. Flags 0x2 give 0x2 & 0x5 = 0, so an entity
        // change alone leaves the number text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvNumber, count);
        }
    }
}
