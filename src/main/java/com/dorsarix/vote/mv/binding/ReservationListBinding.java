/*
 * Binds a reservation list screen to a ReservationListViewModel through six of the model's
 * LiveData: enabled, max-image-count, selected-count, visibility, title-text and items.
 * setReservationItem stores the model and marks bit 6. When an observed LiveData emits, the
 * library calls onFieldChange, which marks that value's bit. executeBindings then swaps the
 * pending bits out under the object lock and re-reads and re-registers each LiveData whose mask
 * matches. It then applies only the matching view updates through BindingAdaptersKt and
 * TextViewBindingAdapter.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.Reservation;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel;

import java.util.List;

public class ReservationListBinding extends ReservationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bits 0-5: observed live data, bit 6: view model, bit 7: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout linearRoot;
    private final NestedScrollView scrollView;

    public ReservationListBinding(DataBindingComponent bindingComponent, View root) {
        // Six binding slots found by tag: 0 the root, 1 the inherited root layout, 2 the refresh
        // layout, 3 the recycler, 4 the scroll view, 5 the empty text; none are located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 here is the number of LiveData observer slots, which updateLiveDataRegistration
        // indexes 0 to 5.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.reservationList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x80, which matches every mask in executeBindings,
        // so the first pass reads and registers all six LiveData.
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
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case has to match the slot its LiveData was registered under; an unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTotal((NotNullMutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeItems((NotNullMutableLiveData<List<Reservation>>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData emission arrives with field id 0, and only that id marks bit 0 and returns true,
     * which makes the library schedule executeBindings; the five handlers below do the same for
     * bits 1 to 5.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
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
    private boolean onChangeVisibility(NotNullMutableLiveData<Integer> Visibility, int fieldId) {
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
    private boolean onChangeTotal(NotNullMutableLiveData<Integer> Total, int fieldId) {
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
    private boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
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
    private boolean onChangeItems(NotNullMutableLiveData<List<Reservation>> Items, int fieldId) {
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
    public void setReservationItem(ReservationListViewModel ReservationItem) {
        this.mReservationItem = ReservationItem;
        synchronized(this) {
            // Bit 6 is in every inner mask, so a new model causes all six LiveData to be re-read
            // and re-registered, replacing the observers held on the previous model's LiveData.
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
        // Fallbacks for a null model or LiveData: safeUnbox turns a null Boolean into false and a
        // null Integer into 0, and the title and list stay null.
        boolean loadingValue = false;
        int totalVisibilityGetValue = 0;
        int visibilityVISIBLEScrollViewVISIBLEInt0 = 0;
        boolean refreshingValue = false;
        String titleGetValue = null;
        List<Reservation> itemsGetValue = null;
        ReservationListViewModel reservationItem = this.mReservationItem;

        // 0xff covers all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each inner mask is the value's own bit plus 0xc0, the model and full-rebind bits.
            // Example: enabled emits, so dirtyFlags = 0x1; 0x1 & 0xc1 is non-zero and it is
            // re-read, while 0x1 & 0xc2 = 0 skips max-image-count and the rest.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData data = (reservationItem != null) ? reservationItem.getEnabledLiveData() : null;
                // Registering slot 0 replaces any observer held there, so the current model's
                // LiveData is observed and a null one ends observation.
                updateLiveDataRegistration(0, data);
                loadingValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                NotNullMutableLiveData<Integer> data = (reservationItem != null) ? reservationItem.getMaxImageCount() : null;
                updateLiveDataRegistration(1, data);
                visibilityVISIBLEScrollViewVISIBLEInt0 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                NotNullMutableLiveData<Integer> data = (reservationItem != null) ? reservationItem.getSelectedCount() : null;
                updateLiveDataRegistration(2, data);
                totalVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData data = (reservationItem != null) ? reservationItem.getVisibilityLiveData() : null;
                updateLiveDataRegistration(3, data);
                refreshingValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                NotNullMutableLiveData<String> data = (reservationItem != null) ? reservationItem.getTitleText() : null;
                updateLiveDataRegistration(4, data);
                titleGetValue = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                NotNullMutableLiveData<List<Reservation>> data = (reservationItem != null) ? reservationItem.getItems() : null;
                updateLiveDataRegistration(5, data);
                itemsGetValue = data != null ? data.getValue() : null;
            }
        }

        // The raw integers go straight to setVisibility, so they have to be View visibility
        // constants; a null value unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rootLayout.setVisibility(totalVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.scrollView.setVisibility(visibilityVISIBLEScrollViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.reservationList, loadingValue);
        }
        // Adapters that take the model itself run only when the model is set or on a full rebind,
        // never on LiveData emissions.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdaptersKt.bindInfiniteScroll(this.reservationList, reservationItem);
            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, reservationItem);
        }
        // With no model, itemsGetValue stays null and that null is what bindRecyclerList receives.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.reservationList, itemsGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, refreshingValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, titleGetValue);
        }
    }
}
