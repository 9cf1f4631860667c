/*
 * Stores the list screen's three views, two event containers and the list's RecyclerView, as
 * public final fields that the generated subclass's constructor fills once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityListBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The subclass passes its bindings entries in this parameter order, so both must change
     * together.
     */
    public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , stark.common.basic.view.container.StkEvent5Container event5Container
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvList = rvList;
    }

}
