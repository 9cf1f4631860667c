package model;

import com.blankj.utilcode.util.FileUtils;

/**
 * One file of an album, the collection or the recycle bin, or (itemType 1002) the header of a group
 * of files in an album.
 */
public class AlbumBean {

    /**
     * Header rows carry this itemType, while file rows keep the default of 1 set below.
     */
    public static final int TYPE_HEADER = 1002;

    // The file; the bindings read it as albumUrl.
    public final String path;
    public final String albumUrl;
    // The label under the picture (the days left in the recycle bin, for example).
    public final String albumName;
    public final String albumDesc;
    // Text of a header.
    public String title;
    public int itemType = 1;

    public AlbumBean(String path, String label) {
        this.path = path;
        this.albumUrl = path;
        this.albumName = label;
        this.albumDesc = FileUtils.getFileName(path);
    }

    /**
     * A header has no file, so path, albumUrl and albumName are null and only title and itemType
     * matter.
     */
    public static AlbumBean header(String title) {
        AlbumBean bean = new AlbumBean(null, null);
        bean.title = title;
        bean.itemType = TYPE_HEADER;
        return bean;
    }
}
