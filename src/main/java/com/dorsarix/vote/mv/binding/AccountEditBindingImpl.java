/*
 * Binds a two-field password form to an AccountViewModel2, keeping the two EditTexts in two-way
 * sync with the view model's new-password and confirm-password LiveData, and makes the submit
 * button call clickChangePassword. Setting the view model, or a change in either LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags
 * under the lock and re-reads only the values whose bits are set. User edits travel the other way,
 * through the two InverseBindingListeners, which write the typed text straight into the LiveData.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public class AccountEditBindingImpl extends AccountBinding4 implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.toolbar to slot 4 of the five-slot bindings array; the private constructor reads
     * the other slots, with slot 0 as the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when emailEdit's text changes and copies it into viewModel.getNewPassword(); nothing is
     * written when the view model or that LiveData is null.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPassword = TextViewBindingAdapter.getTextString(AccountEditBindingImpl.this.emailEdit);
            AccountViewModel2 viewModel2 = AccountEditBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // setValue is reached only when both the view model and the LiveData are non-null,
            // because the flag turns true only once the LiveData is found.
            if (viewModel2 != null ? true : viewModelJavaLangObjectNull) {
                NotNullMutableLiveData<String> phone = viewModel2.getNewPassword();
                if (phone != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    phone.setValue(newPassword);
                }
            }
        }
    };
    /**
     * Bit 1 means the confirm-password LiveData changed, 2 the new-password LiveData changed, 4
     * the view model was replaced and 8 a full invalidate; starting at -1 sets every bit, so the
     * first pass does all the work.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootView;
    private final View.OnClickListener mCallback1;
    /**
     * Same as nameWatcher but for passwordEdit, writing into getConfirmNewPassword().
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirnew = TextViewBindingAdapter.getTextString(AccountEditBindingImpl.this.passwordEdit);
            AccountViewModel2 viewModel2 = AccountEditBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel2 != null ? true : viewModelJavaLangObjectNull) {
                NotNullMutableLiveData<String> phone = viewModel2.getConfirmNewPassword();
                if (phone != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    phone.setValue(confirnew);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
    }

    public AccountEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 1, the new-password LiveData registered in executeBindings, and sets bit
     * 2 so the next pass refreshes emailEdit; a fieldId other than 0 returns false and marks
     * nothing.
     */
    private boolean onPhoneChanged(NotNullMutableLiveData<String> sender, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 0, the confirm-password LiveData, and sets bit 1 so the next pass
     * refreshes passwordEdit; a fieldId other than 0 is ignored.
     */
    private boolean onNameChanged(NotNullMutableLiveData<String> sender, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(AccountViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // com.dorsarix.vote.mv.generated.callback.BindingClickListener.ClickHandler
    public final void onClick(int sourceId, View v) {
        // sourceId is not checked; mCallback1, created with id 1, is the only listener built on
        // this handler.
        AccountViewModel2 viewModel2 = this.mViewModel;
        if ((viewModel2 != null ? true : false) != false) {
            viewModel2.clickChangePassword();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String phoneViewModelGetValue;
        String nameViewModelGetValue;
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountViewModel2 viewModel2 = this.mViewModel;
        // Mask 15 covers every bit, 13 is 8|4|1 (confirm-password side) and 14 is 8|4|2
        // (new-password side). For example, after setViewModel alone dirtyFlags is 4, which passes
        // 13 and 14, so both values are read, but fails the 8 test, so the listeners are not
        // reattached.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                NotNullMutableLiveData<String> phone;
                if (viewModel2 != null) {
                    phone = viewModel2.getConfirmNewPassword();
                } else {
                    phone = null;
                }
                // Registers the LiveData as local field 0 so its changes reach onFieldChange,
                // replacing whatever slot 0 held before, even with null.
                updateLiveDataRegistration(0, phone);
                if (phone != null) {
                    phoneViewModelGetValue = phone.getValue();
                } else {
                    phoneViewModelGetValue = null;
                }
            } else {
                phoneViewModelGetValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                NotNullMutableLiveData<String> name;
                if (viewModel2 != null) {
                    name = viewModel2.getNewPassword();
                } else {
                    name = null;
                }
                updateLiveDataRegistration(1, name);
                if (name != null) {
                    nameViewModelGetValue = name.getValue();
                } else {
                    nameViewModelGetValue = null;
                }
            } else {
                nameViewModelGetValue = null;
            }
        } else {
            nameViewModelGetValue = null;
            phoneViewModelGetValue = null;
        }
        // Bit 8 comes only from invalidateAll or the initial -1, so the click listener and text
        // watchers are attached on a full invalidate rather than on every value change.
        if ((8 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.phoneWatcher);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, nameViewModelGetValue);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, phoneViewModelGetValue);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough because it lies inside every mask
            // tested in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the confirm-password LiveData and 1 the new-password LiveData, matching
        // the slots registered in executeBindings.
        if (localFieldId == 0) {
            return onNameChanged((NotNullMutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onPhoneChanged((NotNullMutableLiveData) object, fieldId);
    }

    private AccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the submit Button, slots 1 and 2 the EditTexts and slot 4 the Toolbar; the 2
        // is the number of observed local fields.
        super(bindingComponent, root, 2, (Button) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (Toolbar) bindings[4]);
        this.submitButton.setTag((Object) null);
        this.emailEdit.setTag((Object) null);
        this.passwordEdit.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootView = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach to
        // submitButton.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
