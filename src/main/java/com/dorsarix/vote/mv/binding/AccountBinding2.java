/*
 * Holds typed references to the widgets of an account screen: withdraw, password-change and save
 * buttons, an error label, and new and confirm password fields. It also holds a slot for an
 * AccountViewModel2. Subclasses pass the mapped views to the constructor and implement setAccount,
 * and getAccount only reads back what that setter stored in mAccount.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public abstract class AccountBinding2 extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton withdrawButton;
    public final androidx.appcompat.widget.AppCompatButton changePwdButton;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatEditText newPasswordEdit;
    public final androidx.appcompat.widget.AppCompatEditText confirmPasswordEdit;

    /**
     * Written only by a subclass's setAccount. It stays null until that runs, and getAccount
     * returns it unchanged.
     */
    protected AccountViewModel2 mAccount;

    protected AccountBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout headerLayout
        , androidx.appcompat.widget.AppCompatButton withdrawButton
        , androidx.appcompat.widget.AppCompatButton changePwdButton
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatEditText newPasswordEdit
        , androidx.appcompat.widget.AppCompatEditText confirmPasswordEdit
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The base class receives the root view and the number of observed local fields before any
        // widget reference here is assigned, so the final fields are set exactly once per
        // instance.
        super(bindingComponent, root, localFieldCount);
        this.withdrawButton = withdrawButton;
        this.changePwdButton = changePwdButton;
        this.saveButton = saveButton;
        this.errorText = errorText;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
    }

/**
 * Variables
 */
    public abstract void setAccount(AccountViewModel2 account);

/**
 * Getters
 */
    public AccountViewModel2 getAccount() {
        // Returns null until setAccount has stored a model.
        return mAccount;
    }

}
