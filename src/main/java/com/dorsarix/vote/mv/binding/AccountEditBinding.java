/*
 * Holds the view references and the AccountViewModel2 slot of a password and profile edit layout.
 * The constructor receives ten views and keeps two buttons and five text inputs as public final
 * fields, and subclasses implement setData. getData returns the model last stored in mData, or
 * null before setData has run.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public abstract class AccountEditBinding extends ViewDataBinding {

    protected AccountViewModel2 mData;

    public abstract void setData(AccountViewModel2 data);
    public AccountViewModel2 getData() {
        return mData;
    }
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatEditText oldPasswordInput;
    public final androidx.appcompat.widget.AppCompatEditText newPasswordInput;
    public final androidx.appcompat.widget.AppCompatEditText confirmPasswordInput;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;

    /**
     * buttonLayout, rootLayout and tmpToolbar are accepted but not stored, so no field of this
     * class refers to them.
     */
    protected AccountEditBinding(Object bindingComponent, View root, int javaLangObjectCount,
        android.widget.LinearLayout buttonLayout, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton confirmButton,
        androidx.appcompat.widget.AppCompatEditText inputOldPassword, androidx.appcompat.widget.AppCompatEditText inputNewPassword, androidx.appcompat.widget.AppCompatEditText inputConfirmPassword,
        androidx.appcompat.widget.AppCompatEditText inputName, androidx.appcompat.widget.AppCompatEditText inputPhone, android.widget.ScrollView rootLayout,
        androidx.appcompat.widget.Toolbar tmpToolbar) {
        super(bindingComponent, root, javaLangObjectCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // The inputOldPassword, inputNewPassword and inputConfirmPassword arguments fill the
        // fields of the matching names without the input prefix. Arguments are matched purely by
        // position.
        this.oldPasswordInput = inputOldPassword;
        this.newPasswordInput = inputNewPassword;
        this.confirmPasswordInput = inputConfirmPassword;
        this.nameInput = inputName;
        this.phoneInput = inputPhone;
    }
}
