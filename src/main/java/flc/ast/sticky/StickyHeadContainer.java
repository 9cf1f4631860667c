package flc.ast.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Floats over the top of a list and holds the sticky header (child 0), which StickyItemDecoration
 * moves up by offset while the next header pushes it out.
 */
public class StickyHeadContainer extends FrameLayout {

    /**
     * Adapter position of the header whose title is shown; Integer.MIN_VALUE when none.
     */
    public int dataPosition = Integer.MIN_VALUE;
    /**
     * offset is the current push-up distance; lastOffset is the one reapplied after each layout.
     */
    public int offset;
    public int lastOffset;
    public DataCallback dataCallback;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Needs the header child; without one getChildAt returns null and this throws.
     */
    public int getChildHeight() {
        return getChildAt(0).getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout puts the header back at the top; the current push-up offset still applies.
        View header = getChildAt(0);
        header.offsetTopAndBottom(lastOffset);
    }

    /**
     * Tells the header which list item it stands for.
     */
    public interface DataCallback {
    }
}
