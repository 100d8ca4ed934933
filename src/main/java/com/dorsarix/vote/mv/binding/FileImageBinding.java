package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel;

/**
 * Binds a layout that shows one File item. It implements the click handler so the image's click
 * listener calls back into onItemClick.
 */
public class FileImageBinding extends FileItemBinding2  implements com.dorsarix.vote.mv.generated.callback.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;
    private final androidx.appcompat.widget.AppCompatImageView image;
    private final View.OnClickListener clickListener;
    private final FrameLayout container;

    public FileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 3 views in layout order: index 0 is the container, 1 the thumbnail
        // and 2 the image. The casts below depend on that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags that mapBindings used to find each view are cleared once the view has been
        // captured.
        this.thumbnailImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(view);
        // Callback id 1 comes back as __internalCloneId. There is only one clickable view here, so
        // onItemClick does not check the id.
        this.clickListener = new com.dorsarix.vote.mv.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is assigned rather than OR-ed because a full
                // rebind already performs every update the other bits would request.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFile(File File) {
        this.mFile = File;
        synchronized(this) {
            // Dirty bits are 0x1 processItem, 0x2 file, 0x4 stringValue, 0x8 intValue and 0x10
            // full rebind. executeBindings only tests 0x4 and 0x10, because file, intValue and
            // processItem are read when the click happens.
            dirtyFlags |= 0x2L;
        }
        // Property ids are 1 file, 2 intValue, 3 stringValue and 5 processItem.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIntValue(int IntValue) {
        this.mIntValue = IntValue;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStringValue(String StringValue) {
        this.mStringValue = StringValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setProcessItem(CommentWriteViewModel ProcessItem) {
        this.mProcessItem = ProcessItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int __internalCloneId, View callbackArg_0) {
        // Fields are read at click time, so a click uses the latest file and intValue without a
        // rebind. When processItem is null the click does nothing.
        CommentWriteViewModel processItem = this.mProcessItem;
        File file = this.mFile;
        int intValue = this.mIntValue;

        boolean processItemJavaLangObjectNull = false;

        processItemJavaLangObjectNull = (processItem) != (null);
        if (processItemJavaLangObjectNull) {
            processItem.onFileClick(file, intValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during binding then
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValue = this.mStringValue;

        // 0x4 marks a changed image source, 0x10 a full rebind
        if ((dirtyFlags & 0x14L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.loadImage(this.thumbnailImage, stringValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind. It reads its data at click time, so
            // it never needs replacing.
            this.image.setOnClickListener(clickListener);
        }
    }

}
