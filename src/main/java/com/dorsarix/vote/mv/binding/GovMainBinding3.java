/*
 * Holds the title, date, content, number and status views of a government document entry, together
 * with the GovDocument and GovDocListViewModel they bind to. The date is a plain TextView while
 * the other four are AppCompatTextView, so the constructor's parameter types fix which argument
 * can go where. Both model fields are written only by the abstract setters a subclass implements,
 * and they are null until then.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

public abstract class GovMainBinding3 extends ViewDataBinding {

    public final AppCompatTextView tvGovContent;
    public final AppCompatTextView tvGovNumber;
    public final AppCompatTextView tvGovStatus;
    public final AppCompatTextView tvGovTitle;

    public final TextView tvGovDate;

    protected GovDocListViewModel mViewModel;

    protected GovDocument mGovDocument;

    protected GovMainBinding3(Object bindingComponent, android.view.View root_, int localFieldCount, AppCompatTextView tvGovTitle, TextView tvGovDate,
                              AppCompatTextView tvGovContent, AppCompatTextView tvGovNumber, AppCompatTextView tvGovStatus) {
        super(bindingComponent, root_, localFieldCount);
        this.tvGovTitle = tvGovTitle;
        this.tvGovDate = tvGovDate;
        this.tvGovContent = tvGovContent;
        this.tvGovNumber = tvGovNumber;
        this.tvGovStatus = tvGovStatus;
    }

    abstract public void setGovDocument(GovDocument GovDocument);
    public GovDocument getGovDocument() {
        return mGovDocument;
    }

    abstract public void setViewModel(GovDocListViewModel ViewModel);
    public GovDocListViewModel getViewModel() {
        return mViewModel;
    }
}
