/*
 * Declares the base binding for the contact tab screen: it keeps the layout's ViewPager as a field
 * and holds a ContactTabService model that subclasses set through setViewModel and getViewModel
 * returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsarix.vote.mv.service.tab.ContactTabService;

public abstract class TabBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    /**
     * Null until a subclass's setViewModel stores one.
     */
    protected ContactTabService mViewModel;

    protected TabBinding(Object bindingComponent, View root,
                         int localFieldCount, TabLayout tab,
                         androidx.appcompat.widget.Toolbar toolbar, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable ContactTabService viewModel);
    public ContactTabService getViewModel() {
        return mViewModel;
    }
}
