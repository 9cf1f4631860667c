/*
 * Declares the binding for the album header item, holding only a final reference to its heading
 * text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAlbumHead;

    /**
     * Stores the text view as tvAlbumHead. The other three arguments go straight to
     * ViewDataBinding.
     */
    public ItemAlbumHeadBinding(Object obj, View view, int i10, TextView textView) {
        super(obj, view, i10);
        this.tvAlbumHead = textView;

    }

}
