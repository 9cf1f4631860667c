/*
 * Finds the image-edit layout's views and keeps the dirty-flag bookkeeping that ViewDataBinding
 * relies on. The public constructor asks mapBindings for a six-slot array. The private constructor
 * casts slots 1 to 5 into the superclass fields in its parameter order, then calls invalidateAll
 * to schedule a rebind. setVariable only stores the click listener. executeBindings writes nothing
 * to any view and just clears the flags, so hasPendingBindings turns false after each pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import youzi.wuzi.hu.R;

public class FragmentImageEditBindingImpl extends FragmentImageEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root scroll
        // view, so the six slots cover the root plus these five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvImageEdit, 3);
        sViewsWithIds.put(R.id.rvFeatured, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }
    /**
     * Bit 0x2 means everything must be rebound. Zero means nothing is pending.
     */
    public long mDirtyFlags;

    public FragmentImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (StkEvent5Container) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the flags to 0x2.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the flags are set and a rebind is queued only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because executeBindings reads and clears it under the same
        // monitor.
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
        // Only the click-listener id is accepted. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (youzi.wuzi.hu.BR.clickListener == variableId) {
            this.mClick = (View.OnClickListener) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
