/*
 * Lists albums of one type from the database and lets the user create, open and delete them.
 * initData observes a LiveData query, and each list it emits replaces the adapter's contents;
 * create and delete only write to the database. The management button toggles an edit mode in
 * which row taps select albums instead of opening them, and the delete label shows how many are
 * selected. getType picks the album type for both the query and new albums, so a subclass can
 * override it to manage another type.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumMangeAdapter;
import flc.ast.bean.AlbumEntity;
import flc.ast.databinding.ActivityAlbumMangeBinding;
import flc.ast.dialog.CreateAlbumDialog;
import flc.ast.dialog.DeleteAlbumDialog;

import app.db.AppDatabaseHolder;

import util.AppPathHelper;

import java.io.File;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

import youzi.wuzi.hu.R;

public class PrivateAlbumMangeActivity extends BaseAc<ActivityAlbumMangeBinding> implements DeleteAlbumDialog.DeleteAlbumListener, CreateAlbumDialog.CreateAlbumListener {
    private DeleteAlbumDialog mDeleteAlbumDialog;
    private CreateAlbumDialog mCreateAlbumDialog;
    /**
     * Holds the edit mode and the selection (checkedItems) that the click, delete, back and item
     * handlers all read.
     */
    private AlbumMangeAdapter mAlbumMangeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_album_mange;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the screen returns to the foreground; it does not requery,
        // since the rows come from the observer in initData.
        mAlbumMangeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle, and an empty emitted list shows the
        // no-data view set in initView.
        AppDatabaseHolder.getInstance().getAlbumDao().queryByType(getType()).observe(this, new Observer<List<AlbumEntity>>() {
            @Override
            public void onChanged(List<AlbumEntity> list) {
                mAlbumMangeAdapter.setList(list);
            }
        });
    }

    /**
     * The type is used both in the query and on new albums, so overriding this one method switches
     * both.
     */
    public AlbumEntity.AlbumType getType() {
        return AlbumEntity.AlbumType.private1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.tvManagement.setOnClickListener(this);
        mDataBinding.ivAddPhotoAlbum.setOnClickListener(this);
        mDataBinding.tvDelAlbum.setOnClickListener(this);
        mCreateAlbumDialog = new CreateAlbumDialog(mContext, this);
        mAlbumMangeAdapter = new AlbumMangeAdapter();
        mDataBinding.rvAlbumMange.setAdapter(mAlbumMangeAdapter);
        mDataBinding.rvAlbumMange.setLayoutManager(new LinearLayoutManager(mContext));
        mAlbumMangeAdapter.setEmptyView(R.layout.layout_no_data);
        mAlbumMangeAdapter.setOnItemClickListener(this);
        mAlbumMangeAdapter.addEditChildIds(R.id.ivAlbumMangeEdit);
        // The label starts at zero selected; onItemClickCallback and onDelete rewrite it with the
        // current count.
        mDataBinding.tvDelAlbum.setText(getString(R.string.delete_album, 0));

        mDeleteAlbumDialog = new DeleteAlbumDialog(mContext, this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tvManagement:
                // When the returned flag is true the add button hides and the delete label shows;
                // false restores them.
                boolean toggleEdit = mAlbumMangeAdapter.toggleEditMode();
                if (toggleEdit) {
                    mDataBinding.ivAddPhotoAlbum.setVisibility(View.GONE);
                    mDataBinding.tvDelAlbum.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.ivAddPhotoAlbum.setVisibility(View.VISIBLE);
                    mDataBinding.tvDelAlbum.setVisibility(View.GONE);
                }
                break;
            case R.id.ivAddPhotoAlbum:
                mCreateAlbumDialog.show();
                break;

            case R.id.tvDelAlbum:
                // With nothing selected a toast is shown and the confirmation dialog is not
                // opened.
                if (mAlbumMangeAdapter.checkedItems.size() == 0) {
                    ToastUtils.showShort(R.string.please_select);
                    return;
                }
                mDeleteAlbumDialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mAlbumMangeAdapter.getEditMode()) {
            // Edit mode is left through the same click path as the management button, so both
            // buttons are restored together; only outside edit mode does back close the screen.
            mDataBinding.tvManagement.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreateAlbum(String name, List<String> paths) {
        AlbumEntity albumEntity = new AlbumEntity();
        albumEntity.type = getType();
        albumEntity.name = name;
        // The first picked path becomes the cover; with no paths the album still gets a folder
        // name and a database row, but no cover and no copied files.
        if (paths.size() > 0) {
            albumEntity.coverPath = paths.get(0);
        }
        // The folder is relative to the app root path and named by the current millisecond count,
        // e.g. /album/ followed by that number.
        String albumPath = "/album/" + System.currentTimeMillis();
        albumEntity.path = albumPath;
        for (String sourceFile : paths) {
            // Each source keeps its own file name inside the new folder, so two sources with the
            // same name map to one destination.
            String desFile = AppPathHelper.getRootPath() + albumPath + "/" + FileUtils.getFileName(sourceFile);
            FileUtils.copy(sourceFile, desFile);
        }
        AppDatabaseHolder.getInstance().getAlbumDao().insert(albumEntity);
    }

    @Override
    public void onDelete(boolean isCheck) {
        List<AlbumEntity> selectedItems = mAlbumMangeAdapter.getSelectedItems();
        for (AlbumEntity entity : selectedItems) {
            // The row is always deleted; isCheck only decides whether the album's files are also
            // moved out and its folder removed.
            AppDatabaseHolder.getInstance().getAlbumDao().delete(entity);
            if (isCheck) {
                // move the album's files to the recycle bin, then remove the album folder
                List<File> list = FileUtils.listFilesInDir(AppPathHelper.getRootPath() + entity.path);
                for (File file : list) {
                    FileUtils.move(file.getPath(), FileUtil.generateFilePath("/recycle_bin", "", file.getPath()));
                }
                FileUtils.delete(FileUtils.getFileByPath(AppPathHelper.getRootPath() + entity.path));
            }
        }
        // The selection is cleared and the label reset to zero, but edit mode stays on.
        mAlbumMangeAdapter.clearSelection();
        mDataBinding.tvDelAlbum.setText(getString(R.string.delete_album, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mAlbumMangeAdapter.getEditMode()) {
            // In edit mode a tap flips the row's selection and the label shows checkedItems' new
            // size, e.g. 2 after selecting two albums.
            mAlbumMangeAdapter.toggleSelection(position);
            mDataBinding.tvDelAlbum.setText(getString(R.string.delete_album, mAlbumMangeAdapter.checkedItems.size()));
        } else {
            AlbumEntity item = mAlbumMangeAdapter.getItem(position);
            AlbumActivity.goTo(mContext, item);
        }
    }
}
