/*
 * Lets the user pick stickers from a horizontal list and then merges the placed stickers into the
 * picture being edited. Tapping a list item renders its drawable into an ARGB bitmap and hands it
 * to the activity's sticker view. apply runs applyStickers: on a background thread it maps each
 * sticker's on-screen matrix back into image coordinates and draws the sticker onto a writable
 * copy of the main bitmap. When the result comes back, the main bitmap is replaced and the sticker
 * view's bank is emptied. The sticker view is visible only while this fragment is not hidden.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentEditPicStickerBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import sticker.StickerEntry;
import model.StickerItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class StickerFragment extends BasePictureEditFragment<FragmentEditPicStickerBinding> {

    /**
     * Created in initView, so initData and item taps rely on initView having run first.
     */
    private StkBaseAdapter<StickerItem> mStickerAdapter;

    @Override
    public void apply() {
        applyStickers();
    }

    public void applyStickers() {
        // The progress dialog stays up until accept dismisses it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix matrix = mPicEditActivity.mImgView.getImageViewMatrix();
                // A Canvas can only draw into a mutable bitmap, so the main bitmap is copied with
                // the mutable flag set.
                Bitmap newBm = Bitmap.createBitmap(getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(newBm);

                Matrix matrixCopy = new Matrix();
                // The image view's matrix maps bitmap coordinates to view coordinates, so its
                // inverse maps them back. For example, at scale 0.5 and x translation 100, a
                // sticker at view x 150 lands at bitmap x (150 - 100) / 0.5 = 100.
                matrix.invert(matrixCopy);
                LinkedHashMap<Integer, StickerEntry> entryMap = mPicEditActivity.mStickerView.getBank();
                // A LinkedHashMap iterates in insertion order, so stickers added later are drawn
                // over earlier ones.
                for (Integer key : entryMap.keySet()) {
                    StickerEntry entry = entryMap.get(key);
                    // This changes the entry's own matrix in place: the sticker's view transform
                    // is now followed by the inverse image transform, which places the sticker in
                    // bitmap coordinates.
                    entry.matrix.postConcat(matrixCopy);
                    canvas.drawBitmap(entry.bitmap, entry.matrix, null);
                }

                emitter.onNext(newBm);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The main bitmap is replaced only when a bitmap actually arrives.
                if (bitmap != null) {
                    changeMainBitmap(bitmap);
                }
                StickerView stickerView = mPicEditActivity.mStickerView;
                //清空已添加的贴纸
                stickerView.getBank().clear();
                // The redraw makes the stickers that are now merged into the picture disappear
                // from the overlay.
                stickerView.invalidate();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_sticker;
    }

    @Override
    public void initView() {
        mStickerAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_pic_sticker);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
        // Registers the fragment as the listener for taps on sticker items.
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The eighteen stickers are added in a fixed order, so an item's list position matches its
        // place in this sequence.
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_1));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_2));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_3));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_4));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_5));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_6));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_7));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_8));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_9));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_10));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_11));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_12));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_13));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_14));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_15));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_16));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_17));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_header_18));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerItem item = mStickerAdapter.getItem(position);
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), item.resId);
        Bitmap bitmap;
        // When the resource cannot be loaded, null is passed on to addBitImage.
        if (drawable == null) {
            bitmap = null;
        } else {
            Canvas canvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size; for example, a 96×96 drawable gives
            // a 96×96 bitmap.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            // Without bounds the drawable would draw nothing, so the bounds are set to cover the
            // whole bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        mPicEditActivity.mStickerView.addBitImage(bitmap);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the sticker overlay tied to the fragment: the overlay is hidden together with this
        // panel.
        mPicEditActivity.mStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
