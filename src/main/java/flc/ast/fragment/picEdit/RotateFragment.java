/*
 * Previews rotating and flipping the main picture on the host's RotateImageView, and on apply
 * renders the result into a new bitmap. While the page is visible, the rotate view replaces the
 * zoomable image view. Each time the page opens, show resets the slider, angle, flips and scale.
 * The angle slider, the flip buttons and the 90-degree buttons all write mCurrentAngle and copy it
 * into rotateAngle before invalidating the view. apply draws the main bitmap centered, scaled and
 * rotated in the background into a bitmap sized by getImageNewRect, then commits it.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BasePictureEditFragment;
import flc.ast.databinding.FragmentEditPicRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class RotateFragment extends BasePictureEditFragment<FragmentEditPicRotateBinding> {

    private RotateImageView mRotateView;

    private ImageViewTouch mImgView;

    /**
     * Angle in degrees that is pushed to the rotate view; flips add 180 without reducing modulo
     * 360, so it can go past 360.
     */
    private int mCurrentAngle = 0;

    private void show() {
        // performClick opens the rotate panel through onClickCallback.
        mDataBinding.tvRotate.performClick();
        mCurrentAngle = 0;
        // Progress 45 counts as zero degrees here, so the slider and mCurrentAngle both start at
        // no rotation.
        mDataBinding.sbAngle.setProgress(45);
        // The rotate view receives the main bitmap together with the rect the picture currently
        // occupies in the image view.
        mRotateView.setBitmap(getMainBit(), mImgView.getBitmapRect());
        mRotateView.rotateAngle = 0;
        mRotateView.flipHorizontal = false;
        mRotateView.flipVertical = false;
        mRotateView.scale = 1.0f;
        mRotateView.invalidate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            show();
        }
        // Exactly one of the two views is visible: the rotate preview while the page shows, and
        // the image view otherwise.
        mImgView.setVisibility(hidden ? View.VISIBLE : View.GONE);
        mRotateView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        mRotateView = mPicEditActivity.mRotateView;
        mImgView = mPicEditActivity.mImgView;
        mDataBinding.sbAngle.setProgress(45);
        mDataBinding.sbAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ProgressConvertUtil.progress2value(progress, 315f, 45f, 360);
                // progress 45 is the neutral position; values below it wrap around to the upper angles
                if (progress > 45) {
                    mCurrentAngle = progress - 45;
                } else {
                    mCurrentAngle = 360 + (progress - 45);
                }
                mRotateView.rotateAngle = mCurrentAngle;
                mRotateView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFlip.setOnClickListener(this);
        mDataBinding.tvHorizontal.setOnClickListener(this);
        mDataBinding.tvVertical.setOnClickListener(this);
        mDataBinding.tvLeft90.setOnClickListener(this);
        mDataBinding.tvRight90.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvRotate:
                clearSelection();
                mDataBinding.llRotate.setVisibility(View.VISIBLE);
                mDataBinding.tvRotate.setSelected(true);
                break;
            case R.id.tvFlip:
                clearSelection();
                mDataBinding.llFlip.setVisibility(View.VISIBLE);
                mDataBinding.tvFlip.setSelected(true);
                break;
            case R.id.tvHorizontal:
                // A horizontal flip adds a half turn, toggles the horizontal flag and clears the
                // vertical one, so at most one flip flag is set at a time.
                mCurrentAngle += 180;
                mRotateView.flipHorizontal = !mRotateView.flipHorizontal;
                mRotateView.flipVertical = false;
                mRotateView.rotateAngle = mCurrentAngle;
                mRotateView.invalidate();
                break;
            case R.id.tvVertical:
                mCurrentAngle += 180;
                mRotateView.flipVertical = !mRotateView.flipVertical;
                mRotateView.flipHorizontal = false;
                mRotateView.rotateAngle = mCurrentAngle;
                mRotateView.invalidate();
                break;
            case R.id.tvLeft90:
                // The 90-degree buttons set an absolute angle rather than adding to it, so
                // pressing left twice still gives 270.
                mCurrentAngle = 270;
                mRotateView.rotateAngle = mCurrentAngle;
                mRotateView.invalidate();
                break;
            case R.id.tvRight90:
                mCurrentAngle = 90;
                mRotateView.rotateAngle = mCurrentAngle;
                mRotateView.invalidate();
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.llFlip.setVisibility(View.GONE);
        // The rotate panel becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        mDataBinding.llRotate.setVisibility(View.INVISIBLE);
        mDataBinding.tvFlip.setSelected(false);
        mDataBinding.tvRotate.setSelected(false);
    }

    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // Only a non-null result replaces the main bitmap.
                    changeMainBitmap(bitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF newRect = mRotateView.getImageNewRect();
                Bitmap mainBitmap = getMainBit();
                // The output bitmap takes the size of the rotated bounds reported by the rotate
                // view.
                Bitmap bitmap = Bitmap.createBitmap((int) newRect.width(), (int) newRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                int halfWidth = mainBitmap.getWidth() >> 1;
                int halfHeight = mainBitmap.getHeight() >> 1;
                // ox and oy center the original picture inside the new bitmap. Example: a 400x200
                // picture in a 200x400 rect gives ox = 100 - 200 = -100 and oy = 200 - 100 = 100.
                float ox = (newRect.width() / 2.0f) - halfWidth;
                float oy = (newRect.height() / 2.0f) - halfHeight;
                RectF rectF = new RectF(ox, oy, mainBitmap.getWidth() + ox, mainBitmap.getHeight() + oy);
                canvas.save();
                // Both scale and rotation pivot on the new bitmap's center, which is where the
                // picture was centered above, so turning it does not shift it off-center.
                canvas.scale(mRotateView.getScaleX(), mRotateView.getScaleY(), newRect.width() / 2.0f, newRect.height() / 2.0f);
                canvas.rotate(mRotateView.getRotateAngle(), newRect.width() / 2.0f, newRect.height() / 2.0f);
                canvas.drawBitmap(mainBitmap, new Rect(0, 0, mainBitmap.getWidth(), mainBitmap.getHeight()), rectF, null);
                canvas.restore();
                emitter.onNext(bitmap);
            }
        });
    }

    @Override
    public void apply() {
        saveRotateImage();
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_rotate;
    }
}
