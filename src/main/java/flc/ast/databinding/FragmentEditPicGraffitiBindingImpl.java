/*
 * Finds the graffiti panel's brush and eraser icons, two size seek bars and a list, and passes
 * them to FragmentEditPicGraffitiBinding. The layout has no binding variables. After the
 * constructor tags the root and calls invalidateAll, executeBindings only resets the single dirty
 * bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEditPicGraffitiBindingImpl extends FragmentEditPicGraffitiBinding {

    /**
     * Five ids fill slots 1 to 5 in order, and slot 0 is kept for the root FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.ivBrush, 1);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.ivEraser, 2);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sb_pen_size, 3);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sb_eraser_size, 4);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvGraffiti, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentEditPicGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: one for each mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentEditPicGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The seek bars are passed eraser first: bindings[4] is sb_eraser_size and bindings[3] is
        // sb_pen_size, the reverse of their slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            // Bit 0 is the only dirty flag, and it stays set until executeBindings runs.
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
