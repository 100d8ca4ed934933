/*
 * Abstract binding with two TextViews and two variables, a Resident and a VoteDongViewModel.
 * Subclasses implement both setters, and the getters return mResident and mDong.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel;

public abstract class ResidentBinding extends ViewDataBinding {

    public final TextView dongText;

    public final TextView voteCount;

    protected Resident mResident;

    protected VoteDongViewModel mDong;

    protected ResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameView, TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored by position: nameView becomes dongText and unitView becomes voteCount.
        this.dongText = nameView;
        this.voteCount = unitView;
    }

    public abstract void setResident(Resident resident);
    public Resident getResident() {
        return mResident;
    }

    public abstract void setDong(VoteDongViewModel dong);
    public VoteDongViewModel getDong() {
        return mDong;
    }
}
