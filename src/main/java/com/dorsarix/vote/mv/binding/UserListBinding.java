/*
 * Abstract data-binding base for a vote user list: it passes construction through to
 * ViewDataBinding, declares setUserList for a concrete subclass, and returns the protected
 * mUserList through getUserList, null until assigned.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class UserListBinding extends ViewDataBinding  {

    protected VoteUserListViewModel mUserList;

    protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, AppCompatEditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUserList(VoteUserListViewModel UserList);

    public VoteUserListViewModel getUserList() {
        return mUserList;
    }
}
