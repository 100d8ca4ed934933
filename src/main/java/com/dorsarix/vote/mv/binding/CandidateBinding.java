/*
 * Base for a candidate row bound to a Candidate and a VoteBottomSheetViewModel. A subclass's
 * constructor passes in three views, and subclasses implement both setters. This class keeps the
 * values in mCandidate and mVoteViewModel and returns them from the getters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public abstract class CandidateBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout llVoteCheck;
    public final TextView nameText;
    public final TextView tvCandidateExample;
    public final TextView voteCountText;
    public final TextView tvCandidateNum;

    /**
     * Each view is stored under two names: llVoteCheck is the same object as rootLayout,
     * tvCandidateExample as nameText, and tvCandidateNum as voteCountText. Code using either name
     * reaches the same view.
     */
    protected CandidateBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, TextView nameText, TextView voteCountText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.llVoteCheck = rootLayout;
        this.nameText = nameText;
        this.tvCandidateExample = nameText;
        this.voteCountText = voteCountText;
        this.tvCandidateNum = voteCountText;
    }

    protected VoteBottomSheetViewModel mVoteViewModel;
    public abstract void setVoteViewModel(@Nullable VoteBottomSheetViewModel voteViewModel);
    public VoteBottomSheetViewModel getVoteViewModel() {
        return mVoteViewModel;
    }

    /**
     * The item code sets the same view model as viewModel.
     */
    public void setViewModel(@Nullable VoteBottomSheetViewModel viewModel) {
        // Delegating keeps a single storage path, so getViewModel and getVoteViewModel both read
        // mVoteViewModel.
        setVoteViewModel(viewModel);
    }
    public VoteBottomSheetViewModel getViewModel() {
        return mVoteViewModel;
    }

    protected Candidate mCandidate;

    
    public Candidate getCandidate() {
        return mCandidate;
    }

    public abstract void setCandidate(@Nullable Candidate candidate);

}
