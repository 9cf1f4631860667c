/*
 * Declares the camera fragment's binding: eight final, non-null view references, including a
 * camera FrameLayout, an album RecyclerView and three image buttons, plus a public @Bindable
 * listener field, mClickListener. The constructor only assigns views in parameter order.
 * setClickListener is abstract, so the concrete subclass decides how the listener reaches the
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentCameraBinding extends ViewDataBinding {
    /**
     * Public and writable, so it can be read directly; setClickListener is the declared way to
     * supply it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FrameLayout cameraFrame;
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final AppCompatImageView firstButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView secondButton;
    @NonNull
    public final AppCompatImageView thirdButton;

    /**
     * The base ViewDataBinding receives only the component, root and local field count; each view
     * argument is assigned to its field unchanged.
     */
    public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout cameraFrame, RecyclerView albumList, AppCompatImageView firstButton, TextView titleText, AppCompatImageView secondButton, AppCompatImageView thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.cameraFrame = cameraFrame;
        this.albumList = albumList;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Accepts null; subclasses decide whether a change marks bindings dirty and triggers a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
