/*
 * Home screen that switches between three tab pages. mTabs and mPages are index-aligned lists, so
 * a tab's position in mTabs picks the page at the same position in mPages. initView adds all pages
 * once and starts on the first. Each tap then shows one page and marks one tab as selected.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumManagementFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ImageEditFragment;

import java.util.Arrays;
import java.util.List;

import youzi.wuzi.hu.R;

/**
 * Main screen: the camera, image-edit and album tabs; a tab's page is shown and the others hidden.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The order of the pages must match the order of the tabs built in initView: camera, image
     * edit, album.
     */
    private final List<Fragment> mPages = Arrays.asList(new CameraFragment(), new ImageEditFragment(),
            new AlbumManagementFragment());
    private List<View> mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The views are listed in the same order as mPages, because onClickCallback relies on the
        // two lists lining up.
        mTabs = Arrays.asList(mDataBinding.tvCamera, mDataBinding.tvImageEdit, mDataBinding.tvAlbum);
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Adds all three pages into flHome at once. Only index 0, the camera page, is shown; the
        // others are added hidden.
        FragmentUtils.add(getSupportFragmentManager(), mPages, mDataBinding.flHome.getId(), 0);
        // Marks the camera tab to match the page shown at start.
        mDataBinding.tvCamera.setSelected(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Only the three tabs carry this listener, so the index is 0, 1 or 2.
        int index = mTabs.indexOf(v);
        FragmentUtils.showHide(index, mPages);
        for (View tab : mTabs) {
            // Exactly the tapped tab ends up selected and every other tab is cleared.
            tab.setSelected(tab == v);
        }
    }
}
