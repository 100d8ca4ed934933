package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

import kotlin.Pair;

public class ProcessBinding2 extends OfficeProcessBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no bindings, so they are mapped here to fixed slots 23 to
        // 27 in the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.llCompWriteType, 24);
        sViewsWithIds.put(R.id.rdCompNotice, 25);
        sViewsWithIds.put(R.id.rdCompHouse, 26);
        sViewsWithIds.put(R.id.rdCompEtc, 27);
    }
    private final FrameLayout frameRoot;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    /**
     * Called when nameInput text changes; copies the text into the view model's name LiveData, and
     * does nothing while the view model or that LiveData is null.
     */
    private InverseBindingListener firstInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter
                .getTextString(nameInput);
            BoardWriteViewModel viewModel = mData;
            // The view model is read once into a local so the null check and the use see the same
            // instance even if setData runs meanwhile.
            boolean viewModelNotNull = ((viewModel) != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> nameLiveData = (((viewModel) != null) ? viewModel.getNameText() : null);
                boolean nameLiveDataNotNull = ((nameLiveData) != null) ? true : false;
                if (nameLiveDataNotNull) {
                    nameLiveData.setValue(name);
                }
            }
        }
    };
    private InverseBindingListener secondInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter
                .getTextString(phoneInput);
            BoardWriteViewModel viewModel = mData;
            boolean viewModelNotNull = ((viewModel) != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> phoneLiveData = (((viewModel) != null) ? viewModel.getPhoneText() : null);
                boolean phoneLiveDataNotNull = ((phoneLiveData) != null) ? true : false;
                if (phoneLiveDataNotNull) {
                    phoneLiveData.setValue(phone);
                }
            }
        }
    };
    private InverseBindingListener thirdInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter
                .getTextString(addressInput);
            BoardWriteViewModel viewModel = mData;
            boolean viewModelNotNull = ((viewModel) != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> addressLiveData = (((viewModel) != null) ? viewModel.getAddressText() : null);
                boolean addressLiveDataNotNull = ((addressLiveData) != null) ? true : false;
                if (addressLiveDataNotNull) {
                    addressLiveData.setValue(address);
                }
            }
        }
    };
    private InverseBindingListener fourthInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter
                .getTextString(emailInput);
            BoardWriteViewModel viewModel = mData;
            boolean viewModelNotNull = ((viewModel) != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> emailLiveData = (((viewModel) != null) ? viewModel.getEmailText() : null);
                boolean emailLiveDataNotNull = ((emailLiveData) != null) ? true : false;
                if (emailLiveDataNotNull) {
                    emailLiveData.setValue(email);
                }
            }
        }
    };
    // One bit per observed LiveData (0-19), 0x100000 for the view model, 0x200000 for a full rebind.
    private long mDirtyFlags = -1L;
    public ProcessBinding2(DataBindingComponent bindingComponent, View root) {
        // 28 is the total count of tagged and id-mapped views; every bindings index used below,
        // from 0 to 27, must be under it or mapBindings leaves that slot empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProcessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to the superclass is the number of LiveData slots observed; it must match
        // the local field ids 0 to 19 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Binding tags are cleared on bound views so they are not taken for layout-tagged views
        // later.
        this.submitButton.setTag(null);
        this.headerLayout.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.emailInput.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.processLayout.setTag(null);
        this.stepLayout.setTag(null);
        this.stepLayout2.setTag(null);
        this.stepLayout3.setTag(null);
        this.stepLayout4.setTag(null);
        this.stepLayout5.setTag(null);
        // Slot 0 is the layout root, which the superclass does not hold, so it is kept here.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.stepLayout6.setTag(null);
        this.statusText.setTag(null);
        this.recyclerList.setTag(null);
        this.radioGroup.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        this.clickListener5 = new BindingClickListener(this, 5);
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener8 = new BindingClickListener(this, 8);
        this.clickListener6 = new BindingClickListener(this, 6);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener7 = new BindingClickListener(this, 7);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener3 = new BindingClickListener(this, 3);
        // Marks every binding dirty so the first executeBindings wires listeners and fills every
        // view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit set at construction, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough, since every per-slot mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map one to one to the dirty bits: id n sets bit 1 << n, so id 6 sets
        // 0x40 and id 19 sets 0x80000.
        switch (localFieldId) {
            case 0 :
                return onStringZeroChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 1 :
                return onIntOneChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onStringTwoChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 3 :
                return onBooleanThreeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onIntFourChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onStringFiveChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 6 :
                return onPairOneChanged((NotNullMutableLiveData<Pair<String,Integer>>) object, fieldId);
            case 7 :
                return onIntSevenChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onIntEightChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onIntNineChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onIntTenChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onStringElevenChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 12 :
                return onStringTwelveChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 13 :
                return onIntThirteenChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onStringFourteenChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 15 :
                return onIntFifteenChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onIntSixteenChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 17 :
                return onPairSeventeenChanged((NotNullMutableLiveData<Pair<String,Integer>>) object, fieldId);
            case 18 :
                return onBooleanEighteenChanged((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onStringNineteenChanged((NotNullMutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPairOneChanged(NotNullMutableLiveData<Pair<String,Integer>> Object, int fieldId) {
        // Field id 0 signals that the LiveData value changed; any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntTenChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntFifteenChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringZeroChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFourteenChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringElevenChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanThreeChanged(MutableLiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringTwoChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntEightChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntOneChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPairSeventeenChanged(NotNullMutableLiveData<Pair<String,Integer>> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanEighteenChanged(MutableLiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntThirteenChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntSixteenChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntNineChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntFourChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntSevenChanged(NotNullMutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFiveChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringNineteenChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringTwelveChanged(NotNullMutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setData(BoardWriteViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // 5 is the binding id for this variable; observers of that property are notified before
        // the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BoardWriteViewModel footerViewModel = null;
        BoardWriteViewModel titleViewModel = null;
        BoardWriteViewModel headerViewModel = null;
        BoardWriteViewModel contentViewModel = null;
        BoardWriteViewModel submitViewModel = null;
        BoardWriteViewModel bottomViewModel = null;
        BoardWriteViewModel firstOptionViewModel = null;
        BoardWriteViewModel secondOptionViewModel = null;
        switch(sourceId) {
            case 5: {
                footerViewModel = mData;
                boolean footerViewModelNotNull;
                footerViewModelNotNull = ((footerViewModel) != null) ? true : false;
                if (footerViewModelNotNull) {
                    footerViewModel.onFooterClick();
                }
                break;
            }
            case 4: {
                titleViewModel = mData;
                boolean titleViewModelNotNull;
                titleViewModelNotNull = ((titleViewModel) != null) ? true : false;
                if (titleViewModelNotNull) {
                    titleViewModel.onTitleClick();
                }
                break;
            }
            case 8: {
                headerViewModel = mData;
                boolean headerViewModelNotNull;
                headerViewModelNotNull = ((headerViewModel) != null) ? true : false;
                if (headerViewModelNotNull) {
                    headerViewModel.onHeaderClick();
                }
                break;
            }
            case 6: {
                contentViewModel = mData;
                boolean contentViewModelNotNull;
                contentViewModelNotNull = ((contentViewModel) != null) ? true : false;
                if (contentViewModelNotNull) {
                    contentViewModel.onContentClick();
                }
                break;
            }
            case 1: {
                submitViewModel = mData;
                boolean submitViewModelNotNull;
                submitViewModelNotNull = ((submitViewModel) != null) ? true : false;
                if (submitViewModelNotNull) {
                    submitViewModel.onSubmitClick();
                }
                break;
            }
            case 7: {
                bottomViewModel = mData;
                boolean bottomViewModelNotNull;
                bottomViewModelNotNull = ((bottomViewModel) != null) ? true : false;
                if (bottomViewModelNotNull) {
                    bottomViewModel.onBottomClick();
                }
                break;
            }
            case 2: {
                firstOptionViewModel = mData;
                boolean firstOptionViewModelNotNull;
                firstOptionViewModelNotNull = ((firstOptionViewModel) != null) ? true : false;
                if (firstOptionViewModelNotNull) {
                    // Both option views call the same handler and differ only by the argument, 1
                    // here and 2 for processLayout.
                    firstOptionViewModel.onOptionClick(1);
                }
                break;
            }
            case 3: {
                secondOptionViewModel = mData;
                boolean secondOptionViewModelNotNull;
                secondOptionViewModelNotNull = ((secondOptionViewModel) != null) ? true : false;
                if (secondOptionViewModelNotNull) {
                    secondOptionViewModel.onOptionClick(2);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a change that arrives while bindings
        // run sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoardWriteViewModel viewModel = mData;
        NotNullMutableLiveData<String> headerTextLiveData = null;
        NotNullMutableLiveData<Integer> stepLayout6ValueLiveData = null;
        NotNullMutableLiveData<String> addressTextLiveData = null;
        MutableLiveData<Boolean> addressFlagLiveData = null;
        NotNullMutableLiveData<Integer> stepLayout5VisibilityLiveData = null;
        NotNullMutableLiveData<String> titleTextLiveData = null;
        NotNullMutableLiveData<Pair<String,Integer>> actionPairLiveData = null;
        NotNullMutableLiveData<Integer> titleVisibilityLiveData = null;
        NotNullMutableLiveData<Integer> addressIntLiveData = null;
        NotNullMutableLiveData<Integer> stepLayout2VisibilityLiveData = null;
        NotNullMutableLiveData<Integer> checkedRadioIdLiveData = null;
        NotNullMutableLiveData<String> phoneTextLiveData = null;
        NotNullMutableLiveData<String> emailTextLiveData = null;
        NotNullMutableLiveData<Integer> stepLayout4VisibilityLiveData = null;
        NotNullMutableLiveData<String> nameTextLiveData = null;
        NotNullMutableLiveData<Integer> stepLayout3VisibilityLiveData = null;
        NotNullMutableLiveData<Integer> stepLayoutVisibilityLiveData = null;
        NotNullMutableLiveData<Pair<String,Integer>> statusPairLiveData = null;
        MutableLiveData<Boolean> listFlagLiveData = null;
        NotNullMutableLiveData<String> addressHintLiveData = null;
        String headerTextValue = null;
        int stepLayout6Value = 0;
        String addressTextValue = null;
        Boolean addressFlag = null;
        int stepLayout5Visibility = 0;
        String titleTextValue = null;
        Pair<String,Integer> actionPair = null;
        int titleVisibility = 0;
        int addressIntValue = 0;
        int stepLayout2Visibility = 0;
        int checkedRadioId = 0;
        String phoneTextValue = null;
        String emailTextValue = null;
        int stepLayout4Visibility = 0;
        String nameTextValue = null;
        int stepLayout3Visibility = 0;
        int stepLayoutVisibility = 0;
        Pair<String,Integer> statusPair = null;
        Boolean listFlag = null;
        String addressHint = null;
        // 0x3fffff covers all 22 bits: the 20 LiveData bits, the view model bit and the
        // full-rebind bit, so this block runs for any change at all.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Each mask pairs one LiveData bit with 0x300000, so a slot is reread either when its
            // own LiveData fired or when the view model was replaced or everything was
            // invalidated; for example 0x300001 is slot 0 plus those two bits.
            if ((dirtyFlags & 0x300001L) != 0) {
                    headerTextLiveData = (((viewModel) != null) ? viewModel.getHeaderText() : null);
                // Re-registering on every pass moves the observer to the LiveData of the current
                // view model; with a null view model this registers null and the old observer is
                // dropped.
                updateLiveDataRegistration(0, headerTextLiveData);
                if (headerTextLiveData != null) {
                    headerTextValue = headerTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    stepLayout6ValueLiveData = (((viewModel) != null) ? viewModel.getStepLayout6Value() : null);
                updateLiveDataRegistration(1, stepLayout6ValueLiveData);
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset value
                // yields 0 here rather than a NullPointerException.
                stepLayout6Value = ViewDataBinding.safeUnbox((stepLayout6ValueLiveData != null) ? stepLayout6ValueLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    addressTextLiveData = (((viewModel) != null) ? viewModel.getAddressText() : null);
                updateLiveDataRegistration(2, addressTextLiveData);
                if (addressTextLiveData != null) {
                    addressTextValue = addressTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    addressFlagLiveData = (((viewModel) != null) ? viewModel.getAddressFlag() : null);
                updateLiveDataRegistration(3, addressFlagLiveData);
                if (addressFlagLiveData != null) {
                    addressFlag = addressFlagLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    stepLayout5VisibilityLiveData = (((viewModel) != null) ? viewModel.getStepLayout5Visibility() : null);
                updateLiveDataRegistration(4, stepLayout5VisibilityLiveData);
                stepLayout5Visibility = ViewDataBinding.safeUnbox((stepLayout5VisibilityLiveData != null) ? stepLayout5VisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    titleTextLiveData = (((viewModel) != null) ? viewModel.getTitleText() : null);
                updateLiveDataRegistration(5, titleTextLiveData);
                if (titleTextLiveData != null) {
                    titleTextValue = titleTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    actionPairLiveData = (((viewModel) != null) ? viewModel.getActionPair() : null);
                updateLiveDataRegistration(6, actionPairLiveData);
                if (actionPairLiveData != null) {
                    actionPair = actionPairLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    titleVisibilityLiveData = (((viewModel) != null) ? viewModel.getTitleVisibility() : null);
                updateLiveDataRegistration(7, titleVisibilityLiveData);
                titleVisibility = ViewDataBinding.safeUnbox((titleVisibilityLiveData != null) ? titleVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    addressIntLiveData = (((viewModel) != null) ? viewModel.getAddressIntValue() : null);
                updateLiveDataRegistration(8, addressIntLiveData);
                addressIntValue = ViewDataBinding.safeUnbox((addressIntLiveData != null) ? addressIntLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    stepLayout2VisibilityLiveData = (((viewModel) != null) ? viewModel.getStepLayout2Visibility() : null);
                updateLiveDataRegistration(9, stepLayout2VisibilityLiveData);
                stepLayout2Visibility = ViewDataBinding.safeUnbox((stepLayout2VisibilityLiveData != null) ? stepLayout2VisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                    checkedRadioIdLiveData = (((viewModel) != null) ? viewModel.getCheckedRadioId() : null);
                updateLiveDataRegistration(10, checkedRadioIdLiveData);
                checkedRadioId = ViewDataBinding.safeUnbox((checkedRadioIdLiveData != null) ? checkedRadioIdLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                    phoneTextLiveData = (((viewModel) != null) ? viewModel.getPhoneText() : null);
                updateLiveDataRegistration(11, phoneTextLiveData);
                if (phoneTextLiveData != null) {
                    phoneTextValue = phoneTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    emailTextLiveData = (((viewModel) != null) ? viewModel.getEmailText() : null);
                updateLiveDataRegistration(12, emailTextLiveData);
                if (emailTextLiveData != null) {
                    emailTextValue = emailTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    stepLayout4VisibilityLiveData = (((viewModel) != null) ? viewModel.getStepLayout4Visibility() : null);
                updateLiveDataRegistration(13, stepLayout4VisibilityLiveData);
                stepLayout4Visibility = ViewDataBinding.safeUnbox((stepLayout4VisibilityLiveData != null) ? stepLayout4VisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    nameTextLiveData = (((viewModel) != null) ? viewModel.getNameText() : null);
                updateLiveDataRegistration(14, nameTextLiveData);
                if (nameTextLiveData != null) {
                    nameTextValue = nameTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                    stepLayout3VisibilityLiveData = (((viewModel) != null) ? viewModel.getStepLayout3Visibility() : null);
                updateLiveDataRegistration(15, stepLayout3VisibilityLiveData);
                stepLayout3Visibility = ViewDataBinding.safeUnbox((stepLayout3VisibilityLiveData != null) ? stepLayout3VisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    stepLayoutVisibilityLiveData = (((viewModel) != null) ? viewModel.getStepLayoutVisibility() : null);
                updateLiveDataRegistration(16, stepLayoutVisibilityLiveData);
                stepLayoutVisibility = ViewDataBinding.safeUnbox((stepLayoutVisibilityLiveData != null) ? stepLayoutVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    statusPairLiveData = (((viewModel) != null) ? viewModel.getStatusPair() : null);
                updateLiveDataRegistration(17, statusPairLiveData);
                if (statusPairLiveData != null) {
                    statusPair = statusPairLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    listFlagLiveData = (((viewModel) != null) ? viewModel.getListFlag() : null);
                updateLiveDataRegistration(18, listFlagLiveData);
                if (listFlagLiveData != null) {
                    listFlag = listFlagLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                    addressHintLiveData = (((viewModel) != null) ? viewModel.getAddressHint() : null);
                updateLiveDataRegistration(19, addressHintLiveData);
                if (addressHintLiveData != null) {
                    addressHint = addressHintLiveData.getValue();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind, since they read the view
        // model from the field at event time and need no rewiring when it changes.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener1);
            this.headerLayout.setOnClickListener(this.clickListener8);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null
                , this.firstInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null
                , this.secondInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null
                , this.thirdInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null
                , this.fourthInputWatcher);
            this.contentLayout.setOnClickListener(this.clickListener6);
            this.titleText.setOnClickListener(this.clickListener4);
            this.footerLayout.setOnClickListener(this.clickListener5);
            this.processLayout.setOnClickListener(this.clickListener3);
            this.stepLayout6.setOnClickListener(this.clickListener2);
            this.bottomLayout.setOnClickListener(this.clickListener7);
        }
        // Text is pushed back into the inputs after the watchers are attached; the watchers write
        // edits into the view model, whose change then comes back here as a dirty bit.
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameTextValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneTextValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.addressInput.setHint(addressHint);
        }
        // For addressInput the hint, then the int binding, then the text binding, then the boolean
        // binding run in this order, so when several bits are set the later adapter acts on the
        // view after the earlier ones.
        if ((dirtyFlags & 0x300100L) != 0) {
            BindingAdaptersKt.bindFocus(this.addressInput, addressIntValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, addressTextValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            BindingAdaptersKt.bindScrollToBottom(this.addressInput, addressFlag);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailTextValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.stepLayout.setVisibility(stepLayoutVisibility);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.stepLayout2.setVisibility(stepLayout2Visibility);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.stepLayout3.setVisibility(stepLayout3Visibility);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.stepLayout4.setVisibility(stepLayout4Visibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.stepLayout5.setVisibility(stepLayout5Visibility);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            BindingAdaptersKt.bindBackgroundResource(this.stepLayout6, stepLayout6Value);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            BindingAdaptersKt.bindPairText(this.statusText, statusPair);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            BindingAdaptersKt.bindScrollToBottom(this.recyclerList, listFlag);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedRadioId);
        }
        // This runs on view model or full-rebind changes only, after the checked button has been
        // set from slot 10 when both are dirty.
        if ((dirtyFlags & 0x300000L) != 0) {
            BindingAdaptersKt.bindCheckedChange(this.radioGroup, viewModel);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            BindingAdaptersKt.bindPairText(this.actionText, actionPair);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, headerTextValue);
        }
    }
}
