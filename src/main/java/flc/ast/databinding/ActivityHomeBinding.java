/*
 * Abstract data binding for the home screen. It holds the page container and the three tab views
 * as final fields. ActivityHomeBindingImpl fills these fields from the views it maps out of the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home screen: the tab pages' container and the tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flHome;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvImageEdit;

    /**
     * ActivityHomeBindingImpl passes the views in this parameter order: flHome, tvAlbum, tvCamera,
     * tvImageEdit.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHome
        , TextView tvAlbum
        , TextView tvCamera
        , TextView tvImageEdit
    ) {
        // A field count of 0 is passed here, so there are no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHome = flHome;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvImageEdit = tvImageEdit;
    }
}
