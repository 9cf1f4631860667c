package selector;

/**
 * What a MediaSelector lets the user pick.
 */
public class SelectorConfig {

    public final MediaType2.MediaKind kind;
    /**
     * The cap defaults to 9 and stays writable until start reads it.
     */
    public int maxSelectCount = 9;

    public SelectorConfig(MediaType2.MediaKind kind) {
        this.kind = kind;
    }
}
