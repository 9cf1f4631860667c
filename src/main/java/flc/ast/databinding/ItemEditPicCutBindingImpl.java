/*
 * Binds one MyCutBean to a cut-option item: its drawable resource goes to the image and its name
 * to the label. setVariable stores the bean in the inherited mCut field, marks bit 0x1 and
 * requests a rebind. invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags,
 * reads the bean through its getters if either bit was set, and updates both views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.bean.picEdit.MyCutBean;

public class ItemEditPicCutBindingImpl extends ItemEditPicCutBinding {

    public long mDirtyFlags;

    public ItemEditPicCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all three slots (root, image, label) come from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemEditPicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 0x2.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Both views are assigned in this class, because the superclass constructor takes none.
        this.ivCut = (ImageView) bindings[1];
        this.ivCut.setTag(null);
        this.tvCutName = (TextView) bindings[2];
        this.tvCutName.setTag(null);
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
            this.mCut = (MyCutBean) variable;
            synchronized(this) {
                // Or-ing keeps a pending full rebind. Example: 0x2 | 0x1 = 0x3.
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
            // The flags are snapshotted and zeroed under one lock, so a bean set during the
            // updates below keeps its bit.
            mDirtyFlags = 0;
        }
        MyCutBean cut = mCut;
        // With a null bean the image id stays 0 and the name stays null, and both are still
        // applied below.
        int cutImg = 0;
        java.lang.String cutName = null;

        // The mask 0x3 catches a bean change or a full rebind. Example: 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cut != null) {
                    // read cut.img
                    cutImg = cut.getImg();
                    // read cut.name
                    cutName = cut.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCut.setImageResource(cutImg);
            TextViewBindingAdapter.setText(this.tvCutName, cutName);
        }
    }
    @NonNull
    public final ImageView ivCut;
    @NonNull
    public final TextView tvCutName;
}
