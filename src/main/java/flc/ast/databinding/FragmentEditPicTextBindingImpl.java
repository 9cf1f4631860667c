/*
 * Finds the text tool's label, edit field and colour list for FragmentEditPicTextBinding, with no
 * data bound to them. Three ids map to slots 1 to 3 of a four-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor then registers the binding on the root, and invalidateAll
 * marks one pending pass, which executeBindings finishes by clearing the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEditPicTextBindingImpl extends FragmentEditPicTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textview10, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.etPicTextAdd, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvPicTextColorList, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentEditPicTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0, then textview10, etPicTextAdd and rvPicTextColorList at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEditPicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passed in the parent's order: the edit text from slot 2, the colour list from slot 3,
        // then the label from slot 1.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.StkEditText) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty, and it stays set until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
