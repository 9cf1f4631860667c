/*
 * Exposes the picture editor's views as public final fields: an ImageViewTouch, the imgedit
 * library's crop, rotate, sticker, text-sticker, paint and mosaic views, two FrameLayouts, three
 * AppCompatImageViews and a RecyclerView. The generated subclass finds all fourteen views and
 * passes them to the constructor, which stores each one under the same name.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureEditBinding extends ViewDataBinding {

    @NonNull
    public final com.stark.imgedit.view.CropImageView cropImgView;
    @NonNull
    public final com.stark.imgedit.view.CustomPaintView customPaintView;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    /**
     * flBackground and flPictureEdit have the same FrameLayout type, so only their names and their
     * slots in the subclass (2 and 10) tell them apart.
     */
    @NonNull
    public final android.widget.FrameLayout flBackground;
    @NonNull
    public final android.widget.FrameLayout flPictureEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDrawer;
    @NonNull
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch ivImagePicEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPicEditClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPicEditDetermine;
    @NonNull
    public final com.stark.imgedit.view.MosaicPaintView mosaicPaintView;
    @NonNull
    public final com.stark.imgedit.view.RotateImageView rotateImgView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageEdit;
    @NonNull
    public final com.stark.imgedit.view.StickerView stickerView;
    @NonNull
    public final com.stark.imgedit.view.TextStickerView txtStickerView;
    /**
     * Parameters run in alphabetical order of field name, and the subclass casts its bindings
     * entries into exactly this sequence. Several parameters share a type, such as the two
     * FrameLayouts or the three AppCompatImageViews, so swapping two of them would still compile
     * but would give views to the wrong fields.
     */
    public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stark.imgedit.view.CropImageView cropImgView
        , com.stark.imgedit.view.CustomPaintView customPaintView
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , android.widget.FrameLayout flBackground
        , android.widget.FrameLayout flPictureEdit
        , androidx.appcompat.widget.AppCompatImageView ivDrawer
        , com.stark.imgedit.view.imagezoom.ImageViewTouch ivImagePicEdit
        , androidx.appcompat.widget.AppCompatImageView ivPicEditClose
        , androidx.appcompat.widget.AppCompatImageView ivPicEditDetermine
        , com.stark.imgedit.view.MosaicPaintView mosaicPaintView
        , com.stark.imgedit.view.RotateImageView rotateImgView
        , androidx.recyclerview.widget.RecyclerView rvImageEdit
        , com.stark.imgedit.view.StickerView stickerView
        , com.stark.imgedit.view.TextStickerView txtStickerView
    ) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.customPaintView = customPaintView;
        this.event1Container = event1Container;
        this.flBackground = flBackground;
        this.flPictureEdit = flPictureEdit;
        this.ivDrawer = ivDrawer;
        this.ivImagePicEdit = ivImagePicEdit;
        this.ivPicEditClose = ivPicEditClose;
        this.ivPicEditDetermine = ivPicEditDetermine;
        this.mosaicPaintView = mosaicPaintView;
        this.rotateImgView = rotateImgView;
        this.rvImageEdit = rvImageEdit;
        this.stickerView = stickerView;
        this.txtStickerView = txtStickerView;
    }

}
