/*
 * Connects an account form layout to an AccountViewModel2 in both directions. Five live-data
 * values from the view model set two buttons' enabled state, a duration text and two edit texts.
 * Two text watchers write edits back, and three click listeners forward taps. Any change sets a
 * bit in mDirtyFlags and requests a rebind: a new account, a live-data update in slots 0 to 4, or
 * invalidateAll. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Edits and taps reach nothing until an account is set.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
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

public class AccountFormBinding extends AccountBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. The values are their indexes in the array
     * from mapBindings, after the root at 0 and the bound views at 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.authLayout, 8);
    }
    /**
     * Index 0 of the mapped views; it is not passed to the superclass and is kept here.
     */
    private final LinearLayout rootLayout;
    // Writes the edited text back into account.getPasswordAuthInput()
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on every text change in newPasswordEdit. The text is read before the
            // null checks, so it is dropped when there is no account or no live data.
            String textListViewModelGetUsernameGetValue = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // account
            AccountViewModel2 account = AccountFormBinding.this.mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account.getPasswordAuthInput()
            MutableLiveData<String> accountUsername = null;
            // account.getPasswordAuthInput() != null
            boolean accountUsernameJavaLangObjectNull = false;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                // The getter is read on every edit, so the text goes to the live data of whatever
                // account is current, not the one registered at the last rebind.
                accountUsername = account.getPasswordAuthInput();

                accountUsernameJavaLangObjectNull = (accountUsername) != (null);
                if (accountUsernameJavaLangObjectNull) {

                    // The new value reaches the observer in slot 1, which sets bit 0x2. The next
                    // executeBindings then hands this same text back to newPasswordEdit, where
                    // setText returns early because the content is unchanged.
                    accountUsername.setValue(((String) (textListViewModelGetUsernameGetValue)));
                }
            }
        }
    };
    // Writes the edited text back into account.getPhoneInput()
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on every text change in confirmPasswordEdit. With a null account or a null
            // getPhoneInput() the edit is ignored and is not stored anywhere.
            String textListViewModelGetPasswordGetValue = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // account
            AccountViewModel2 account = AccountFormBinding.this.mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account.getPhoneInput()
            MutableLiveData<String> accountPassword = null;
            // account.getPhoneInput() != null
            boolean accountPasswordJavaLangObjectNull = false;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                // The getter is looked up again on each edit rather than cached, so it follows the
                // current account.
                accountPassword = account.getPhoneInput();

                accountPasswordJavaLangObjectNull = (accountPassword) != (null);
                if (accountPasswordJavaLangObjectNull) {

                    // Setting the value triggers slot 3 and bit 0x8, so executeBindings pushes the
                    // text back into confirmPasswordEdit on the next pass.
                    accountPassword.setValue(((String) (textListViewModelGetPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Built in the constructor with ids 3, 2 and 1, and attached in a full rebind.
     * loginClickListener goes on withdrawButton, registerClickListener on changePwdButton and
     * forgotClickListener on saveButton.
     */
    private final View.OnClickListener forgotClickListener;
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener loginClickListener;
    // Bits 0x1-0x10: observed live data, 0x20: account variable, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps nine views under root: the root at 0, six bound views at 1 to 6, and the two id-only
     * views at 7 and 8.
     */
    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of live-data slots, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[8]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (Toolbar) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.withdrawButton.setTag(null);
        this.changePwdButton.setTag(null);
        this.saveButton.setTag(null);
        this.errorText.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The number given to each BindingClickListener comes back as sourceId in onClick.
        forgotClickListener = new BindingClickListener(this, 3);
        registerClickListener = new BindingClickListener(this, 2);
        loginClickListener = new BindingClickListener(this, 1);
        // Only bit 0x40 is set, and every mask in executeBindings includes it. The first pass
        // therefore reads all five slots and attaches the listeners and watchers.
        invalidateAll();
    }
    /**
     * Handles slot 2, the account.getPasswordAuthEnabled() live data. It sets 0x4, which refreshes
     * saveButton's enabled state. LiveData changes arrive with fieldId 0; any other id marks
     * nothing and returns false.
     */
    private boolean onChangeViewModelLoading(NotNullMutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            // mDirtyFlags is read and cleared in executeBindings under this same monitor, so the
            // OR cannot be lost between the read and the clear.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, account.getPhoneValid(), by setting 0x10; only withdrawButton's enabled
     * state is refreshed for it.
     */
    private boolean onChangeViewModelEnabled(NotNullMutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, account.getPasswordAuthInput(), by setting 0x2, which resets
     * newPasswordEdit's text.
     */
    private boolean onChangeViewModelEmail(NotNullMutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, account.getPhoneInput(), by setting 0x8, which resets confirmPasswordEdit's
     * text.
     */
    private boolean onChangeViewModelPhone(NotNullMutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, account.getOtpRemainLive(), by setting 0x1, which refreshes errorText
     * through bindDurationText.
     */
    private boolean onChangeViewModelErrorCode(NotNullMutableLiveData<Integer> ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in every read mask, so a new account re-registers all five slots against its own
     * live data and refreshes every view except the listeners. A null account is accepted: each
     * slot registration drops the old observer, and the views receive null, false and 0.
     */
    @Override
    public void setAccount(AccountViewModel2 Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * sourceId is the id given to a BindingClickListener in the constructor. 1 from withdrawButton
     * calls clickSendSms, 2 from changePwdButton calls clickBack, and 3 from saveButton calls
     * clickPasswordAuth. With no account set a tap does nothing, and any other id matches no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // account
                AccountViewModel2 account = this.mAccount;
                // account != null
                boolean accountJavaLangObjectNull = false;
                // account::clickSendSms

                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    account.clickSendSms();
                }
                break;
            }
            case 2: {
                // account
                AccountViewModel2 account = this.mAccount;
                // account != null
                boolean accountJavaLangObjectNull = false;
                // account::clickBack

                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    account.clickBack();
                }
                break;
            }
            case 3: {
                // account
                AccountViewModel2 account = this.mAccount;
                // account != null
                boolean accountJavaLangObjectNull = false;
                // account::clickPasswordAuth

                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    account.clickPasswordAuth();
                }
                break;
            }
        }
    }
    /**
     * Works in two phases. First, each slot whose own bit, the account bit 0x20 or the full-rebind
     * bit 0x40 is set is registered and read. Then each view is updated under the same mask, so a
     * view is touched only when its value was just read. Example: a phone-valid change sets 0x10,
     * and 0x10 & 0x70 is nonzero. So only slot 4 is read, and only withdrawButton's enabled state
     * changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel2 account = this.mAccount;
        // These defaults stay when a slot is skipped or the account is null. In the null case they
        // reach the views as null text, false enabled state and 0.
        String viewModelEmailGetValue = null;
        boolean viewModelPhoneGetValue = false;
        String viewModelPhoneGetValue1 = null;
        boolean viewModelEnabled = false;
        int errorCode = 0;

        // 0x7f covers all seven bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read account.getOtpRemainLive()
                    NotNullMutableLiveData<Integer> accountOtpRemainLive = account != null ? account.getOtpRemainLive() : null;
                    // Registering in slot 0 replaces whatever live data was observed there before,
                    // so changes to it now reach onFieldChange case 0.
                    updateLiveDataRegistration(0, accountOtpRemainLive);

                    // safeUnbox turns a missing Integer into 0, so errorText is bound to 0 until
                    // the account has a value.
                    errorCode = ViewDataBinding.safeUnbox(accountOtpRemainLive != null ? accountOtpRemainLive.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read account.getPasswordAuthInput()
                    NotNullMutableLiveData<String> accountPasswordAuthInput = account != null ? account.getPasswordAuthInput() : null;
                    updateLiveDataRegistration(1, accountPasswordAuthInput);

                    viewModelEmailGetValue = accountPasswordAuthInput != null ? accountPasswordAuthInput.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read account.getPasswordAuthEnabled()
                    NotNullMutableLiveData<Boolean> accountPasswordAuthEnabled = account != null ? account.getPasswordAuthEnabled() : null;
                    updateLiveDataRegistration(2, accountPasswordAuthEnabled);

                    viewModelEnabled = ViewDataBinding.safeUnbox(accountPasswordAuthEnabled != null ? accountPasswordAuthEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read account.getPhoneInput()
                    NotNullMutableLiveData<String> accountPhoneInput = account != null ? account.getPhoneInput() : null;
                    updateLiveDataRegistration(3, accountPhoneInput);

                    viewModelPhoneGetValue1 = accountPhoneInput != null ? accountPhoneInput.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read account.getPhoneValid()
                    NotNullMutableLiveData<Boolean> accountPhoneValid = account != null ? account.getPhoneValid() : null;
                    updateLiveDataRegistration(4, accountPhoneValid);

                    // A missing value unboxes to false, so withdrawButton is disabled until a
                    // phone-valid value arrives.
                    viewModelPhoneGetValue = ViewDataBinding.safeUnbox(accountPhoneValid != null ? accountPhoneValid.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdaptersKt.bindEnabled(this.withdrawButton, viewModelPhoneGetValue);
        }
        // Only the full-rebind bit attaches listeners, because they read mAccount at event time
        // and stay valid across account changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.withdrawButton.setOnClickListener(loginClickListener);
            this.changePwdButton.setOnClickListener(registerClickListener);
            this.saveButton.setOnClickListener(forgotClickListener);
            // The last argument is the inverse listener, called on each text change; the before,
            // on and after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.bindEnabled(this.saveButton, viewModelEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.bindDurationText(this.errorText, errorCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setText returns early when the content has not changed, so the echo from
            // usernameListener does not rewrite the field in a loop.
            TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The adapter receives the view model itself rather than a live-data value, so it is
            // rebound only when the account or full-rebind bit is set.
            BindingAdaptersKt.bindImeAction(this.newPasswordEdit, account);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelPhoneGetValue1);
        }
    }
    /**
     * True while any bit is set, including right after construction, because invalidateAll leaves
     * 0x40.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns instead of ORing: 0x40 alone is enough because every read and update mask includes
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Routes a change in slot 0 to 4 to the handler that sets that slot's bit. A true result makes
     * the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorCode((NotNullMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((NotNullMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
