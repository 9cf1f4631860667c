/*
 * Sets horizontal insets for a single-row list from three dp values: an inset before the first
 * item, a gap to the left of every later item, and an inset after the last item.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gaps (in dp) for a horizontal list: before the first item, after the last one and between
 * items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int startEdge;
    private final int endEdge;
    private final int between;

    public HorizontalSpacingItemDecoration(int startEdge, int endEdge, int between) {
        this.startEdge = SizeUtils.dp2px(startEdge);
        this.endEdge = SizeUtils.dp2px(endEdge);
        this.between = SizeUtils.dp2px(between);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with (16, 16, 8) and three items: the left insets are 16, 8, 8 and the right
        // insets are 0, 0, 16.
        outRect.left = position == 0 ? startEdge : between;
        // Uses the adapter's item count from state, so only the real last item gets the end inset.
        outRect.right = position == state.getItemCount() - 1 ? endEdge : 0;
    }
}
