/*
 * Declares the description dialog's binding as four final view references: an input field, a tips
 * text and two StkTextView buttons, with no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final StkTextView cancelText;
    @NonNull
    public final StkTextView determineText;
    @NonNull
    public final TextView tipsText;

    /**
     * Assigns views in parameter order; the subclass passes slots 1, 3, 4 and 2, so etInput
     * becomes inputEdit and tvDescTips becomes tipsText.
     */
    public DialogDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText inputEdit, StkTextView cancelText, StkTextView determineText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.cancelText = cancelText;
        this.determineText = determineText;
        this.tipsText = tipsText;
    }
}
