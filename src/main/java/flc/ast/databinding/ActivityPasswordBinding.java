/*
 * Exposes the password screen's views as public final fields: a prompt label, a ConstraintLayout
 * with a Flow helper, the input EditText, two more text views and two event containers. The
 * generated subclass finds the views and passes them in with a fixed parameter order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPasswordInput;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowPassword;
    @NonNull
    public final android.widget.TextView tvModification;
    @NonNull
    public final android.widget.TextView tvModification2;
    @NonNull
    public final android.widget.TextView tvPwdPrompt;
    /**
     * Parameters run in alphabetical order of view name, and the subclass's list of casts follows
     * them one for one, so a change on one side must be mirrored on the other.
     */
    public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.constraintlayout.widget.ConstraintLayout clPassword
        , androidx.appcompat.widget.AppCompatEditText etPasswordInput
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , stark.common.basic.view.container.StkEvent5Container event5Container
        , androidx.constraintlayout.helper.widget.Flow flowPassword
        , flc.ast.view.TitleView title
        , android.widget.TextView tvModification
        , android.widget.TextView tvModification2
        , android.widget.TextView tvPwdPrompt
    ) {
        // The parent receives the local field count that the subclass passes, which is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPassword = clPassword;
        this.etPasswordInput = etPasswordInput;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flowPassword = flowPassword;
        this.tvModification = tvModification;
        this.tvModification2 = tvModification2;
        this.tvPwdPrompt = tvPwdPrompt;
    }

}
