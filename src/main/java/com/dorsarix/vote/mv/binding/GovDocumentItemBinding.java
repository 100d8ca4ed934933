/*
 * Binds one government-document list row. Five text views are filled from a GovDocument through
 * GovDocBindings helpers, and a click on the root row calls onItemClick on the GovDocListViewModel
 * with that document. No slot is observed, so a rebind happens only after setGovDocument or
 * invalidateAll marks a bit. The view model is read when a click happens rather than bound into
 * views, so replacing it needs no view update.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

public class GovDocumentItemBinding extends GovMainBinding3 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A single click listener is created once and attached to the root row only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GovDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the view count: the root at index 0 and the five text views at indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GovDocumentItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.tvGovTitle.setTag(null);
        this.tvGovDate.setTag(null);
        this.tvGovContent.setTag(null);
        this.tvGovNumber.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGovStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh, bit 2 the document and bit 1 the view model.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGovDocument(GovDocument value) {
        this.mGovDocument = value;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GovDocListViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 1 is in neither mask used by executeBindings (6 and 4), so a new view model
            // changes no view. onClick reads the current mViewModel directly.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GovDocListViewModel viewModel = this.mViewModel;
        // govDocument
        GovDocument govDocument = this.mGovDocument;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(govDocument);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field resolution
        String govDocumentTitle = null;
        // variable resolution
        GovDocument govDocument = this.mGovDocument;

        // dirty specific operations
        if ((dirtyFlags & 6) != 0) {
            if (govDocument != null) {
                govDocumentTitle = govDocument.getTitle();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            com.dorsarix.vote.mv.service.gov.GovDocBindings.bindReceiveType(this.tvGovTitle, govDocument);
            // tvGovDate receives the document's title, or null when there is no document.
            TextViewBindingAdapter.setText(this.tvGovDate, govDocumentTitle);
            com.dorsarix.vote.mv.service.gov.GovDocBindings.bindNewsType(this.tvGovContent, govDocument);
            com.dorsarix.vote.mv.service.gov.GovDocBindings.bindCityUserInfo(this.tvGovNumber, govDocument, true);
            com.dorsarix.vote.mv.service.gov.GovDocBindings.bindReplyStatus(this.tvGovStatus, govDocument);
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
