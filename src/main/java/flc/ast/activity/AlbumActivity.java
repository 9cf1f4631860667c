/*
 * Shows the files of one album directory in a two-column grid with a sticky header, built from an
 * AlbumEntity passed in the intent. An edit mode lets the user select items, then share them, add
 * them to the collection table, move them to the recycle bin after confirmation, or delete them
 * outright. Photos picked from the device are copied into the album directory. getData rebuilds
 * the header count and the list from disk, and it runs again after every change to the files.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.AlbumEntity;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.dialog.AlbumEditDialog;
import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;

import util.AppPathHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import model.AlbumBean;
import data.CollectEntity;
import data.FileListSupplier;

import app.click.TargetClickListener;
import app.db.AppDatabaseHolder;

import picker.PickerEngine;
import selector.MediaSelector;
import selector.MediaType2;
import callback.SelectCallback;
import share.MultiShareTask;

import youzi.wuzi.hu.R;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> implements AlbumEditDialog.AlbumEditListener {

    /**
     * Read from the intent in onCreate and also handed to the edit dialog, so header rebinding in
     * onUpData reads this object.
     */
    private AlbumEntity mAlbumEntity;
    private AlbumEditDialog mAlbumEditDialog;
    public AlbumAdapter mAlbumAdapter;
    private StickyItemDecoration mStickyItemDecoration;

    /**
     * The entity travels as a Serializable extra under "data", the key onCreate reads back.
     */
    public static void goTo(Context context, AlbumEntity albumEntity) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("data", albumEntity);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Read before the layout is returned, so the activity must be started with this extra;
        // initView dereferences it at once.
        mAlbumEntity = (AlbumEntity) getIntent().getSerializableExtra("data");
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.setAlbumHeadBean(mAlbumEntity);
        // A creationTime of 0 means the album has no date, so the date row is hidden.
        if (mAlbumEntity.creationTime == 0) {
            mDataBinding.tvDate.setVisibility(View.GONE);
        }

        // The dialog is anchored under the title bar's end view, and onClickEnd shows it.
        mAlbumEditDialog = (AlbumEditDialog) new XPopup.Builder(mContext)
            .popupPosition(PopupPosition.Bottom)
            .atView(mTitle.getEnd())
            .hasShadowBg(false)
            .asCustom(new AlbumEditDialog(mContext, this));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setEmptyView(R.layout.layout_no_data);
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.addEditChildIds(R.id.ivAlbumEdit);
        // This creates mStickyItemDecoration, which the callback in getData dereferences.
        setStickHead();
        mDataBinding.ivAddPhoto.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDel.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvRemove.setOnClickListener(this);
        mDataBinding.tvSelAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onUpData(AlbumEntity data) {
        mDataBinding.setAlbumHeadBean(mAlbumEntity);
        if (mAlbumEntity.creationTime == 0) {
            mDataBinding.tvDate.setVisibility(View.GONE);
        } else {
            mDataBinding.tvDate.setVisibility(View.VISIBLE);
        }
        AppDatabaseHolder.getInstance().getAlbumDao().update(data);
    }

    /**
     * Set by getData and used by addPhoto as the copy target, so a photo pick needs getData to
     * have run first.
     */
    private String mAbsolutePath;

    private void getData() {
        // The album directory is the app root path with the album's path appended, so path is
        // expected to begin with a separator.
        mAbsolutePath = AppPathHelper.getRootPath() + mAlbumEntity.path;
        List<File> files = FileUtils.listFilesInDir(mAbsolutePath);
        mAlbumEntity.count = getString(R.string.album_count, files.size());
        mDataBinding.setAlbumHeadBean(mAlbumEntity);
        RxUtil.get(new IRetCallback<List<AlbumBean>>() {
            // The FileListSupplier result arrives here. An empty or null list turns off the sticky
            // decoration and hides its container, so no header from an earlier listing stays on
            // screen.
            @Override
            public void onResult(List<AlbumBean> data) {
                mAlbumAdapter.setList(data);
                boolean hasData = data != null && !data.isEmpty();
                mStickyItemDecoration.enabled = hasData;
                if (!hasData) {
                    mStickyItemDecoration.headContainer.setVisibility(View.INVISIBLE);
                }
            }
        }, new FileListSupplier(files));
    }

    /**
     * The list is reloaded first, then the selection is cleared, then the "handling" dialog opened
     * by remove or deleteSelected is dismissed.
     */
    private void adapterClearSelect() {
        getData();
        mAlbumAdapter.clearSelection();
        dismissDialog();
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.ivAddPhoto:
                addPhoto();
                break;
            case R.id.tvSelAll: {
                // Select all switches the selection marks on, so every selectable row added here
                // shows as picked.
                mAlbumAdapter.normalMode = false;
                SparseArray selectArray = mAlbumAdapter.checkedItems;
                // Selectable positions are stored in checkedItems keyed by their index. Every row
                // is refreshed so the selection marks redraw. Existing entries are not cleared,
                // and pressing again only overwrites the same keys.
                for (int i = 0; i < mAlbumAdapter.getValidData().size(); i++) {
                    if (mAlbumAdapter.isSelectableItem(i)) {
                        selectArray.put(i, mAlbumAdapter.getItem(i));
                    }
                    mAlbumAdapter.notifyItemChanged(i);
                }
                break;
            }
            case R.id.tvShare:
                share();
                break;
            case R.id.tvDel:
                delete();
                break;
            case R.id.tvCollect:
                collect();
                break;
            case R.id.tvRemove:
                remove();
                break;
        }
    }

    private boolean isNoSelect() {
        // Every selection action calls this first. With nothing checked it shows a toast asking
        // for at least 1 item and stops the action.
        if (mAlbumAdapter.checkedItems.size() <= 0) {
            ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
            return true;
        }
        return false;
    }

    private void share() {
        if (isNoSelect()) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        List<AlbumBean> selectedItems = mAlbumAdapter.getSelectedItems();
        for (AlbumBean it : selectedItems) {
            paths.add(it.path);
        }
        String mimeType = "*/*";
        if (paths.size() == 1) {
            File file = FileUtils.getFileByPath(paths.get(0));
            if (file != null && file.exists()) {
                Uri uri = UriUtils.file2Uri(file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                switch (FileUtils.getFileExtension(file.getPath()).toLowerCase()) {
                    case "aac":
                    case "mp3":
                    case "wav":
                        mimeType = "audio/*";
                        break;
                    case "avi":
                    case "mkv":
                    case "mp4":
                        mimeType = "video/*";
                        break;
                    case "doc":
                    case "docx":
                        mimeType = "application/msword";
                        break;
                    case "jpg":
                    case "png":
                    case "jpeg":
                        mimeType = "image/*";
                        break;
                    case "pdf":
                        mimeType = "application/pdf";
                        break;
                    case "ppt":
                        mimeType = "application/vnd.ms-powerpoint";
                        break;
                    case "txt":
                        mimeType = "text/plain";
                        break;
                    case "xls":
                    case "xlsx":
                        mimeType = "application/vnd.ms-excel";
                        break;
                    default:
                        break;
                }
                intent.setType(mimeType);
                mContext.startActivity(Intent.createChooser(intent, "Share to"));
            }
        } else {
            // Two or more files are sent together through MultiShareTask with
            // ACTION_SEND_MULTIPLE.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            RxUtil.create(new MultiShareTask(paths, intent, mContext));
        }
    }

    /**
     * Inserts one CollectEntity per selected path. The selection and the list stay as they are.
     */
    private void collect() {
        if (isNoSelect()) {
            return;
        }
        List<AlbumBean> selectedItems = mAlbumAdapter.getSelectedItems();
        for (AlbumBean it : selectedItems) {
            CollectEntity entity = new CollectEntity();
            entity.path = it.path;
            AppDatabaseHolder.getInstance().database.getCollectDao().insert(entity);
        }
        ToastUtils.showShort(R.string.collected);
    }

    /**
     * Deletes the selected files from disk outright, with no confirmation and no recycle-bin copy,
     * then reloads the list.
     */
    private void remove() {
        if (isNoSelect()) {
            return;
        }
        showDialog(getString(R.string.handling));
        List<AlbumBean> selectedItems = mAlbumAdapter.getSelectedItems();
        for (AlbumBean it : selectedItems) {
            FileUtils.delete(it.path);
        }
        adapterClearSelect();
    }

    /**
     * Asks for confirmation first. The red right button's listener is given this activity.
     */
    private void delete() {
        if (isNoSelect()) {
            return;
        }
        new GeneralEvtDialog.Builder(this)
            .content(getString(R.string.shanchu))
            .contentColor(Color.RED)
            .rightBtnListener(new TargetClickListener(this))
            .rightBtnTextColor(Color.RED)
            .build().show();
    }

    /**
     * A static entry point so code outside this class can run the private deleteSelected on a
     * given activity.
     */
    public static void runDeleteAction(AlbumActivity activity, View view) {
        activity.deleteSelected(view);
    }

    // Moves the selected files into the recycle bin
    private void deleteSelected(View customView) {
        showDialog(getString(R.string.handling));
        List<AlbumBean> selectedItems = mAlbumAdapter.getSelectedItems();
        for (AlbumBean it : selectedItems) {
            String absolutePath = it.path;
            String recyclePath = "/recycle_bin";
            // Each file is moved to a path that FileUtil builds from "/recycle_bin" and the
            // original path. The list is then reloaded by adapterClearSelect.
            FileUtils.move(absolutePath,
                FileUtil.generateFilePath(recyclePath, "", absolutePath));
        }
        adapterClearSelect();
    }

    private void addPhoto() {
        // Requests image and video access first. The picker opens only from onGranted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.pic_req_media_per))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The current top activity hosts the picker.
                    Activity activity = ActivityUtils.getTopActivity();
                    PickerEngine pickerEngine = new PickerEngine(activity);
                    MediaSelector mediaSelector = new MediaSelector(MediaType2.MediaKind.ALL, pickerEngine);
                    // At most 20 media items per pick.
                    mediaSelector.config.maxSelectCount = 20;
                    mediaSelector.start(new SelectCallback() {
                        @Override
                        public void onResult(Object dataList) {
                            // Each picked file is copied into the album directory under its
                            // original file name. After the loop a single getData refreshes the
                            // count and the grid.
                            for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) dataList) {
                                String fileName =
                                    FileUtils.getFileName(selectMediaEntity.getPath());
                                String absolutePath = mAbsolutePath + "/" + fileName;
                                FileUtils.copy(selectMediaEntity.getPath(),
                                    absolutePath);
                            }
                            getData();
                        }
                    });
                }
            }).request();
    }

    @Override
    public void onBackPressed() {
        // While in edit mode, Back leaves edit mode through onSelect instead of closing the
        // screen.
        if (mAlbumAdapter.getEditMode()) {
            onSelect();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap toggles that row's selection. Otherwise it opens the file with a
        // suitable app.
        if (mAlbumAdapter.getEditMode()) {
            mAlbumAdapter.toggleSelection(position);
        } else {
            AlbumBean album = mAlbumAdapter.getItem(position);
            IntentUtil.openDoc(mContext, album.path);
        }
    }

    @Override
    public void onClickEnd() {
        mAlbumEditDialog.show();
        // The album is set on the dialog just after showing it, so the dialog edits this same
        // entity object that onUpData later rebinds.
        mAlbumEditDialog.albumEntity = mAlbumEntity;
    }

    @Override
    public void onSelect() {
        // toggleEditMode returns the new state. When it is on, the add button is replaced by the
        // edit toolbar; when it is off, the add button returns.
        if (mAlbumAdapter.toggleEditMode()) {
            mDataBinding.ivAddPhoto.setVisibility(View.GONE);
            mDataBinding.llAlbumEdit.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivAddPhoto.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumEdit.setVisibility(View.GONE);
        }
    }

    private void setStickHead() {
        StickyHeadContainer headContainer = mDataBinding.stickyHeadContainer;
        // Rows of type AlbumBean.TYPE_HEADER are pinned in headContainer. The callback and the
        // binder fill the pinned header as the list scrolls.
        StickyItemDecoration itemDecoration = new StickyItemDecoration(headContainer, AlbumBean.TYPE_HEADER);
        this.mStickyItemDecoration = itemDecoration;
        itemDecoration.callback = new AlbumStickyCallback(headContainer);
        headContainer.setDataCallback(new AlbumHeaderBinder(this));
        mDataBinding.rvAlbum.addItemDecoration(itemDecoration);
    }
}
