/*
 * Binds the account editing layout to an AccountViewModel2. Six LiveData values from the model
 * drive the two text inputs, their error messages, their focus and the confirm button's enabled
 * state, and text typed into the inputs is written back into the model. Changes are kept as bits
 * in mDirtyFlags: bits 1 to 32 mark each LiveData slot, 64 marks a new view model and 128 forces a
 * full bind. setViewModel and each LiveData change set bits and request a rebind; executeBindings
 * later takes and clears the bits and updates only the views whose mask overlaps them. Button
 * clicks go through BindingClickListener into onClick, which calls the model by view id.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.dorsarix.lib.ui.NoChangingBackgroundTextInputLayout;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.account.AccountViewModel2;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

public class AccountEditBinding3 extends AccountBinding3 implements BindingClickListener.ClickHandler {

    // views
    private final LinearLayout rootLayout;

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-bearing views fixed slots in the array that mapBindings returns; the remaining
     * slots are filled by mapBindings from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 128,
     * so the first executeBindings reads all six LiveData and attaches the listeners. Bits: 1
     * confirmErrorText, 2 confirmPasswordInput, 4 newPasswordInput, 8 passwordErrorId, 16
     * passwordErrorText, 32 passwordConfirmValid, 64 view model, 128 full bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * BindingClickListener passes the id it was built with: 1 for the confirm button, 2 for
     * cancel. The model is read at click time, so a click before setViewModel, or after a null
     * model is set, does nothing.
     */
    @Override public final void onClick(int viewId, View view) {

        switch (viewId) {

            case 1:

                AccountViewModel2 viewModel = this.mViewModel;
                boolean isAttached = (viewModel != null);
                if (isAttached) {
                    viewModel.clickCertCheck();
                }

                break;

            case 2:

                viewModel = this.mViewModel;
                isAttached = (viewModel != null);
                if (isAttached) {
                    viewModel.clickBack();
                }

                break;

        }

    }

    static {
        // Toolbar and scroll view take slots 7 and 8 so the constructor can hand them to the
        // parent; nothing here binds data to them.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView2, 8);
    }

    @Override
    public void setViewModel(AccountViewModel2 viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every mask from 193 to 224, so a new model makes each block in
            // executeBindings re-read its LiveData from that model.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes can share one pass.
        super.requestRebind();

    }

    @Override protected void executeBindings() {

        long dirtyFlags;
        String confirmErrorText = null;
        String confirmPassword = null;
        String newPassword = null;
        int passwordErrorIdFocus = 0;
        String passwordErrorText = null;
        boolean isPasswordConfirmValid = false;

        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountViewModel2 viewModel = this.mViewModel;
        // 255 covers all eight bits; when none is set, no LiveData is re-read.
        if ((dirtyFlags & 255L) != 0L) {

            // 193 = 128 + 64 + 1: re-read confirmErrorText on a full bind, a new model or its own
            // change. The masks 194, 196, 200, 208 and 224 follow the same pattern for bits 2, 4,
            // 8, 16 and 32.
            if ((dirtyFlags & 193L) != 0L) {

                // With no model the LiveData is null, and registering null in slot 0 removes the
                // observer left on the previous model's LiveData.
                NotNullMutableLiveData<String> confirmErrorText_notNullMutable = (viewModel != null) ? viewModel.getConfirmErrorText() : null;
                // Slot 0 matches case 0 in onFieldChange, so later changes to this LiveData set
                // bit 1.
                this.updateLiveDataRegistration(0, confirmErrorText_notNullMutable);
                if (confirmErrorText_notNullMutable != null) {
                    confirmErrorText = confirmErrorText_notNullMutable.getValue();
                }

            }

            if ((dirtyFlags & 194L) != 0L) {

                NotNullMutableLiveData<String> confirmPassword_notNullMutable = (viewModel != null) ? viewModel.getConfirmPasswordInput() : null;
                this.updateLiveDataRegistration(1, confirmPassword_notNullMutable);
                if (confirmPassword_notNullMutable != null) {
                    confirmPassword = confirmPassword_notNullMutable.getValue();
                }

            }

            if ((dirtyFlags & 196L) != 0L) {

                NotNullMutableLiveData<String> newPassword_notNullMutable = (viewModel != null) ? viewModel.getNewPasswordInput() : null;
                this.updateLiveDataRegistration(2, newPassword_notNullMutable);
                if (newPassword_notNullMutable != null) {
                    newPassword = newPassword_notNullMutable.getValue();
                }

            }

            if ((dirtyFlags & 200L) != 0L) {

                NotNullMutableLiveData<Integer> passwordErrorIdFocus_notNullMutable = (viewModel != null) ? viewModel.getPasswordErrorId() : null;
                this.updateLiveDataRegistration(3, passwordErrorIdFocus_notNullMutable);
                // safeUnbox turns a null Integer into 0, so with no model the focus bindings
                // receive 0.
                passwordErrorIdFocus = ViewDataBinding.safeUnbox((passwordErrorIdFocus_notNullMutable != null) ? passwordErrorIdFocus_notNullMutable.getValue() : null);

            }

            if ((dirtyFlags & 208L) != 0L) {

                NotNullMutableLiveData<String> passwordErrorText_notNullMutable = (viewModel != null) ? viewModel.getPasswordErrorText() : null;
                this.updateLiveDataRegistration(4, passwordErrorText_notNullMutable);
                if (passwordErrorText_notNullMutable != null) {
                    passwordErrorText = passwordErrorText_notNullMutable.getValue();
                }

            }

            if ((dirtyFlags & 224L) != 0L) {

                NotNullMutableLiveData<Boolean> isPasswordConfirmValid_notNullMutable = (viewModel != null) ? viewModel.getPasswordConfirmValid() : null;
                this.updateLiveDataRegistration(5, isPasswordConfirmValid_notNullMutable);
                // A null Boolean unboxes to false, so with no model bindEnabled receives false.
                isPasswordConfirmValid = ViewDataBinding.safeUnbox((isPasswordConfirmValid_notNullMutable != null) ? isPasswordConfirmValid_notNullMutable.getValue() : null);

            }

        }

        // Bit 128 comes from invalidateAll, so click listeners and text watchers are attached once
        // per full bind, not on each value change.
        if ((dirtyFlags & 128L) != 0L) {

            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            // The fifth argument is the inverse listener called on each text change; here, typing
            // into idInput runs idInputListener, which writes into newPasswordInput.
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.idInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputListener);

        }

        if ((dirtyFlags & 224L) != 0L) {

            // The confirm button is enabled from the confirm-validity flag, while cancel stays
            // clickable.
            BindingAdaptersKt.bindEnabled(this.confirmButton, isPasswordConfirmValid);

        }

        if ((dirtyFlags & 196L) != 0L) {

            // idInput shows newPasswordInput; setText returns early when the text already matches,
            // which stops the two-way loop with idInputListener from repeating.
            TextViewBindingAdapter.setText(this.idInput, newPassword);

        }

        if ((dirtyFlags & 200L) != 0L) {

            // Both inputs receive the same passwordErrorId value, so the choice between them is
            // left to bindFocus.
            BindingAdaptersKt.bindFocus(this.idInput, passwordErrorIdFocus);
            BindingAdaptersKt.bindFocus(this.passwordInput, passwordErrorIdFocus);

        }

        if ((dirtyFlags & 194L) != 0L) {

            // passwordInput shows confirmPasswordInput, which passwordInputListener writes back as
            // the user types.
            TextViewBindingAdapter.setText(this.passwordInput, confirmPassword);

        }

        if ((dirtyFlags & 192L) != 0L) {

            // Runs only on a full bind or a new model (192 = 128 + 64), because it takes the model
            // itself rather than one of its LiveData values.
            BindingAdaptersKt.bindImeAction(this.passwordInput, viewModel);

        }

        if ((dirtyFlags & 193L) != 0L) {

            // A null model or LiveData passes null to bindErrorMessage for idLayout.
            BindingAdaptersKt.bindErrorMessage(this.idLayout, confirmErrorText);

        }

        if ((dirtyFlags & 208L) != 0L) {

            BindingAdaptersKt.bindErrorMessage(this.passwordLayout, passwordErrorText);

        }

    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 or the 128 from invalidateAll, means
            // executeBindings still has work to do.
            if (this.mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other bits, which loses nothing because 128 alone
            // matches every mask in executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; ids 0
        // to 5 match the six LiveData and the count of 6 passed to the super constructor.
        switch (localFieldId) {
            case 0:
                return this.onConfirmErrorTextChanged((NotNullMutableLiveData) object, fieldId);

            case 1:
                return this.onConfirmPasswordChanged((NotNullMutableLiveData) object, fieldId);

            case 2:
                return this.onNewPasswordChanged((NotNullMutableLiveData) object, fieldId);

            case 3:
                return this.onPasswordErrorIdChanged((NotNullMutableLiveData) object, fieldId);

            case 4:
                return this.onPasswordErrorTextChanged((NotNullMutableLiveData) object, fieldId);

            case 5:
                return this.onPasswordConfirmValidChanged((NotNullMutableLiveData) object, fieldId);
            default:
                return false;
        }

    }

    // 생성자
    public AccountEditBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 for rootLayout, 1 to 6 for the bound views, 7 for the toolbar and 8 for the
        // scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountEditBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 6,
                (AppCompatButton) objects[5],
                (AppCompatButton) objects[6],
                (TextInputEditText) objects[2],
                (TextInputEditText) objects[4],
                (NoChangingBackgroundTextInputLayout) objects[3],
                (NoChangingBackgroundTextInputLayout) objects[1],
                (ScrollView) objects[8],
                (Toolbar) objects[7]);

        // Resets the tags that mapBindings read to locate these views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.idInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.idLayout.setTag(null);
        this.passwordLayout.setTag(null);

        this.setRootTag(root);
        // Each BindingClickListener carries the id that onClick switches on; both are created
        // before invalidateAll so the first bind attaches non-null listeners.
        this.cancelClickListener = new BindingClickListener(this, 2);
        this.confirmClickListener = new BindingClickListener(this, 1);

        this.invalidateAll();

    }

    // viewModel.newPasswordInput
    private boolean onNewPasswordChanged(NotNullMutableLiveData<String> mutableLiveData, int fieldId) {

        // Only fieldId 0, the whole-value change that LiveData reports, marks the slot dirty;
        // returning true makes the binding schedule a rebind.
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 4 re-runs the blocks masked by 196: re-read newPasswordInput and set
                    // idInput's text.
                    this.mDirtyFlags |= 4L;
                }

                return true;

            default:
                return false;

        }

    }

    // idInputListener
    private InverseBindingListener idInputListener = new InverseBindingListener() {

        @Override public void onChange() {

            boolean isAttached = false;
            // Copies idInput's current text into newPasswordInput; with no model or a null
            // LiveData the text stays only in the view.
            String newValue = TextViewBindingAdapter.getTextString(idInput);
            AccountViewModel2 viewModel = AccountEditBinding3.this.mViewModel;

            isAttached = (viewModel != null);

            if (isAttached) {

                NotNullMutableLiveData<String> newPasswordInput = viewModel.getNewPasswordInput();
                if (newPasswordInput != null) {

                    // Setting the value fires onNewPasswordChanged, and the next bind finds
                    // idInput's text already equal.
                    newPasswordInput.setValue(newValue);

                }

            }

        }

    };

    // viewModel.confirmPasswordInput
    private boolean onConfirmPasswordChanged(NotNullMutableLiveData<String> mutableLiveData, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 2 re-reads confirmPasswordInput and resets passwordInput's text (mask
                    // 194).
                    this.mDirtyFlags |= 2L;
                }

                return true;

            default:
                return false;

        }

    }

    // passwordInputListener
    private InverseBindingListener passwordInputListener = new InverseBindingListener() {

        @Override public void onChange() {

            boolean isAttached = false;
            // Copies passwordInput's current text into confirmPasswordInput; with no model or a
            // null LiveData nothing is stored.
            String newValue = TextViewBindingAdapter.getTextString(passwordInput);
            AccountViewModel2 viewModel = AccountEditBinding3.this.mViewModel;

            isAttached = (viewModel != null);

            if (isAttached) {

                NotNullMutableLiveData<String> confirmPasswordInput = viewModel.getConfirmPasswordInput();
                if (confirmPasswordInput != null) {

                    confirmPasswordInput.setValue(newValue);

                }

            }

        }

    };

    // confirmClickListener, cancelClickListener
    private final View.OnClickListener cancelClickListener, confirmClickListener;

    // viewModel.confirmErrorText
    private boolean onConfirmErrorTextChanged(NotNullMutableLiveData<String> mutableLiveData, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 1 refreshes idLayout's error message (mask 193).
                    this.mDirtyFlags |= 1L;
                }

                return true;

            default:
                return false;

        }

    }

    // viewModel.passwordErrorText
    private boolean onPasswordErrorTextChanged(NotNullMutableLiveData<String> mutableLiveData, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 16 refreshes passwordLayout's error message (mask 208).
                    this.mDirtyFlags |= 16L;
                }

                return true;

            default:
                return false;

        }

    }

    // viewModel.passwordErrorId
    private boolean onPasswordErrorIdChanged(NotNullMutableLiveData<Integer> mutableLiveData, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 8 re-applies focus to both inputs (mask 200).
                    this.mDirtyFlags |= 8L;
                }

                return true;

            default:
                return false;

        }

    }

    // viewModel.passwordConfirmValid
    private boolean onPasswordConfirmValidChanged(NotNullMutableLiveData<Boolean> mutableLiveData, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Bit 32 re-evaluates the confirm button's enabled state (mask 224).
                    this.mDirtyFlags |= 32L;
                }

                return true;

            default:
                return false;

        }

    }

}
