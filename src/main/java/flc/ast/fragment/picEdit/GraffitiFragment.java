/*
 * Adds freehand painting on the host activity's shared MosaicPaintView overlay and burns the
 * strokes into the main bitmap. Colors are read from the color.json asset into a horizontal list.
 * The brush and eraser buttons switch the overlay's mode and which width slider is visible. The
 * overlay is shown only while this page is visible, and it is reset when the page is hidden and
 * after apply. apply maps the overlay's strokes from screen coordinates back onto a copy of the
 * main bitmap in the background and commits the result.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.view.MosaicPaintView;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyColorBean;
import flc.ast.databinding.FragmentEditPicGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class GraffitiFragment extends BasePictureEditFragment<FragmentEditPicGraffitiBinding> {

    /**
     * Stroke widths last set from the sliders, computed as width = progress * 2 + 5.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    private StkBaseAdapter<MyColorBean> mColorAdapter;

    /**
     * Color passed to the overlay; it comes from the first color.json entry at start, then from
     * each clicked item.
     */
    private int mSelColor;

    @Override
    public void initView() {
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_color);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivBrush.setOnClickListener(this);

        initSeekBar();

        // The eraser starts at width 5, the value that slider progress 0 gives.
        mPicEditActivity.mMosaicPaintView.setEraserWidth(5);
    }

    private void initSeekBar() {
        MosaicPaintView paintView = mPicEditActivity.mMosaicPaintView;
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps linearly with a minimum of 5: progress 0 gives 5 and progress 10
                // gives 25.
                paintWidth = progress * 2 + 5;
                paintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = progress * 2 + 5;
                paintView.setEraserWidth(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The overlay belongs to the host activity and is shared, so it is visible only while this
        // page is.
        mPicEditActivity.mMosaicPaintView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (hidden) {
            // The reset is posted to the view, so it runs later on the UI thread rather than
            // inside this callback.
            mPicEditActivity.mMosaicPaintView.post(new Runnable() {
                @Override
                public void run() {
                    mPicEditActivity.mMosaicPaintView.reset();
                }
            });
        }
    }

    @Override
    public void apply() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    changeMainBitmap(bitmap);
                }
                // The overlay is cleared whether or not a bitmap came back, because its strokes
                // have either been merged or are dropped.
                mPicEditActivity.mMosaicPaintView.reset();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The image view's matrix maps bitmap pixels to the screen, so its inverse maps
                // the overlay's screen-space strokes back to bitmap pixels.
                Matrix imgMatrix = mPicEditActivity.mImgView.getImageViewMatrix();
                // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable
                // bitmap.
                Bitmap canvasBit = Bitmap.createBitmap(getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(canvasBit);
                // map the painted layer from view coordinates back onto the bitmap
                Matrix dstMatrix = new Matrix();
                imgMatrix.invert(dstMatrix);
                float[] values = new float[9];
                dstMatrix.getValues(values);
                // Only translation and scale are read, and translation is truncated to whole
                // pixels. Example: if the picture is shown at scale 0.5 with offset (100, 40), the
                // inverse has scale 2 and translation (-200, -80), so a stroke at screen (100, 40)
                // lands on bitmap pixel (0, 0).
                int transX = (int) values[Matrix.MTRANS_X];
                int transY = (int) values[Matrix.MTRANS_Y];
                float scaleX = values[Matrix.MSCALE_X];
                float scaleY = values[Matrix.MSCALE_Y];
                canvas.save();
                canvas.translate(transX, transY);
                canvas.scale(scaleX, scaleY);
                // When getPaintBit returns null, the copy is emitted without any strokes drawn on
                // it.
                if (mPicEditActivity.mMosaicPaintView.getPaintBit() != null) {
                    canvas.drawBitmap(mPicEditActivity.mMosaicPaintView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();
                emitter.onNext(canvasBit);
            }
        });
    }

    @Override
    public void initData() {
        // color.json must hold at least one entry, since the first entry becomes the starting
        // color.
        List<MyColorBean> colorBeans = GsonUtils.fromJson(ResourceUtils.readAssets2String("color.json"), new TypeToken<List<MyColorBean>>() {
        }.getType());
        mColorAdapter.setList(colorBeans);
        mSelColor = colorBeans.get(0).getColor();
        // performClick runs onClickCallback, which starts the page in brush mode with the brush
        // slider showing.
        mDataBinding.ivBrush.performClick();
        mPicEditActivity.mMosaicPaintView.setColor(mSelColor);
        mColorAdapter.selectSingle(0);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Both buttons and both sliders are cleared first, so after the switch below only the
        // clicked tool is selected and only its slider is visible.
        mDataBinding.ivBrush.setSelected(false);
        mDataBinding.ivEraser.setSelected(false);
        mDataBinding.sbEraser.setVisibility(View.GONE);
        mDataBinding.sbBrush.setVisibility(View.GONE);
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.ivBrush:
                mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                mPicEditActivity.mMosaicPaintView.setEraser(false);
                break;
            case R.id.ivEraser:
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                mPicEditActivity.mMosaicPaintView.setEraser(true);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_graffiti;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectSingle moves the highlight to the clicked color, which then becomes the overlay's
        // paint color.
        mColorAdapter.selectSingle(position);
        mSelColor = mColorAdapter.getItem(position).getColor();
        mPicEditActivity.mMosaicPaintView.setColor(mSelColor);
    }
}
