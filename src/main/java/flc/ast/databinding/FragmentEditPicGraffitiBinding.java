/*
 * Abstract binding for the graffiti panel. It holds the brush and eraser icons, the colour list
 * and two size sliders as final fields. The subclass passes these views through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds typed references to the graffiti panel's views, under the names GraffitiFragment uses.
 */
public abstract class FragmentEditPicGraffitiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBrush;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final RecyclerView rvColor;
    /**
     * This slider is for the brush.
     */
    @NonNull
    public final AppCompatSeekBar sbBrush;
    /**
     * This slider is for the eraser.
     */
    @NonNull
    public final AppCompatSeekBar sbEraser;

    /**
     * The argument order must match the casts in FragmentEditPicGraffitiBindingImpl.
     */
    public FragmentEditPicGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBrush
            , ImageView ivEraser
            , RecyclerView rvColor
            , AppCompatSeekBar sbEraser
            , AppCompatSeekBar sbBrush
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrush = ivBrush;
        this.ivEraser = ivEraser;
        this.rvColor = rvColor;
        this.sbEraser = sbEraser;
        this.sbBrush = sbBrush;
    }
}
