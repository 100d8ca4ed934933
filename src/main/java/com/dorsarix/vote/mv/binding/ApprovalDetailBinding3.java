/*
 * Declares the abstract data-binding base for an approval detail screen, holding typed references
 * to its text views, the approve and reject buttons, the table rows, the layouts and a
 * DorsarixWebView. A concrete subclass passes the inflated views into the constructor, which
 * stores them once in public final fields. The subclass also implements setViewModel to attach an
 * ApprovalDetailViewModel2. Screen code then reads views straight from the fields and the current
 * model through getViewModel, instead of looking views up by id.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2;

public abstract class ApprovalDetailBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView writerText;
    public final TextView dateText;
    public final TextView statusText;
    public final AppCompatTextView dueDateText;
    public final TextView retentionText;
    public final TextView deleteTimeText;
    public final AppCompatTextView approverText;
    public final AppCompatTextView refererText;
    public final TextView contentText;
    public final TextView commentText;
    public final AppCompatButton approveButton;
    public final AppCompatButton rejectButton;
    public final LinearLayout bodyLayout;
    public final View divider;
    public final TableRow firstRow;
    public final TableRow secondRow;
    public final TableRow thirdRow;
    public final LinearLayoutCompat buttonLayout;
    public final DorsarixWebView webView;
    /**
     * Null until the subclass's setViewModel stores a model, so getViewModel returns null before a
     * model is attached.
     */
    protected ApprovalDetailViewModel2 mViewModel;

    /**
     * Arguments are matched only by position and type, so swapping two TextView arguments in a
     * subclass would silently bind a field to the wrong view.
     */
    protected ApprovalDetailBinding3(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleText, TextView writerText, TextView dateText,
                                     TextView statusText, AppCompatTextView dueDateText,
                                     TextView retentionText, TextView deleteTimeText, AppCompatTextView approverText,
                                     AppCompatTextView refererText, TextView contentText, TextView commentText,
                                     LinearLayout headerLayout, AppCompatButton approveButton,
                                     AppCompatButton rejectButton, LinearLayout bodyLayout, View divider,
                                     TableRow firstRow, TableRow secondRow, TableRow thirdRow,
                                     LinearLayoutCompat buttonLayout, Toolbar toolbar,
                                     DorsarixWebView webView) {
        // ViewDataBinding must be initialised before any field is assigned; localFieldCount sizes
        // its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.writerText = writerText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dueDateText = dueDateText;
        this.retentionText = retentionText;
        this.deleteTimeText = deleteTimeText;
        this.approverText = approverText;
        this.refererText = refererText;
        this.contentText = contentText;
        this.commentText = commentText;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.bodyLayout = bodyLayout;
        this.divider = divider;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.buttonLayout = buttonLayout;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass; getViewModel only returns what that implementation writes into
     * mViewModel.
     */
    public abstract void setViewModel(ApprovalDetailViewModel2 viewModel);
    public ApprovalDetailViewModel2 getViewModel(){
        return mViewModel;
    }
}
