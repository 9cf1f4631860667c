package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * This holds typed references to the rotate panel's views, under the names RotateFragment uses:
 * llRotate groups the angle bar and the ±90° buttons, llFlip lays out the two flips. The flow4,
 * progressBarGroup and textView3 to textView5 arguments are accepted but not stored.
 */
public abstract class FragmentEditPicRotateBinding extends ViewDataBinding {

    /**
     * llFlip and llRotate are a ConstraintLayout Flow and Group. These helpers arrange or toggle
     * other views; they do not hold them as children.
     */
    @NonNull
    public final Flow llFlip;
    @NonNull
    public final Group llRotate;
    @NonNull
    public final SeekBar sbAngle;
    @NonNull
    public final TextView tvFlip;
    @NonNull
    public final TextView tvHorizontal;
    @NonNull
    public final TextView tvLeft90;
    @NonNull
    public final TextView tvRight90;
    @NonNull
    public final TextView tvRotate;
    @NonNull
    public final TextView tvVertical;

    /**
     * The argument order must match the casts in FragmentEditPicRotateBindingImpl.
     */
    public FragmentEditPicRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Flow llFlip
            , Flow flow4
            , Group progressBarGroup
            , Group llRotate
            , SeekBar sbAngle
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView tvFlip
            , TextView tvHorizontal
            , TextView tvLeft90
            , TextView tvRight90
            , TextView tvRotate
            , TextView tvVertical
    ) {
        // Neighbouring arguments share types: two Flows, two Groups, then eight TextViews in a
        // row. A cast one slot off in the Impl still compiles and runs but binds the wrong view,
        // so edit both lists together.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFlip = llFlip;
        this.llRotate = llRotate;
        this.sbAngle = sbAngle;
        this.tvFlip = tvFlip;
        this.tvHorizontal = tvHorizontal;
        this.tvLeft90 = tvLeft90;
        this.tvRight90 = tvRight90;
        this.tvRotate = tvRotate;
        this.tvVertical = tvVertical;
    }
}
