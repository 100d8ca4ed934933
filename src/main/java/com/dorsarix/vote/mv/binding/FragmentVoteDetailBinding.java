/*
 * Declares the view handles and the vote and view-model slots for the vote detail screen. A
 * concrete subclass passes a layout and four text views to the constructor and implements both
 * setters, and the getters read the protected fields back.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Vote;
import com.dorsarix.vote.mv.service.tab.PagedListService;

public abstract class FragmentVoteDetailBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView tvVoteDday;
    public final TextView countText;
    public final TextView tvVoteListTitle;
    public final TextView dateText;
    public final TextView tvVotePercent;
    public final LinearLayout layout;
    public final TextView titleText;
    public final TextView percent;
    protected Vote mVote;
    protected PagedListService mVoteDetailViewModel;

    /**
     * Each text view argument fills two fields. titleText and percent, contentText and tvVoteDday,
     * countText and tvVoteListTitle, and dateText and tvVotePercent each refer to the same view,
     * so writing through one field of a pair changes what the other shows.
     */
    protected FragmentVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView titleText, TextView contentText, TextView countText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.titleText = titleText;
        this.percent = titleText;
        this.contentText = contentText;
        this.tvVoteDday = contentText;
        this.countText = countText;
        this.tvVoteListTitle = countText;
        this.dateText = dateText;
        this.tvVotePercent = dateText;
    }

    public abstract void setVote(Vote vote);
    public Vote getVote() {
        return mVote;
    }

    public abstract void setVoteDetailViewModel(PagedListService viewModel);
    public PagedListService getVoteDetailViewModel() {
        return mVoteDetailViewModel;
    }
}
