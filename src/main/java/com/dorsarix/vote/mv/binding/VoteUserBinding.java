/*
 * Abstract binding for one voter row that exposes three text views and holds the VoteExErp entry
 * shown and the VoteUserListViewModel. Each is set by a subclass's setter and read through its
 * getter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.VoteExErp;
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class VoteUserBinding extends ViewDataBinding {

    public final TextView tvCount;
    public final TextView tvDongOrHo;
    public final TextView tvOwner;
    protected VoteExErp mVoteExErp;
    protected VoteUserListViewModel mViewModel;

    protected VoteUserBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout headerLayout, TextView nameText,
                              TextView departmentText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        // The nameText, departmentText and statusText arguments become tvCount, tvDongOrHo and
        // tvOwner respectively, so callers must use the field names. The headerLayout argument is
        // not kept.
        this.tvCount = nameText;
        this.tvDongOrHo = departmentText;
        this.tvOwner = statusText;
    }

    public abstract void setVoteExErp(VoteExErp voteUser);
    public VoteExErp getVoteExErp() {
        return mVoteExErp;
    }
    public abstract void setViewModel(VoteUserListViewModel viewModel);
    public VoteUserListViewModel getViewModel() {
        return mViewModel;
    }

}
