/*
 * Declares the view fields and the view-model slot for the account editing layout binding; a
 * concrete subclass supplies the views and implements setViewModel. The constructor passes
 * bindingComponent, root and localFieldCount on to ViewDataBinding and keeps six of its eight view
 * arguments; the scroll view and toolbar are accepted but not stored.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorsarix.lib.ui.NoChangingBackgroundTextInputLayout;
import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public abstract class AccountBinding3 extends ViewDataBinding {

    // views
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final TextInputEditText idInput;
    public final TextInputEditText passwordInput;
    public final NoChangingBackgroundTextInputLayout idLayout;
    public final NoChangingBackgroundTextInputLayout passwordLayout;

    // variables
    protected AccountViewModel2 mViewModel;

    // 생성자
    protected AccountBinding3(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton confirmButton, AppCompatButton cancelButton,
                              TextInputEditText idInput, TextInputEditText passwordInput,
                              NoChangingBackgroundTextInputLayout idLayout, NoChangingBackgroundTextInputLayout passwordLayout,
                              ScrollView scrollView, Toolbar toolbar) {
        // localFieldCount is the number of observable slots the subclass registers;
        // AccountEditBinding3 passes 6, one per LiveData it watches.
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.idInput = idInput;
        this.passwordInput = passwordInput;
        this.idLayout = idLayout;
        this.passwordLayout = passwordLayout;

    }

    public AccountViewModel2 getViewModel() {
        return this.mViewModel;
    }

    /**
     * AccountEditBinding3 implements this by storing the model, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(AccountViewModel2 viewModel);

}
