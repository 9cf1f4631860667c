/*
 * Declares the album creation dialog's binding: five final, non-null view references for direct
 * access from code, with no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class DialogCreateAlbumBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText nameEdit;
    @NonNull
    public final CardView addCard;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView rightView;
    @NonNull
    public final RecyclerView listView;

    /**
     * Stores each view as given; the subclass pulls them from its mapped slots, so argument order
     * must match its cast order.
     */
    public DialogCreateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText nameEdit, CardView addCard, TextView cancelView, TextView rightView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.addCard = addCard;
        this.cancelView = cancelView;
        this.rightView = rightView;
        this.listView = listView;
    }
}
