/*
 * Binds one file row: the row shows the file's original filename, and a tap on the row hands the
 * file and its position to the callback view model. Each setter stores its value, ORs in its dirty
 * bit (0x1 callback, 0x2 file, 0x4 position), notifies the property and requests a rebind.
 * executeBindings then writes the filename when 0x2 or the full bit 0x8 is set, and attaches the
 * click listener only on 0x8. onClick reads the callback, file and position at tap time, so
 * changing them needs no view work.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.WebViewModel;

public class FileItemBinding extends FileBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sNoticeInclude = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only textView72 is found by id; textFileName in slot 1 and the root in slot 0 are picked
        // up by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView72, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sNoticeInclude, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFile(@Nullable File file) {
        this.mFile = file;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings; it only marks the binding as pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable WebViewModel callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg_0) {
        // localize variables for thread safety
        // callback
        WebViewModel callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = (callback != null);
        // file
        File file = mFile;
        // position
        int position = mPosition;

        // With no callback the tap does nothing; a null file is still forwarded.
        if (callbackJavaLangObjectNull) {
            callback.onFileAction(file, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags out under the lock, so a setter running during this pass sets bits
            // for the next one.
            mDirtyFlags = 0;
        }

        File file = mFile;
        String fileOrg_filename = null;
        // 0xa is 0x8|0x2. Example: setFile then setPosition give 0x6; 0x6 & 0xa = 0x2, so the name
        // is read, and 0x6 & 0x8 = 0, so the listener is not reset.
        if ((dirtyFlags & 0xaL) != 0) {
            if (file != null) {
                // read file.org_filename
                fileOrg_filename = file.getOrg_filename();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null file leaves fileOrg_filename null, and that null is written to the text view
            // as is.
            TextViewBindingAdapter.setText(this.textFileName, fileOrg_filename);
        }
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
            // Setting only 0x8 is enough because both masks, 0x8 and 0xa, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
