/*
 * Abstract binding for the rename dialog. It holds the text input, the cancel and confirm buttons,
 * and the title as final fields. The subclass passes these views through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding for the rename dialog.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {

    /**
     * This field holds the text the user types as the new name.
     */
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final StkTextView tvRenameCancel;
    @NonNull
    public final StkTextView tvRenameDetermine;
    @NonNull
    public final TextView tvRenameTitle;

    /**
     * The views must be passed in parameter order: input, cancel, confirm, title.
     */
    protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etInput
        , StkTextView tvRenameCancel
        , StkTextView tvRenameDetermine
        , TextView tvRenameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvRenameCancel = tvRenameCancel;
        this.tvRenameDetermine = tvRenameDetermine;
        this.tvRenameTitle = tvRenameTitle;
    }
}
