/*
 * Abstract binding base with no views of its own. It holds one VoteMainViewModel variable, which
 * getVote returns and subclasses set through setVote.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.VoteMainViewModel;

public abstract class VoteBinding extends ViewDataBinding {

    protected VoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected VoteMainViewModel mVote;

    
    public VoteMainViewModel getVote() {
        return mVote;
    }

    public abstract void setVote(VoteMainViewModel Vote);

}
