package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

/**
 * Two-way binding: input holds data.getName() and label holds data.getPhone(). Edits to either
 * view are written back to the matching LiveData.
 */
public class OfficeDetailConfirmBinding extends OfficeDetailEditBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The values are indexes into the bindings array and must match the casts in the
        // constructor.
        VIEWS_WITH_IDS.put(R.id.tvCancel, 3);
        VIEWS_WITH_IDS.put(R.id.tvConfirm, 4);
    }
    // Writes text typed into input back to data.getName()
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If data or its LiveData is null, the typed text is dropped and nothing is written
            // back.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            OfficeDetailViewModel dataData = mData;
            boolean dataDataJavaLangObjectNull = false;

            dataDataJavaLangObjectNull = (dataData) != (null);
            if (dataDataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataName = dataData.getName();
                if (dataName != null) {
                    dataName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the label text back to data.getPhone()
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(label);
            OfficeDetailViewModel dataData = mData;
            boolean dataDataJavaLangObjectNull = false;

            dataDataJavaLangObjectNull = (dataData) != (null);
            if (dataDataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = dataData.getPhone();
                if (dataPhone != null) {
                    dataPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private long dirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;

    public OfficeDetailConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 5 mapped views are: 0 buttonLayout, 1 label, 2 input, 3 tvCancel, 4 tvConfirm.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private OfficeDetailConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are 2 observable slots: slot 0 holds the phone LiveData and slot 1 the name
        // LiveData, matching onFieldChange.
        super(bindingComponent, view, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.input.setTag(null);
        this.buttonLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.buttonLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is assigned so that one pass rebinds both texts
                // and installs the watchers.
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
    public void setData(OfficeDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Replacing data sets 0x4, which makes both LiveData registrations be redone against
            // the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number chooses the handler. A fieldId of 0 means the LiveData value
                // itself changed.
                return onPhoneChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 1 :
                return onNameChanged((NotNullMutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(NotNullMutableLiveData<java.lang.String> Data, int fieldId) {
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
    private boolean onNameChanged(NotNullMutableLiveData<java.lang.String> Data, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        OfficeDetailViewModel data = this.mData;
        java.lang.String dataName = null;

        // bit 0x1 phone changed, 0x2 name changed, 0x4 data replaced, 0x8 full rebind
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together. The phone is reread when it changed, when data was
            // replaced, or on a full rebind. 0xe does the same for the name.
            if ((dirtyFlags & 0xdL) != 0) {
                NotNullMutableLiveData<java.lang.String> phoneData = null;
                if (data != null) {
                    phoneData = data.getPhone();
                }
                // Registering again moves the observer to the new model's LiveData. Passing null
                // drops the old observer.
                updateLiveDataRegistration(0, phoneData);
                if (phoneData != null) {
                    dataPhone = phoneData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                NotNullMutableLiveData<java.lang.String> nameData = null;
                if (data != null) {
                    nameData = data.getName();
                }
                updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    dataName = nameData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs only for name, data or full-rebind bits, so a phone change does not
            // rewrite the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(input, dataName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are installed only on a full rebind and read data at change time, so
            // replacing data does not require reinstalling them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(input, null, null, null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(label, null, null, null, phoneWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, dataPhone);
        }
    }
}
