/*
 * Declares the view handles and the board and view-model slots for a broadcast list item. A
 * concrete subclass passes the views in and implements both setters, and the getters return the
 * protected fields.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;

public abstract class ItemBroadcastBinding extends ViewDataBinding {
    protected BroadcastListViewModel mBroadcastViewModel;
    protected Board mBoard;
    public final AppCompatTextView countText;
    public final AppCompatTextView userName;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView viewCount;
    public final TextView titleText;
    public final TextView commentCount;

    public abstract void setBoard(Board board);
    public Board getBoard() {
        return mBoard;
    }

    public abstract void setBroadcastViewModel(BroadcastListViewModel viewModel);
    public BroadcastListViewModel getBroadcastViewModel() {
        return mBroadcastViewModel;
    }

    /**
     * Several fields share one view: titleText with commentCount, countText with userName, and
     * statusText with viewCount. dateText has a view of its own.
     */
    protected ItemBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatTextView unboundView8, TextView dateText, AppCompatTextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.commentCount = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.userName = countText;
        this.statusText = statusText;
        this.viewCount = statusText;
    }
}
