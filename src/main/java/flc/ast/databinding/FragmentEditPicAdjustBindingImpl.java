/*
 * Finds the adjustment panel's views for FragmentEditPicAdjustBinding and does nothing at bind
 * time, because the layout has no binding expressions or variables. Every view except the root is
 * found by id through sViewsWithIds, and the root LinearLayout sits in slot 0. The constructor's
 * invalidateAll sets a single dirty bit, which executeBindings only clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEditPicAdjustBindingImpl extends FragmentEditPicAdjustBinding {

    /**
     * Ten ids map to slots 1 to 10, and this table must stay in step with the casts in the private
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.constraintLayout, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvBrightness, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvContrast, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvSaturation, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvAdjustType, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.frameLayout4, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbLight, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbContrast, 8);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbSaturation, 9);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvAdjustProgress, 10);
    }

    public long mDirtyFlags = -1L;

    public FragmentEditPicAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentEditPicAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers here follow sViewsWithIds, so sbContrast is bindings[8] and sbLight is
        // bindings[7], even though the contrast bar is passed first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (stark.common.basic.view.StkTextView) bindings[2]
                , (stark.common.basic.view.StkTextView) bindings[3]
                , (stark.common.basic.view.StkTextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Bit 0 is the only flag this binding uses, and hasPendingBindings stays true until
            // executeBindings clears it.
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
        // Nothing is pushed to the views; clearing the flags under the lock is what marks the
        // pending bind as done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
