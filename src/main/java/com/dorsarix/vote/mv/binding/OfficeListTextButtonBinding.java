/*
 * Shows the model's complaint status name as a button's text and forwards clicks to
 * onComplainStatusClick. executeBindings checks a three-bit dirty mask: 0x1 for a change from the
 * observed name LiveData, 0x2 for a new model from setViewModel, and 0x4 from invalidateAll. Any
 * of these resets the text, and only 0x4 attaches the BindingClickListener that routes taps to
 * onClick.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public class OfficeListTextButtonBinding extends OfficeListButtonBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sNullStaticBindings = null;
    private static final SparseIntArray sNullSparseIds = null;
    private final View.OnClickListener mCallback;
    private final LinearLayout mRootLayout;
    /**
     * Begins with every bit set, but invalidateAll in the constructor replaces this with 0x4
     * before the first pass.
     */
    private long mDirtyFlags = -1;

    public OfficeListTextButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two views: the root LinearLayout at index 0 and the button at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sNullStaticBindings, sNullSparseIds));
    }

    private boolean onChangeLiveData(NotNullMutableLiveData<String> value, int mask) {
        // Only field id 0 is treated as a value change and sets bit 0x1. Other ids return false
        // and cause no rebind.
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(BoardListViewModel viewModel) {
        this.mViewModel = viewModel;
        // The bit is OR-ed in so pending work, such as the 0x4 listener attachment, is kept when a
        // model arrives before the first pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BoardListViewModel viewModel = this.mViewModel;

        // Reading the field once means a model swapped during the click cannot split the null
        // check from the call. With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onComplainStatusClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a concurrent change set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComplainStatusNameGetValue = null;
        // viewModel.getComplainStatusName().getValue()
        java.lang.String viewModelComplainStatusNameGetValue1 = null;
        // viewModel.getComplainStatusName()
        NotNullMutableLiveData<String> viewModelComplainStatusName = null;
        // viewModel
        BoardListViewModel viewModel = this.mViewModel;

        // Example: setViewModel after the first pass leaves flags at 0x2. 0x2 & 0x7 is nonzero, so
        // the name LiveData is re-read and re-observed and its value set as text, while 0x2 & 0x4
        // is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getComplainStatusName()
                    viewModelComplainStatusName = viewModel.getComplainStatusName();
                }
                // Re-observing slot 0 on each pass keeps it on the current model's LiveData, whose
                // updates then return through onFieldChange.
                updateLiveDataRegistration(0, viewModelComplainStatusName);


                if (viewModelComplainStatusName != null) {
                    // read viewModel.getComplainStatusName().getValue()
                    viewModelComplainStatusNameGetValue1 = viewModelComplainStatusName.getValue();
                }

                // When the model or its LiveData is null, this stays null and the button text is
                // set from null.
                viewModelComplainStatusNameGetValue = viewModelComplainStatusNameGetValue1;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The text goes through the library's TextViewBindingAdapter rather than the button's
            // own setter.
            TextViewBindingAdapter.setText(this.button, viewModelComplainStatusNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on passes that follow invalidateAll.
            this.button.setOnClickListener(mCallback);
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
                // Local field 0 is the name LiveData registered in executeBindings; any other slot
                // is unhandled.
                return onChangeLiveData((NotNullMutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private OfficeListTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            );
        this.button.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The tags are cleared and the root is linked to this binding. mCallback is then created
        // before invalidateAll, so the first scheduled pass finds it set.
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // initiate
        invalidateAll();
    }

}
