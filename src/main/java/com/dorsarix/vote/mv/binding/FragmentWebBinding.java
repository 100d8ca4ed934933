/*
 * Binds a web view to an RxWebViewModel. A full rebind or a new model configures the web view with
 * the model's extra headers and event subject. A change in the load-config LiveData, a new model
 * or a full rebind loads content again. Bit 1 tracks the LiveData, bit 2 the model and bit 4 a
 * full rebind. executeBindings reads and clears these bits under the lock and re-registers the
 * LiveData slot each time it handles them.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.lib.service.webView.WebViewEvent;
import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.data.local.argument.RxWebFragArgs;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.web.RxWebViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class FragmentWebBinding extends WebBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * Slot 0 is the load-config LiveData. A change there marks bit 1, which passes mask 7 for a
     * new load but not mask 6, so the web view is not reconfigured.
     */
    private boolean onChangeViewModelArgs(MutableLiveData<RxWebFragArgs> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelArgs((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Replacing the model marks bit 2, so the next pass both reconfigures and reloads the web
     * view.
     */
    @Override
    public void setWeb(RxWebViewModel web) {
        this.mWeb = web;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, String> map = null;
        PublishSubject<WebViewEvent> publishSubject = null;
        RxWebFragArgs rxWebFragArgs = null;
        RxWebViewModel rxWebViewModel = this.mWeb;
        if ((dirtyFlags & 7) != 0) {
            LiveData viewModelArgs;
            if (rxWebViewModel != null) {
                viewModelArgs = rxWebViewModel.getLoadConfigLiveData();
            } else {
                viewModelArgs = null;
            }
            updateLiveDataRegistration(0, viewModelArgs);
            if (viewModelArgs != null) {
                rxWebFragArgs = (RxWebFragArgs) viewModelArgs.getValue();
            }
            // Headers and the event subject are read only when bit 2 or 4 is set. A LiveData-only
            // change (flags 1) leaves them null and skips configureWebView, since 1 & 6 is 0.
            if ((dirtyFlags & 6) != 0 && rxWebViewModel != null) {
                map = rxWebViewModel.getExtraHeaders();
                publishSubject = rxWebViewModel.getWebEventSubject();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Runs before loadWebContent in the same pass, so the configuration is in place when
            // content is requested.
            WebViewHelper.configureWebView(webView, false, map, publishSubject);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersKt.loadWebContent(webView, rxWebFragArgs, rxWebViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both mask 6 and mask 7, so a full rebind both reconfigures and
            // reloads.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public FragmentWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData registration slot is used; bindings slot 1 is the web view and slot 0 the
        // root layout.
        super(bindingComponent, root, 1, (DorsarixWebView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
