package selector;

/**
 * Holder for MediaKind, with no members of its own.
 */
public class MediaType2 {

    /**
     * What the media picker lists: pictures and videos, pictures only, or videos only.
     */
    public enum MediaKind {
        ALL,
        PHOTO,
        VIDEO
    }
}
