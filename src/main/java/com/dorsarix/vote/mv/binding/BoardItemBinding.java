/*
 * Binds a Board row to a BroadcastListViewModel. The board's title is written into dateText, and a
 * click on the root forwards the current board to the model's onItemClick. Dirty bit 1 marks a new
 * model, bit 2 a new board and bit 4 a full rebind from invalidateAll. executeBindings re-reads
 * the title under mask 6 and attaches the click listener only under bit 4. The click handler reads
 * the stored fields at click time, so a model change needs no view update.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.data.remote.entity.Post;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class BoardItemBinding extends ItemBroadcastBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by these ids. Slots 0 and 1, the root and dateText, have no
        // id entry here and are located by their binding tags instead.
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.govDocType, 2);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.userName, 3);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.commentCount, 4);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.viewCount, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener onClickListener;
    private long mDirtyFlags = -1L;

    public BoardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has six slots, 0 to 5, matching the indices the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBoard(@Nullable Board board) {
        // The field is set before the dirty bit and the rebind request, so the pass that follows
        // reads the new board.
        this.mBoard = board;
        synchronized(this) {
            // Bit 2 falls inside mask 6, so the next pass rewrites the title.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBroadcastViewModel(@Nullable BroadcastListViewModel broadcastViewModel) {
        this.mBroadcastViewModel = broadcastViewModel;
        synchronized(this) {
            // Bit 1 matches no mask in executeBindings, so the pass this requests only clears the
            // flags. The model is used later, when a click arrives.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View v) {
        BroadcastListViewModel broadcastViewModel = this.mBroadcastViewModel;
        // Both fields are read into locals once per click. A null board is still passed on; only a
        // missing model drops the click.
        Board post = this.mBoard;

        if ((broadcastViewModel != null)) {
            broadcastViewModel.onItemClick(post);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String boardGetTitle = null;
        // mBoard is read as a Post, and its getTitle supplies the text.
        Post board = this.mBoard;

        // Mask 6 is 4 | 2, covering a new board or a full rebind. A null board leaves the title
        // null, and that null is still written to dateText below.
        if ((dirtyFlags & 6L) != 0L) {
            if (board != null) {
                boardGetTitle = board.getTitle();
            }
        }

        // Only a full rebind attaches the listener. The listener object never changes after
        // construction, so one attach is enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.onClickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, boardGetTitle);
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
            // Setting only bit 4 still satisfies mask 6, so a full rebind both attaches the
            // listener and rewrites the title.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets localFieldCount 0, so no observable field is registered and no change
        // ever needs handling.
        return false;
    }

    private BoardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatTextView) bindings[2], (TextView) bindings[1], (AppCompatTextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of the root and dateText once they have been mapped.
        this.dateText.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll, so the pass that call requests has a
        // non-null listener to attach.
        this.onClickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }
}
