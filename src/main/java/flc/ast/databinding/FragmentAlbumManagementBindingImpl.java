/*
 * Maps the album management fragment's views into the base binding. The static table sends seven
 * view ids to slots 1 to 7 of the array mapBindings fills, with the NestedScrollView root in slot
 * 0. The listener arrives only through setVariable, and the bind pass clears dirtyFlags without
 * writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class FragmentAlbumManagementBindingImpl extends FragmentAlbumManagementBinding {

    /**
     * Slot indices, not ids; rvAlbumMange in slot 3 becomes albumList and event5Container in slot
     * 7 is passed second.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event1Container, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvViewAll, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvAlbumMange, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvCollection, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvPrivateAlbum, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRecycleBin, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event5Container, 7);
    }

    /**
     * Starts at -1 so bindings count as pending until the first bind pass.
     */
    public long dirtyFlags = -1;

    public FragmentAlbumManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentAlbumManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-layout bit; setVariable never raises a lower bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores the listener without raising dirtyFlags or requesting a rebind; any other id
        // returns false so the caller knows it was not consumed.
        if (youzi.wuzi.hu.BR.clickListener == variableId) {
            clickListener = (android.view.View.OnClickListener) variable;
        } else {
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
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass.
            this.dirtyFlags = 0;
        }
    }
}
