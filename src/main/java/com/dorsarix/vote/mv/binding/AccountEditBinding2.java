/*
 * Keeps the text fields, the confirm button's enabled state and the clicks of two buttons on an
 * account edit screen in step with an AccountViewModel2. Each LiveData the view model exposes is
 * watched through a numbered slot. A change sets that slot's bit in dirtyFlags and asks for a
 * rebind, and executeBindings later takes and clears the bits under a lock and updates only the
 * views whose bits are set. Text typed into confirmPasswordInput and phoneInput is written back to
 * the view model by the two InverseBindingListener fields. Button clicks come back through
 * onClick.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.account.AccountViewModel2;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

public class AccountEditBinding2 extends AccountEditBinding implements BindingClickListener.ClickHandler {

    /**
     * cancelButton's listener is built with 1 and confirmButton's with 2, so cancel leads to
     * clickFindPasswordType(1) and confirm to clickFindPasswordType(2). When no view model is
     * bound, the click is ignored.
     */
    @Override
    public final void onClick(int type,View view){
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dorsarix.vote.mv.service.account.AccountViewModel2 data = this.mData;

        // Any type other than 1 or 2 leaves the switch with no effect.
        switch(type){

            case 1: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.clickFindPasswordType(1);
                }

                break;
            }
            case 2: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.clickFindPasswordType(2);
                }

                break;
            }
        }
    }
    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag, with their slots in the objects
     * array: toolbar at 8, scrollView2 at 9 and birthLayout at 10. None of them gets a bound value
     * in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.birthLayout, 10);
    }

    /**
     * Holds the layout's root view from slot 0. It is kept here because the superclass constructor
     * is given only the other views.
     */
    private final LinearLayout rootLayout;
    /**
     * These listeners are built in the constructor and attached to the buttons on the first full
     * binding pass. mCallback1 goes to confirmButton and mCallback2 to cancelButton.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Pending-change bits: 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 is set when setData
     * replaces the view model, and 0x80 means a full refresh. Every read or write happens inside
     * synchronized(this). The -1L start value is overwritten with 0x80 by invalidateAll at the end
     * of the constructor.
     */
    private long dirtyFlags = -1L;

    public AccountEditBinding2(DataBindingComponent component, View view) {
        // The objects array has eleven slots, 0 through 10: the root, the seven tagged bound views
        // and the three views looked up through sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private AccountEditBinding2(DataBindingComponent component, View view, Object[] objects) {
        // 6 is the number of LiveData slots, which matches the local field ids 0 to 5 that
        // onFieldChange handles and executeBindings registers.
        super(component, view, 6
            , (LinearLayout) objects[10]
            , (androidx.appcompat.widget.AppCompatButton) objects[6]
            , (androidx.appcompat.widget.AppCompatButton) objects[7]
            , (androidx.appcompat.widget.AppCompatEditText) objects[5]
            , (androidx.appcompat.widget.AppCompatEditText) objects[4]
            , (androidx.appcompat.widget.AppCompatEditText) objects[3]
            , (androidx.appcompat.widget.AppCompatEditText) objects[1]
            , (androidx.appcompat.widget.AppCompatEditText) objects[2]
            , (ScrollView) objects[9]
            , (Toolbar) objects[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Marks the root view so that this binding can be found from it later.
        setRootTag(view);

        // listeners
        mCallback1 = new BindingClickListener(this,2);
        // The ids 2 and 1 match the case numbers in onClick. Changing one without the other
        // changes which clickFindPasswordType call a button makes.
        mCallback2 = new BindingClickListener(this,1);
        // Requests the first full pass, which fills every view and attaches the click listeners
        // and text watchers.
        invalidateAll();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot that executeBindings passed
     * to updateLiveDataRegistration. Each handler sets that slot's dirty bit and returns true so
     * that a rebind is scheduled. An unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameFieldChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 1 :
                return onPasswordChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onPhoneChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 3 :
                return onConfirmPasswordChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onCheckedChanged((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onBirthChanged((NotNullMutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 4 is registered to getConfirmEnable. Only field id 0, a change of the LiveData value
     * itself, marks bit 0x10. Any other id returns false.
     */
    private boolean onCheckedChanged(NotNullMutableLiveData<Boolean> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered to getOldPw in executeBindings, so this marks bit 0x1, which refreshes
     * oldPasswordInput.
     */
    private boolean onNameFieldChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to getNewPw, so bit 0x4 refreshes newPasswordInput.
     */
    private boolean onPhoneChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to getConfirmPw, so bit 0x8 refreshes confirmPasswordInput.
     */
    private boolean onConfirmPasswordChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to getName, so bit 0x2 refreshes nameInput.
     */
    private boolean onPasswordChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered to getBirth, so bit 0x20 refreshes phoneInput.
     */
    private boolean onBirthChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new view model and sets 0x40, which every mask in executeBindings includes. The
     * next pass then re-reads and re-registers all six LiveData and rewrites every bound view. A
     * null view model drops all registrations and passes null text and false to the views.
     */
    @Override
    public void setData(AccountViewModel2 data) {
        this.mData = data;
        synchronized (this) {
                dirtyFlags |= 0x40L;
        }
        // Tells property-change listeners on this binding before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. The pass reads every flagged
     * slot first and then writes the views. Example: after a getName change, dirtyFlags is 0x2;
     * 0x2 & 0xc2 is nonzero, so only getName is read and only nameInput's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataBirthGetValue = null;
        java.lang.String dataNameGetValue = null;
        com.dorsarix.vote.mv.service.account.AccountViewModel2 data = this.mData;
        java.lang.String dataOldPwGetValue = null;
        NotNullMutableLiveData<String> dataConfirmPw = null;
        java.lang.String dataNewPwGetValue = null;
        boolean dataConfirmEnableGetValue = false;
        NotNullMutableLiveData<String> dataName = null;
        NotNullMutableLiveData<Boolean> dataConfirmEnable = null;
        java.lang.String dataConfirmPwGetValue = null;
        NotNullMutableLiveData<String> dataBirth = null;
        NotNullMutableLiveData<String> dataNewPw = null;
        NotNullMutableLiveData<String> dataOldPw = null;

        // 0xff covers all eight bits. Each inner mask is one slot bit plus 0xc0, which stands for
        // a replaced view model or a full refresh.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read data != null ? data.getOldPw() : null
                    dataOldPw = (data != null) ? data.getOldPw() : null;
                // Observes the current LiveData in slot 0 and drops the observer on whatever was
                // there before. Passing null removes the registration.
                updateLiveDataRegistration(0, dataOldPw);

                if (dataOldPw != null) {
                    // read data.getOldPw().getValue()
                    dataOldPwGetValue = dataOldPw.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read data != null ? data.getName() : null
                    dataName = (data != null) ? data.getName() : null;
                updateLiveDataRegistration(1, dataName);

                if (dataName != null) {
                    // read data.getName().getValue()
                    dataNameGetValue = dataName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read data != null ? data.getNewPw() : null
                    dataNewPw = (data != null) ? data.getNewPw() : null;
                updateLiveDataRegistration(2, dataNewPw);

                if (dataNewPw != null) {
                    // read data.getNewPw().getValue()
                    dataNewPwGetValue = dataNewPw.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read data != null ? data.getConfirmPw() : null
                    dataConfirmPw = (data != null) ? data.getConfirmPw() : null;
                updateLiveDataRegistration(3, dataConfirmPw);

                if (dataConfirmPw != null) {
                    // read data.getConfirmPw().getValue()
                    dataConfirmPwGetValue = dataConfirmPw.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read data != null ? data.getConfirmEnable() : null
                    dataConfirmEnable = (data != null) ? data.getConfirmEnable() : null;
                updateLiveDataRegistration(4, dataConfirmEnable);

                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, which is then passed to bindEnabled.
                dataConfirmEnableGetValue = ViewDataBinding.safeUnbox(dataConfirmEnable != null ? dataConfirmEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read data != null ? data.getBirth() : null
                    dataBirth = (data != null) ? data.getBirth() : null;
                updateLiveDataRegistration(5, dataBirth);

                if (dataBirth != null) {
                    // read data.getBirth().getValue()
                    dataBirthGetValue = dataBirth.getValue();
                }
            }
        }
        // Runs only on a full refresh (0x80), not on setData. Both the listeners and the watchers
        // read mData when they fire, so they keep working after the view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);

            // Hooks addressWatcher to confirmPasswordInput's text changes, with no before, on or
            // after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null
                , null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null
                , null, null, birthWatcher);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersKt.bindEnabled(this.confirmButton, dataConfirmEnableGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.oldPasswordInput, dataOldPwGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordInput, dataNewPwGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text has not changed.
            // That stops the loop in which typing updates getConfirmPw and the LiveData change
            // then rewrites the same field.
            TextViewBindingAdapter.setText(this.confirmPasswordInput, dataConfirmPwGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, dataNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // phoneInput shows the getBirth value and birthWatcher sends its edits back to
            // getBirth, so the two form one two-way pair.
            TextViewBindingAdapter.setText(this.phoneInput, dataBirthGetValue);
        }
    }

    /**
     * Replaces every pending bit with 0x80. Because every mask includes 0x80, the next pass
     * re-reads all slots, redraws every view and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Fires on each text change of confirmPasswordInput and pushes the current text into
     * getConfirmPw. When there is no view model or no LiveData, the text is dropped.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // text typed into confirmPasswordInput goes back into data.getConfirmPw()
            java.lang.String inversePassword = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // data
            com.dorsarix.vote.mv.service.account.AccountViewModel2 data = AccountEditBinding2.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getConfirmPw() != null
            boolean dataJavaLangObjectNullDataConfirmPwJavaLangObjectNull = false;
            // data.getConfirmPw()
            MutableLiveData<String> dataConfirmPw = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataConfirmPw = data.getConfirmPw();

                dataJavaLangObjectNullDataConfirmPwJavaLangObjectNull = (dataConfirmPw) != (null);
                if (dataJavaLangObjectNullDataConfirmPwJavaLangObjectNull) {

                    dataConfirmPw.setValue(inversePassword);
                }
            }
        }
    };
    /**
     * Fires on each text change of phoneInput and pushes the text into getBirth, skipping the
     * write when the view model or its LiveData is null.
     */
    private InverseBindingListener birthWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // text typed into phoneInput goes back into data.getBirth()
            java.lang.String inverseBirth = TextViewBindingAdapter.getTextString(phoneInput);
            // data
            com.dorsarix.vote.mv.service.account.AccountViewModel2 data = AccountEditBinding2.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getBirth() != null
            boolean dataBirthJavaLangObjectNull = false;
            // data.getBirth()
            MutableLiveData<String> dataBirth = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataBirth = data.getBirth();

                dataBirthJavaLangObjectNull = (dataBirth) != (null);
                if (dataBirthJavaLangObjectNull) {

                    dataBirth.setValue(inverseBirth);
                }
            }
        }
    };
}
