/*
 * Holds the views of a document detail layout and its GovDocDetailViewModel slot. The constructor
 * stores each received view in a public final field of the same name, and subclasses implement
 * setData. getData returns the model last stored, or null before any set.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel;

public abstract class GovDetailBinding extends ViewDataBinding {

    protected GovDocDetailViewModel mData;

    /**
     * Abstract, so whether a new model marks the views dirty or schedules a rebind is up to the
     * subclass.
     */
    public abstract void setData(GovDocDetailViewModel data);
    public GovDocDetailViewModel getData() {
        return mData;
    }
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * The only list view here. Its rows come from whatever adapter is attached, not from a text
     * setter like the other fields.
     */
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    protected GovDetailBinding(Object bindingComponent, View root, int javaLangObjectCount,
        androidx.appcompat.widget.LinearLayoutCompat rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.LinearLayoutCompat contentLayout,
        androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView countText,
        androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView nameText, androidx.recyclerview.widget.RecyclerView list,
        androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.Toolbar tmpToolbar) {
        // tmpToolbar is the only view argument not stored, so the toolbar has no field on this
        // binding.
        super(bindingComponent, root, javaLangObjectCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.list = list;
        this.footerText = footerText;
    }
}
