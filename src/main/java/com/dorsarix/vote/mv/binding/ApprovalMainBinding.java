/*
 * Abstract data-binding base for a screen that exposes fifteen laid-out views (text views, linear
 * layouts and a SwipeRefreshLayout) as public final fields and holds one ApprovalViewModel
 * variable. A concrete subclass maps the inflated views, passes them to the protected constructor
 * and implements setApprovalPresenter. Callers read the views straight from the fields and hand
 * the view model to that setter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel;

public abstract class ApprovalMainBinding extends ViewDataBinding {

    public final TextView amountText;
    public final LinearLayout bottomLayout;
    public final TextView countText;
    public final TextView dateText;
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout listLayout;
    public final TextView memoText;
    public final TextView nameText;
    public final TextView ownerText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Backing store for the view-model variable. It stays null until a subclass setter assigns it,
     * and getApprovalPresenter returns it as is.
     */
    protected ApprovalViewModel mApprovalPresenter;
    /**
     * Passes the binding component, root and observed-slot count to ViewDataBinding, then copies
     * the supplied views into the final fields. Each field is assigned here once and cannot change
     * afterwards.
     */
    protected ApprovalMainBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout listLayout,
            LinearLayout emptyLayout,
            LinearLayout footerLayout,
            LinearLayout headerLayout,
            LinearLayout bottomLayout,
            TextView titleText,
            TextView unit,
            TextView dateText,
            TextView dateLabel,
            TextView statusText,
            TextView statusLabel,
            TextView countLabel,
            TextView countText,
            TextView nameText,
            TextView nameLabel,
            TextView ownerText,
            TextView ownerLabel,
            TextView ownerDetail,
            SwipeRefreshLayout refreshLayout,
            TextView valueText,
            TextView memoText,
            TextView amountText,
            TextView profile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.nameText = nameText;
        this.ownerText = ownerText;
        this.refreshLayout = refreshLayout;
        this.valueText = valueText;
        this.memoText = memoText;
        this.amountText = amountText;
    }
    public ApprovalViewModel getApprovalPresenter() {
        return mApprovalPresenter;
    }
    /**
     * Subclasses supply the body; this class never writes mApprovalPresenter itself.
     */
    public abstract void setApprovalPresenter(ApprovalViewModel ApprovalPresenter);
}
