/*
 * Binds the picture editor layout only by id: mapBindings fills a fifteen-slot array, with the
 * root LinearLayout at 0 and fourteen views at 1 to 14, and the constructor casts each slot into
 * the parent's parameter order. There are no variables or observed fields, so one dirty bit is the
 * whole state; invalidateAll raises it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import youzi.wuzi.hu.R;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these ids, not the alphabetical parameter order. For example,
        // cropImgView is slot 5 but the first view argument, and txtStickerView is slot 7 but the
        // last.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flBackground, 2);
        sViewsWithIds.put(R.id.ivImagePicEdit, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.rotateImgView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.customPaintView, 8);
        sViewsWithIds.put(R.id.mosaicPaintView, 9);
        sViewsWithIds.put(R.id.flPictureEdit, 10);
        sViewsWithIds.put(R.id.ivPicEditClose, 11);
        sViewsWithIds.put(R.id.ivPicEditDetermine, 12);
        sViewsWithIds.put(R.id.ivDrawer, 13);
        sViewsWithIds.put(R.id.rvImageEdit, 14);
    }
    public  long mDirtyFlags = -1L;

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus 14 ids, which equals the highest slot index, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the id resolves to the named view class; if the layout element is of
        // another class, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CropImageView) bindings[5]
            , (com.stark.imgedit.view.CustomPaintView) bindings[8]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.stark.imgedit.view.MosaicPaintView) bindings[9]
            , (com.stark.imgedit.view.RotateImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.stark.imgedit.view.StickerView) bindings[4]
            , (com.stark.imgedit.view.TextStickerView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so a new binding reports pending work until its
                // first executeBindings.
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
