/*
 * Edits one image file, whose path comes from the "path" extra, and saves the result to the device
 * gallery. initView decodes the file on a background thread into mRetBitmap and shows it in a
 * zoomable view. A horizontal menu, filled in initData, opens tool fragments in flPictureEdit
 * through showFragment. The Determine button calls apply on the fragment shown on top.
 * changeMainBitmap replaces the current bitmap with a new result. The public view fields and
 * getters give other code access to the shared views, the path and the current bitmap. onClickEnd
 * writes mRetBitmap through save and closes the editor only after a successful write.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;

import model.AlbumEditItem;

import youzi.wuzi.hu.R;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    public ImageViewTouch mImgView;
    public StickerView mStickerView;
    public CropImageView mCropView;
    public FrameLayout mBackground;
    public RotateImageView mRotateView;
    private Bitmap mRetBitmap;
    public TextStickerView mTextStickerView;
    public CustomPaintView mPaintView;
    public MosaicPaintView mMosaicPaintView;

    private StkBaseAdapter<AlbumEditItem> mEditAdapter;

    private String mImgPath;


    /**
     * 将编辑后的图片保存到系统相册
     */
    private void save() {
        // Always saves as JPEG at quality 100. The name is the current time in milliseconds plus
        // "_100.JPG", for example "<millis>_100.JPG".
        Bitmap bitmap = mRetBitmap;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String dirName = "";
        // dirName starts empty, so the album folder is always the app's package name under DCIM.
        if (TextUtils.isEmpty(dirName)) {
            dirName = Utils.getApp().getPackageName();
        }
        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        String fileName = System.currentTimeMillis() + "_100." + suffix;
        boolean saved = false;
        // Before Android Q, the file is written directly under public DCIM, and this needs
        // WRITE_EXTERNAL_STORAGE. Without the permission it logs an error, saved stays false, and
        // the failure toast follows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(dcimDir, dirName + "/" + fileName);
                if (ImageUtils.save(bitmap, file, format, 100, false)) {
                    saved = true;
                    // 通知系统扫描新文件
                    if (file.exists()) {
                        // A directly written file is not indexed on its own, so a media scan
                        // broadcast is sent to make it appear in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                }
            }
        } else {
            // From Android Q on, the picture goes through MediaStore. The row is inserted with
            // IS_PENDING set to 1 so it stays hidden while the bytes are written, and is then set
            // to 0 to publish it.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            // Uses external image storage when it is mounted, and internal storage otherwise.
            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
            // A null insert result skips writing, so saved stays false.
            if (uri != null) {
                OutputStream stream = null;
                try {
                    stream = Utils.getApp().getContentResolver().openOutputStream(uri);
                    bitmap.compress(format, 100, stream);
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    UriUtils.uri2File(uri);
                    saved = true;
                } catch (Exception e) {
                    // 写入失败时删除已插入的记录
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Only a written picture closes the editor; otherwise the edit stays open to try again.
        if (!saved) {
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        ToastUtils.showShort(R.string.save_sys_gallery_tip);
        finish();
    }


    /**
     * Shows one tool fragment, created once and then reused. It is looked up by its class's simple
     * name, and on the first request it is created through ObjectUtil and added to flPictureEdit
     * under that tag. If creation returns null, nothing is shown.
     */
    final void showFragment(Class<? extends Fragment> toShowFrag) {
        if (null == toShowFrag) return;

        Fragment toShowF = getSupportFragmentManager().findFragmentByTag(toShowFrag.getSimpleName());
        if (null == toShowF) {
            toShowF = ObjectUtil.createFragment(toShowFrag);
            if (null == toShowF) {
                return;
            }
            FragmentUtils.add(getSupportFragmentManager(), toShowF, mDataBinding.flPictureEdit.getId(), toShowFrag.getSimpleName(), false, false);
        }
        // Hides every fragment in the manager first, so only the requested tool is visible
        // afterwards.
        FragmentUtils.hide(getSupportFragmentManager());
        // This list is always empty: hiding the other fragments relies on hide above.
        List<Fragment> toHideFrags = Arrays.asList(new Fragment[0]);

        FragmentUtils.showHide(toShowF, toHideFrags);

        // The close and confirm buttons appear only while a tool fragment is open, and hideAll
        // hides them again.
        mDataBinding.ivPicEditClose.setVisibility(View.VISIBLE);
        mDataBinding.ivPicEditDetermine.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        // The path is read here, before the layout is inflated, so initView can test it.
        mImgPath = getIntent().getStringExtra("path");
        return R.layout.activity_picture_edit;
    }

    @Override
    public void setTitle(@StringRes int titleResId) {
        mTitle.setTitleText(titleResId);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // With no path, the image is never loaded and the rest of the view setup, including the
        // menu adapter and click listeners, is skipped.
        if (TextUtils.isEmpty(mImgPath)) return;
        mImgView = mDataBinding.ivImagePicEdit;
        mStickerView = mDataBinding.stickerView;
        mCropView = mDataBinding.cropImgView;
        mBackground = mDataBinding.flBackground;
        mRotateView = mDataBinding.rotateImgView;
        mTextStickerView = mDataBinding.txtStickerView;
        mPaintView = mDataBinding.customPaintView;
        mMosaicPaintView = mDataBinding.mosaicPaintView;

        // 通用异步任务封装
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                int halfWidth = DensityUtil.getWith(mContext) / 2;
                int halfHeight = DensityUtil.getHeight(mContext) / 2;
                String path = mImgPath;
                // The bitmap becomes null when the path is blank or the file cannot be decoded.
                // accept then shows nothing, and save would fail on the null bitmap.
                Bitmap bit = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
                // Decoding runs off the main thread, and the result is handed to accept for the
                // view work.
                emitter.onNext(bit);
            }

            @Override
            public void accept(Object o) {
                Bitmap bit = (Bitmap) o;
                // The decoded bitmap becomes the starting image, which later operations and save
                // both use.
                mRetBitmap = bit;
                mDataBinding.ivImagePicEdit.setImageBitmap(bit);
                mDataBinding.ivImagePicEdit.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                // Runs after the image view has been laid out, when its size is known.
                mDataBinding.ivImagePicEdit.post(new ShowImageRunnable(PictureEditActivity.this));
            }
        });
        mDataBinding.ivPicEditClose.setOnClickListener(this);
        mDataBinding.ivPicEditDetermine.setOnClickListener(this);
        mDataBinding.ivDrawer.setOnClickListener(this);
        // Menu of editing tools, filled in initData. Clicking an item opens its fragment class.
        mEditAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_pic_menu);
        mDataBinding.rvImageEdit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvImageEdit.addItemDecoration(new HorizontalSpacingItemDecoration(14, 22, 13));
        mDataBinding.rvImageEdit.setAdapter(mEditAdapter);
        mEditAdapter.setOnItemClickListener(this);
        // The drawer starts selected, which matches the menu being visible with the arrow at
        // rotation 0.
        mDataBinding.ivDrawer.setSelected(true);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.ivDrawer:
                // Toggles the menu. Selected shows the list with the arrow at 0 degrees, and
                // unselected hides it with the arrow turned 180 degrees.
                boolean isSelected = !view.isSelected();
                view.setSelected(isSelected);
                if (isSelected) {
                    view.setRotation(0);
                    mDataBinding.rvImageEdit.setVisibility(View.VISIBLE);
                } else {
                    view.setRotation(180);
                    mDataBinding.rvImageEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.ivPicEditClose:
                hideAll();
                break;
            case R.id.ivPicEditDetermine:
                // The fragment shown on top is the tool opened last by showFragment. It is cast to
                // BasePictureEditFragment, so each menu entry has to be one.
                BasePictureEditFragment targetFrag = (BasePictureEditFragment) FragmentUtils.getTopShow(getSupportFragmentManager());
                targetFrag.apply();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // The clicked position picks the AlbumEditItem, and its fragment class decides which tool
        // opens.
        showFragment(mEditAdapter.getItem(pos).fragment);
    }


    /**
     * Static entry point that passes the image path and a fragment class as extras.
     */
    public static void goTo(Context context, String imgPath,
                            Class<? extends Fragment> fragmentClz) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        intent.putExtra("path", imgPath);
        intent.putExtra("content", fragmentClz);
        context.startActivity(intent);
    }

    /**
     * Hides all tool fragments and the close and confirm buttons, which returns the screen to
     * plain viewing.
     */
    private void hideAll() {
        FragmentUtils.hide(getSupportFragmentManager());
        mDataBinding.ivPicEditClose.setVisibility(View.GONE);
        mDataBinding.ivPicEditDetermine.setVisibility(View.GONE);
    }

    /**
     * 改变操作后的图片
     */
    public void changeMainBitmap(Bitmap bit) {
        // A null bitmap, or the same instance as the current one, counts as no change. The user
        // sees a prompt, and the tool stays open.
        if (null == bit || bit == mRetBitmap) {
            ToastUtils.showShort(R.string.please_operate_first);
            return;
        }
        this.mRetBitmap = bit;
        mImgView.setImageBitmap(bit);
        // A new bitmap may have a different size, so the fit-to-screen display type is set again.
        mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        hideAll();
    }

    public String getImgPath() {
        return mImgPath;
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public void initData() {
        // Menu order follows the order of these calls, and the click position indexes into it.
        mEditAdapter.addData(new AlbumEditItem(R.drawable.amy2, R.string.beauty,
                BasePictureEditFragment.ToolFragments.beaut));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.alj22, R.string.filter,
                BasePictureEditFragment.ToolFragments.filter));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.acj2, R.string.cropping,
                BasePictureEditFragment.ToolFragments.crop));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.awz2, R.string.text,
                BasePictureEditFragment.ToolFragments.addText));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.abh2, R.string.graffiti,
                BasePictureEditFragment.ToolFragments.graffiti));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.atz2, R.string.sticker,
                BasePictureEditFragment.ToolFragments.sticker));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.axz2, R.string.rotate,
                BasePictureEditFragment.ToolFragments.rotate));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.asd2, R.string.tint,
                BasePictureEditFragment.ToolFragments.adjust));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.axf2, R.string.image_repair,
                BasePictureEditFragment.ToolFragments.repair));
    }

    @Override
    public void onClickEnd() {
        // Runs save, which closes the editor only when the picture was written.
        save();
    }
}
