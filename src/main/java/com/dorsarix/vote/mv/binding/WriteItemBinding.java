/*
 * Holds a write-item row: an image, a content text and a drag handle located by id, inside a root
 * LinearLayout that is passed up as contentLayout. The setters only store the Write item and the
 * BoardWriteViewModel in inherited fields; they set no dirty bit and request no rebind.
 * executeBindings only clears the flags, so binding changes none of the views.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.local.common.Write;
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

public class WriteItemBinding extends ProcessItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivWriteImage, 1);
        sViewsWithIds.put(R.id.tvWriteContent, 2);
        sViewsWithIds.put(R.id.drag_handle, 3);
    }

    private long mDirtyFlags = -1L;

    public WriteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout is slot 0, the root itself. Its tag is cleared first, and then setRootTag
        // tags the root with this binding.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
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
                // 0x4 only schedules a pass, and that pass resets the flags without touching any
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setWrite(Write Write) {
        // Only stored; any code that reads mWrite sees the new value, but no view is refreshed.
        this.mWrite = Write;
    }

    @Override
    public void setViewModel(BoardWriteViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
