/*
 * Binds one image row: a label given to setLabel is loaded into the inherited photo view, and a
 * tap on that view calls clickImage on the bound ImageExpandViewModel with the bound index. Each
 * setter records a dirty bit and requests a rebind. executeBindings later takes the bits under the
 * object lock and updates only the views whose inputs changed. The view model and index are read
 * only at tap time, so they can change without redrawing anything.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel;

public class ImageItemBinding extends PhotoBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: image, bit 1: label, bit 2: index, bit 3: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout linearRoot;
    private final View.OnClickListener clickListener;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root and the tagged photo view into a two-slot array: slot 0 is the root
        // layout, slot 1 the photo view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            );
        this.photoView.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 forwards every tap on the photo view to onClick
        // below.
        clickListener = new BindingClickListener(this, 1);
        // Until this call dirtyFlags holds every bit from its -1 initializer; afterwards only the
        // full-rebind bit 0x8 is set, and requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setImage(ImageExpandViewModel Image) {
        this.mImage = Image;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.mLabel;

        // Mask 0xa is the label bit plus the full-rebind bit: setLabel alone gives 0x2 & 0xa =
        // 0x2, so the image reloads, while setImage gives 0x1 & 0xa = 0, so nothing is redrawn.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.loadFullImage(this.photoView, label);
        }
        // The click listener is attached only on a full rebind, such as the one the constructor's
        // invalidateAll triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.photoView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ImageExpandViewModel image = this.mImage;
        int index = this.mIndex;

        // With a null view model the tap is dropped; otherwise the index passed is the value last
        // set, read now rather than at bind time.
        boolean imageJavaLangObjectNull = (image) != (null);
        if (imageJavaLangObjectNull) {
            image.clickImage(index);
        }
    }
}
