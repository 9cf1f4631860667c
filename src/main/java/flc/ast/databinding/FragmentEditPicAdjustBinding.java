/*
 * Declares typed view references for the picture adjustment panel: three seek bars, their
 * captions, and the progress and type labels, each final and non-null once the constructor runs.
 * The implementation class finds the views and passes them in. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding before storing the references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentEditPicAdjustBinding extends ViewDataBinding {

    @NonNull
    public final TextView adjustProgressText;
    @NonNull
    public final TextView adjustTypeText;
    @NonNull
    public final StkTextView brightnessText;
    @NonNull
    public final StkTextView contrastText;
    @NonNull
    public final StkTextView saturationText;
    @NonNull
    public final SeekBar seekBarContrast;
    @NonNull
    public final SeekBar seekBarLight;
    @NonNull
    public final SeekBar seekBarSaturation;

    /**
     * The parameter order differs from the field order. The implementation must pass each view in
     * this exact position, because the seek bars share one type and the text views share another,
     * so a swap would still compile.
     */
    public FragmentEditPicAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout
            , FrameLayout frameLayout4
            , SeekBar seekBarContrast
            , SeekBar seekBarLight
            , SeekBar seekBarSaturation
            , TextView adjustProgressText
            , TextView adjustTypeText
            , StkTextView brightnessText
            , StkTextView contrastText
            , StkTextView saturationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarContrast = seekBarContrast;
        this.seekBarLight = seekBarLight;
        this.seekBarSaturation = seekBarSaturation;
        this.adjustProgressText = adjustProgressText;
        this.adjustTypeText = adjustTypeText;
        this.brightnessText = brightnessText;
        this.contrastText = contrastText;
        this.saturationText = saturationText;
    }
}
