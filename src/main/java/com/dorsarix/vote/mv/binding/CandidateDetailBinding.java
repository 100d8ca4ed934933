/*
 * Holds the candidate detail views and the Candidate plus VoteBottomSheetViewModel they bind to;
 * both model objects are stored by abstract setters a subclass implements.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public abstract class CandidateDetailBinding extends ViewDataBinding {

    public final ProgressBar voteProgress;

    public final TextView tvCandidateNum;

    public final TextView detail;

    public final TextView tvCandidateExample;

    public final TextView voteRate;

    protected CandidateDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount, TextView tvCandidateName, TextView tvCandidateNum,
                                     TextView tvCandidateExample, ProgressBar progressBar, TextView tvCandidateCount) {
        super(bindingComponent, root_, localFieldCount);

        // Field names differ from parameter names here. detail holds the view passed as
        // tvCandidateName, tvCandidateExample holds the one passed as tvCandidateNum, and
        // tvCandidateNum holds the one passed as tvCandidateExample.
        this.detail = tvCandidateName;
        this.tvCandidateExample = tvCandidateNum;
        this.tvCandidateNum = tvCandidateExample;
        this.voteProgress = progressBar;
        this.voteRate = tvCandidateCount;
    }

    /**
     * Read through getCandidate; null until a subclass's setCandidate assigns it.
     */
    protected Candidate mCandidate;
    abstract public void setCandidate(Candidate Candidate);
    public Candidate getCandidate() {
        return mCandidate;
    }

    protected VoteBottomSheetViewModel mViewModel;
    abstract public void setViewModel(VoteBottomSheetViewModel ViewModel);
    public VoteBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
}
