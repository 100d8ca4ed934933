/*
 * Binds a notice row whose only bound behavior is a tap: tapping the detail layout passes the
 * currently held notice to the list view model. The setters record dirty bits (0x2 notice, 0x1
 * view model), notify and request a rebind, yet executeBindings writes no text. It attaches the
 * listener only on a full invalidation (0x4). The title and date text views are handed to the
 * superclass and not filled here.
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

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Notice;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel;

public class NoticeItemBinding2 extends NoticeItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Title and date views are found by id at slots 2 and 3; the detail layout sits in slot 1
        // and the root in slot 0, located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvForNoticeTitle, 2);
        sViewsWithIds.put(R.id.tvForRegdate, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout detailLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NoticeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The detail layout is kept here because it is the view that receives the click listener.
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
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
    public void setNotice(@Nullable Notice notice) {
        this.mNotice = notice;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; the notice is read only when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNoticeViewModel(@Nullable NoticeListViewModel noticeViewModel) {
        this.mNoticeViewModel = noticeViewModel;
        synchronized (this) {
            // Bit 0x1 likewise triggers no view write; the view model is read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg_0) {
        // localize variables for thread safety
        // noticeViewModel
        NoticeListViewModel noticeViewModel = this.mNoticeViewModel;
        // noticeViewModel != null
        boolean noticeViewModelJavaLangObjectNull = (noticeViewModel != null);
        // notice
        Notice notice = this.mNotice;

        // With no view model the tap is dropped; a null notice is passed through.
        if (noticeViewModelJavaLangObjectNull) {
            noticeViewModel.clickNotice(notice);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }

        // Only a full invalidation (0x4) attaches the listener; later setter calls leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailLayout.setOnClickListener(mCallback1);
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
            // Replaces rather than ORs the flags; any earlier 0x1 or 0x2 bits are dropped, which
            // is harmless because they drive no view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
