package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsarix.lib.util.NotNullMutableLiveData;

/**
 * Binding for the complaint history list. The six LiveData slots use bits 0x1 to 0x20 by slot
 * index: 0 emptyState, 1 scrollVisibility, 2 layoutVisibility, 3 refreshing, 4 emptyText, 5
 * boardsLiveData. Bit 0x40 means the view model changed and 0x80 means invalidateAll. Each mask is
 * its slot bit plus 0xc0.
 */
public class OfficeHistoryBinding2 extends OfficeHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    private long mDirtyFlags = -1L;

    public OfficeHistoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views in total. The 6 passed to super is the count of LiveData slots, not of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfficeHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (android.widget.TextView) bindings[5]
        );
        this.layoutRoot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.recyclerHistory.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called for slot 4 (emptyText). Sets 0x10. Only fieldId 0 marks it dirty.
     */
    private boolean onChangeEmptyText(NotNullMutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 0 (emptyState). Sets 0x1.
     */
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 3 (refreshing). Sets 0x8.
     */
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1 (scrollVisibility). Sets 0x2.
     */
    private boolean onChangeScrollVisibility(NotNullMutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 2 (layoutVisibility). Sets 0x4.
     */
    private boolean onChangeLayoutVisibility(NotNullMutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 5 (boardsLiveData). Sets 0x20.
     */
    private boolean onChangeBoards(NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model re-reads and re-registers all six slots
            // and rebinds the adapters.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock. Changes made during binding stay pending for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelEmptyStateGetValue= false;
        NotNullMutableLiveData<java.lang.Integer> viewModelScrollVisibility = null;
        boolean viewModelRefreshingGetValue= false;
        NotNullMutableLiveData<java.lang.Integer> viewModelLayoutVisibility = null;
        java.lang.String viewModelEmptyTextGetValue = null;
        NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>> viewModelBoardsLiveData = null;
        int viewModelScrollVisibilityGetValue= 0;
        NotNullMutableLiveData<java.lang.String> viewModelEmptyText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyState = null;
        int viewModelLayoutVisibilityGetValue= 0;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board> viewModelBoardsLiveDataGetValue = null;
        com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Registering null when there is no view model drops the observer left over
                    // from a previous view model.
                    updateLiveDataRegistration(0, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.getValue()
                        viewModelEmptyStateGetValue = safeUnbox(viewModelEmptyState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollVisibility
                        viewModelScrollVisibility = viewModel.getScrollVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelScrollVisibility);


                    if (viewModelScrollVisibility != null) {
                        // read viewModel.scrollVisibility.getValue()
                        viewModelScrollVisibilityGetValue = safeUnbox(viewModelScrollVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisibility
                        viewModelLayoutVisibility = viewModel.getLayoutVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLayoutVisibility);


                    if (viewModelLayoutVisibility != null) {
                        // read viewModel.layoutVisibility.getValue()
                        viewModelLayoutVisibilityGetValue = safeUnbox(viewModelLayoutVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = safeUnbox(viewModelRefreshing.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getEmptyText();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.getValue()
                        viewModelEmptyTextGetValue = viewModelEmptyText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boardsLiveData
                        viewModelBoardsLiveData = viewModel.getBoardsLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelBoardsLiveData);


                    if (viewModelBoardsLiveData != null) {
                        // read viewModel.boardsLiveData.getValue()
                        viewModelBoardsLiveDataGetValue = viewModelBoardsLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The value is passed straight to setVisibility. It is expected to be VISIBLE,
            // INVISIBLE or GONE.
            this.layoutRoot.setVisibility(viewModelLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.scrollView.setVisibility(viewModelScrollVisibilityGetValue);
        }
        // 0xc0 is only the view-model and invalidate bits. The scroll and refresh adapters are
        // rebound when the view model changes, not when any of its values change. They may receive
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindInfiniteScroll(this.recyclerHistory, viewModel);
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The list adapter receives null when the view model or its value is null.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerList(this.recyclerHistory, viewModelBoardsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerHistory, viewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshing(this.swipeRefresh, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, viewModelEmptyTextGetValue);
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
                // Assigns instead of OR-ing. 0x80 alone already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot index returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScrollVisibility((NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutVisibility((NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyText((NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBoards((NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>>) object, fieldId);
        }
        return false;
    }


}
