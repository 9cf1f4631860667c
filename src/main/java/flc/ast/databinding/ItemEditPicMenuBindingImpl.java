/*
 * Shows an AlbumEditItem as a menu entry, with its icon resource on the image view and its text
 * resource on the label. setVariable accepts the item under the data id, sets bit 0x1 and
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, reads both
 * resource ids and applies them together. invalidateAll in the constructor makes the first pass
 * run even without any item.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import model.AlbumEditItem;

/**
 * Slot 0 is the root, slot 1 the icon and slot 2 the name, all tagged, so no id map is passed.
 */
public class ItemEditPicMenuBindingImpl extends ItemEditPicMenuBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind. The constructor's invalidateAll
     * overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEditPicMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemEditPicMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tag of each mapped view after mapping frees that tag for other uses.
        this.ivMenu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // The item is stored in mItem, not in a field named after the variable. An unmatched id
        // returns false and changes nothing.
        if (youzi.wuzi.hu.BR.data == variableId) {
            this.mItem = (AlbumEditItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property-change listeners registered on this binding about the new item before
            // the rebind is scheduled.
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
        AlbumEditItem item = mItem;
        int itemIconRes = 0;
        int itemTextRes = 0;

        // Both resources are read and set under the same mask 0x3, so a new item or a full
        // invalidate always updates the icon and the text together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both ids stay 0 and are still passed to the views.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.textRes
                    itemTextRes = item.textRes;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivMenu.setImageResource(itemIconRes);
            this.mboundView2.setText(itemTextRes);
        }
    }
}
