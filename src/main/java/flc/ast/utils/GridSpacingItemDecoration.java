/*
 * Adds gaps between the cells of a grid list. Each column's left and right insets are computed so
 * that every gap between neighbouring columns equals the horizontal spacing and the outer edges
 * get none. Every row except the first gets a top gap.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps (in dp) between the cells of a GridLayoutManager list, none at its outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        // Spacing is given in dp and converted to pixels once, here.
        this.horizontalSpacing = SizeUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = SizeUtils.dp2px(verticalSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Example with 3 columns and 30 px spacing: columns 0, 1 and 2 get left insets 0, 10, 20
        // and right insets 20, 10, 0. Each neighbouring pair adds up to 30, and both outer edges
        // stay 0.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Items at positions below spanCount get no top gap; that is the first row when each item
        // takes one span.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
