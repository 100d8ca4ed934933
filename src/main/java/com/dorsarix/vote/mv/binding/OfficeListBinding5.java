package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

import java.util.List;

/**
 * Binds the board list screen to a BoardListViewModel, with an empty flag, a refreshing flag and
 * the board list as its observed fields.
 */
public class OfficeListBinding5 extends OfficeListBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll,                3);
        viewsWithIds.put(R.id.toolbar,             4);
        viewsWithIds.put(android.R.id.tabhost,     5);
        viewsWithIds.put(R.id.LinearLayout02,      6);
        viewsWithIds.put(R.id.tabsHorizontalScrollView, 7);
        viewsWithIds.put(android.R.id.tabs,        8);
        viewsWithIds.put(android.R.id.tabcontent,  9);
        viewsWithIds.put(R.id.flSearchRes,         10);
    }
    // One bit per observed field (0x1..0x4), 0x8 for the view model, 0x10 for a full rebind
    private long dirtyFlags;

    public OfficeListBinding5(DataBindingComponent component, View root) {
        // The 11 covers slots 0 to 10; slot 10, flSearchRes, is the highest one the constructor
        // reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, viewsWithIds));
    }

    private OfficeListBinding5(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of observed fields, which matches local ids 0 to 2 in onFieldChange.
        super(component, root, 3,
                (LinearLayout)   bindings[6],
                (FrameLayout)    bindings[10],
                (LinearLayout)   bindings[3],
                (RecyclerView)   bindings[2],
                (FrameLayout)    bindings[0],
                (SwipeRefreshLayout) bindings[1],
                (FrameLayout)    bindings[9],
                (TabHost)        bindings[5],
                (TabWidget)      bindings[8],
                (HorizontalScrollView) bindings[7],
                (Toolbar)        bindings[4]
        );
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // The ids must match the registration slots in executeBindings: 0 is the empty flag, 1 is
        // refreshing, and 2 is the board list.
        if (localFieldId == 0) {
            return onFirstFlagChanged((MutableLiveData<Boolean>)object, fieldChangeFlags);
        } else if (localFieldId == 1) {
            return onSecondFlagChanged((MutableLiveData<Boolean>)object, fieldChangeFlags);
        } else if (localFieldId != 2) {
            return false;
        } else {
            return onBoardsChanged((NotNullMutableLiveData<List<Board>>)object, fieldChangeFlags);
        }
    }

    private boolean onFirstFlagChanged(MutableLiveData<Boolean> data, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondFlagChanged(MutableLiveData<Boolean> data, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBoardsChanged(NotNullMutableLiveData<List<Board>> data, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BoardListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 appears in every field mask, so replacing the view model rebinds all three
            // fields and the listeners.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mask;
        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BoardListViewModel viewModel = this.mViewModel;

        boolean showEmpty = false;
        boolean showRefreshing = false;
        List<Board> boardList = null;

        // 0x1f covers the three field bits, the view model bit 0x8 and the full rebind bit 0x10.
        if ((mask & 0x1fL) != 0L) {
            if ((mask & 0x19L) != 0L) {
                LiveData<Boolean> emptyState =
                        (viewModel != null) ? viewModel.getEmptyLiveData() : null;
                updateLiveDataRegistration(0, emptyState);
                Boolean emptyValue = (emptyState != null) ? emptyState.getValue() : null;
                // A null Boolean unboxes to false, so with no view model the list is not shown as
                // empty.
                showEmpty = ViewDataBinding.safeUnbox(emptyValue);
            }
            if ((mask & 0x1aL) != 0L) {
                LiveData<Boolean> refreshingState =
                        (viewModel != null) ? viewModel.getRefreshingLiveData() : null;
                updateLiveDataRegistration(1, refreshingState);
                Boolean refreshingValue = (refreshingState != null) ? refreshingState.getValue() : null;
                showRefreshing = ViewDataBinding.safeUnbox(refreshingValue);
            }
            if ((mask & 0x1cL) != 0L) {
                NotNullMutableLiveData<List<Board>> boardListData =
                        (viewModel != null) ? viewModel.getBoardList() : null;
                updateLiveDataRegistration(2, boardListData);
                boardList = (boardListData != null) ? boardListData.getValue() : null;
            }
        }

        // 0x18 means the view model or a full rebind; the scroll and refresh listeners depend on
        // the view model itself and not on any field.
        if ((mask & 0x18L) != 0L) {
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, (BoardListViewModel) viewModel);
            BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, (BoardListViewModel) viewModel);
        }
        if ((mask & 0x1cL) != 0L) {
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, (List<Board>) boardList);
        }
        if ((mask & 0x19L) != 0L) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, showEmpty);
        }
        if ((mask & 0x1aL) != 0L) {
            BindingAdaptersKt.bindRefreshing(this.swipeRefresh, showRefreshing);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
