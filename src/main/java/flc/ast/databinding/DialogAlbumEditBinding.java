/*
 * Abstract binding for the album edit menu. It exposes the five entry views as final fields and a
 * bindable click listener. The concrete subclass fills the views through the constructor and
 * implements the setter. That setter is how a caller gives every entry the same listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the album edit menu: five entries sharing one click listener (variable 1).
 */
public abstract class DialogAlbumEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    /**
     * This listener is readable by layout expressions and replaced only through setClickListener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The subclass passes the five entries in order, first to fifth, and each is stored in the
     * field of the same name.
     */
    protected DialogAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * The concrete subclass stores the listener and rebinds the entries that use it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
