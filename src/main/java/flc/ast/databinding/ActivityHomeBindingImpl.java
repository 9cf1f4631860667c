/*
 * Concrete binding for the home layout. At class load it builds a map from view ids to slots. The
 * constructor has mapBindings fill an array of five slots: the root sits at index 0 and the four
 * id'd views at indices 1 to 4. It then casts each slot into the base class fields. mDirtyFlags
 * tracks pending work: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No layout expressions: the binding only maps the views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. The constructor's
        // casts rely on these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.flHome, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvCamera, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvImageEdit, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvAlbum, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then resets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size: slot 0 for the root plus one slot for each of the four mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is flHome, slot 2 is tvCamera, slot 3 is tvImageEdit and slot 4 is tvAlbum,
        // matching the id map.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root LinearLayout sits in slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view so the binding can later be found from the root.
        setRootTag(root);
        // Marks the binding dirty and requests a pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is used, because there are no variables or observed fields to
                // track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
