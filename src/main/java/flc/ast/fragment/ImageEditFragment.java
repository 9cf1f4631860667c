/*
 * Presents the image editing tools and a grid of featured pictures fetched from a remote resource
 * list. Picking a tool, or the separate filter button, stores the choice in mSelItem and launches
 * a single-photo picker. When the picker returns a photo, PictureEditActivity opens on it with the
 * chosen tool's fragment. Tapping a featured picture configures the shared ImageViewerSpec with
 * all loaded URLs and opens ImageViewerActivity at that index, using a shared-element transition
 * from the tapped view.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentImageEditBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.util.ArrayList;
import java.util.List;

import loader.ImageLoader;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import model.AlbumEditItem;

import callback.ResultCallback;

import youzi.wuzi.hu.R;

public class ImageEditFragment extends BaseNoModelFragment<FragmentImageEditBinding> {

    private StkBaseAdapter<AlbumEditItem> mEditAdapter;

    private StkBaseAdapter<StkResBean> mBeautyPictureAdapter;

    /**
     * Holds the tool chosen before the picker launched. The result callback reads it, so it must
     * be set before every launch.
     */
    private AlbumEditItem mSelItem;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. One launcher serves both the tool grid and the filter button.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
            new ActivityResultCallback<List<SelectMediaEntity>>() {
                @Override
                public void onActivityResult(List<SelectMediaEntity> result) {
                    // An empty result means nothing was picked, so no editor opens. Only the first
                    // returned path is used.
                    if (!result.isEmpty()) {
                        PictureEditActivity.goTo(mActivity, result.get(0).getPath(), mSelItem.fragment);
                    }
                }
            });

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // Eight tools in a four-column grid fill two rows, and the order of these calls is the
        // order shown.
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dmy, R.string.beauty, BasePictureEditFragment.ToolFragments.beaut));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dwz, R.string.text, BasePictureEditFragment.ToolFragments.addText));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dty, R.string.graffiti, BasePictureEditFragment.ToolFragments.graffiti));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dtz, R.string.sticker, BasePictureEditFragment.ToolFragments.sticker));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dcj, R.string.cropping, BasePictureEditFragment.ToolFragments.crop));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dxz, R.string.rotate, BasePictureEditFragment.ToolFragments.rotate));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dsd, R.string.tint, BasePictureEditFragment.ToolFragments.adjust));
        mEditAdapter.addData(new AlbumEditItem(R.drawable.dxf, R.string.image_repair, BasePictureEditFragment.ToolFragments.repair));

        // Builds the request parameters from 0 and 12. On success the featured grid is filled; on
        // failure the returned message is shown.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/SsPVUqHLUPR",
                StkResApi.createParamMap(0, 12), new ResultCallback() {
            @Override
            public void onResult(boolean result, String msg, @Nullable Object data) {
                // The cast is unchecked, and on success the data is expected to be a List of
                // StkResBean.
                List<StkResBean> list = (List<StkResBean>) data;
                if (result) {
                    mBeautyPictureAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mEditAdapter = new StkBaseAdapter<>(4, R.layout.item_album_edit);
        mDataBinding.rvImageEdit.setAdapter(mEditAdapter);
        mDataBinding.rvImageEdit.setLayoutManager(new GridLayoutManager(mContext, 4));
        mEditAdapter.setOnItemClickListener(this);

        mDataBinding.ivFilter.setOnClickListener(this);

        mBeautyPictureAdapter = new StkBaseAdapter<>(2, R.layout.item_beauty_picture);
        mDataBinding.rvFeatured.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvFeatured.setAdapter(mBeautyPictureAdapter);
        mDataBinding.rvFeatured.addItemDecoration(new GridSpacingItemDecoration(2, 29, 17));
        mBeautyPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.ivFilter:
                // The filter tool has no grid tile, so its icon and label ids are 0 and only its
                // fragment is used.
                mSelItem = new AlbumEditItem(0, 0, BasePictureEditFragment.ToolFragments.filter);
                mLauncher.launch(SelectConfig.getPhotoSelConfig());
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_image_edit;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ImageViewerSpec viewer = ImageViewerSpec.INSTANCE;
        if (adapter == mEditAdapter) {
            mSelItem = mEditAdapter.getItem(position);
            mLauncher.launch(SelectConfig.getPhotoSelConfig());
        }

        if (adapter == mBeautyPictureAdapter) {
            ArrayList<String> urlList = new ArrayList<>();
            // URLs are collected in adapter order so that the clicked position indexes the same
            // image in urlList.
            for (StkResBean bean : mBeautyPictureAdapter.getValidData()) {
                urlList.add(bean.getUrl());
            }
            //图片查看器：先重置参数，再设置图片列表、位置和加载器
            viewer.position = 0;
            viewer.dataList = null;
            viewer.imageLoader = null;
            viewer.theme = R.style.ImageViewerTheme;
            viewer.e = 3;
            viewer.dataList = urlList;
            viewer.position = position;
            viewer.imageLoader = new ImageLoader();
            Intent intent = new Intent(getContext(), ImageViewerActivity.class);
            FragmentActivity activity = getActivity();
            ActivityOptionsCompat optionsCompat = null;
            // A shared-element transition needs the tapped view; without one, a plain custom enter
            // and exit animation is used instead.
            if (view != null) {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element");
            } else {
                optionsCompat = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.iv_anim_in, R.anim.iv_anim_out);
            }
            startActivity(intent, optionsCompat.toBundle());
        }
    }
}
