/*
 * Binds a web view model to a single web view. One LiveData, the fragment arguments, is observed;
 * its change sets bit 0x1, a new view model sets 0x2 and a full rebind sets 0x4. executeBindings
 * takes and clears the bits, configures the web view with the view model's extra headers and event
 * subject when the view model or a full rebind is pending, then loads content from the arguments.
 * Configuration runs before loading in the same pass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.data.local.argument.WebFragArgs;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.web.CommonWebViewModel;

public class WebFragmentBinding extends WebViewBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 args LiveData, 0x2 view model, 0x4 full rebind; -1 keeps hasPendingBindings() true
     * until the constructor's invalidateAll().
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }
    private WebFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observed field handled as case 0 in onFieldChange.
        super(bindingComponent, view, 1
                , (com.dorsarix.lib.service.webView.DorsarixWebView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x4, which satisfies both the 0x6 and 0x7 checks in
            // executeBindings().
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArgsChanged((androidx.lifecycle.MutableLiveData<com.dorsarix.vote.mv.data.local.argument.WebFragArgs>) object, fieldId);
        }
        return false;
    }

    private boolean onArgsChanged(androidx.lifecycle.MutableLiveData<WebFragArgs> Args, int fieldId) {
        // Only fieldId 0, the LiveData value change, sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a change during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.String> viewModelExtraHeaders = null;
        com.dorsarix.vote.mv.data.local.argument.WebFragArgs args = null;
        androidx.lifecycle.LiveData<com.dorsarix.vote.mv.data.local.argument.WebFragArgs> argsGet = null;
        com.dorsarix.vote.mv.service.web.CommonWebViewModel viewModel1 = this.mViewModel;
        io.reactivex.subjects.PublishSubject<com.dorsarix.lib.service.webView.WebViewEvent> viewModelWebEventSubject = null;

        // 활성 변수 처리.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel1 != null) {
                argsGet = viewModel1.getArgsLiveData();
            }
            // Index 0 is reported back as case 0 in onFieldChange; null is registered when there
            // is no view model.
            updateLiveDataRegistration(0, argsGet);
            if (argsGet != null) {
                args = argsGet.getValue();
            }
            // For example, an args change alone leaves 0x1, and 0x1 & 0x6 = 0, so headers and the
            // event subject are not re-read and configureWebView is skipped; only loadWebContent
            // runs.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel1 != null) {
                    viewModelExtraHeaders = viewModel1.getExtraHeaders();
                    viewModelWebEventSubject = viewModel1.getWebEventSubject();
                }
            }
        }

        // viewModel 변경 또는 전체 재바인딩 시 웹뷰 설정
        if ((dirtyFlags & 0x6L) != 0) {


            // This runs ahead of loadWebContent, so after a new view model the headers and event
            // subject are in place before content loads.
            WebViewHelper.configureWebView(this.webView, true,
                    viewModelExtraHeaders, viewModelWebEventSubject);
        }

        // 활성 변수 처리
        if ((dirtyFlags & 0x7L) != 0) {

            // args may be null when there is no view model or no value, and is passed on together
            // with the view model.
            BindingAdaptersKt.loadWebContent(this.webView, args, viewModel1);
        }
    }
    @Override
    public void setViewModel(CommonWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 passes both the 0x6 and 0x7 checks, so a new view model reconfigures the web
            // view and reloads content.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
