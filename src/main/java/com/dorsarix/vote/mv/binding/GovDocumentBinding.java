/*
 * Abstract binding for one government-document entry that exposes its title view and holds two
 * bound variables, the GovDocument shown and the GovDocListViewModel. Each is set by a subclass's
 * setter and read back through its getter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

public abstract class GovDocumentBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    /**
     * Both stay null until their abstract setters run, and the getters return whatever the
     * subclass stored.
     */
    protected GovDocument mGovDocument;
    protected GovDocListViewModel mViewModel;
    protected GovDocumentBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setGovDocument(GovDocument govDocument);
    public GovDocument getGovDocument() {
        return mGovDocument;
    }
    public abstract void setViewModel(GovDocListViewModel govDocListViewModel);
    public GovDocListViewModel getViewModel() {
        return mViewModel;
    }

}
