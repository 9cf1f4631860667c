package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.picEdit.MyCutBean;

/**
 * Binding for a crop preset item driven by a MyCutBean.
 */
public abstract class ItemEditPicCutBinding extends ViewDataBinding {

    /**
     * Public and without a setter here, so assigning the field directly does not request a rebind.
     */
    @Bindable
    public MyCutBean mCut;

    public ItemEditPicCutBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }
}
