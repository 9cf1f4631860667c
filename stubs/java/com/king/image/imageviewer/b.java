/*
 * Stand-in for the image-viewer library's viewer settings (outside code that no registry serves;
 * the one-letter names are the ones the app uses). ImageViewerActivity reads them when it opens.
 */
package com.king.image.imageviewer;

import java.util.List;

import com.king.image.imageviewer.loader.ImageLoader;

public final class b {

    public static final b INSTANCE = new b();

    /** Position of the picture shown first. */
    public int a;
    /** The pictures (URLs or paths). */
    public List<?> b;
    /** Loads a picture into the viewer's image view. */
    public ImageLoader c;
    /** Theme of the viewer screen (0: the manifest's). */
    public int d;
    /** The viewer's mode flags; the stand-in has one mode. */
    public int e;
}
