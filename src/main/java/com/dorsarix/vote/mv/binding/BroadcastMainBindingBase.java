/*
 * Abstract base for a broadcast list item binding. It keeps a BroadcastListViewModel in mPresenter
 * and a Board in mBoard, exposes one title AppCompatTextView, and leaves both setters to
 * subclasses.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;

public abstract class BroadcastMainBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView title;
    protected BroadcastListViewModel mPresenter;
    protected Board mBoard;
    protected BroadcastMainBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setBoard(Board board);
    public Board getBoard() {
        return mBoard;
    }

    public abstract void setPresenter(BroadcastListViewModel presenter);
    public BroadcastListViewModel getPresenter() {
        return mPresenter;
    }
}
