/*
 * Builds the password screen's binding by id lookup: mapBindings fills an eleven-slot array, with
 * the root ConstraintLayout at 0 and ten views at 1 to 10, and the constructor casts each slot
 * into the parent's parameter order. There are no variables or observed fields, so one dirty bit
 * set by invalidateAll is the only state, and executeBindings just clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import youzi.wuzi.hu.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these ids, not the parameter order: title is slot 1 but
        // the seventh view argument, while appCompatImageView is slot 4 but the first.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event1Container, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event5Container, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.appCompatImageView, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvPwdPrompt, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.clPassword, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.flowPassword, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.etPasswordInput, 8);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvModification, 9);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvModification2, 10);
    }
    public  long mDirtyFlags = -1L;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is 1 root slot plus 10 mapped ids, so adding an entry to sViewsWithIds means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (flc.ast.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so a newly built binding reports pending work until
                // its first executeBindings.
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
        // Reports every id as set without storing it.
        boolean variableSet = true;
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
