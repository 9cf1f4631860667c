/*
 * Supplies the picture-editing tool fragments with access to the hosting PictureEditActivity, so
 * they can read or replace the main bitmap and preview a bitmap in its image view. Subclasses
 * implement apply to commit their edit. The activity reference is set only in onActivityCreated,
 * so the helpers work only after that callback.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import flc.ast.activity.PictureEditActivity;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.RepairFragment;
import flc.ast.fragment.picEdit.RotateFragment;
import flc.ast.fragment.picEdit.StickerFragment;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePictureEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * One Class constant per editing tool, so callers can choose a tool fragment by field.
     */
    public static final class ToolFragments {
        public static final Class<? extends Fragment> rotate = RotateFragment.class;
        public static final Class<? extends Fragment> repair = RepairFragment.class;
        public static final Class<? extends Fragment> adjust = AdjustFragment.class;
        public static final Class<? extends Fragment> beaut = BeautFragment.class;
        public static final Class<? extends Fragment> graffiti = GraffitiFragment.class;
        public static final Class<? extends Fragment> addText = AddTextFragment.class;
        public static final Class<? extends Fragment> crop = CropFragment.class;
        public static final Class<? extends Fragment> sticker = StickerFragment.class;
        public static final Class<? extends Fragment> filter = FilterFragment.class;
    }

    public PictureEditActivity mPicEditActivity;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The cast requires a PictureEditActivity host; any other host throws ClassCastException.
        // The field is assigned before super so the reference exists while the base class handles
        // this callback.
        mPicEditActivity = (PictureEditActivity) requireActivity();
        super.onActivityCreated(savedInstanceState);
    }

    public void changeMainBitmap(Bitmap newBitmap) {
        mPicEditActivity.changeMainBitmap(newBitmap);
    }

    public Bitmap getMainBit() {
        return mPicEditActivity.getMainBit();
    }

    public abstract void apply();

    /**
     * Redisplays the stored main bitmap and leaves it unchanged.
     */
    public void setMainImageBitmap() {
        setMainImageBitmap(getMainBit());
    }

    /**
     * Only the image view changes, so a preview shown here is not kept unless changeMainBitmap is
     * also called.
     */
    public void setMainImageBitmap(Bitmap bitmap) {
        mPicEditActivity.mImgView.setImageBitmap(bitmap);
    }
}
