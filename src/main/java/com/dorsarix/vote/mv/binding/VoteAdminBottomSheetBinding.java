/*
 * Binds an admin bottom sheet for votes. It has a header close button, a confirm button and title,
 * a content frame and footer, two RecyclerViews for vote entries and members, and text views for
 * count, status, empty state and notice. Subclasses pass all these views to the constructor and
 * implement setAdminBottomSheet. They are expected to store the AdminBottomSheetViewModel in
 * mAdminBottomSheet for getAdminBottomSheet to return.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet.AdminBottomSheetViewModel;

public abstract class VoteAdminBottomSheetBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.recyclerview.widget.RecyclerView voteRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView memberRecyclerView;
    public final android.widget.TextView countText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView noticeText;

    /**
     * Written only by a subclass's setAdminBottomSheet, so it is null until that setter runs.
     */
    protected AdminBottomSheetViewModel mAdminBottomSheet;

    protected VoteAdminBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout headerLayout
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , android.widget.Button confirmButton
        , android.widget.TextView titleText
        , android.widget.FrameLayout contentLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView voteRecyclerView
        , androidx.recyclerview.widget.RecyclerView memberRecyclerView
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView emptyText
        , android.widget.TextView noticeText
        ) {
        // The ViewDataBinding constructor runs first with the root and the observed local field
        // count. The eleven view references are then stored as final fields and stay fixed for the
        // binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.voteRecyclerView = voteRecyclerView;
        this.memberRecyclerView = memberRecyclerView;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.noticeText = noticeText;
    }

/**
 * Variables
 */
    public abstract void setAdminBottomSheet(AdminBottomSheetViewModel adminBottomSheet);

/**
 * Getters
 */
    public AdminBottomSheetViewModel getAdminBottomSheet() {
        // Returns the model as stored, or null before setAdminBottomSheet has been called.
        return mAdminBottomSheet;
    }

}
