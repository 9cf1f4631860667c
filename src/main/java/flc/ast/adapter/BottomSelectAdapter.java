/*
 * Shows picked media entities in a bottom strip through one item provider of view type 1, which
 * inflates the bottom item layout and passes each entity to that layout's data binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import youzi.wuzi.hu.BR;
import youzi.wuzi.hu.R;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomItemProvider());
    }

    public class BottomItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity data = (SelectMediaEntity) o;
            ViewDataBinding itemViewBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            // Binding yields null when the item layout is not a data binding layout, and the row
            // is then left as inflated.
            if (itemViewBinding == null) {
                return;
            }
            itemViewBinding.setVariable(BR.entity, data);
            // Runs the bindings now, so a recycled row shows the new entity at once rather than
            // after the next frame.
            itemViewBinding.executePendingBindings();
        }
    }
}
