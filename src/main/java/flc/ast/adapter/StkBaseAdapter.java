/*
 * A generic single-layout adapter that binds each item to its layout through data binding. On top
 * of that it keeps three kinds of state: row selection, extra child-view highlight groups keyed by
 * tag, and an edit mode that shows or hides registered child views. The selection and edit methods
 * only change this state and request a refresh, and bindItem reads the state back for each row
 * when it is drawn. Subclasses add their own row logic by overriding bindItem and calling it
 * first.
 */
package flc.ast.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import youzi.wuzi.hu.BR;

/**
 * 支持选中状态与编辑模式的通用适配器
 *
 * @param <T> 数据类型
 */
public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {
    /**
     * Null until the first toggleEditMode call; while it is null, bindItem leaves the edit child
     * views as the layout sets them.
     */
    public Boolean editMode = null;
    /**
     * True until any selection method runs; while it is true, bindItem skips the row highlight
     * step entirely.
     */
    public boolean normalMode = true;
    public final int layoutResId;
    /**
     * Checked rows keyed by adapter position, each holding the item that was at that position when
     * it was checked.
     */
    public final SparseArray<T> checkedItems;
    /**
     * key: 需要高亮的子 view id 的标签，value: 所有子 view id
     */
    public final Map<String, int[]> childIdsByTag;
    /**
     * key: 需要设置状态子 view id 的标签，value: 所有子 view 已经被点击的
     */
    public final Map<String, SparseArray<T>> childCheckedByTag;
    /**
     * Child views with these ids are skipped by setChildrenSelected, and so is everything under
     * them.
     */
    public final List<Integer> excludedChildIds;

    /**
     * 为 card view 添加编辑模式下显示或隐藏的子 view ids，同时为这些子 view 添加点击事件
     *
     * @param ids 子 view id
     */
    public void addEditChildIds(@IdRes int... ids) {
        addChildClickViewIds(ids);
        String tag = "edit";
        childIdsByTag.put(tag, ids);
        // A fresh array under the edit tag replaces any earlier one for that tag.
        childCheckedByTag.put(tag, new SparseArray<>());
        for (int id : ids) {
            excludedChildIds.add(id);
        }
        for (int id : ids) {
            excludedChildIds.remove(Integer.valueOf(id));
        }
    }

    public StkBaseAdapter(int spanSize, int layoutResId) {
        super(spanSize);
        this.layoutResId = layoutResId;
        // Registers the default provider, view type 1 with the given layout; the selection methods
        // accept only rows of that type.
        addItemProvider(new DefaultItemProvider());
        checkedItems = new SparseArray<>();
        childIdsByTag = new HashMap<>();
        childCheckedByTag = new HashMap<>();
        excludedChildIds = new ArrayList<>();
    }

    public Boolean getEditMode() {
        return editMode == null ? Boolean.FALSE : editMode;
    }

    /**
     * 移除所有存在的元素点击状态
     */
    public void clearSelection() {
        normalMode = false;
        if (checkedItems != null) {
            // Past 100 checked rows, one full refresh replaces the per-row notifications.
            if (checkedItems.size() > 100) {
                checkedItems.clear();
                notifyDataSetChanged();
            } else {
                // Walks from the end, so removing the current key leaves the indices still to be
                // visited unchanged.
                for (int i = checkedItems.size() - 1; i >= 0; i--) {
                    int position = checkedItems.keyAt(i);
                    checkedItems.remove(position);
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * 只选中单个元素，清除其他元素的选中状态
     *
     * @param position 元素位置
     */
    public void selectSingle(int position) {
        // Set even when the position is not selectable, so highlight handling starts on the next
        // bind either way.
        normalMode = false;
        if (checkedItems != null && getItemViewType(position) == 1) {
            if (checkedItems.size() > 100) {
                checkedItems.clear();
                checkedItems.put(position, getItem(position));
                notifyDataSetChanged();
            } else {
                for (int i = checkedItems.size() - 1; i >= 0; i--) {
                    int pos = checkedItems.keyAt(i);
                    checkedItems.remove(pos);
                    notifyItemChanged(pos);
                }
                // The new row is put after the old ones are cleared, so it ends up as the only
                // checked entry even if it was already checked.
                checkedItems.put(position, getItem(position));
                notifyItemChanged(position);
            }

        }
    }

    /**
     * 切换单个元素的选中状态
     *
     * @param position 元素位置
     */
    public void toggleSelection(int position) {
        normalMode = false;
        if (checkedItems != null && getItemViewType(position) == 1) {
            if (checkedItems.get(position) == null) {
                checkedItems.put(position, getItem(position));
            } else {
                checkedItems.remove(position);
            }
            notifyItemChanged(position);
        }
    }

    public List<T> getSelectedItems() {
        if (checkedItems == null) {
            return null;
        }
        ArrayList<T> checkedList = new ArrayList<>();
        // SparseArray keeps its keys sorted, so the items come back in ascending position order,
        // not in click order.
        for (int i = 0; i < checkedItems.size(); i++) {
            checkedList.add(checkedItems.valueAt(i));
        }
        return checkedList;
    }

    /**
     * 根据 item position 判断是否是 ViewType 为 1 的元素
     *
     * @param position position of the Item
     * @return true if is a selected item, or false
     */
    public boolean isSelectableItem(int position) {
        return getItemViewType(position) == 1;
    }

    /**
     * 切换编辑状态
     *
     * @return 切换后的状态
     */
    public boolean toggleEditMode() {
        // The first call always turns edit mode on, and later calls flip it; every row is
        // refreshed because each row's edit views change.
        if (editMode == null) {
            editMode = true;
            notifyDataSetChanged();
            return true;
        } else {
            editMode = !editMode;
            notifyDataSetChanged();
            return editMode;
        }
    }

    /**
     * 设置 item 元素内所有子 view 的选中状态
     *
     * @param parent   相关联的 parent 元素
     * @param selected 是否选中
     */
    public void setChildrenSelected(ViewGroup parent, boolean selected) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (excludedChildIds.contains(child.getId())) {
                continue;
            }
            if (child instanceof ViewGroup) {
                // 递归处理子 ViewGroup
                setChildrenSelected((ViewGroup) child, selected);
            } else {
                child.setSelected(selected);
            }
        }
    }

    public void bindItem(@NonNull BaseViewHolder holder, T data) {
        View itemView = holder.itemView;
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            return;
        }
        int position = holder.getBindingAdapterPosition();
        if (!normalMode) {
            // 处理 item view 点击高亮
            boolean itemChecked = checkedItems.get(position) != null;
            if (itemView instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) itemView, itemChecked);
            }
            // The root is marked as well, since setChildrenSelected touches only the leaf views
            // below it.
            itemView.setSelected(itemChecked);
        }

        // 处理需要特殊处理的子 view 点击高亮
        List<String> tags = new ArrayList<>(childIdsByTag.keySet());
        for (String t : tags) {
            // 包含 edit 的标签不做高亮处理
            if (t.contains("edit")) {
                continue;
            }
            int[] childIds = childIdsByTag.get(t);
            // Each tag in childIdsByTag needs a matching array in childCheckedByTag, or this
            // lookup has nothing to read.
            boolean checked = childCheckedByTag.get(t).get(position) != null;
            for (int id : childIds) {
                holder.getView(id).setSelected(checked);
            }
        }

        // 编辑模式处理
        int[] ids = childIdsByTag.get("edit");
        if (editMode != null && ids != null) {
            for (int id : ids) {
                // With edit ids A and B, edit mode on shows both views and edit mode off sets both
                // to gone.
                holder.setGone(id, !editMode);
            }
        }

        binding.setVariable(BR.data, data);
        // The layout must declare a data variable; pending bindings run now so a recycled row
        // never shows its previous item.
        binding.executePendingBindings();
    }

    public class DefaultItemProvider extends BaseItemProvider<T> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return layoutResId;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, T data) {
            // Delegates to bindItem so subclasses can extend row binding by overriding a single
            // method.
            bindItem(holder, data);
        }
    }
}
