/*
 * Concrete image button binding that maps a three-slot layout, attaches one click listener to
 * actionButton during a full refresh and forwards clicks to the current ImageExpandViewModel.
 * Because the model is read only when a click arrives, setImage changes which model gets the next
 * click without any view work. In mDirtyFlags, bit 1 drives the listener attach and bit 0 marks a
 * model change.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class ImageButtonBindingImpl extends ImageButtonBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only headertext is listed by id, going into slot 2; mapBindings fills slots 0 and 1
        // without this table.
        sViewsWithIds.put(R.id.headertext, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ImageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dorsarix.vote.mv.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the full-refresh bit, the only bit executeBindings tests.
                mDirtyFlags = 2;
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

    public void setImage(@Nullable com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel Image) {
        this.mImage = Image;
        synchronized(this) {
            // executeBindings never tests bit 0, so setting the image only schedules a rebind with
            // no view work; the new model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x2 means the listener is attached only after invalidateAll, including the call in
        // the constructor; a pass set off by setImage alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // image
        com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel image = mImage;
        // image != null
        boolean imageJavaLangObjectNull = false;



        // A click before setImage, or after setImage(null), does nothing instead of throwing.
        imageJavaLangObjectNull = (image) != (null);
        if (imageJavaLangObjectNull) {




            image.clickSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
