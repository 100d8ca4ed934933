/*
 * Holds the views of a bottom sheet and its VoteBottomSheetStateViewModel slot. Subclasses
 * implement setData, and getData returns the last stored model or null. The constructor stores ten
 * of the eleven views it receives in fields of the same names.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetStateViewModel;

public abstract class VoteBottomSheetBinding extends ViewDataBinding {

    protected VoteBottomSheetStateViewModel mData;

    /**
     * Abstract, so whether a new state model triggers a rebind is up to the subclass.
     */
    public abstract void setData(VoteBottomSheetStateViewModel data);
    public VoteBottomSheetStateViewModel getData() {
        return mData;
    }
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout optionsLayout;
    public final androidx.recyclerview.widget.RecyclerView optionList;
    public final androidx.recyclerview.widget.RecyclerView historyList;
    /**
     * Nothing in this class sets the visibility of emptyText or of the two lists beside it.
     */
    public final android.widget.TextView emptyText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView countText;

    protected VoteBottomSheetBinding(Object bindingComponent, View root, int javaLangObjectCount,
        android.widget.LinearLayout bottomSheet, androidx.appcompat.widget.AppCompatImageButton closeButton, android.widget.Button actionButton, android.widget.TextView titleText,
        android.widget.LinearLayout optionsLayout, androidx.recyclerview.widget.RecyclerView optionList, androidx.recyclerview.widget.RecyclerView historyList, android.widget.TextView emptyText,
        android.widget.TextView subtitleText, android.widget.TextView descriptionText, android.widget.TextView countText) {
        // The bottomSheet container is accepted but not stored, so no field refers to it.
        super(bindingComponent, root, javaLangObjectCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.optionsLayout = optionsLayout;
        this.optionList = optionList;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }
}
