/*
 * Holds the media picker's views as public final fields, plus a click listener that the
 * constructor does not set. The generated subclass finds the five views and passes them in
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the media picker screen: the media grid, the strip of picked media and its confirm
 * button.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener clickListener;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBottomSelect;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelect;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Parameters run alphabetically by field name, and the subclass must cast its bindings entries
     * in this same order.
     */
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.recyclerview.widget.RecyclerView rvBottomSelect
        , androidx.recyclerview.widget.RecyclerView rvSelect
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivImage = ivImage;
        this.rvBottomSelect = rvBottomSelect;
        this.rvSelect = rvSelect;
        this.tvConfirm = tvConfirm;
    }
}
