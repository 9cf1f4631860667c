/*
 * Keeps a floating header over a RecyclerView that shows the nearest section-header item at or
 * above the first visible item. On each onDraw it tracks adapter changes and finds the first
 * visible position for grid, linear or staggered layouts. It then scans backward to the closest
 * item of the configured view type and records it as stickyPosition. The title is rewritten
 * through the album activity reached from the container's data callback. When the next header item
 * moves into the header's area, the header child is shifted up so it looks pushed out. Shared
 * state lives in the head container: dataPosition records the header being shown, and offset and
 * lastOffset track the current shift.
 */
package flc.ast.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import flc.ast.activity.AlbumHeaderBinder;
import flc.ast.activity.AlbumStickyCallback;

import observer.StickyDataObserver;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 存放StickyHead容器
     */
    public StickyHeadContainer headContainer;
    /**
     * 需要悬浮的item的viewType，以及当前显示的第一条item的position
     */
    public int viewType, firstVisiblePosition;
    /**
     * 特殊：如果LayoutManager是StaggeredGridLayoutManager，使用以下字段
     */
    public int[] spanFirstPositions;
    /**
     * 当前显示悬浮View的position
     */
    public int stickyPosition;
    /**
     * 对应RecyclerView的Adapter
     */
    public RecyclerView.Adapter adapter;
    /**
     * 对外传递头部Item位移的回调
     */
    public StickyCallback callback;
    /**
     * 设置是否需要悬浮置顶的效果
     */
    public boolean enabled = true;

    /**
     * The callback starts out null and must be set from outside; until then this class never
     * changes the container's visibility.
     */
    public StickyItemDecoration(StickyHeadContainer headContainer, int viewType) {
        this.headContainer = headContainer;
        this.viewType = viewType;
    }

    /**
     * Has no members, but onDraw casts the callback to AlbumStickyCallback, so any callback that
     * is set must be of that type.
     */
    public interface StickyCallback {

    }

    public static void resetStickyPosition(StickyItemDecoration decoration) {
        // No real position equals MIN_VALUE, so the next draw treats the header as changed and
        // rewrites the title.
        decoration.headContainer.dataPosition = Integer.MIN_VALUE;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter newAdapter = parent.getAdapter();
        // When the adapter changes, the old sticky position no longer applies, and the observer is
        // registered once for each new adapter seen.
        if (adapter != newAdapter) {
            adapter = newAdapter;
            stickyPosition = -1;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new StickyDataObserver(this));
            }
        }
        if (adapter == null) {
            return;
        }
        //当前第一条显示item的position
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Stays 0 for any other layout manager.
        int firstPosition = 0;
        //适配GridLayoutManager
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanFirstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(spanFirstPositions);
            // Takes the minimum over all spans; for example, spans reporting 4, 2 and 7 give 2.
            firstPosition = Integer.MAX_VALUE;
            for (int p : spanFirstPositions) {
                firstPosition = Math.min(p, firstPosition);
            }
        }
        firstVisiblePosition = firstPosition;
        for (int i = firstPosition; i >= 0; i--) {
            int viewType = adapter.getItemViewType(i);
            if (this.viewType == viewType) {
                firstPosition = i;
                break;
            }
            firstPosition = -1;
        }
        // When no header is found, stickyPosition keeps its earlier value, which is -1 only after
        // an adapter change.
        if (firstPosition >= 0) {
            if (stickyPosition != firstPosition) {
                stickyPosition = firstPosition;
            }
        }
        // The header is hidden when the effect is disabled, when no header item has been found
        // yet, or when the first visible item lies above the recorded header.
        if (!enabled || firstVisiblePosition < stickyPosition || stickyPosition == -1) {
            if (callback != null) {
                StickyHeadContainer container = ((AlbumStickyCallback) callback).headContainer;
                container.dataPosition = Integer.MIN_VALUE;
                container.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Finds the item at the horizontal center just below the header's bottom edge, which is
        // the item the header currently overlaps.
        View stickyChildView = parent.findChildViewUnder(c.getWidth() / 2, headContainer.getChildHeight() + .01f);
        //悬浮的position变化时更新头部标题
        StickyHeadContainer.DataCallback dataCallback = headContainer.dataCallback;
        // The title is rewritten only when the sticky position differs from the one already shown,
        // and the data callback must be an AlbumHeaderBinder.
        if (dataCallback != null && headContainer.dataPosition != stickyPosition) {
            AlbumHeaderBinder headerBinder = (AlbumHeaderBinder) dataCallback;
            headerBinder.activity.mDataBinding.albumHeadBinding.tvAlbumHead
                    .setText(headerBinder.activity.mAlbumAdapter.getItem(stickyPosition).title);
        }
        headContainer.dataPosition = stickyPosition;
        //头部View的偏移值
        int translateY = 0;
        //根据stickyChildView去改变当前被推上去的View
        int childViewPosition = parent.getChildAdapterPosition(stickyChildView);
        boolean isSameType = false;
        if (childViewPosition != -1) {
            int childViewType = adapter.getItemViewType(childViewPosition);
            isSameType = this.viewType == childViewType;
        }
        // Only an incoming header item pushes the floating header. For example, with a header
        // height of 60 and the item's top at 40, translateY is -20 and the header moves up by 20
        // px. A top of 0 or less leaves it at 0.
        if (isSameType && stickyChildView.getTop() > 0) {
            translateY = stickyChildView.getTop() - headContainer.getChildHeight();
        }
        if (callback != null) {
            StickyHeadContainer container = ((AlbumStickyCallback) callback).headContainer;
            if (container.lastOffset != translateY) {
                container.offset = translateY;
                // offsetTopAndBottom moves the child relative to where it is now, so it gets the
                // difference; for example, going from a last offset of -20 to -35 moves the child
                // by -15.
                ViewCompat.offsetTopAndBottom(container.getChildAt(0), container.offset - container.lastOffset);
            }
            // Recorded even when nothing moved, so the next frame compares against the offset that
            // is actually applied.
            container.lastOffset = container.offset;
            container.setVisibility(View.VISIBLE);
        }
    }
}
