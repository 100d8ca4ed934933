/*
 * Abstract base for a candidate entry in a vote detail sheet. It exposes four views and holds a
 * Candidate and a VoteBottomSheetViewModel, whose setters subclasses implement. The field names
 * differ from the constructor's parameter names.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public abstract class VoteDetailSheetBindingBase extends ViewDataBinding {

    public final android.widget.TextView detail;
    public final LinearLayout llVoteCheck;
    public final android.widget.TextView tvCandidateExample;
    public final android.widget.TextView tvCandidateNum;
    /**
     * Mapping of arguments to fields: tvCandidateName goes to detail, candidateContainer to
     * llVoteCheck, tvCandidateNumber to tvCandidateExample and tvCandidateVotes to tvCandidateNum.
     * Callers must pass views in parameter order, not field order.
     */
    protected VoteDetailSheetBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, android.widget.TextView tvCandidateName, LinearLayout candidateContainer, android.widget.TextView tvCandidateNumber
            , android.widget.TextView tvCandidateVotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = tvCandidateName;
        this.llVoteCheck = candidateContainer;
        this.tvCandidateExample = tvCandidateNumber;
        this.tvCandidateNum = tvCandidateVotes;
    }

    protected Candidate mCandidate;

    
    public Candidate getCandidate() {
        return mCandidate;
    }

    public abstract void setCandidate(Candidate candidate);

    protected VoteBottomSheetViewModel mDetailPresenter;

    
    public VoteBottomSheetViewModel getDetailPresenter() {
        return mDetailPresenter;
    }

    /**
     * Subclasses store the value in mDetailPresenter, which getDetailPresenter returns.
     */
    public abstract void setDetailPresenter(VoteBottomSheetViewModel detailPresenter);
}
