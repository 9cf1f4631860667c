package flc.ast.activity;

import flc.ast.sticky.StickyHeadContainer;

/**
 * The sticky header of AlbumActivity shows the title of the album list's current header item.
 */
public class AlbumHeaderBinder implements StickyHeadContainer.DataCallback {

    /**
     * The activity whose album list feeds the sticky header.
     */
    public final AlbumActivity activity;

    public AlbumHeaderBinder(AlbumActivity activity) {
        this.activity = activity;
    }
}
