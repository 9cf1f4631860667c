/*
 * Holds one non-null view reference, the repair label, which the implementation passes in after
 * ViewDataBinding is built with the root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditPicPhotoRepairBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRepair;

    public FragmentEditPicPhotoRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvRepair
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRepair = tvRepair;
    }
}
