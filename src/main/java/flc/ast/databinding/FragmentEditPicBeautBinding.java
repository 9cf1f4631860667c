/*
 * Abstract binding for the beauty panel. It holds the one-key beauty control, the two sliders with
 * their labels, and the adjust texts. It also holds a bindable click listener. A concrete subclass
 * passes the views through the constructor and implements setClickListener. The parameter order
 * differs from the order of the field declarations, so positions, not field order, decide which
 * view lands where.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This holds typed references to the beauty panel's views, under the names BeautFragment uses.
 * The flow2 argument is accepted but not stored.
 */
public abstract class FragmentEditPicBeautBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aKeyBeautyLayout;
    @NonNull
    public final TextView aKeyBeautyText;
    @NonNull
    public final TextView adjustProgressText;
    @NonNull
    public final TextView adjustTypeText;
    /**
     * This is a ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together.
     */
    @NonNull
    public final Group skinGrindingLayout;
    /**
     * This slider is for skin grinding.
     */
    @NonNull
    public final SeekBar skinGrindingSeekBar;
    @NonNull
    public final TextView skinGrindingText;
    /**
     * This slider is for whitening.
     */
    @NonNull
    public final SeekBar whiteningSeekBar;
    @NonNull
    public final TextView whiteningText;
    /**
     * This listener is readable by layout expressions and replaced only through setClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The argument order must match the casts in FragmentEditPicBeautBindingImpl.
     */
    public FragmentEditPicBeautBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Flow flow2
            , Group skinGrindingLayout
            , AppCompatImageView aKeyBeautyLayout
            , SeekBar skinGrindingSeekBar
            , SeekBar whiteningSeekBar
            , TextView aKeyBeautyText
            , TextView adjustTypeText
            , TextView adjustProgressText
            , TextView skinGrindingText
            , TextView whiteningText
    ) {
        // The base class receives the binding component, the root view and the count of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.skinGrindingLayout = skinGrindingLayout;
        this.aKeyBeautyLayout = aKeyBeautyLayout;
        this.skinGrindingSeekBar = skinGrindingSeekBar;
        this.whiteningSeekBar = whiteningSeekBar;
        this.aKeyBeautyText = aKeyBeautyText;
        this.adjustTypeText = adjustTypeText;
        this.adjustProgressText = adjustProgressText;
        this.skinGrindingText = skinGrindingText;
        this.whiteningText = whiteningText;
    }

    /**
     * The concrete subclass stores the listener and rebinds the views that use it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
