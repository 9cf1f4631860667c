/*
 * Sends every kind of adapter change, whether range change, insert, remove or move, to one handler
 * that resets the decoration's remembered sticky position.
 */
package observer;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyItemDecoration;

/**
 * Any change of the list makes the next draw bind the sticky header's title again.
 */
public class StickyDataObserver extends RecyclerView.AdapterDataObserver {

    private final StickyItemDecoration decoration;

    public StickyDataObserver(StickyItemDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // The range arguments are ignored: any change resets the whole state, because positions
        // may have shifted.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
