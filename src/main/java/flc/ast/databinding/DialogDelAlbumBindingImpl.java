/*
 * Maps the album deletion dialog's views into the base binding and runs an empty bind cycle. The
 * static table sends five view ids to slots 1 to 5 of the array mapBindings fills, with the
 * StkLinearLayout root in slot 0. The constructor casts those slots in the base constructor's
 * parameter order. dirtyFlags is the only state: invalidateAll sets it to 0x1 and executeBindings
 * zeroes it without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogDelAlbumBindingImpl extends DialogDelAlbumBinding {

    /**
     * Slot 5, ivAlbumDetermine, is cast to AppCompatImageView and passed first; the other four
     * slots are TextViews passed in the order 4, 1, 2, 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvDelAlbum1, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvDelAlbum2, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvDelWarning, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvAlbumCancel, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.ivAlbumDetermine, 5);
    }

    public long dirtyFlags = -1;

    public DialogDelAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogDelAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // With no variables declared, every id is reported as set and the argument is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
