/*
 * Abstract data-binding base that exposes the layout's DorsarixWebView as a public final field and
 * an RxWebViewModel, which a concrete subclass's setWeb stores in mWeb for getWeb to return.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.web.RxWebViewModel;

public abstract class WebBinding extends ViewDataBinding  {

    protected RxWebViewModel mWeb;
    public final DorsarixWebView webView;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DorsarixWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setWeb(RxWebViewModel Web);

    public RxWebViewModel getWeb() {
        return mWeb;
    }
}
