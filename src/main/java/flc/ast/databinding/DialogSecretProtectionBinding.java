/*
 * Declares the secret protection dialog's binding, exposing only the answer field, the next-step
 * button and the title as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSecretProtectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText answerEdit;
    @NonNull
    public final StkTextView nextStepText;
    @NonNull
    public final TextView titleText;

    /**
     * Also receives two Layer helpers and four TextViews but keeps only answerEdit, nextStepText
     * and titleText, so the other views stay reachable only through the view tree.
     */
    public DialogSecretProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText answerEdit, Layer layer, Layer layer2, TextView textText, TextView textText2, TextView textText3, TextView textText4, StkTextView nextStepText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEdit = answerEdit;
        this.nextStepText = nextStepText;
        this.titleText = titleText;
    }
}
