/*
 * Declares the binding for a preview item with a bindable image path string, which the subclass
 * loads into its image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemAlbumPreviewBinding extends ViewDataBinding {

    @Bindable
    public String mImagePath;

    /**
     * Only the object, root view and int reach ViewDataBinding. No field is stored here.
     */
    public ItemAlbumPreviewBinding(Object obj, View view, int i10, StkTextView stkTextView) {
        super(obj, view, i10);

    }

}
