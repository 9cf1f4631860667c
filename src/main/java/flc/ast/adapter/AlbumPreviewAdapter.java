/*
 * Shows an album preview of at most four cells. The first three use the default thumbnail item,
 * and the fourth becomes a counter cell showing a plus sign and the total number of paths in the
 * list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import youzi.wuzi.hu.R;

public class AlbumPreviewAdapter extends StkBaseAdapter<String> {
    public AlbumPreviewAdapter() {
        super(4, R.layout.item_album_preview);
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 10001;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_album_preview;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                holder.setText(R.id.tvSize, "+" + AlbumPreviewAdapter.this.getData().size());
                holder.setVisible(R.id.tvSize, true);
            }
        });
    }

    @Override
    public int getDefItemCount() {
        return Math.min(getData().size(), 4);
    }

    @Override
    public int getDefItemViewType(int i) {
        // With ten paths, only four cells exist: positions 0 to 2 keep the default type, and
        // position 3 gets type 10001, which the counter provider renders as "+10".
        if (i >= 3) {
            return 10001;
        }
        return super.getDefItemViewType(i);
    }
}
