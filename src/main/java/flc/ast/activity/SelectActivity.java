/*
 * Lets the user pick media of one kind and returns the picks to the caller. initData reads a
 * SelectConfig extra for the kind and the minimum and maximum counts; once the media permission is
 * granted, RxUtil's doBackground loads the media and accept fills a three-column grid. The grid
 * adapter's selectedEntities, keyed by grid position, holds the selection, and a horizontal strip
 * below mirrors it, where a tap deselects the item. Confirming checks the minimum and sends the
 * selected entities back under RESULTS.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.BottomSelectAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import selector.MediaType2;

import loader.MediaLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import youzi.wuzi.hu.R;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {
    /**
     * Intent extra keys: CONFIG carries the SelectConfig in, RESULTS carries the chosen list back.
     */
    public static final String CONFIG = "config";
    public static final String RESULTS = "return";

    private MediaType2.MediaKind mMode;
    private String mSelectText;
    private int minCount;
    private int maxCount;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The 3 here matches the grid span count and the spacing decoration's span below.
        mSelectAdapter = new SelectAdapter(3);
        mDataBinding.rvSelect.setAdapter(mSelectAdapter);
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.addItemDecoration(new GridSpacingItemDecoration(3, 6));
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvBottomSelect.setAdapter(mBottomAdapter);
        mDataBinding.rvBottomSelect.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBottomSelect.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config nothing loads and maxCount stays 0, so the limit check ignores every
        // grid tap.
        if (config == null) return;
        mMode = config.getMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();
        mSelectText = getString(R.string.selected_media_material);
        // The title starts at 0 of maxCount, e.g. 0 and 9 filled into the format string.
        String format = String.format(mSelectText, 0, maxCount);
        mTitle.setEndText(format);
        getPermission();
    }

    private void getPermission() {
        String msg = getString(R.string.get_media_material_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(msg)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The loading dialog is shown only after permission is granted and is
                        // dismissed in getData's accept; if permission is never granted the grid
                        // stays empty.
                        showDialog(getString(R.string.loading));
                        getData();
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.load(mContext, mMode));
            }

            @Override
            public void accept(List<SelectMediaEntity> entities) {
                dismissDialog();
                mSelectAdapter.setList(entities);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // At the limit, taps on unselected items are ignored but selected ones can still be
            // toggled off; with maxCount 3 and three picked, a fourth tap does nothing and tapping
            // a picked one leaves two.
            if (mSelectAdapter.selectedEntities.size() >= maxCount) {
                boolean isContains = mSelectAdapter.selectedEntities.get(position) != null;
                if (!isContains) {
                    return;
                }
            }
            mSelectAdapter.toggleSelection(position);
            // After each toggle the strip is rebuilt from the map's values rather than edited in
            // place.
            List<SelectMediaEntity> allSelectAllEntity = new ArrayList<>(mSelectAdapter.selectedEntities.values());
            mBottomAdapter.setList(allSelectAllEntity);
        } else {
            SelectMediaEntity item = mBottomAdapter.getItem(position);
            // The strip item is traced back to its grid position, which is its key in
            // selectedEntities; it is deselected only if it is still selected there, and removed
            // from the strip either way.
            int itemPosition = mSelectAdapter.getItemPosition(item);
            SelectMediaEntity check = mSelectAdapter.selectedEntities.get(itemPosition);
            if (check != null) {
                mSelectAdapter.toggleSelection(itemPosition);
            }
            mBottomAdapter.remove(item);
        }
        // The count shown comes from the strip's data, which both branches keep equal to the map's
        // size.
        String format = String.format(mSelectText, mBottomAdapter.getValidData().size(), maxCount);
        mTitle.setEndText(format);
    }

    @Override
    public void onClickCallback(View v) {
        // The only view clicked here is the confirm button under the strip.
        onClickEnd();
    }

    @Override
    public void onClickEnd() {
        int size = mSelectAdapter.selectedEntities.size();
        // minCount is checked against the map; below it a toast names the minimum and the screen
        // stays open.
        if (size < minCount) {
            ToastUtils.showShort(getString(R.string.select_count_small_mincount, minCount));
            return;
        }
        Intent intent = new Intent();
        List<SelectMediaEntity> data = new ArrayList<>(mSelectAdapter.selectedEntities.values());
        // The selection is copied into an ArrayList so it can be passed as a Serializable extra.
        intent.putExtra(RESULTS, (Serializable) data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
