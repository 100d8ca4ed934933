/*
 * Binds a board list row: setBoard and setViewModel only store their values and raise dirty bits 1
 * and 2, and executeBindings acts only on bit 4 from invalidateAll, which attaches one click
 * listener to the row root. The board and the view model are read at tap time, so a reused row
 * reports whichever board was set last.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.office.OfficeService;

public class BoardItemBinding2 extends OfficeItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public BoardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The 10-slot array holds the root at 0 and the nine id-matched views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBoard(Board board) {
        this.mBoard = board;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OfficeService viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        OfficeService viewModel = this.mViewModel;
        Board board = this.mBoard;
        // Reads mBoard when tapped rather than at bind time; with no view model the tap is
        // ignored, while a null board is still passed to onBoardSelected.
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onBoardSelected(board);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 does work here; for example, setBoard alone leaves flags at 1, and 1 & 4 = 0,
        // so the pass changes no view but still clears the flags.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback6);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 both marks a pending binding and makes the next pass attach the row
            // listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no LiveData or observable is registered, so there is
        // nothing to react to.
        return false;
    }

    private BoardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots to the superclass in its parameter order; slot 1 goes in as a plain View
        // and slot 3 as the ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.mCallback6 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBoardItemReadChecker, 1);
        sViewsWithIds.put(R.id.tvBoardItemTitle, 2);
        sViewsWithIds.put(R.id.ivLock, 3);
        sViewsWithIds.put(R.id.tvBoardItemDate, 4);
        sViewsWithIds.put(R.id.tvForCatName, 5);
        sViewsWithIds.put(R.id.tvBoardItemCntRead, 6);
        sViewsWithIds.put(R.id.tvComment, 7);
        sViewsWithIds.put(R.id.readerPosition, 8);
        sViewsWithIds.put(R.id.tvBoardItemNickname, 9);
    }
}
