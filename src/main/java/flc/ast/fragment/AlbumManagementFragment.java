/*
 * Shows the public albums in a live list and routes taps to the album screens. initData subscribes
 * to the DAO's public1 query with this fragment as lifecycle owner, so each database change
 * replaces the adapter's list while the fragment is active. The four entry views lead to the
 * collection list, the password screen in front of private albums, the recycle bin list, or the
 * full public album manager. Tapping a row opens that album.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.db.AppDatabaseHolder;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.AlbumListActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PublicAlbumMangeActivity;
import flc.ast.adapter.AlbumMangeAdapter;
import flc.ast.bean.AlbumEntity;
import flc.ast.databinding.FragmentAlbumManagementBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import youzi.wuzi.hu.R;

public class AlbumManagementFragment extends BaseNoModelFragment<FragmentAlbumManagementBinding> {

    private AlbumMangeAdapter mAlbumMangeAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // The observer writes into mAlbumMangeAdapter, so initView must have created the adapter
        // before the first emission arrives.
        AppDatabaseHolder.getInstance().getAlbumDao().queryByType(AlbumEntity.AlbumType.public1).observe(this, new Observer<List<AlbumEntity>>() {
            @Override
            public void onChanged(List<AlbumEntity> albumEntities) {
                mAlbumMangeAdapter.setList(albumEntities);
            }
        });
    }


    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        //功能点击
        mDataBinding.collectionView.setOnClickListener(this);
        mDataBinding.privateAlbumView.setOnClickListener(this);
        mDataBinding.recycleBinView.setOnClickListener(this);
        mDataBinding.viewAllText.setOnClickListener(this);

        //相册列表
        mAlbumMangeAdapter = new AlbumMangeAdapter();
        mDataBinding.albumList.setAdapter(mAlbumMangeAdapter);
        mDataBinding.albumList.setLayoutManager(new LinearLayoutManager(mContext));
        mAlbumMangeAdapter.setEmptyView(R.layout.layout_no_data);
        mAlbumMangeAdapter.setOnItemClickListener(this);
        // This is opaque light grey: alpha FF, with each RGB channel EF.
        mAlbumMangeAdapter.bgColor = Color.parseColor("#FFEFEFEF");
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tvCollection:
                AlbumListActivity.goTo(mContext, AlbumListActivity.ListType.collection);
                break;
            case R.id.tvPrivateAlbum:
                // Private albums are not opened directly; the password screen is entered first and
                // decides what follows.
                PasswordActivity.goTo(mContext);
                break;
            case R.id.tvRecycleBin:
                AlbumListActivity.goTo(mContext, AlbumListActivity.ListType.recycleBin);
                break;
            case R.id.tvViewAll:
                startActivity(PublicAlbumMangeActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album_management;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the adapter, so it indexes the same list the observer last set.
        AlbumEntity item = mAlbumMangeAdapter.getItem(position);
        AlbumActivity.goTo(mContext, item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This rebinds the visible rows without querying again, so row content that changed while
        // another screen was in front is redrawn on return.
        mAlbumMangeAdapter.notifyDataSetChanged();
    }
}
