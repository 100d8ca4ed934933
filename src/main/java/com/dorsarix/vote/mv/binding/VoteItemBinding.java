/*
 * Binds a Vote row to a PagedListService. The row only reacts to clicks, which it forwards with
 * the current Vote to the service's onItemClick. setVote and setVoteDetailViewModel store their
 * value, set a dirty bit, notify listeners and request a rebind. executeBindings acts only on bit
 * 4, set by invalidateAll, when it attaches the click listener to layout. The handler reads the
 * stored fields at click time, so a later setter call takes effect on the next click without any
 * view update.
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

import com.dorsarix.vote.mv.data.remote.entity.Vote;
import com.dorsarix.vote.mv.service.tab.PagedListService;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class VoteItemBinding extends FragmentVoteDetailBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the text views found by these ids. Slot 0, the root, has no entry and
        // is found by its binding tag.
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvVoteDday, 1);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvVoteListTitle, 2);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvVotePercent, 3);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.percent, 4);
    }
    @NonNull
    private final View.OnClickListener onClickListener;
    private long mDirtyFlags = -1L;

    public VoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 5 covers slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVote(@Nullable Vote vote) {
        // The field is set before the dirty bit, so a click arriving after this call already sees
        // the new vote.
        this.mVote = vote;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVoteDetailViewModel(@Nullable PagedListService voteDetailViewModel) {
        this.mVoteDetailViewModel = voteDetailViewModel;
        synchronized(this) {
            // Bit 1, like bit 2 from setVote, matches no mask in executeBindings. The passes these
            // setters request only clear the flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View v) {
        // Both fields are read once into locals. Without a service the click is dropped, but a
        // null Vote is still passed on.
        PagedListService viewModel = this.mVoteDetailViewModel;
        Vote vote = this.mVote;

        if ((viewModel != null)) {
            viewModel.onItemClick(vote);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full rebind attaches the listener, which is enough because the listener object
        // never changes after construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.layout.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags outright instead of adding to them, since bit 4 alone already
            // triggers the only work executeBindings does.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets localFieldCount 0, so no observed field exists to report a change.
        return false;
    }

    private VoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The root doubles as layout, the view that receives the click listener. Its binding tag
        // is cleared once it has been mapped.
        this.layout.setTag(null);
        this.setRootTag(view);
        // The listener is created before invalidateAll, so the pass that call requests has a
        // non-null listener to attach.
        this.onClickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }
}
