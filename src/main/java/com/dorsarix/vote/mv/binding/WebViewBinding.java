/*
 * Base for a screen built around a DorsarixWebView, exposed as webView. It keeps a nullable
 * CommonWebViewModel that subclasses store through setViewModel and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.web.CommonWebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    public final DorsarixWebView webView;

    protected WebViewBinding(Object bindingComponent, View view, int localFieldCount, DorsarixWebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.webView = webView;
    }
    public CommonWebViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);
    @Nullable
    protected CommonWebViewModel mViewModel;
}
