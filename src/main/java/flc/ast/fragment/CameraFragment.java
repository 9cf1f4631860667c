/*
 * Offers camera entry points and a grid of past shots. Every click first requests the CAMERA
 * permission and only dispatches by view id once it is granted. A click leads either to
 * ShotActivity, with a mode put in its static sType field, or to the magnifier and mirror screens.
 * Each time the fragment resumes while visible, the files in the shot_history folder under the app
 * root path are loaded on a background thread, sorted newest first and handed to the adapter.
 * Tapping a file opens its path with IntentUtil.openDoc.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.camera.kit.MagnifierActivity;
import com.stark.camera.kit.MirrorActivity;

import flc.ast.activity.ShotActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentCameraBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import util.AppPathHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import youzi.wuzi.hu.R;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {
    private StkBaseAdapter<File> mShotHistoryAdapter;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.setClickListener(this);

        mShotHistoryAdapter = new StkBaseAdapter<>(3, R.layout.item_shot_history);
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.albumList.setAdapter(mShotHistoryAdapter);
        mDataBinding.albumList.addItemDecoration(new GridSpacingItemDecoration(3, 12));
        mShotHistoryAdapter.setEmptyView(R.layout.layout_no_data);
        mShotHistoryAdapter.setOnItemClickListener(this);
    }

    private void goShotActivity(int shotType) {
        // sType is static state that ShotActivity reads, so it must be assigned before
        // startActivity. The value -1 is used for the plain shot entry, 1 for the filter camera
        // and 2 for the watermark camera.
        ShotActivity.sType = shotType;
        startActivity(ShotActivity.class);
    }

    @Override
    public void onClickCallback(final View v) {
        super.onClickCallback(v);
        // The tapped view is captured as final so the grant callback, which can run after the
        // system permission dialog, still knows which entry was chosen. Only onGranted is handled
        // here, so a refusal opens nothing.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.camera_permission_required))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    switch (v.getId()) {
                        case R.id.llGoShot:
                            goShotActivity(-1);
                            break;
                        case R.id.tvFilterCamera:
                            goShotActivity(1);
                            break;
                        case R.id.tvWatermarkCamera:
                            goShotActivity(2);
                            break;
                        case R.id.tvMagnifier:
                            mContext.startActivity(IntentUtil.getIntent(mContext, MagnifierActivity.class));
                            break;
                        case R.id.tvMirror:
                            mContext.startActivity(IntentUtil.getIntent(mContext, MirrorActivity.class));
                            break;
                    }
                }
            })
            .request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = mShotHistoryAdapter.getItem(position);
        IntentUtil.openDoc(mContext, file.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is skipped while the fragment is hidden, so a tab that is hidden behind another
        // does not rescan the folder.
        if (!isHidden()) {
            RxUtil.create(new RxUtil.Callback<List<File>>() {
                @Override
                public void doBackground(ObservableEmitter<List<File>> emitter) {
                    List<File> files = FileUtils.listFilesInDir(AppPathHelper.getRootPath() + "/shot_history");
                    Collections.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File s, File t1) {
                            long a = s.lastModified();
                            long b = t1.lastModified();
                            // The arguments are swapped to sort in descending order. With s
                            // modified at 100 and t1 at 200, Long.compare(200, 100) is positive,
                            // so t1, the newer file, comes first.
                            return Long.compare(b, a);
                        }
                    });
                    emitter.onNext(files);
                }

                @Override
                public void accept(List<File> files) {
                    // The whole list is replaced on each visible resume, so shots that were added
                    // or removed meanwhile appear correctly on return.
                    mShotHistoryAdapter.setList(files);
                }
            });
        }
    }
}
