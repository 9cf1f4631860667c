/*
 * Binds the beauty panel of the picture editor: it finds eleven views, hands them to
 * FragmentEditPicBeautBinding, and attaches one click listener to the one-key-beauty layout and
 * three option labels. setClickListener or setVariable stores the listener and sets bit 0, while
 * invalidateAll sets bit 1. executeBindings reads and clears both bits under the object lock and
 * reassigns the listener if either was set. Views with no id entry are found through layout
 * binding tags, and the others through sViewsWithIds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEditPicBeautBindingImpl extends FragmentEditPicBeautBinding {

    /**
     * Six ids fill slots 5 to 10; slots 1 to 4 belong to the tagged, clickable views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.flow2, 5);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvBeautTypeText, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.tvProgress, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbWhitening, 8);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.sbSkinGrinding, 9);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.group, 10);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentEditPicBeautBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root ConstraintLayout at 0, the four tagged views at 1 to 4, and the
        // six ids at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentEditPicBeautBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Setting these tags to null removes the binding markers now that the views are held in
        // fields.
        this.aKeyBeautyLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.aKeyBeautyText.setTag(null);
        this.skinGrindingText.setTag(null);
        this.whiteningText.setTag(null);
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
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate reapplies the
            // listener even if it never changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the clickListener id is recognised; any other id leaves the binding untouched and
        // returns false.
        if (youzi.wuzi.hu.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit: flags of 2 become 3, and both bits are
            // cleared in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(youzi.wuzi.hu.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use, so a listener set
        // during binding schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // A null listener clears the click handler on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aKeyBeautyLayout.setOnClickListener(clickListener);
            this.aKeyBeautyText.setOnClickListener(clickListener);
            this.skinGrindingText.setOnClickListener(clickListener);
            this.whiteningText.setOnClickListener(clickListener);
        }
    }
}
