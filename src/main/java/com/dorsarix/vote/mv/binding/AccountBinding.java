/*
 * Abstract data-binding base for an account form. The constructor keeps the confirm button, the
 * two edit fields and the title view as public final references. A concrete subclass's setAccount
 * fills the protected view-model field, which getAccount returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.AccountViewModel2;

public abstract class AccountBinding extends ViewDataBinding  {

    /**
     * Null until a subclass's setAccount assigns it; getAccount returns this reference as is.
     */
    protected AccountViewModel2 mAccount;
    public final Button confirm;
    public final EditText editEmail;
    public final EditText editName;
    public final TextView title;

    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirm, EditText editEmail, EditText editName, TextView title
        , AppCompatTextView titleAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.editEmail = editEmail;
        this.editName = editName;
        this.title = title;
    }
    public abstract void setAccount(AccountViewModel2 Account);

    public AccountViewModel2 getAccount() {
        return mAccount;
    }
}
