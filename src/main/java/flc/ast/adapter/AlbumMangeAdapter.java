/*
 * Lists albums as rows, each holding a nested four-column grid of thumbnails built from the files
 * in that album's folder under the app root path. Each row first gets the generic adapter's data
 * binding and selection handling. It then gets an optional background tint and the nested preview
 * grid, and taps in that grid are forwarded as taps on the row.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.AlbumEntity;
import flc.ast.utils.GridSpacingItemDecoration;

import com.blankj.utilcode.util.FileUtils;

import util.AppPathHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import youzi.wuzi.hu.R;

public class AlbumMangeAdapter extends StkBaseAdapter<AlbumEntity> {
    /**
     * Applied to the row background only when changed from white, so by default the layout keeps
     * its own background.
     */
    public int bgColor = Color.WHITE;

    public AlbumMangeAdapter() {
        super(1, R.layout.item_private_album);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, AlbumEntity albumEntity) {
        super.bindItem(holder, albumEntity);
        if (bgColor != Color.WHITE) {
            holder.getView(R.id.llAlbumMangeBg).setBackgroundColor(bgColor);
        }
        RecyclerView rvChildAlbum = holder.getView(R.id.rvChildAlbum);
        AlbumPreviewAdapter albumPreviewAdapter = new AlbumPreviewAdapter();
        // Read once per bind, so a thumbnail tap reports the row position as it was when the row
        // was last bound.
        int position = holder.getBindingAdapterPosition();
        // A tap on a thumbnail does what a tap on the row does.
        albumPreviewAdapter.setOnItemClickListener((adapter, view, pos) -> setOnItemClick(holder.itemView, position));
        rvChildAlbum.setAdapter(albumPreviewAdapter);
        rvChildAlbum.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Rows are recycled, so the spacing decoration is added only on the first bind; adding it
        // on every bind would stack the spacing.
        if (rvChildAlbum.getItemDecorationCount() == 0) {
            rvChildAlbum.addItemDecoration(new GridSpacingItemDecoration(4, 15, 0));
        }
        ArrayList<String> stringArrayList = new ArrayList<>();
        List<File> files = FileUtils.listFilesInDir(AppPathHelper.getRootPath() + albumEntity.path);
        for (File file : files) {
            stringArrayList.add(file.getPath());
        }
        albumPreviewAdapter.setList(stringArrayList);
    }
}
