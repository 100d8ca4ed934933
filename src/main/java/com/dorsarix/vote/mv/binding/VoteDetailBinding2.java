/*
 * Binds a vote detail screen to a VoteHoViewModel through six of the model's LiveData:
 * max-image-count, visibility, enabled, selected-count, title-text and residents. They drive the
 * scroll view and root layout visibility, the comment list's empty state and items, the refresh
 * indicator and the empty text. setVoteDetailItem marks bit 6, and LiveData emissions reach
 * onFieldChange, which marks bits 0 to 5. executeBindings takes the bits under the object lock and
 * re-reads only the values whose masks match. The whole read phase finishes before any view is
 * updated.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel;

import java.util.List;

public class VoteDetailBinding2 extends VoteDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-5: observed live data, bit 6: view model, bit 7: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout linearRoot;
    private final NestedScrollView scrollView;

    static {
        // The notice view and toolbar have no binding tags and are found by resource id into slots
        // 6 and 7; the other slots come from binding tags, with slot 0 the root.
        sViewsWithIds.put(R.id.view_notice, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public VoteDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the mapped array, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoteDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.commentList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, which matches every mask, so the first
        // executeBindings reads and registers all six LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow this binding's own registration order: slot 0 is max-image-count and slot 2
        // is enabled here. Each case has to match the index passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTotal((NotNullMutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeItems((NotNullMutableLiveData<List<Resident>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, which a LiveData emission reports, marks bit 0 and returns true so the
     * library schedules executeBindings; any other id returns false. The handlers for bits 1 to 5
     * below follow the same pattern.
     */
    private boolean onChangeScrollVisibility(NotNullMutableLiveData<Integer> ScrollVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotal(NotNullMutableLiveData<Integer> Total, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(NotNullMutableLiveData<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(NotNullMutableLiveData<List<Resident>> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVoteDetailItem(VoteHoViewModel VoteDetailItem) {
        this.mVoteDetailItem = VoteDetailItem;
        synchronized(this) {
            // Bit 6 appears in every inner mask, so a new model re-reads and re-registers all six
            // LiveData, replacing observers on the old model's values.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fallbacks for a null model or LiveData: safeUnbox maps a null Integer to 0 and a null
        // Boolean to false, while the title and list stay null.
        int scrollVisibilityVISIBLEInt0 = 0;
        boolean refreshingValue = false;
        boolean loadingValue = false;
        int totalVisibilityGetValue = 0;
        String titleGetValue = null;
        VoteHoViewModel voteDetailItem = this.mVoteDetailItem;
        List<Resident> itemsGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask combines one value bit with 0xc0. Example: selected-count emits, so
            // dirtyFlags = 0x8; 0x8 & 0xc8 = 0x8 and only that value is read, while 0x8 & 0xc1,
            // 0xc2, 0xc4, 0xd0 and 0xe0 are all 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                NotNullMutableLiveData<Integer> data = (voteDetailItem != null) ? voteDetailItem.getMaxImageCount() : null;
                // Passing null when there is no model removes any observer in slot 0, so stale
                // LiveData stop triggering rebinds.
                updateLiveDataRegistration(0, data);
                scrollVisibilityVISIBLEInt0 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData data = (voteDetailItem != null) ? voteDetailItem.getVisibilityLiveData() : null;
                updateLiveDataRegistration(1, data);
                refreshingValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData data = (voteDetailItem != null) ? voteDetailItem.getEnabledLiveData() : null;
                updateLiveDataRegistration(2, data);
                loadingValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                NotNullMutableLiveData<Integer> data = (voteDetailItem != null) ? voteDetailItem.getSelectedCount() : null;
                updateLiveDataRegistration(3, data);
                totalVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                NotNullMutableLiveData<String> data = (voteDetailItem != null) ? voteDetailItem.getTitleText() : null;
                updateLiveDataRegistration(4, data);
                titleGetValue = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                NotNullMutableLiveData<List<Resident>> data = (voteDetailItem != null) ? voteDetailItem.getResidents() : null;
                updateLiveDataRegistration(5, data);
                itemsGetValue = data != null ? data.getValue() : null;
            }
        }

        // setVisibility receives the raw integer, so the model has to supply View constants; 0,
        // which is also the null fallback, is View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.rootLayout.setVisibility(totalVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.scrollView.setVisibility(scrollVisibilityVISIBLEInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.commentList, loadingValue);
        }
        // With no model, null is what bindRecyclerList receives.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.commentList, itemsGetValue);
        }
        // Only the model and full-rebind bits reach here, so the refresh listener is rebound when
        // the model changes, not on each emission.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, voteDetailItem);
        }
        // The refreshing state comes from getVisibilityLiveData in slot 1 and updates on its bit
        // 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, refreshingValue);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, titleGetValue);
        }
    }
}
