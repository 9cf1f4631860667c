/*
 * Adapter for the album grid. It registers a second item provider for header beans, which shows
 * the bean's title. A span lookup makes each header fill a whole row. getItemType reads each
 * bean's itemType so the right provider is chosen. Click listeners are bound only for non-header
 * rows.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import model.AlbumBean;

import youzi.wuzi.hu.R;

/**
 * Files of an album in two columns, under date headers (type 1002) that span the row.
 */
public class AlbumAdapter extends StkBaseAdapter<AlbumBean> {

    public AlbumAdapter() {
        super(2, R.layout.item_album);
        // This provider handles items whose type is AlbumBean.TYPE_HEADER.
        addItemProvider(new BaseItemProvider<AlbumBean>() {
            @Override
            public int getItemViewType() {
                return AlbumBean.TYPE_HEADER;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_album_head;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, AlbumBean bean) {
                holder.setText(R.id.tvAlbumHead, bean.title);
            }
        });
        // A header spans the grid's full span count, for example 2 of 2 cells, so it sits on a row
        // of its own. A file takes one cell.
        setGridSpanSizeLookup((manager, viewType, position) ->
            viewType == AlbumBean.TYPE_HEADER ? manager.getSpanCount() : 1);
    }

    /** Date headers are no files: a tap on one does nothing. */
    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Header rows get no click listener at all. Every other type goes through the base
        // binding.
        if (viewType != AlbumBean.TYPE_HEADER) {
            super.bindViewClickListener(viewHolder, viewType);
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends AlbumBean> data, int position) {
        // The view type comes straight from the bean, so header beans must carry TYPE_HEADER to
        // use the header provider.
        return data.get(position).itemType;
    }
}
