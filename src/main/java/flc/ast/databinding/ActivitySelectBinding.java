package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The click listener is declared bindable, but this class neither sets it nor stores tvSelDone.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSecond;
    /**
     * tvSelDone is accepted to keep the argument order, and no field holds it.
     */
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.recyclerview.widget.RecyclerView rvFirst
        , androidx.recyclerview.widget.RecyclerView rvSecond
        , android.widget.TextView tvSelDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivImage = ivImage;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
    }
}
