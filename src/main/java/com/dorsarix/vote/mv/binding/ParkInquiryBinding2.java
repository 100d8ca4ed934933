/*
 * Two-way binding for a car-number inquiry form with an edit text, a submit button and title and
 * toolbar views. The view model's getSubmitEnabled and getCarNumberInput LiveData are observed in
 * slots 0 and 1 and drive the button's enabled state and the edit text. Clicks reach onClick
 * through BindingClickListener and call requestSearch. The dirtyFlags bits are 0x1 for the enabled
 * value, 0x2 for the input value, 0x4 for a new view model and 0x8 for a full invalidate, which
 * also installs the listeners.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel;

public class ParkInquiryBinding2 extends ParkInquiryBinding
    implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to indices 3–6 of the mapBindings array.
     * Indices 0–2 are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final androidx.appcompat.widget.AppCompatEditText inquiryInput;
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    private final android.view.View.OnClickListener clickListener;
    // Inverse binding: writes the edited text back into viewModel.carNumberInput
    private InverseBindingListener inquiryTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inquiryInput text
            java.lang.String inquiryInputText = TextViewBindingAdapter.getTextString(inquiryInput);
            // viewModel
            ParkInquiryViewModel viewModel = ParkInquiryBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carNumberInput
            MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel.carNumberInput != null
            boolean viewModelInputTextJavaLangObjectNull = false;

            // The typed text is stored only when both the view model and its carNumberInput are
            // non-null; otherwise the edit is not recorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputText = viewModel.getCarNumberInput();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {
                    viewModelInputText.setValue(inquiryInputText);
                }
            }
        }
    };

    public ParkInquiryBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected. The super constructor receives indices 3, 6, 5 and 4 and is
        // told there are two observed LiveData slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ParkInquiryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.inquiryInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.inquiryInput.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Runs after the field initializers, including dirtyFlags = -1 and inquiryTextCallback.
        // The first pass therefore sees only bit 0x8 and installs the watcher and click listener
        // with a callback that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies this binding's observers that variable id 5 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered for getSubmitEnabled and slot 1 for getCarNumberInput in
                // executeBindings, and these casts rely on that order.
                return onChangeSubmitEnabled((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInputText((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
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
    private boolean onChangeInputText(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The local shadows the field. Taking and clearing the flags under the lock means a change
        // that arrives during this pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModelSubmitEnabled
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        // viewModel.carNumberInput.getValue()
        java.lang.String viewModelInputTextGetValue = null;
        // viewModel.carNumberInput
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelInputText = null;
        // viewModelSubmitEnabledGetValue
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        // viewModelSubmitEnabledGetValueJavaLangBooleanFalse
        boolean viewModelSubmitEnabledGetValueJavaLangBooleanFalse = false;
        // viewModel
        com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together, so the enabled value is reread on a full
            // invalidate, a new view model or a change to that LiveData. For example, setViewModel
            // sets 0x4 and runs both this block and the 0xe block.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel
                ViewModel = viewModel;


                if (ViewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = ViewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }
                // A null LiveData or null value leaves the flag false, so the button stays
                // disabled until a true value arrives.
                if (viewModelSubmitEnabledGetValue != null) {
                    viewModelSubmitEnabledGetValueJavaLangBooleanFalse = viewModelSubmitEnabledGetValue;
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 together. The input text is reread on a full invalidate, a
            // new view model or any change to carNumberInput, including the write-back from
            // inquiryTextCallback.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel
                ViewModel = viewModel;


                if (ViewModel != null) {
                    // read viewModel.carNumberInput
                    viewModelInputText = ViewModel.getCarNumberInput();
                }
                updateLiveDataRegistration(1, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.carNumberInput.getValue()
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The library adapter does not set text that matches what the view already shows. This
            // keeps the write-back from the watcher and this call from feeding each other.
            TextViewBindingAdapter.setText(this.inquiryInput, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 0x8, that is once after construction or invalidateAll, so value
            // changes do not reinstall the watcher or the click listener.
            TextViewBindingAdapter.setTextWatcher(this.inquiryInput, null, null, null, inquiryTextCallback);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGetValueJavaLangBooleanFalse);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // viewModel
        ParkInquiryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no view model set does nothing; sourceId is not checked because there
            // is one click target.
            viewModel.requestSearch();
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    }
