/*
 * Binds the account login form to an AccountViewModel2. The login id and password edit texts are
 * two-way bound to the view model's LiveData inputs, the title shows its welcome message, and two
 * click targets forward to clickLogin, each with its own code. Setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Text typed into the fields flows
 * back through the two inverse listeners, which are attached on a full rebind.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public class FragmentAccountBinding extends AccountBinding implements BindingClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have only an id their slot in the array built by mapBindings; the
     * static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse binding for the login-id field: on each text change it copies the editEmail text
     * into getLoginIdInput. Nothing is written when no view model is set or that LiveData is null.
     */
    private InverseBindingListener idChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editEmail);
            AccountViewModel2 viewModel = FragmentAccountBinding.this.mAccount;
            boolean hasInput = true;
            if (viewModel != null) {
                NotNullMutableLiveData<String> accountLoginIds = viewModel.getLoginIdInput();
                if (accountLoginIds == null) {
                    hasInput = false;
                }
                if (hasInput) {
                    accountLoginIds.setValue(textString);
                }
            }
        }
    };
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit set of pending updates, read and reset only under the binding's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mLinearButtons;
    private final LinearLayout mLinearContainer;
    /**
     * Same flow for the editName field, which carries the password: its text goes to
     * getPasswordInput.
     */
    private InverseBindingListener pwChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editName);
            AccountViewModel2 viewModel = FragmentAccountBinding.this.mAccount;
            boolean hasInput = true;
            if (viewModel != null) {
                NotNullMutableLiveData<String> accountPasswords = viewModel.getPasswordInput();
                if (accountPasswords == null) {
                    hasInput = false;
                }
                if (hasInput) {
                    accountPasswords.setValue(textString);
                }
            }
        }
    };

    /**
     * Local field 2 is registered to the welcome-message LiveData in executeBindings, so a change
     * there marks bit 4 and refreshes the title. Only fieldId 0, the id a LiveData change arrives
     * with, sets the bit and returns true.
     */
    private boolean onChangeViewModelPwConfirm(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPw(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelId(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from registration slot 0, 1 or 2 (password, login id, welcome message, as
     * registered in executeBindings) to the matching bit setter. Returning true makes the
     * framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPw((NotNullMutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelId((NotNullMutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPwConfirm((NotNullMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 8 so that every LiveData-backed view re-reads from the new model, then notifies
     * property id 5 and requests a rebind. Null is accepted: executeBindings then drops all three
     * LiveData registrations and sets the three texts to null.
     */
    @Override
    public void setAccount(AccountViewModel2 account) {
        this.mAccount = account;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Dirty bits 1, 2 and 4 follow the password, login id and welcome text, 8 the view model, 16 a full rebind.
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // start a fresh pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountViewModel2 accountViewModel = this.mAccount;
        String password = null;
        String loginId = null;
        String welcomeMessage = null;
        // 31 is the union of all five bits. Each inner mask adds bits 8 and 16 to one field bit,
        // so a new view model or a full rebind refreshes all three values. Example: after
        // setAccount alone the flags are 8, and 8 & 25, 8 & 26 and 8 & 28 are all nonzero.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                NotNullMutableLiveData<String> d;
                if (accountViewModel != null) {
                    d = accountViewModel.getPasswordInput();
                } else {
                    d = null;
                }
                // Re-registers slot 0 on the current LiveData, or drops the registration when it
                // is null, so later password changes reach onFieldChange.
                updateLiveDataRegistration(0, d);
                if (d != null) {
                    password = d.getValue();
                } else {
                    password = null;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                NotNullMutableLiveData<String> d;
                if (accountViewModel != null) {
                    d = accountViewModel.getLoginIdInput();
                } else {
                    d = null;
                }
                updateLiveDataRegistration(1, d);
                if (d != null) {
                    loginId = d.getValue();
                } else {
                    loginId = null;
                }
            }
            if ((dirtyFlags & 28) != 0) {
                NotNullMutableLiveData<String> d;
                if (accountViewModel != null) {
                    d = accountViewModel.getWelcomeMessage();
                } else {
                    d = null;
                }
                updateLiveDataRegistration(2, d);
                if (d != null) {
                    welcomeMessage = d.getValue();
                } else {
                    welcomeMessage = null;
                }
            }
        }
        // Listeners are attached only when bit 16 is set, and invalidateAll sets that bit,
        // including the call made in the constructor.
        if ((dirtyFlags & 16) != 0) {
            confirm.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(editEmail, null, null, null, this.idChangeListener);
            TextViewBindingAdapter.setTextWatcher(editName, null, null, null, this.pwChangeListener);
            this.mLinearButtons.setOnClickListener(this.mCallback2);
        }
        // Writing the text fires the inverse listener, which pushes the same value back.
        // TextViewBindingAdapter.setText skips the write when the contents are unchanged, and that
        // stops the loop.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(editEmail, loginId);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(editName, password);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(title, welcomeMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 16 instead of OR-ing leaves only the full-rebind bit, and the masks in
     * executeBindings still refresh every view from it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots in the bindings array, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 LiveData registration slots match the three updateLiveDataRegistration indices in
        // executeBindings. Bindings slots 0 and 5 are the two layouts this class keeps.
        super(bindingComponent, root, 3, (Button) bindings[4], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[1], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1;
        // Tags are cleared once mapBindings has used them, so the views no longer carry binding
        // tags.
        this.confirm.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.mLinearContainer = (LinearLayout) bindings[0];
        this.mLinearContainer.setTag(null);
        this.mLinearButtons = (LinearLayout) bindings[5];
        this.mLinearButtons.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here come back as viewId in onClick.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tvLoginPwInquiry, 6);
    }

    /**
     * Id 1 is the confirm button and id 2 the button row. Both call clickLogin with that id, and a
     * click before any view model is set does nothing.
     */
    @Override
    public final void onClick(int viewId, View view) {
        AccountViewModel2 accountViewModel;
        switch (viewId) {
            case 1:
                accountViewModel = this.mAccount;
                if (accountViewModel != null) {
                    accountViewModel.clickLogin(1);
                    return;
                }
                return;
            case 2:
                accountViewModel = this.mAccount;
                if (accountViewModel != null) {
                    accountViewModel.clickLogin(2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
