/*
 * Applies skin smoothing, whitening and a one-key face beauty to the main picture. When the page
 * appears, both bitmap fields point at the main bitmap. Releasing either bar runs the smoothing
 * and whitening filter on a background thread, always from mSrcBitmap. One-key beauty sends
 * mCurrentBitmap to the vision AI API; on success, the result becomes both the current picture and
 * the new source for the bars. apply commits mCurrentBitmap, and hiding the page resets the bars.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BasePictureEditFragment;
import flc.ast.databinding.FragmentEditPicBeautBinding;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class BeautFragment extends BasePictureEditFragment<FragmentEditPicBeautBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * 到底的那一张图
     */
    private Bitmap mCurrentBitmap;
    /**
     * The picture the sliders work from: the main bitmap, or the one-key beauty result.
     */
    private Bitmap mSrcBitmap;

    private void beauty() {
        // facePretty's callback dismisses this dialog on both success and failure.
        showDialog(getString(R.string.handling));
        facePretty();
    }

    /**
     * 清除选择
     */
    private void clearSelection() {
        // Both panels are hidden and all three labels unselected, so only the next chosen tool
        // shows.
        mDataBinding.skinGrindingLayout.setVisibility(View.GONE);
        mDataBinding.aKeyBeautyLayout.setVisibility(View.GONE);

        mDataBinding.whiteningText.setSelected(false);
        mDataBinding.aKeyBeautyText.setSelected(false);
        mDataBinding.skinGrindingText.setSelected(false);
    }

    /**
     * 选中
     */
    private void select(TextView tv, SeekBar seekbar) {
        // This does not clear other labels; callers run clearSelection first.
        tv.setSelected(true);
        int p = seekbar.getProgress();
        mDataBinding.adjustProgressText.setText(p + "");
        mDataBinding.adjustTypeText.setText(tv.getText().toString());
    }

    @Override
    public void apply() {
        // With no filter or beauty run since the page appeared, this passes the main bitmap back
        // unchanged.
        changeMainBitmap(mCurrentBitmap);
    }

    public void doBeautyTask() {
        // Both values are read once here and used by the background task.
        int skinBrush = mDataBinding.skinGrindingSeekBar.getProgress();
        int whiteness = mDataBinding.whiteningSeekBar.getProgress();
        // With both bars at 0 the starting picture is shown again and no filter runs.
        if (skinBrush == 0 && whiteness == 0) {
            mCurrentBitmap = mSrcBitmap;
            setMainImageBitmap(mCurrentBitmap);
            return;
        }
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The filter changes pixels in place, so it runs on a mutable copy. Each run starts
                // from mSrcBitmap, so the bars set the effect and do not add to the last one.
                Bitmap b = Bitmap.createBitmap(mSrcBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // Smoothing and whitening run in one pass with both bar values. A bar hidden by
                // the other tab still adds its effect.
                PhotoProcessing.handleSmoothAndWhiteSkin(b, skinBrush, whiteness);
                emitter.onNext(b);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Only a non-null result replaces the preview and the current picture.
                if (bitmap != null) {
                    setMainImageBitmap(bitmap);
                    mCurrentBitmap = bitmap;
                }
            }
        });
    }

    public void facePretty() {
        // Sends mCurrentBitmap, so any smoothing or whitening already applied is carried into the
        // beauty result.
        ApiManager.visionAiApi().facePretty(this, mCurrentBitmap, new ResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap data) {
                dismissDialog();
                if (success && data != null) {
                    // Both fields take the result, so later bar moves start from the beautified
                    // picture and apply commits it.
                    mCurrentBitmap = mSrcBitmap = data;
                    setMainImageBitmap(data);
                    mDataBinding.aKeyBeautyLayout.setSelected(true);
                } else {
                    // On failure the message is shown and both bitmaps stay as they were.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The binding-level click listener sends the layout's clickable views to onClickCallback.
        mDataBinding.setClickListener(this);
        mDataBinding.skinGrindingSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.whiteningSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        TextView textView;
        SeekBar seekBar;
        switch (view.getId()) {
            // The icon runs the beauty; the label below only opens its panel.
            case R.id.ivAKeyBeauty: //一键美颜
                beauty();
                return;
            case R.id.tvAKeyBeauty: //一键美颜
                clearSelection();
                mDataBinding.aKeyBeautyLayout.setVisibility(View.VISIBLE);
                mDataBinding.aKeyBeautyText.setSelected(true);
                return;
            case R.id.tvSkinGrinding: //磨皮
                clearSelection();
                mDataBinding.skinGrindingLayout.setVisibility(View.VISIBLE);
                // Smoothing and whitening share one panel; each tab hides the other's bar.
                mDataBinding.whiteningSeekBar.setVisibility(View.GONE);

                textView = mDataBinding.skinGrindingText;
                seekBar = mDataBinding.skinGrindingSeekBar;
                break;
            case R.id.tvWhitening: //美白
                clearSelection();
                mDataBinding.skinGrindingLayout.setVisibility(View.VISIBLE);
                mDataBinding.skinGrindingSeekBar.setVisibility(View.GONE);

                textView = mDataBinding.whiteningText;
                seekBar = mDataBinding.whiteningSeekBar;
                break;
            default:
                return;
        }
        select(textView, seekBar);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_beaut;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each showing restarts from the current main bitmap, dropping results that were not
            // applied.
            mCurrentBitmap = mSrcBitmap = getMainBit();
            // 默认选中美白
            mDataBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.whiteningText.performClick();
                }
            });
        } else {
            mDataBinding.aKeyBeautyLayout.setSelected(false);
            mDataBinding.adjustProgressText.setText("0");
            // setProgress updates the label through onProgressChanged, but runs no filter, which
            // only starts on touch release.
            mDataBinding.whiteningSeekBar.setProgress(0);
            mDataBinding.skinGrindingSeekBar.setProgress(0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the label changes while dragging; the costly filter waits for release.
        int p = seekBar.getProgress();
        mDataBinding.adjustProgressText.setText(p + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The filter runs once per drag, when the finger lifts.
        doBeautyTask();
    }
}
