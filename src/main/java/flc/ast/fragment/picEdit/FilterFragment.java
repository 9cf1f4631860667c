/*
 * Lets the user preview one of twelve preset filters on the picture being edited and then commit
 * the chosen one. Clicks in the horizontal list reach onItemClickCallback. It either shows the
 * unfiltered main bitmap (first entry) or filters a copy off the main thread and shows that.
 * Either way the shown bitmap is kept in mCurrentBitmap, which apply hands to changeMainBitmap.
 * Showing the page resets mCurrentBitmap to the main bitmap, so applying without a pick keeps the
 * picture as it is.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.picEdit.FilterBean;
import flc.ast.databinding.FragmentEditPicFilterBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import youzi.wuzi.hu.R;

public class FilterFragment extends BasePictureEditFragment<FragmentEditPicFilterBinding> {

    private FilterAdapter mFilterAdapter;
    private List<FilterBean> mFilterBeanList;
    /**
     * Bitmap that is currently previewed and that apply commits; it becomes the main bitmap again
     * each time the page is shown.
     */
    private Bitmap mCurrentBitmap;

    @Override
    public void initView() {
        mDataBinding.rvFilter.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 0));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
        // Marks the first entry, the unfiltered original, as selected; notifyDataSetChanged
        // redraws the list so the mark appears.
        mFilterAdapter.selectImgPos = 0;
        mFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole list is redrawn so the previously selected item loses its mark.
        mFilterAdapter.selectImgPos = position;
        mFilterAdapter.notifyDataSetChanged();
        // Position 0 is the original, so no filtering runs and no progress dialog is needed.
        if (position == 0) {
            Bitmap mainBit = getMainBit();
            mCurrentBitmap = mainBit;
            setMainImageBitmap(mainBit);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    // Closes the dialog opened before the work; a null result leaves both the
                    // preview and mCurrentBitmap unchanged.
                    dismissDialog();
                    if (bitmap != null) {
                        mCurrentBitmap = bitmap;
                        setMainImageBitmap(bitmap);
                    }
                }

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The main bitmap is copied into a mutable ARGB_8888 bitmap, so the filter
                    // works on the copy and not on the main bitmap itself. The filter id is the
                    // list position, so the entry at position 3 runs filter 3.
                    Bitmap resultBitMap = Bitmap.createBitmap(getMainBit().copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.applyFilter(resultBitMap, position);
                    emitter.onNext(resultBitMap);
                }
            });
        }
    }

    /**
     * Builds the twelve entries from R.array.filters, which must hold at least twelve names; the
     * third argument is true only for the first entry. The method writes to mFilterAdapter, so
     * initView must have created the adapter before initData runs.
     */
    private void addFilterData() {
        mFilterBeanList = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(stringArray[0], "#00000000", true));
        mFilterBeanList.add(new FilterBean(stringArray[1], "#323333", false));
        mFilterBeanList.add(new FilterBean(stringArray[2], "#C376F3", false));
        mFilterBeanList.add(new FilterBean(stringArray[3], "#6F7171", false));
        mFilterBeanList.add(new FilterBean(stringArray[4], "#505151", false));
        mFilterBeanList.add(new FilterBean(stringArray[5], "#999999", false));
        mFilterBeanList.add(new FilterBean(stringArray[6], "#513232", false));
        mFilterBeanList.add(new FilterBean(stringArray[7], "#787A7A", false));
        mFilterBeanList.add(new FilterBean(stringArray[8], "#5000FF00", false));
        mFilterBeanList.add(new FilterBean(stringArray[9], "#500000FF", false));
        mFilterBeanList.add(new FilterBean(stringArray[10], "#50FF0000", false));
        mFilterBeanList.add(new FilterBean(stringArray[11], "#50FFFF00", false));
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void apply() {
        changeMainBitmap(mCurrentBitmap);
    }

    @Override
    public void initData() {
        addFilterData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_filter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resetting here means apply commits the unchanged picture until a filter is picked.
            mCurrentBitmap = getMainBit();
        } else {
            // Leaving the page calls the no-argument setMainImageBitmap, as RepairFragment also
            // does when its toggle is turned off.
            setMainImageBitmap();
        }
    }
}
