/*
 * Declares the data binding holder for a visitor car screen. It exposes two buttons, an edit
 * field, a spinner, two text views, a list, a refresh layout and a scroll container, plus a
 * VisitCarViewModel that a subclass stores.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

public abstract class VisitCarMainBinding3 extends ViewDataBinding {
    public final Button btnFirst;
    public final Button btnSecond2;
    public final EditText editText;
    public final RecyclerView listView;
    protected VisitCarViewModel mViewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollContent;
    public final Spinner spinner;
    public final TextView textFirst;
    public final TextView textSecond2;

    public abstract void setViewModel(VisitCarViewModel visitCarViewModel);

    /**
     * The three radio buttons, day, month and reserved, are received but not stored.
     */
    protected VisitCarMainBinding3(Object bindingComponent, View root, int localFieldCount, RadioButton day, Button btnSetting, RadioButton month, RadioButton reserved, Button btnSubmit, NestedScrollView scrollContent, EditText editText, RecyclerView listView, SwipeRefreshLayout refreshLayout, Spinner spinner, TextView textNoti, TextView textSubmit) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from the parameter names: btnFirst holds btnSetting, btnSecond2 holds
        // btnSubmit, textFirst holds textNoti and textSecond2 holds textSubmit.
        this.btnFirst = btnSetting;
        this.btnSecond2 = btnSubmit;
        this.scrollContent = scrollContent;
        this.editText = editText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.spinner = spinner;
        this.textFirst = textNoti;
        this.textSecond2 = textSubmit;
    }

    /**
     * Null until a subclass stores a model.
     */
    public VisitCarViewModel getViewModel() {
        return this.mViewModel;
    }
}
