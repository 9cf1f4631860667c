/*
 * Declares the binding for the image-edit fragment layout: final references to two event
 * containers, a filter image and two recycler views, plus a bindable click listener. The subclass
 * finds the views and passes them in through the constructor, which stores them once the
 * ViewDataBinding base is set up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentImageEditBinding extends ViewDataBinding {

    /**
     * The click listener held for the layout; the subclass's setVariable writes it when given the
     * clickListener id.
     */
    @Bindable
    public View.OnClickListener mClick;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final RecyclerView rvFeatured;
    @NonNull
    public final RecyclerView rvImageEdit;

    /**
     * Views arrive in a fixed order: first container, fifth container, filter image, featured
     * list, edit list. The object, root view and int go to ViewDataBinding unchanged.
     */
    public FragmentImageEditBinding(Object obj, View view, int i10, StkEvent1Container stkEvent1Container, StkEvent5Container stkEvent5Container, AppCompatImageView appCompatImageView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i10);
        this.event1Container = stkEvent1Container;
        this.event5Container = stkEvent5Container;
        this.ivFilter = appCompatImageView;
        this.rvFeatured = recyclerView;
        this.rvImageEdit = recyclerView2;
    }

}
