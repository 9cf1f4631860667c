/*
 * Binds the camera fragment's layout: it finds nine views including the root, exposes them through
 * the parent binding's fields, and puts one shared click listener on five of them. Callers set the
 * listener with setClickListener or setVariable, which sets bit 0 of mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears the flags under the object lock and pushes the
 * listener onto the views. The constructor calls invalidateAll, so the first pass always attaches
 * whatever listener is held, even null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Only views without a binding tag are
     * listed here, which are slots 6 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event1Container, 6);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.rvShotHistory, 7);
        sViewsWithIds.put(youzi.wuzi.hu.R.id.event5Container, 8);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a nine-slot array: slot 0 is the root, slots 1 to 5 come from binding
        // tags in the layout, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[6]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Setting these tags to null drops the binding markers from the layout once mapBindings
        // has read them.
        this.cameraFrame.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.titleText.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings tests the mask 0x3: 2 & 3 = 2 is
            // nonzero, so all five listeners are reassigned.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (youzi.wuzi.hu.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The flag is OR-ed in, so an earlier full-rebind bit is kept until executeBindings
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(youzi.wuzi.hu.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made during the view updates
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Any dirty bit rebinds all five views together, and passing a null listener removes the
        // click handler from each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cameraFrame.setOnClickListener(clickListener);
            this.firstButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
            this.thirdButton.setOnClickListener(clickListener);
        }
    }
}
