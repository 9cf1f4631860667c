/*
 * Sends the main picture to the vision AI repair service and shows the result as a preview that
 * apply commits. Hiding the page restores the picture, clears the toggle and drops the cached
 * result, so the next visit asks the service again.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BasePictureEditFragment;
import flc.ast.databinding.FragmentEditPicPhotoRepairBinding;

import callback.ResultCallback;

import stark.common.apis.ApiManager;

import youzi.wuzi.hu.R;

/**
 * Toggles between the original and the AI-repaired picture. The repair result is cached while the
 * page shows, so toggling again does not call the service a second time.
 */
public class RepairFragment extends BasePictureEditFragment<FragmentEditPicPhotoRepairBinding> {

    /**
     * Repaired picture from the last successful call on this visit; it is null until then and
     * again after the page is hidden.
     */
    private Bitmap mCurrentBitmap;

    @Override
    public void initView() {
        mDataBinding.tvRepair.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            setMainImageBitmap();
            mDataBinding.tvRepair.setSelected(false);
            mCurrentBitmap = null;
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tvRepair:
                // The button's selected state acts as the toggle: on shows the repaired picture,
                // off calls the no-argument setMainImageBitmap.
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                if (selected) {
                    // Only the first selection on this visit calls the service; after that the
                    // cached result is shown again.
                    if (mCurrentBitmap == null) {
                        repair();
                    } else {
                        setMainImageBitmap(mCurrentBitmap);
                    }
                } else {
                    setMainImageBitmap();
                }
                break;
        }
    }

    private void repair() {
        showDialog(getString(R.string.handling));
        // The service is given this fragment, the current main bitmap and a callback that receives
        // the success flag, a message and the bitmap.
        ApiManager.visionAiApi().repairOldPhoto(this, getMainBit(), new ResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap data) {
                dismissDialog();
                if (success) {
                    mCurrentBitmap = data;
                    setMainImageBitmap(data);
                } else {
                    // A failed call turns the toggle back off, and since nothing was cached, the
                    // next click calls the service again.
                    mDataBinding.tvRepair.setSelected(false);
                }
                // The service's message is shown after both success and failure.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void apply() {
        // Commits mCurrentBitmap, which is null if no repair has succeeded on this visit.
        changeMainBitmap(mCurrentBitmap);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_photo_repair;
    }
}
