/*
 * Adapter for the filter strip. Each row is bound through data binding. The colour sample is a
 * ColorDrawable built from the bean's colour string. Whether the frame shows depends on the row's
 * layout position matching selectImgPos. Changing selectImgPos only takes effect on rows that are
 * bound again afterwards.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.picEdit.FilterBean;
import flc.ast.databinding.ItemEditPicFilterBinding;

import youzi.wuzi.hu.R;

/**
 * The filter strip: each entry shows its colour sample and name, and the entry at selectImgPos is
 * framed.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseDataBindingHolder<ItemEditPicFilterBinding>> {

    /**
     * Starts at 0, so the first entry is framed until a caller changes it.
     */
    public int selectImgPos;

    public FilterAdapter() {
        super(R.layout.item_edit_pic_filter);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemEditPicFilterBinding> holder, FilterBean item) {
        ItemEditPicFilterBinding binding = holder.getDataBinding();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.ivPictureFilterItemImg.setImageDrawable(new ColorDrawable(Color.parseColor(item.getColor())));
        binding.tvName.setText(item.getName());
        // Only the row at selectImgPos gets the selected state; every other row is cleared.
        binding.flFilterSel.setSelected(holder.getLayoutPosition() == selectImgPos);
    }
}
