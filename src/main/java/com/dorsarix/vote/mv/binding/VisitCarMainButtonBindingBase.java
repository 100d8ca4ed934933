/*
 * Abstract base for a visit-car button binding. It holds a BoardViewModel in presenter and exposes
 * one AppCompatButton.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel;

public abstract class VisitCarMainButtonBindingBase extends ViewDataBinding {

    public final AppCompatButton button;
    protected BoardViewModel presenter;
    /**
     * The imageView argument is accepted but not stored, so only the button is reachable through
     * this class.
     */
    protected VisitCarMainButtonBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, AppCompatButton button, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public BoardViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(BoardViewModel presenter);
}
