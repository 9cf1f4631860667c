/*
 * Stand-in for the image-viewer library's viewer settings (outside code that no registry serves).
 * ImageViewerActivity reads them when it opens.
 */
package com.king.image.imageviewer;

import java.util.List;

import com.king.image.imageviewer.loader.ImageLoader;

public final class ImageViewerSpec {

    public static final ImageViewerSpec INSTANCE = new ImageViewerSpec();

    /** Position of the picture shown first. */
    public int position;
    /** The pictures (URLs or paths). */
    public List<?> dataList;
    /** Loads a picture into the viewer's image view. */
    public ImageLoader imageLoader;
    /** Theme of the viewer screen (0: the manifest's). */
    public int theme;
    /** The viewer's mode flags; the stand-in has one mode. */
    public int e;
}
