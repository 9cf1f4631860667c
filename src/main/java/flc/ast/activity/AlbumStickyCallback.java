package flc.ast.activity;

import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;

/**
 * Hands the header moves of the album list to its sticky head container.
 */
public class AlbumStickyCallback implements StickyItemDecoration.StickyCallback {

    /**
     * The sticky head that receives the album list's header moves.
     */
    public final StickyHeadContainer headContainer;

    public AlbumStickyCallback(StickyHeadContainer headContainer) {
        this.headContainer = headContainer;
    }
}
