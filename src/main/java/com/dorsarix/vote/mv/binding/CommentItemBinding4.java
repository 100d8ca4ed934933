/*
 * Wraps an inflated comment-row layout. The constructor maps the root and four id-tagged views
 * into a five-slot array, hands slots 1–4 to the superclass and keeps slot 0 as the root layout.
 * No view here reads the comment or the view model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Comment;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

/**
 * Holds four id-only views; both setters only store their arguments and the only dirty bit is 0x4, so
 * each bind just clears the flags.
 */
public class CommentItemBinding4 extends CommentItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvCommentContent, 3);
        sViewsWithIds.put(R.id.tvCommentDate, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setComment(@Nullable Comment comment) {
        this.mComment = comment;
    }

    @Override
    public void setDetailViewModel(@Nullable OfficeDetailViewModel detailViewModel) {
        this.mDetailViewModel = detailViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 0x4 set by invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
