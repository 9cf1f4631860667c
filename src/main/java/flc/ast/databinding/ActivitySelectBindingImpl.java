/*
 * Binds the select screen's inflated layout to typed view references. The static table sends five
 * view ids to slots 1 to 5 of the array that mapBindings fills, and slot 0 holds the root
 * LinearLayout. The private constructor hands those slots to the base class. dirtyFlags is set by
 * invalidateAll and cleared by executeBindings, and no view property is written during a bind
 * pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    /**
     * These numbers are slot indices, not ids, and must match the casts in the private
     * constructor; rvSelect lands in slot 2 and is passed as the fourth view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event1Container, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvSelect, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvSelected, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvBottom, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.ivOK, 5);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public ActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Stores the listener in the inherited field without raising dirtyFlags or requesting a
        // rebind; any other id returns false.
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
            this.dirtyFlags = 0;
        }
    }
}
