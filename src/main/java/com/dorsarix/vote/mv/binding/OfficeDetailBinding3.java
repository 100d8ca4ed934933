/*
 * Abstract binding for a board detail layout that stores seven view fields taken from five view
 * arguments, plus two variables, an OfficeDetailViewModel and a Board, which a subclass writes
 * through the abstract setters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class OfficeDetailBinding3 extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final RelativeLayout commentEmptyLayout;
    public final TextView writerText;
    public final TextView orderAsc;
    public final TextView dateText;
    public final TextView orderDesc;
    public final TextView tvBoardDetailCntComment;

    // variables
    protected OfficeDetailViewModel mViewModel;

    // 생성자
    protected OfficeDetailBinding3(Object bindingComponent, View root, int localFieldCount,
                                   TextView titleText, RelativeLayout rootLayout,
                                   TextView writerText, TextView dateText, TextView hitText) {
        // The RelativeLayout argument is stored as commentEmptyLayout, and hitText as
        // tvBoardDetailCntComment.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.commentEmptyLayout = rootLayout;
        this.writerText = writerText;
        this.orderAsc = writerText;
        this.dateText = dateText;
        this.orderDesc = dateText;
        this.tvBoardDetailCntComment = hitText;

    }

    public abstract void setViewModel(OfficeDetailViewModel viewModel);
    public OfficeDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Written only by a subclass's setBoard; getBoard returns null until then.
     */
    protected Board mBoard;
    public abstract void setBoard(Board board);
    public Board getBoard() {
        return mBoard;
    }

}
