/*
 * Abstract data-binding base for a screen with a submit button and email and password inputs. The
 * generated subclass passes in the inflated views and implements setViewModel to store the
 * AccountViewModel2 that getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public abstract class AccountBinding4 extends ViewDataBinding {

    protected AccountViewModel2 mViewModel;
    public final Button submitButton;
    public final EditText emailEdit;
    public final EditText passwordEdit;

    /**
     * The toolbar argument is accepted but kept in no field.
     */
    protected AccountBinding4(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText emailEdit, EditText passwordEdit, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
    }

    public abstract void setViewModel(AccountViewModel2 viewModel);

    /**
     * Returns whatever a subclass last stored in mViewModel, or null before that.
     */
    public AccountViewModel2 getViewModel() {
        return this.mViewModel;
    }
}
