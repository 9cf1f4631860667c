/*
 * Lists either the collected file paths stored in the database or the files in the recycle-bin
 * directory, chosen by the ListType extra, in a four-column grid. The list is rebuilt in onResume
 * so it reflects changes made elsewhere. Recycle-bin files past their retention period are deleted
 * during that rebuild, and the rest are labelled with their remaining days. Tapping an item opens
 * its file.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityListBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import com.blankj.utilcode.util.FileUtils;

import util.AppPathHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

import model.AlbumBean;
import data.CollectEntity;

import app.db.AppDatabaseHolder;

import youzi.wuzi.hu.R;

public class AlbumListActivity extends BaseAc<ActivityListBinding> {

    /**
     * Read from the "type" extra. Both switches need it non-null, so the activity is started
     * through goTo.
     */
    private ListType mType;
    private StkBaseAdapter<AlbumBean> mAdapter;

    public static void goTo(Context context, ListType listType) {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("type", listType);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        mType = (ListType) getIntent().getSerializableExtra("type");
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mAdapter = new StkBaseAdapter<>(1, R.layout.item_album_list);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(4, 6));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(R.layout.layout_no_data);
        switch (mType) {
            case collection:
                mTitle.setTitleText(R.string.my_collection);
                break;
            case recycleBin:
                mTitle.setTitleText(R.string.recycle_bin);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<AlbumBean> beans = new ArrayList<>();
        switch (mType) {
            case collection:
                List<CollectEntity> collects = AppDatabaseHolder.getInstance().database.getCollectDao().getData();
                for (CollectEntity collect : collects) {
                    // Collected items carry an empty label. Only recycle-bin items show remaining
                    // days.
                    AlbumBean bean = new AlbumBean(collect.path, "");
                    beans.add(bean);
                }
                break;
            case recycleBin:
                List<File> files = FileUtils.listFilesInDir(AppPathHelper.getRootPath() + "/recycle_bin");
                // Files are kept in the recycle bin for 15 days, then deleted
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    // t is the file's age as a negative number. Integer division truncates toward
                    // zero, so a file modified 3.5 days ago gives 15 + (-3) = 12, and one modified
                    // 16 days ago gives -1 and is deleted.
                    long t = file.lastModified() - System.currentTimeMillis();
                    long days = 15 + t / (1000 * 60 * 60 * 24);
                    if (days < 0) {
                        FileUtils.delete(file);
                        // Decrementing i after the removal keeps the next file, which shifts into
                        // this index, from being skipped.
                        files.remove(i);
                        i--;
                        continue;
                    }
                    // The same formula is computed again to build the label, so a file aged 15.5
                    // days shows 0 days.
                    days = (file.lastModified() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) + 15;
                    AlbumBean bean = new AlbumBean(file.getPath(), days + getString(R.string.day));
                    beans.add(bean);
                }
                break;
        }
        mAdapter.setList(beans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AlbumBean bean = mAdapter.getItem(position);
        IntentUtil.openDoc(mContext, bean.path);
    }

    /**
     * Enum constants are Serializable, which lets goTo pass one as an intent extra.
     */
    public enum ListType {
        collection,
        recycleBin;
    }
}
