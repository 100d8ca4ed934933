/*
 * Keeps a list screen in sync with a GovDocListViewModel. It binds a scroll view, a sticky-header
 * recycler and a swipe-refresh layout to five LiveData values exposed by that model. Each LiveData
 * is watched in a numbered slot (0–4), and a change sets that slot's bit in mDirtyFlags. Setting
 * the view model sets 0x20, and invalidateAll sets 0x40. Once a rebind is requested,
 * executeBindings takes and clears those bits, re-subscribes the affected slots, reads their
 * current values and pushes them into the views. Any slot whose bit is clear is skipped.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

import java.util.List;

public class GovMainBinding2 extends GovMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from bindings[0], kept so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bits 0x1-0x10: observed live data, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the four tagged views into an array indexed
     * 0–3, which the private constructor unpacks.
     */
    public GovMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GovMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base class allocates, and it must match
        // cases 0–4 in onFieldChange and the registration indices used in executeBindings.
        super(bindingComponent, root, 5
            , (NestedScrollView) bindings[3]
            , (KmRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags after mapping stops a later bind of the same tree from treating these
        // views as unmapped.
        this.scrollView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 (every bit set) with just the full-rebind bit and
        // queues the first pass.
        invalidateAll();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x40 appears in every mask executeBindings
            // tests, so it already implies every slot.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration. A fieldId of 0
        // means the LiveData value itself changed. Returning true tells the base class to schedule
        // a rebind, and an unknown slot returns false so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDocuments((MutableLiveData<List<GovDocument>>) object, fieldId);
            case 2 :
                return onChangeScrollVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeSelection((NotNullMutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(MutableLiveData<Boolean> EmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocuments(MutableLiveData<List<GovDocument>> DocumentsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollVisibility(NotNullMutableLiveData<Integer> ScrollVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelection(NotNullMutableLiveData<Integer> SelectionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGovMainItem(@Nullable GovDocListViewModel GovMainItem) {
        // Storing the model and setting 0x20 makes the next pass drop observers on the old model's
        // LiveData and subscribe to the new one's.
        this.mGovMainItem = GovMainItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock. A change arriving mid-pass
        // therefore sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyValue = false;
        int scrollVisibilityValue = 0;
        int selectionValue = 0;
        List<GovDocument> documentsValue = null;
        boolean loadingValue = false;
        GovDocListViewModel govMainItem = this.mGovMainItem;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is the slot bit plus 0x20 plus 0x40. For example, 0x61 = 0x1 | 0x20 |
            // 0x40, so slot 0 is reread when its own value changes, when the model is replaced or
            // on a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> data = govMainItem != null ? govMainItem.getEnabledLiveData() : null;
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null model or a null value into false, so the recycler
                // receives false rather than a null Boolean.
                emptyValue = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<List<GovDocument>> data = govMainItem != null ? govMainItem.getHeaderItems() : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    documentsValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                NotNullMutableLiveData<Integer> data = govMainItem != null ? govMainItem.getMaxImageCount() : null;
                updateLiveDataRegistration(2, data);
                // With no model this stays 0, which is View.VISIBLE, so the scroll view shows by
                // default.
                scrollVisibilityValue = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                NotNullMutableLiveData<Integer> data = govMainItem != null ? govMainItem.getSelectedCount() : null;
                updateLiveDataRegistration(3, data);
                selectionValue = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> data = govMainItem != null ? govMainItem.getVisibilityLiveData() : null;
                updateLiveDataRegistration(4, data);
                loadingValue = safeUnbox(data != null ? data.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.scrollView.setVisibility(scrollVisibilityValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.recyclerView.setVisibility(selectionValue);
        }
        // Only 0x20 and 0x40 are tested here, so the scroll and refresh listeners are re-attached
        // when the model is replaced or on a full rebind, not when any of its LiveData values
        // change.
        if ((dirtyFlags & 0x60L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, govMainItem);
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.refreshLayout, govMainItem);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // documentsValue stays null when there is no model or no value yet, and that null is
            // passed through unchanged.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.appendRecyclerItems(this.recyclerView, documentsValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, emptyValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshing(this.refreshLayout, loadingValue);
        }
    }
}
