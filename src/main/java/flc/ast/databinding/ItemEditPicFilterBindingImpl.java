/*
 * Finds the three views of a filter-option item and keeps only full-rebind bookkeeping. No
 * variable is bound, and executeBindings writes nothing to the views, so each pass just clears the
 * flag that invalidateAll set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import youzi.wuzi.hu.R;

public class ItemEditPicFilterBindingImpl extends ItemEditPicFilterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three views are found by id into slots 1 to 3. Slot 0 is the root layout, which
        // gives the four slots requested below.
        sViewsWithIds.put(R.id.flFilterSel, 1);
        sViewsWithIds.put(R.id.ivPictureFilterItemImg, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
    public long mDirtyFlags;

    public ItemEditPicFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemEditPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are cast in order to the selection frame, the filter image and the name
        // text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[3]
            );
        // All bits start set, so the binding counts as pending until invalidateAll replaces the
        // flags with 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, because there is no variable to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
