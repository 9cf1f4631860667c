/*
 * Declares the binding for a picture item with one bindable StkResBean. The subclass shows that
 * bean's thumbnail.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemBeautyPictureBinding extends ViewDataBinding {

    @Bindable
    public StkResBean mResBean;

    /**
     * Only the object, root view and int are forwarded. This class stores no view.
     */
    public ItemBeautyPictureBinding(Object obj, View view, int i10) {
        super(obj, view, i10);

    }

}
