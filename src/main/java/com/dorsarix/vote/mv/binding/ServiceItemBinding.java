/*
 * Binds an image item: it loads a thumbnail into imageView from the URL variable and forwards
 * image clicks to the WebViewModel's onUrlAction with that URL and the item position. Setters
 * store their value and set bit 0x1 for the view model, 0x2 for the URL or 0x4 for the position,
 * while 0x8 marks a full invalidate. No LiveData is observed. Only the URL bit or a full
 * invalidate reloads the image, and only a full invalidate installs the click listener.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.WebViewModel;

public class ServiceItemBinding extends com.dorsarix.vote.mv.binding.ImageBinding
    implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    private final android.view.View.OnClickListener clickListener;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are collected: index 0 is the root layout and index 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.itemLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setViewModel(WebViewModel Presenter) {
        this.mViewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A new view model only changes what the next click calls, because executeBindings does
        // not test bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String SearchText) {
        this.mImageUrl = SearchText;
        synchronized(this) {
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
        // The position is likewise read at click time and is not bound to any view.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // presenter
        WebViewModel presenter = this.mViewModel;
        // searchText
        String searchText = this.mImageUrl;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        int position = this.mPosition;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The URL and position are read when the click happens and passed as they are, even
            // when null or unset. With no view model the click does nothing.
            presenter.onUrlAction(searchText, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searchText
        String searchText = this.mImageUrl;

        // 0xa is 0x8 and 0x2 together. For example, setImageUrl sets 0x2 and reloads the image,
        // while setPosition alone (0x4) matches neither test and leaves the views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.loadThumbnail(this.imageView, searchText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }
    }

}
