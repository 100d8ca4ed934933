/*
 * Shows one button's selected state from the model's myOnlyChecked LiveData and toggles that state
 * on click. Three dirty bits drive executeBindings: 0x1 when the observed LiveData reports a
 * change, 0x2 when setOfficeListViewModel replaces the model, and 0x4 from invalidateAll. Any of
 * these rebinds the selected state, but only 0x4 attaches the click listener. Clicks reach onClick
 * through a BindingClickListener, and onClick calls onMyOnlyToggle on the current model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public class OfficeListItemButtonBinding extends OfficeButtonBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sNullStaticBindings = null;
    private static final SparseIntArray sNullSparseIds = null;
    private final View.OnClickListener mCallback;
    private final LinearLayout mRootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x4, so the
     * first pass attaches the listener.
     */
    private long mDirtyFlags = -1;

    public OfficeListItemButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Two view slots: index 0 is the root LinearLayout and index 1 is the button, as the
        // private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sNullStaticBindings, sNullSparseIds));
    }

    private boolean onChangeLiveData(NotNullMutableLiveData<Boolean> value, int mask) {
        // Only field id 0 marks the LiveData dirty. Any other id is reported as not handled, so no
        // rebind follows.
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setOfficeListViewModel(BoardListViewModel officeListViewModel) {
        this.mOfficeListViewModel = officeListViewModel;
        // OR-ing in 0x2 rather than replacing the flags keeps any pending 0x1 or 0x4 work, such as
        // the first listener attachment.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // officeListViewModel != null
        boolean officeListViewModelJavaLangObjectNull = false;
        // officeListViewModel
        BoardListViewModel officeListViewModel = this.mOfficeListViewModel;

        // The field is read once into a local so the null check and the call use the same model. A
        // click before any model is set does nothing.
        officeListViewModelJavaLangObjectNull = (officeListViewModel) != (null);
        if (officeListViewModelJavaLangObjectNull) {
            officeListViewModel.onMyOnlyToggle();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped to zero under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMyOnlyCheckedGetValue = false;
        // officeListViewModel
        BoardListViewModel officeListViewModel = this.mOfficeListViewModel;
        // officeListViewModel.getMyOnlyChecked()
        NotNullMutableLiveData<Boolean> officeListViewModelMyOnlyChecked = null;
        // officeListViewModel.getMyOnlyChecked().getValue()
        Boolean officeListViewModelMyOnlyCheckedGetValue = null;

        // Example: right after construction the flags are 0x4 and the model is null. Nothing is
        // read, slot 0 is registered with null, and the missing value unboxes to false, so the
        // button starts unselected.
        if ((dirtyFlags & 0x7L) != 0) {

                if (officeListViewModel != null) {
                    // read officeListViewModel.getMyOnlyChecked()
                    officeListViewModelMyOnlyChecked = officeListViewModel.getMyOnlyChecked();
                }
                // Registering on every pass moves slot 0's observation to the LiveData of the
                // current model. Its later changes then come back through onFieldChange as local
                // field 0.
                updateLiveDataRegistration(0, officeListViewModelMyOnlyChecked);


                if (officeListViewModelMyOnlyChecked != null) {
                    // read officeListViewModel.getMyOnlyChecked().getValue()
                    officeListViewModelMyOnlyCheckedGetValue = officeListViewModelMyOnlyChecked.getValue();
                }


                // read officeListViewModel.getMyOnlyChecked().getValue().booleanValue()
                viewModelMyOnlyCheckedGetValue = ViewDataBinding.safeUnbox(officeListViewModelMyOnlyCheckedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.bindSelected(this.actionButton, viewModelMyOnlyCheckedGetValue);
        }
        // Only invalidateAll sets 0x4, so passes triggered by 0x1 or 0x2 leave the already
        // attached listener alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, and the cast matches the LiveData type
                // registered in executeBindings.
                return onChangeLiveData((NotNullMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private OfficeListItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            );
        // Clears the tags on the mapped views once their references are held.
        this.actionButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root to this binding. The click listener is then built before invalidateAll
        // schedules the first pass, which attaches it.
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // initiate
        invalidateAll();
    }

}
