/*
 * Declares the abstract data-binding base for a contract detail screen. It covers a ViewPager with
 * an indicator area and a PageIndicatorView, plus text views for the contract title, number,
 * dates, address, parties, type, prices, area, rooms and memo, and the layouts that group them. A
 * concrete subclass supplies the inflated views to the constructor, which keeps them in public
 * final fields. The subclass also implements setViewModel to attach a ContractDetailViewModel held
 * in mViewModel, so screen code reads both views and model from this object.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel;
import com.rd.PageIndicatorView;

public abstract class ContractDetailBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final TextView titleText;
    public final TextView contractNoText;
    public final TextView contractDateText;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final TextView addressText;
    public final TextView sellerText;
    public final TextView buyerText;
    public final TextView typeText;
    /**
     * priceLabelText and totalPriceLabelText hold the labels, while the total amount itself goes
     * in totalPriceText.
     */
    public final AppCompatTextView priceLabelText;
    public final AppCompatTextView totalPriceLabelText;
    public final LinearLayout priceLayout;
    public final TextView totalPriceText;
    public final LinearLayoutCompat detailLayout;
    public final TextView areaText;
    public final TextView roomText;
    public final LinearLayout pageLayout;
    public final PageIndicatorView pageIndicator;
    public final TableLayout tableLayout;
    public final TextView memoText;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected ContractDetailViewModel mViewModel;

    /**
     * Arguments are matched only by position and type, so a subclass passing two TextViews in
     * swapped order would bind fields to the wrong views without any error.
     */
    protected ContractDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                    ViewPager viewPager, LinearLayout indicatorLayout,
                                    TextView titleText, TextView contractNoText, TextView contractDateText,
                                    AppCompatTextView startDateText, AppCompatTextView endDateText,
                                    TextView addressText, TextView sellerText, TextView buyerText,
                                    TextView typeText, AppCompatTextView priceLabelText,
                                    AppCompatTextView totalPriceLabelText, LinearLayout priceLayout,
                                    TextView totalPriceText, LinearLayoutCompat detailLayout,
                                    TextView areaText, TextView roomText, LinearLayout pageLayout,
                                    PageIndicatorView pageIndicator, LinearLayout memoLayout,
                                    TableLayout tableLayout, Toolbar toolbar, TextView memoText) {
        // ViewDataBinding must be initialised before the fields are assigned; localFieldCount
        // sizes its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.titleText = titleText;
        this.contractNoText = contractNoText;
        this.contractDateText = contractDateText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.addressText = addressText;
        this.sellerText = sellerText;
        this.buyerText = buyerText;
        this.typeText = typeText;
        this.priceLabelText = priceLabelText;
        this.totalPriceLabelText = totalPriceLabelText;
        this.priceLayout = priceLayout;
        this.totalPriceText = totalPriceText;
        this.detailLayout = detailLayout;
        this.areaText = areaText;
        this.roomText = roomText;
        this.pageLayout = pageLayout;
        this.pageIndicator = pageIndicator;
        this.tableLayout = tableLayout;
        this.memoText = memoText;
    }

    /**
     * The only public way to set mViewModel, since the field itself is protected.
     */
    public abstract void setViewModel(ContractDetailViewModel viewModel);
    public ContractDetailViewModel getViewModel(){
        return mViewModel;
    }

}
