/*
 * Binds a ParkCarInquiryViewModel to an inquiry screen. Two String LiveData fill labelText and
 * valueText, and a list of PairItemDetail, together with the model, is passed to a
 * CommonPairItemTableView. mDirtyFlags holds one bit per LiveData (0x1 to 0x4) plus 0x8 for a new
 * model and 0x10 for a full rebind. Change callbacks and setInquiry set bits, and executeBindings
 * consumes them and writes only the affected views. There are no click listeners.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.BR;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.PairItemDetail;
import com.dorsarix.vote.mv.service.common.ui.CommonPairItemTableView;
import com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel;

import java.util.List;

public class ParkInquiryBinding4 extends ParkInquiryBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbarView and iv_top have ids but no bound expressions; they take slots 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
    }

    // views
    private final LinearLayoutCompat mboundView0;
    private final CommonPairItemTableView mboundView1;

    public ParkInquiryBinding4(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ParkInquiryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData registration ids, 0 to 2, used in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.dorsarix.vote.mv.service.common.ui.CommonCloseToolbarView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root LinearLayoutCompat in slot 0 and the table view in slot 3 are held here rather
        // than in the superclass. Their tags are cleared once the views are stored.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsarix.vote.mv.service.common.ui.CommonPairItemTableView) bindings[3];
        this.mboundView1.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Attaches this binding to the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and appears in every mask executeBindings tests (0x19,
            // 0x1a, 0x1c), so it alone rebinds all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id: 0 is the detail item list, and 1 and 2 are the two
        // strings. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.PairItemDetail>>) object, fieldId);
            case 1:
                return onChangeViewModelField1((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts; it sets 0x1 for the item list, and any other
     * property id returns false.
     */
    private boolean onChangeViewModelField0(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.PairItemDetail>> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 marks carNumber2.
     */
    private boolean onChangeViewModelField1(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 marks carType.
     */
    private boolean onChangeViewModelField2(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and sets 0x8, which all three value masks contain, so every LiveData is
     * reread from the new model and re-registered under the same id. It then notifies property 5
     * and requests a rebind.
     */
    @Override
    public void setInquiry(com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel inquiry) {
        this.mInquiry = inquiry;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during the bind for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkCarInquiryViewModel inquiry = this.mInquiry;
        java.lang.String inquiryCarNumber2StringgetValue;
        List<PairItemDetail> inquiryDetailItemsListPairItemDetailgetValue;
        java.lang.String inquiryCarTypeStringgetValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1, so the item list is reread on a full rebind, on a new
            // model, or when its LiveData fires.
            if ((dirtyFlags & 0x19L) != 0) {
                NotNullMutableLiveData<List<PairItemDetail>> inquiryDetailItems = null;
                if (inquiry != null) {
                    // read inquiry.detailItems
                    inquiryDetailItems = inquiry.getDetailItems();
                }
                // Registering under id 0 routes later list changes to onFieldChange(0, ...);
                // without a model null is passed and the prior registration is dropped.
                updateLiveDataRegistration(0, inquiryDetailItems);
                inquiryDetailItemsListPairItemDetailgetValue = inquiryDetailItems != null ? inquiryDetailItems.getValue() : null;
            } else {
                inquiryDetailItemsListPairItemDetailgetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                NotNullMutableLiveData<java.lang.String> inquiryCarNumber2 = null;
                if (inquiry != null) {
                    // read inquiry.carNumber2
                    inquiryCarNumber2 = inquiry.getCarNumber2();
                }
                updateLiveDataRegistration(1, inquiryCarNumber2);
                inquiryCarNumber2StringgetValue = inquiryCarNumber2 != null ? inquiryCarNumber2.getValue() : null;
            } else {
                inquiryCarNumber2StringgetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                NotNullMutableLiveData<java.lang.String> inquiryCarType = null;
                if (inquiry != null) {
                    // read inquiry.carType
                    inquiryCarType = inquiry.getCarType();
                }
                updateLiveDataRegistration(2, inquiryCarType);
                inquiryCarTypeStringgetValue = inquiryCarType != null ? inquiryCarType.getValue() : null;
            } else {
                inquiryCarTypeStringgetValue = null;
            }
        } else {
            inquiryCarTypeStringgetValue = null;
            inquiryCarNumber2StringgetValue = null;
            inquiryDetailItemsListPairItemDetailgetValue = null;
        }

        // The table view receives both the current list, which is null without a model, and the
        // model itself.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindPassItems(this.mboundView1, inquiryDetailItemsListPairItemDetailgetValue, inquiry);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // labelText shows carNumber2 and valueText shows carType; each write uses the same
            // mask as its read, so a defaulted null is not written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, inquiryCarNumber2StringgetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, inquiryCarTypeStringgetValue);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
