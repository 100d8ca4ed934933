/*
 * Abstract binding for a layout holding a LinearLayout container and two TextViews, plus an
 * OfficeService and a Board. Subclasses implement setOffice and setBoard, and the getters return
 * the protected fields that only those setters can fill.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.OfficeService;

public abstract class OfficeBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView tvBoardItemTitle;

    public final TextView addressView;

    protected OfficeService mOffice;

    protected Board mBoard;

    protected OfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView nameView, TextView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The nameView argument is stored as tvBoardItemTitle, so callers pass the title view in
        // that position.
        this.tvBoardItemTitle = nameView;
        this.addressView = addressView;
    }

    public abstract void setOffice(OfficeService office);
    public OfficeService getOffice() {
        return mOffice;
    }

    public Board getBoard() {
        return mBoard;
    }

    public abstract void setBoard(Board board);
}
