/*
 * Shows one AlbumEditItem as an icon and a label, both taken from resource ids. setVariable stores
 * the item, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2. executeBindings
 * clears the flags under the lock, then, if either bit was set, reads the two ids and applies them
 * to the image and text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import model.AlbumEditItem;

public class ItemAlbumEditBindingImpl extends ItemAlbumEditBinding {

    public long mDirtyFlags;

    public ItemAlbumEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings fills all three slots (root, icon, label) from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 0x2.
        this.mDirtyFlags = -1L;
        ivAlbumEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The label view is assigned here because only this class declares it.
        this.tvEditText = (TextView) bindings[2];
        this.tvEditText.setTag(null);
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
            this.mItem = (AlbumEditItem) variable;
            synchronized(this) {
                // Or-ing keeps a pending 0x2 full rebind. Example: after construction 0x2 becomes
                // 0x3.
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
            // Snapshot and reset happen under the lock, so a change that comes in during the
            // updates below keeps its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumEditItem item = mItem;
        // Both ids stay 0 when the item is null, and 0 is still handed to the views below.
        int itemIconRes = 0;
        int itemTextRes = 0;

        // The mask 0x3 catches either an item change (0x1) or a full rebind (0x2). Example: 0x1 &
        // 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.textRes
                    itemTextRes = item.textRes;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAlbumEdit.setImageResource(itemIconRes);
            this.tvEditText.setText(itemTextRes);
        }
    }
    @NonNull
    public final TextView tvEditText;
}
