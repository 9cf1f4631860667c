package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the text panel's input and colour list, under the names AddTextFragment uses. The
 * textview10 argument (the label) is accepted but not stored.
 */
public abstract class FragmentEditPicTextBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etText;
    @NonNull
    public final StkRecycleView rvColor;

    /**
     * The argument order must match the casts in FragmentEditPicTextBindingImpl.
     */
    public FragmentEditPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEditText etText
            , StkRecycleView rvColor
            , TextView textview10
    ) {
        // The Impl must cast to StkEditText and StkRecycleView. A plain EditText or RecyclerView
        // in the layout would fail the cast with ClassCastException at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.rvColor = rvColor;
    }
}
