/*
 * Binds one broadcast row: the title text is set from the board's registration time and the
 * presenter's date-format LiveData. setBoard and setPresenter store values and set dirty bits. The
 * LiveData observer sets bit 0x1 through onFieldChange, and each of these paths schedules a
 * rebind. executeBindings snapshots and clears the bits, rereads every source and passes them to
 * bindDateText, so any single change redraws the whole row.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;

/**
 * Binds a broadcast row's date text from the board's registration time and the presenter's date format.
 */
public class BroadcastItemBindingImpl extends BroadcastMainBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayoutCompat rootLayout;

    public BroadcastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slot 1 the title text view. Both are found by their layout
        // tags, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BroadcastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the presenter's date-format LiveData in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.title.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits start value with only the invalidate-all bit. 0x8 alone still
            // passes the 0xf checks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData, the one passed to
                // updateLiveDataRegistration(0, ...) below. Any other slot returns false and
                // requests no rebind.
                return onChangePresenterDateFormat((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDateFormat(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> PresenterDateFormat, int fieldId) {
        // Only field id 0 marks the date format dirty. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBoard(Board board) {
        this.mBoard = board;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(BroadcastListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null and stays null when its source is missing, so bindDateText can
        // receive a null format, a null time or both.
        NotNullMutableLiveData<String> presenterDateFormat = null;
        BroadcastListViewModel presenter = this.mPresenter;
        String boardTime_regdate = null;
        Board board = this.mBoard;
        String presenterDateFormatGet = null;

        // 0xf covers dateFormat (0x1), presenter (0x2), board (0x4) and invalidate all (0x8), so
        // any change rereads everything.
        if ((dirtyFlags & 0xfL) != 0) {
                if (presenter != null) {
                    // read presenter.dateFormat
                    presenterDateFormat = presenter.getDateFormat();
                }
                // Keeps observing the current presenter's date format; a null presenter removes
                // the observer.
                updateLiveDataRegistration(0, presenterDateFormat);

                if (board != null) {
                    // read board.time_regdate
                    boardTime_regdate = board.getTime_regdate();
                }

                if (presenterDateFormat != null) {
                    // read presenter.dateFormat.getValue()
                    presenterDateFormatGet = presenterDateFormat.getValue();
                }
        }
        // This uses the same mask as the read block, so the text is written on every pass that
        // read values.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdaptersKt.bindDateText(this.title, presenterDateFormatGet, boardTime_regdate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.dateFormat
        flag 1 (0x2L): presenter
        flag 2 (0x4L): board
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
