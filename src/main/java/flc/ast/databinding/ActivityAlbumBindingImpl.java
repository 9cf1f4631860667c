/*
 * Binds the album screen's header views (cover image, name, count and creation date) to an
 * AlbumEntity, and manages an included item_album_head layout as a child binding. Setting the bean
 * raises a dirty flag and requests a rebind. executeBindings later copies and clears the flags
 * under the lock, pushes the bean's fields into the views when needed and always lets the child
 * binding run. The child binding is also invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.bean.AlbumEntity;

import stark.common.basic.utils.TimeUtil;

import util.ImageLoader;

import youzi.wuzi.hu.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: slot 0 is the root, slots 1 to 5 are tagged views,
        // slot 6 is the head layout included inside slot 5, and slots 7 to 15 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, new String[] {"item_album_head"}, new int[] {6}, new int[] {R.layout.item_album_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 7);
        sViewsWithIds.put(R.id.rvAlbum, 8);
        sViewsWithIds.put(R.id.llAlbumEdit, 9);
        sViewsWithIds.put(R.id.tvSelAll, 10);
        sViewsWithIds.put(R.id.tvRemove, 11);
        sViewsWithIds.put(R.id.tvCollect, 12);
        sViewsWithIds.put(R.id.tvDel, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
        sViewsWithIds.put(R.id.ivAddPhoto, 15);
    }
    // Dirty flags: 0x1 head binding, 0x2 album bean, 0x4 invalidate all
    public  long mDirtyFlags = -1L;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because the included head binding is observed as local field
        // 0 and its changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.container.StkEvent1Container) bindings[7]
            , (flc.ast.databinding.ItemAlbumHeadBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (flc.ast.sticky.StickyHeadContainer) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        setContainedBinding(this.albumHeadBinding);
        // Tags on the views that mapBindings found by tag are cleared once they have been
        // resolved.
        this.ivAlbumCover.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.stickyHeadContainer.setTag(null);
        this.tvDate.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending flags with 0x4, which
                // executeBindings treats like a bean change, so every header view is refreshed.
                mDirtyFlags = 0x4L;
        }
        albumHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the album head bean variable
        if (youzi.wuzi.hu.BR.data == variableId) {
            setAlbumHeadBean((AlbumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumHeadBean(@Nullable AlbumEntity AlbumHeadBean) {
        this.mAlbumHeadBean = AlbumHeadBean;
        synchronized(this) {
            // Flag 0x2 marks the bean as changed. The notification and the rebind request follow,
            // so the views catch up on the next binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(youzi.wuzi.hu.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        albumHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumHeadBinding((flc.ast.databinding.ItemAlbumHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumHeadBinding(flc.ast.databinding.ItemAlbumHeadBinding AlbumHeadBinding, int fieldId) {
        // Only fieldId 0 sets 0x1; other field ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during the
            // rest of this method raises fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cover = null;
        String name = null;
        String count = null;
        String date = null;
        flc.ast.bean.AlbumEntity albumHeadBean = mAlbumHeadBean;

        // Mask 0x6 matches a bean change (0x2) or invalidateAll (0x4). A head-only change gives
        // 0x1 & 0x6 = 0, so the header views are skipped and only the child binding runs.
        if ((dirtyFlags & 0x6L) != 0 && albumHeadBean != null) {
                    name = albumHeadBean.name;
                    count = albumHeadBean.count;
                    date = TimeUtil.timeByPattern(albumHeadBean.creationTime, "yyyy-MM-dd");
                    cover = albumHeadBean.coverPath;
        }
        // If the flag is set but the bean is null, the four values stay null and are still pushed,
        // which blanks the text views and hands a null path to ImageLoader.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.ivAlbumCover, cover);
            TextViewBindingAdapter.setText(this.tvDate, date);
            TextViewBindingAdapter.setText(this.tvCount, count);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Runs on every pass, whatever flags were set, because the included layout tracks its own
        // dirty state.
        executeBindingsOn(albumHeadBinding);
    }
}
