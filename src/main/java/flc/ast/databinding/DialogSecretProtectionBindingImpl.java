/*
 * Maps the secret protection dialog's views into the base binding and runs an empty bind cycle.
 * The static table sends nine view ids to slots 1 to 9 of the array mapBindings fills, with the
 * StkConstraintLayout root in slot 0. The constructor casts all nine slots for the base
 * constructor, which keeps three of them. dirtyFlags is the only state: invalidateAll sets it to
 * 0x1 and executeBindings zeroes it without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkConstraintLayout;

public class DialogSecretProtectionBindingImpl extends DialogSecretProtectionBinding {

    /**
     * Slot indices, not ids; etAnswer in slot 8 becomes answerEdit, tvNextStep in slot 9 becomes
     * nextStepText, and tvSecretProtectionTitle in slot 2 becomes titleText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView6, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvSecretProtectionTitle, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.layer, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.layer2, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView8, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView10, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView9, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.etAnswer, 8);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvNextStep, 9);
    }

    public long dirtyFlags = -1;

    public DialogSecretProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogSecretProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (stark.common.basic.view.StkTextView) bindings[9]
                , (android.widget.TextView) bindings[2]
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
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass.
            this.dirtyFlags = 0;
        }
    }
}
