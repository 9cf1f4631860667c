/*
 * Maps the rename dialog's views into the base binding and runs an empty bind cycle. The static
 * table sends four view ids to slots 1 to 4 of the array mapBindings fills, with the
 * StkConstraintLayout root in slot 0. dirtyFlags is the only state: invalidateAll sets it to 0x1
 * and executeBindings zeroes it without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkConstraintLayout;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    /**
     * Slot indices, not ids; etInput is slot 2 and is passed first, as the AppCompatEditText
     * argument, while the title in slot 1 is passed last.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRenameTitle, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.etInput, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRenameCancel, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRenameDetermine, 4);
    }

    public long dirtyFlags = -1;

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (stark.common.basic.view.StkTextView) bindings[3]
                , (stark.common.basic.view.StkTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        ((StkConstraintLayout) bindings[0]).setTag(null);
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
