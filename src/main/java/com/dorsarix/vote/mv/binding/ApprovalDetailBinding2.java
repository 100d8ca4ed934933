package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser;
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

import java.util.List;

/**
 * Binds the approval detail screen to five LiveData fields of the view model. Each field is
 * re-read only when its own flag bit, the view model bit or the full-rebind bit is set.
 */
public class ApprovalDetailBinding2 extends ApprovalDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 4; the binding itself never writes to it.
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.toolbar, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ApprovalDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApprovalDetailBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Five local fields are tracked: loading (0), count (1), empty (2), title (3) and items
        // (4). These ids are the registration slots used in executeBindings.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.title.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 64 (0x40) is the full-rebind bit. Bits 0x1 to 0x10 are the five LiveData fields, and
            // 0x20 is the view model.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each LiveData change sets only its own bit, so the next pass re-reads just that
                // value.
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onCountChanged((com.dorsarix.lib.util.NotNullMutableLiveData<Integer>) object, fieldId);
            case 2:
                return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onTitleChanged((com.dorsarix.lib.util.NotNullMutableLiveData<String>) object, fieldId);
            case 4:
                return onItemsChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.ApprovalUser>>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the value of the whole LiveData changed; any other id is ignored and
            // returns false, which asks for no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(NotNullMutableLiveData<Integer> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(NotNullMutableLiveData<String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemsChanged(NotNullMutableLiveData<List<ApprovalUser>> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ApprovalDetailViewModel value) {
        this.mPresenter = value;
        synchronized (this) {
            // 32 (0x20) is the view model bit. Every mask in executeBindings includes it, so a new
            // view model re-reads all five fields.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable resolution
        ApprovalDetailViewModel presenter = this.mPresenter;
        boolean loadingValue;
        int visibilityValue;
        boolean refreshingValue;
        String titleValue;
        List<ApprovalUser> itemsValue;
        // dirty specific operations
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the full-rebind bit, the view model bit and bit 0. For example, a change to
            // loading sets 0x1 and is picked up here.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> loading = presenter != null ? presenter.getLoading() : null;
                // Registering under slot 0 moves the observer to the current LiveData and drops
                // the old one; a null LiveData just unregisters.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value reads as not loading.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                NotNullMutableLiveData<Integer> visibility = presenter != null ? presenter.getListVisibility() : null;
                updateLiveDataRegistration(1, visibility);
                // A null Integer unboxes to 0, which equals View.VISIBLE, so the list shows until
                // a value arrives.
                visibilityValue = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
            } else {
                visibilityValue = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> refreshing = presenter != null ? presenter.getRefreshing() : null;
                updateLiveDataRegistration(2, refreshing);
                refreshingValue = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
            } else {
                refreshingValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                NotNullMutableLiveData<String> title = presenter != null ? presenter.getTitle() : null;
                updateLiveDataRegistration(3, title);
                // There is no unboxing here, so the title may be null and is passed through as
                // null.
                titleValue = title != null ? title.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                NotNullMutableLiveData<List<ApprovalUser>> items = presenter != null ? presenter.getItems() : null;
                updateLiveDataRegistration(4, items);
                // The list may be null when there is no view model, and bindRecyclerList then
                // receives null.
                itemsValue = items != null ? items.getValue() : null;
            } else {
                itemsValue = null;
            }
        } else {
            loadingValue = false;
            refreshingValue = false;
            visibilityValue = 0;
            titleValue = null;
            itemsValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // The title is written only when its own bit, the view model bit or the full-rebind
            // bit is set; otherwise the view keeps its last text.
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.recyclerView.setVisibility(visibilityValue);
        }
        // The scroll and refresh listeners depend only on the view model, so they are rebound only
        // when it changes or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, presenter);
            BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, presenter);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, itemsValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The empty-state adapter is fed the loading value that comes from slot 0.
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, loadingValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The swipe spinner follows the value that comes from slot 2.
            BindingAdaptersKt.bindRefreshing(this.swipeRefresh, refreshingValue);
        }
    }
}
