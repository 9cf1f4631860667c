/*
 * Finds the rotate and flip panel's fourteen views for FragmentEditPicRotateBinding, all by id,
 * and binds no data to them. The private constructor casts each slot of a fifteen-slot array into
 * the parent's parameter order. It then clears the root's tag, registers the binding on the root
 * and requests a first pass, and executeBindings only clears the one dirty bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEditPicRotateBindingImpl extends FragmentEditPicRotateBinding {

    /**
     * Fourteen ids take slots 1 to 14 in order, and the root ConstraintLayout keeps slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.flipFlow, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvHorizontal, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvVertical, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rotateGroup, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.progressBarGroup, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbRotate, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView3, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView4, 8);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.textView5, 9);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvLeft90, 10);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRight90, 11);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.flow4, 12);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvRotate, 13);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvFlip, 14);
    }

    public long mDirtyFlags = -1L;

    public FragmentEditPicRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fifteen slots: the highest mapped index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentEditPicRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: flipFlow is bindings[1]
        // but flow4 is bindings[12], and progressBarGroup at slot 5 comes before rotateGroup at
        // slot 4. Adding a view means extending sViewsWithIds, the slot count and this argument
        // list together.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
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
            // One flag bit covers the whole binding, since there are no variables to track
            // separately.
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
        // Only the flag is cleared, and the views are left as the layout and other code set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
