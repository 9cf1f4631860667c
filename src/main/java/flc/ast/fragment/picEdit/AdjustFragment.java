/*
 * Tunes the brightness, contrast and saturation of the main picture. Each of the three seek bars
 * maps its progress into a ColorTuneRange value held in a field. Every change then rebuilds the
 * preview from the unchanged main bitmap with all three values, so moves do not stack on earlier
 * previews. apply commits the last preview, and show resets the values and bars each time the page
 * appears.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BasePictureEditFragment;
import flc.ast.databinding.FragmentEditPicAdjustBinding;

import imageutil.ColorAdjuster;

import stark.common.basic.view.StkTextView;

import youzi.wuzi.hu.R;

public class AdjustFragment extends BasePictureEditFragment<FragmentEditPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * 线程返回的图片
     */
    private Bitmap mRetBitmap;
    /**
     * 亮度
     */
    private float mBrightness = 1.0f;
    /**
     * 饱和度
     */
    private float mSaturation = 1.0f;
    /**
     * 对比度
     */
    private float mContrast = 0f;

    /**
     * 实际SeekBar的计算
     *
     * @param seekBar 进度条
     * @param value   现值
     * @param range   范围
     * @return 值
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int value, ColorTuneRange range) {
        // Maps progress linearly from the bar's span into the range. For a bar of 0 to 100 at 50
        // and a range with min 0 and span 2: percent 0.5, result 0 + 2 × 0.5 = 1.0. SeekBar.getMin
        // needs API 26.
        int rangeSeek = seekBar.getMax() - seekBar.getMin();
        float percent = 1f * (value - seekBar.getMin()) / rangeSeek;
        float calRange = range.getRange();
        return range.getMin() + calRange * percent;
    }

    /**
     * 清除显示
     */
    private void clearViewShow() {
        mDataBinding.seekBarLight.setVisibility(View.GONE);
        mDataBinding.seekBarContrast.setVisibility(View.GONE);
        mDataBinding.seekBarSaturation.setVisibility(View.GONE);

        mDataBinding.brightnessText.setSelected(false);
        mDataBinding.contrastText.setSelected(false);
        mDataBinding.saturationText.setSelected(false);
    }

    private void select(TextView tv, SeekBar seekBar) {
        // All bars and labels are cleared first, so only the chosen bar is shown.
        clearViewShow();
        tv.setSelected(true);
        seekBar.setVisibility(View.VISIBLE);

        int p = seekBar.getProgress();
        // The label shows raw progress, not the mapped value.
        mDataBinding.adjustProgressText.setText(p + "");
        mDataBinding.adjustTypeText.setText(tv.getText().toString());
    }

    /**
     * 更新界面Bitmap
     */
    private void updateImageViewBitmap() {
        // The previous preview is kept so it can be recycled once the new one is shown.
        Bitmap bf = mRetBitmap;
        // The source is always the main bitmap, so all three values are applied together in one
        // pass.
        Bitmap bitmap = ColorAdjuster.adjust(getMainBit(), mBrightness, mSaturation, mContrast);
        mRetBitmap = bitmap;
        if (bitmap != null) {
            setMainImageBitmap(bitmap);
            // The old preview is recycled only after the new one is on screen. It is never
            // recycled when it is the main bitmap itself.
            if (bf != null && !bf.isRecycled() && bf != getMainBit()) {
                bf.recycle();
            }
        }
    }

    @Override
    public void apply() {
        // mRetBitmap is null when no bar has changed since show, so nothing is committed.
        if (mRetBitmap == null) return;
        changeMainBitmap(mRetBitmap);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.brightnessText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);
        mDataBinding.seekBarContrast.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarLight.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        StkTextView stkTextView;
        SeekBar seekBar;
        switch (id) {
            case R.id.tvBrightness:
                stkTextView = mDataBinding.brightnessText;
                seekBar = mDataBinding.seekBarLight;
                break;
            case R.id.tvContrast:
                stkTextView = mDataBinding.contrastText;
                seekBar = mDataBinding.seekBarContrast;
                break;
            case R.id.tvSaturation:
                stkTextView = mDataBinding.saturationText;
                seekBar = mDataBinding.seekBarSaturation;
                break;
            default:
                return;
        }
        // Only the three labels reach here; any other id returned above.
        select(stkTextView, seekBar);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_adjust;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the page appears, the tool starts from neutral values.
            show();
        } else {
            // When hidden, the view is handed back through the base class's no-argument
            // setMainImageBitmap.
            setMainImageBitmap();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mDataBinding.adjustProgressText.setText(progress + "");

        switch (seekBar.getId()) {
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.seekBarLight, progress, ColorTuneRange.BRIGHTNESS);
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.seekBarContrast, progress, ColorTuneRange.CONTRAST);
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.seekBarSaturation, progress, ColorTuneRange.SATURATION);
                break;
            default:
                return;
        }
        // Any bar change rebuilds the preview with all three current values.
        updateImageViewBitmap();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void show() {
        // The click goes through onClickCallback and makes brightness the active tool.
        mDataBinding.brightnessText.performClick();
        mRetBitmap = null;
        mBrightness = 1.0f;
        mSaturation = 1.0f;
        mContrast = 0f;
        // setProgress calls onProgressChanged only when the value differs; that maps the bar again
        // and refreshes the preview. When unchanged, the defaults set just above stay.
        mDataBinding.seekBarLight.setProgress(50);
        mDataBinding.seekBarSaturation.setProgress(50);
        mDataBinding.seekBarContrast.setProgress(0);
    }
}
