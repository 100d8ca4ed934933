/*
 * Abstract binding base that holds only a GovDocViewModel; the tab layout, toolbar and pager
 * passed to its constructor are not stored, so subclasses cannot reach them through this class.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsarix.vote.mv.service.gov.main.GovDocViewModel;

public abstract class GovMainBinding5 extends ViewDataBinding {

    // variables
    protected GovDocViewModel mViewModel;

    // 생성자
    protected GovMainBinding5(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
    }

    public GovDocViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(GovDocViewModel viewModel);

}
