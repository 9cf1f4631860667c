/*
 * Shows the thumbnail of one StkResBean in a rounded image view through ImageLoader. setVariable
 * stores the bean, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears the flags, reads getThumbUrl if either bit was set, and
 * loads the result.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

import util.ImageLoader;

public class ItemBeautyPictureBindingImpl extends ItemBeautyPictureBinding {

    public long mDirtyFlags;

    public ItemBeautyPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so both slots (root frame and image) come from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemBeautyPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 0x2.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The image view is a field of this class, because the superclass constructor takes no
        // views.
        this.ivPicture = (RoundImageView) bindings[1];
        this.ivPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (youzi.wuzi.hu.BR.data == variableId) {
            this.mResBean = (StkResBean) variable;
            synchronized(this) {
                // Or-ing keeps a pending 0x2. Example: setting the bean after construction gives
                // 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Reports the data property change to callbacks on this binding, then queues the
            // rebind.
            notifyPropertyChanged(youzi.wuzi.hu.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a bean set during the load from
            // being dropped.
            mDirtyFlags = 0;
        }
        StkResBean resBean = mResBean;
        java.lang.String resBeanThumbUrl = null;

        // The mask 0x3 is true for a bean change or a full rebind. Example: 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the URL null, and ImageLoader is still called with it below.
                if (resBean != null) {
                    // read resBean.thumbUrl
                    resBeanThumbUrl = resBean.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivPicture, resBeanThumbUrl);
        }
    }
    @NonNull
    public final RoundImageView ivPicture;
}
