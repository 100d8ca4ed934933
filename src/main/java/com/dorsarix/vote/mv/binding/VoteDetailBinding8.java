/*
 * Abstract binding for a detail screen holding two buttons, their bar, a CoordinatorLayout, a
 * VoteDetailPostView and a DorsarixWebView, with one VoteDetailViewModel variable. Subclasses
 * implement setViewModel. getViewModel returns mViewModel, which only a subclass can write because
 * this class gives the setter no body.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.vote.VoteDetailPostView;
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailViewModel;

public abstract class VoteDetailBinding8 extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final LinearLayoutCompat buttonBar;

    public final CoordinatorLayout coordinatorLayout;

    public final VoteDetailPostView postView;

    public final DorsarixWebView webView;

    protected VoteDetailViewModel mViewModel;

    protected VoteDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, LinearLayoutCompat buttonBar,
        CoordinatorLayout coordinatorLayout, Toolbar toolbar, VoteDetailPostView postView, DorsarixWebView webView) {
        // The local field count goes to ViewDataBinding before any view field is assigned. The
        // final view fields are then set once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonBar = buttonBar;
        this.coordinatorLayout = coordinatorLayout;
        this.postView = postView;
        this.webView = webView;
    }

    public abstract void setViewModel(VoteDetailViewModel viewModel);

    public VoteDetailViewModel getViewModel() {
        return mViewModel;
    }
}
