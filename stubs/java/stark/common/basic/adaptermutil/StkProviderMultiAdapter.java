/*
 * Stand-in for the stark library's multi-provider adapter (outside code that no registry serves),
 * on BRVAH's BaseProviderMultiAdapter: every item has view type 1 unless a subclass says otherwise.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanSize) {
        super(null);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The items, without header, footer or empty views. */
    public List<T> getValidData() {
        return getData();
    }
}
