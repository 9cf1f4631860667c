package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * Binding for a cell of the camera tab's shot history: the shot's thumbnail.
 */
public abstract class ItemShotHistoryBinding extends ViewDataBinding {

    /**
     * Its path is loaded into the thumbnail; null loads a null path.
     */
    @Bindable
    protected File mData;

    protected ItemShotHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
