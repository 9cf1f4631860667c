/*
 * Shows images and videos in a grid with a numbered multi-selection over them. Items are routed by
 * media type to a picture provider or a video provider, and both bind through one shared method.
 * Selection lives in two maps keyed by adapter position. One holds the picked entities in pick
 * order; the other holds the number shown on each selected row, which toggleSelection rebuilds
 * after every change.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import youzi.wuzi.hu.BR;
import youzi.wuzi.hu.R;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Insertion order here is the pick order that the shown numbers follow; deselecting and
     * reselecting a position moves it to the end.
     */
    public final LinkedHashMap<Integer, SelectMediaEntity> selectedEntities;
    /**
     * Holds a one-based label per selected position; unselected positions have no entry, so the
     * count bound for them is null.
     */
    public final Map<Integer, String> selectedNumbers;

    public SelectAdapter(int spanSize) {
        super(spanSize);
        addItemProvider(new PictureItemProvider());
        addItemProvider(new VideoItemProvider());
        selectedEntities = new LinkedHashMap<>();
        selectedNumbers = new HashMap<>();
    }

    /**
     * The returned types match the providers registered in the constructor: images map to 10001
     * and videos to 10002, and any other type falls back to the base rule.
     */
    @Override
    public int getDefItemViewType(int i) {
        SelectMediaEntity item = getItem(i);
        if (item.getType() == MediaType.Type.IMAGE) {
            return 10001;
        } else if (item.getType() == MediaType.Type.VIDEO) {
            return 10002;
        }
        return super.getDefItemViewType(i);
    }

    public static void bindMedia(SelectAdapter adapter, BaseViewHolder holder, SelectMediaEntity entity) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding == null) {
            return;
        }
        int currPos = holder.getBindingAdapterPosition();
        SelectMediaEntity selectedEntity = adapter.selectedEntities.get(currPos);
        // The binding root must be a ViewGroup; every leaf view under it shows the selected state
        // when this position is picked.
        adapter.setSelectedRecursive((ViewGroup) binding.getRoot(), selectedEntity != null);
        binding.setVariable(BR.count, adapter.selectedNumbers.get(currPos));
        binding.setVariable(BR.entity, entity);
        binding.executePendingBindings();
    }

    public void toggleSelection(int position) {
        // Numbers are rebuilt from scratch each time. Picking 5, 2 and 9 labels them 1, 2 and 3;
        // deselecting 2 then labels 5 as 1 and 9 as 2, and rows 2, 5 and 9 are all refreshed.
        selectedNumbers.clear();
        if (selectedEntities.get(position) == null) {
            selectedEntities.put(position, getItem(position));
        } else {
            selectedEntities.remove(position);
            // A removed position is no longer in the key set, so it is refreshed here to clear its
            // highlight and number; an added position is refreshed by the loop below.
            notifyItemChanged(position);
        }
        for (Integer currPos : selectedEntities.keySet()) {
            selectedNumbers.put(currPos, String.valueOf(selectedNumbers.size() + 1));
            notifyItemChanged(currPos);
        }
    }

    public final void setSelectedRecursive(ViewGroup viewGroup, boolean selected) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // Only leaf views get the selected state; the groups are walked but not marked.
            if (child instanceof ViewGroup) {
                setSelectedRecursive((ViewGroup) child, selected);
            } else {
                child.setSelected(selected);
            }
        }
    }

    public class PictureItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 10001;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            SelectMediaEntity entity = (SelectMediaEntity) o;
            SelectAdapter.bindMedia(SelectAdapter.this, holder, entity);
        }
    }

    public class VideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 10002;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            SelectMediaEntity entity = (SelectMediaEntity) o;
            SelectAdapter.bindMedia(SelectAdapter.this, holder, entity);
        }
    }
}
