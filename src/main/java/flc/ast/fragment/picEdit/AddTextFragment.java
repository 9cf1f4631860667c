/*
 * Lets the user type text, pick its color and burn it into the main picture as a text sticker.
 * initView connects a color list and a text field to the editor activity's shared TextStickerView,
 * so every edit and color tap shows at once on the preview. initData loads the colors from an
 * asset and preselects the first one, so it must run after initView has set the fields. apply
 * hides the keyboard and runs applyTextImage, which maps the sticker from screen space back into
 * bitmap pixels on a background thread. The result is drawn onto a copy, and the sticker and field
 * are reset before the copy becomes the main bitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyColorBean;
import flc.ast.databinding.FragmentEditPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class AddTextFragment extends BasePictureEditFragment<FragmentEditPicTextBinding> {

    /**
     * 贴字
     */
    private TextStickerView mTextStickerView;

    /**
     * 颜色适配器
     */
    private StkBaseAdapter<MyColorBean> mColorAdapter;

    @Override
    public void initView() {
        // The sticker view is owned by the editor activity and sits over the image; this page only
        // drives it, and later steps use this field.
        mTextStickerView = mPicEditActivity.mTextStickerView;
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_color);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // Color taps arrive in onItemClickCallback through this fragment.
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the sticker's whole text. Clearing the field in
                // applyTextImage also passes through here with an empty string.
                mTextStickerView.setText(s.toString());
            }
        });
    }

    @Override
    public void apply() {
        // Closes the keyboard opened by the text field before the render starts.
        KeyboardUtils.hideSoftInput(mDataBinding.etText);
        applyTextImage();
    }

    /**
     * 应用文字贴图操作
     */
    public void applyTextImage() {
        // The dialog stays up until accept dismisses it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // This matrix maps bitmap pixels to the screen. Its inverse maps the sticker's
                // screen-space layout back to bitmap pixels.
                Matrix matrix = mPicEditActivity.mImgView.getImageViewMatrix();
                // Canvas needs a mutable bitmap, so the text is drawn on a mutable ARGB_8888 copy
                // and the main bitmap is not drawn on.
                Bitmap bitmap = Bitmap.createBitmap(getMainBit()).copy(Bitmap.Config.ARGB_8888, true);

                Canvas canvas = new Canvas(bitmap);
                Matrix dstMat = new Matrix();
                matrix.invert(dstMat);

                float[] values = new float[9];
                dstMat.getValues(values);

                // Only translation and scale are used. For an image shown at 0.5x and shifted 100px,
                // the inverse gives scale 2 and offset -200.
                int offsetX = (int) (values[Matrix.MTRANS_X]);
                int offsetY = (int) (values[Matrix.MTRANS_Y]);
                float sx = values[Matrix.MSCALE_X];
                float sy = values[Matrix.MSCALE_Y];

                // save and restore bracket the transform so it only applies to the sticker
                // drawing.
                canvas.save();
                canvas.translate(offsetX, offsetY);
                canvas.scale(sx, sy);
                // The sticker is drawn with its screen position, scale and rotation, and the
                // canvas transform turns these into bitmap pixels. With scale 2 and offset -200, a
                // sticker at screen x 300 lands at -200 + 2 × 300 = 400.
                mTextStickerView.drawText(canvas,
                        mTextStickerView.layoutX, mTextStickerView.layoutY,
                        mTextStickerView.scale, mTextStickerView.rotateAngle);
                canvas.restore();

                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The sticker is cleared and reset so the text, now part of the pixels, is not
                // also drawn over the new picture.
                mTextStickerView.clearText();
                mTextStickerView.resetView();
                mDataBinding.etText.setText("");
                changeMainBitmap(bitmap);
            }
        });
    }

    @Override
    public void initData() {
        // The asset must hold at least one color, because the first entry becomes the default
        // sticker color.
        String json = ResourceUtils.readAssets2String("color.json");
        List<MyColorBean> colorBeans = GsonUtils.fromJson(json, new TypeToken<List<MyColorBean>>() {
        }.getType());
        mColorAdapter.setList(colorBeans);
        mTextStickerView.setTextColor(colorBeans.get(0).getColor());
        mColorAdapter.selectSingle(0);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_text;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The shared sticker is shown only while this page is visible.
        mTextStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped color is highlighted alone and goes to the sticker at once, so the preview
        // matches.
        mColorAdapter.selectSingle(position);
        mTextStickerView.setTextColor(mColorAdapter.getItem(position).getColor());
    }
}
