/*
 * Exposes the notice detail layout root, its title and date texts, and a DorsarixWebView for the
 * notice body, plus the NoticeDetailViewModel that a subclass stores through setViewModel.
 * getViewModel returns mViewModel, which is null until setViewModel has run. Views are taken by
 * constructor position, so the title TextView must come before the date TextView.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel;

public abstract class NoticeBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutRoot;
    public final DorsarixWebView webContent;

    public final TextView tvNoticeDate;

    public final TextView tvNoticeTitle;

    protected NoticeDetailViewModel mViewModel;

    protected NoticeBinding(Object bindingComponent, android.view.View root_, int localFieldCount, LinearLayoutCompat layoutRoot, androidx.appcompat.widget.Toolbar toolbar,
                            TextView tvNoticeTitle, TextView tvNoticeDate, DorsarixWebView webContent) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvNoticeDate = tvNoticeDate;
        this.webContent = webContent;
    }

    public NoticeDetailViewModel getViewModel() {
        return mViewModel;
    }

    abstract public void setViewModel(NoticeDetailViewModel ViewModel);
}
