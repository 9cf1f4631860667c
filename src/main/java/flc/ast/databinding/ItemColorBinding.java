/*
 * Exposes the swatch view of a colour item and keeps the MyColorBean it shows, which the Impl
 * subclass reads when it rebinds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.picEdit.MyColorBean;

/**
 * Binding for a colour swatch of the text and graffiti tools.
 */
public abstract class ItemColorBinding extends ViewDataBinding {

    @NonNull
    public final View vColor;
    /**
     * Bindable, so a change can be announced through notifyPropertyChanged. It is written by the
     * subclass's setVariable and read in its executeBindings.
     */
    @Bindable
    protected MyColorBean mData;

    protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View vColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vColor = vColor;
    }
}
