/*
 * Binds a clickable image row. executeBindings loads an image from the text value into ivIcon and,
 * on a full invalidation, attaches a click listener that calls back into onClick. Each setter
 * stores its value, sets a dirty bit in mDirtyFlags under this object's lock, and requests a
 * rebind; the dirty bits decide which view updates run. On a click, the current item receives the
 * text and position through onUrlAction, so item and position are used only at click time and
 * never for drawing.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.WebViewModel;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

public class ClickableImageBinding extends ImageViewBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Holds the pending-update bits named in the flag mapping at the end of the class. It starts
     * with every bit set, and the constructor's invalidateAll then replaces that with just 0x8.
     */
    private long mDirtyFlags = -1L;

    public ClickableImageBinding(DataBindingComponent bindingComponent, View root) {
        // The view array has two slots: slot 0 is the root LinearLayout and slot 1 is the image
        // handed up as ivIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClickableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so only 0x8 is pending. Because
                // 0x8 is in mask 0xa, executeBindings then reloads the image and also reattaches
                // the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // For example, after setText the flags are 0x2. Then 0x2 & 0xa is nonzero, so the
            // image reloads, while 0x2 & 0x8 is zero, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(WebViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never tests bits 0x1 (item) or 0x4 (position). Both values are read
            // fresh in onClick instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public final void onClick(int viewId, android.view.View callbackArg_0) {
        // localize instance variables to guarantee capture
        com.dorsarix.vote.mv.service.WebViewModel item = this.mItem;
        java.lang.String text = this.mText;
        int position = this.mPosition;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click with no item set does nothing. Otherwise the text and position captured above go
        // to the item.
        if (itemJavaLangObjectNull) {
            item.onUrlAction(text, position);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        if ((dirtyFlags & 0xaL) != 0) {
                BindingAdaptersKt.loadImage(this.ivIcon, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivIcon.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): text
        flag 2 (0x4L): position
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
