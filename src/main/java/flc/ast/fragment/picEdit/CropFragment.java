/*
 * Crops the main picture to the frame of the editor activity's crop view, with a row of
 * aspect-ratio presets. Tapping a preset refits the frame inside the picture's on-screen bounds at
 * that ratio. apply maps the frame from screen space to bitmap pixels through the inverse image
 * matrix on a background thread, then cuts that region. It commits the cut and resets the frame to
 * the new picture's bounds. The crop view shows only while this page is visible.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyCutBean;
import flc.ast.databinding.FragmentEditPicCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class CropFragment extends BasePictureEditFragment<FragmentEditPicCropBinding> {

    /**
     * 裁剪适配器
     */
    private StkBaseAdapter<MyCutBean> mCutAdapter;

    @Override
    public void initView() {
        mCutAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_pic_cut);
        // Six columns fit all six presets in one row.
        mDataBinding.cutRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.cutRecyclerView.setAdapter(mCutAdapter);
        // Preset taps arrive in onItemClickCallback through this fragment.
        mCutAdapter.setOnItemClickListener(this);
    }

    private RectF getBitmapRect() {
        // The picture's bounds in view coordinates, used to fit the frame.
        return mPicEditActivity.mImgView.getBitmapRect();
    }

    @Override
    public void apply() {
        applyCropImage();
    }

    /**
     * 应用裁剪操作
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));

        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF rectF = mPicEditActivity.mCropView.getCropRect();
                Matrix matrix = mPicEditActivity.mImgView.getImageViewMatrix();

                Matrix dstMatrix = new Matrix();
                matrix.invert(dstMatrix);
                // mapRect overwrites rectF with its bounds in bitmap pixels. For an image shown at
                // 0.5x and shifted 100px, a frame edge at screen x 150 maps to (150 - 100) / 0.5 =
                // 100.
                dstMatrix.mapRect(rectF);

                // The float bounds are truncated to ints. The frame must stay inside the picture,
                // because createBitmap rejects a region beyond its bounds.
                emitter.onNext(Bitmap.createBitmap(getMainBit(), (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height()));
            }

            @Override
            public void accept(Bitmap resBmp) {
                dismissDialog();
                if (resBmp != null) {
                    changeMainBitmap(resBmp);
                    // The frame is reset to cover the whole new picture.
                    mPicEditActivity.mCropView.setCropRect(getBitmapRect());
                }
            }
        });
    }

    @Override
    public void initData() {
        List<MyCutBean> cutBeans = new ArrayList<>();
        // Each preset pairs a label, an icon and its ratio as a float, e.g. 9:16 gives 0.5625.
        cutBeans.add(new MyCutBean("1:1", R.drawable.a1, 1f));
        cutBeans.add(new MyCutBean("2:3", R.drawable.a2, 2f / 3f));
        cutBeans.add(new MyCutBean("3:2", R.drawable.a3, 3f / 2f));
        cutBeans.add(new MyCutBean("3:4", R.drawable.a4, 3f / 4f));
        cutBeans.add(new MyCutBean("4:3", R.drawable.a5, 4f / 3f));
        cutBeans.add(new MyCutBean("9:16", R.drawable.a6, 9f / 16f));
        mCutAdapter.setList(cutBeans);
        // The first preset starts highlighted.
        mCutAdapter.selectSingle(0);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_crop;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The shared crop view is shown only while this page is visible.
        mPicEditActivity.mCropView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden) {
            show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mCutAdapter.selectSingle(position);
        // The frame is refitted inside the picture's bounds at the tapped ratio.
        mPicEditActivity.mCropView.setRatioCropRect(getBitmapRect(), mCutAdapter.getItem(position).getRatio());
    }

    public void show() {
        // The frame is first set to the full bitmap, then fitted to the first preset (1:1) each
        // time the page is shown, once the editor is laid out again around the tool panel. The
        // first preset is highlighted again to match.
        mCutAdapter.selectSingle(0);
        mPicEditActivity.mImgView.post(new Runnable() {
            @Override
            public void run() {
                mPicEditActivity.mCropView.setCropRect(getBitmapRect());
                mPicEditActivity.mCropView.setRatioCropRect(getBitmapRect(), mCutAdapter.getItem(0).getRatio());
            }
        });
    }
}
