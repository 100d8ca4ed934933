/*
 * Holds the views of a layout bound to a BoardWriteViewModel. The constructor receives 27 views by
 * position and keeps 22 in public final fields of the same names. The step image layout, the three
 * radio buttons and the toolbar get no field. Subclasses implement setData, and getData returns
 * the last stored model or null.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

public abstract class OfficeProcessBinding extends ViewDataBinding {

    protected BoardWriteViewModel mData;

    /**
     * Abstract, so whether a new model schedules a rebind depends on the subclass.
     */
    public abstract void setData(BoardWriteViewModel data);
    public BoardWriteViewModel getData() {
        return mData;
    }
    public final android.widget.Button submitButton;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText phoneInput;
    public final androidx.appcompat.widget.AppCompatEditText addressInput;
    public final android.widget.EditText emailInput;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.LinearLayout processLayout;
    public final android.widget.LinearLayout stepLayout;
    public final android.widget.LinearLayout stepLayout2;
    public final android.widget.LinearLayout stepLayout3;
    public final android.widget.LinearLayout stepLayout4;
    public final android.widget.LinearLayout stepLayout5;
    public final android.widget.LinearLayout stepLayout6;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    /**
     * The only list view here. Its rows come from whatever adapter is attached, not from a text
     * setter.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * Only the RadioGroup is exposed. Its three buttons are reachable through it, for example via
     * getCheckedRadioButtonId.
     */
    public final android.widget.RadioGroup radioGroup;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final android.widget.TextView hintText;
    public final android.widget.RelativeLayout bottomLayout;

    protected OfficeProcessBinding(Object bindingComponent, View root, int javaLangObjectCount,
        android.widget.Button submitButton, android.widget.RelativeLayout headerLayout, android.widget.EditText nameInput, android.widget.EditText phoneInput,
        androidx.appcompat.widget.AppCompatEditText addressInput, android.widget.EditText emailInput, android.widget.RelativeLayout contentLayout, android.widget.TextView titleText,
        android.widget.RelativeLayout footerLayout, android.widget.LinearLayout processLayout, android.widget.LinearLayout stepImageLayout, android.widget.LinearLayout stepLayout,
        android.widget.LinearLayout stepLayout2, android.widget.LinearLayout stepLayout3, android.widget.LinearLayout stepLayout4, android.widget.LinearLayout stepLayout5,
        android.widget.LinearLayout stepLayout6, androidx.appcompat.widget.AppCompatTextView statusText, android.widget.RadioButton slideAllButton, android.widget.RadioButton allDeleteButton,
        android.widget.RadioButton newApprovalButton, androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.RadioGroup radioGroup, androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView actionText, android.widget.TextView hintText, android.widget.RelativeLayout bottomLayout) {
        super(bindingComponent, root, javaLangObjectCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.processLayout = processLayout;
        // stepLayout takes the stepLayout argument, not stepImageLayout, which sits just before it
        // in the parameter list. Arguments are matched purely by position, so the order must be
        // kept when views are added.
        this.stepLayout = stepLayout;
        this.stepLayout2 = stepLayout2;
        this.stepLayout3 = stepLayout3;
        this.stepLayout4 = stepLayout4;
        this.stepLayout5 = stepLayout5;
        this.stepLayout6 = stepLayout6;
        this.statusText = statusText;
        this.recyclerList = recyclerList;
        this.radioGroup = radioGroup;
        this.actionText = actionText;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
    }
}
