/*
 * Abstract data-binding base holding an ImageExpandViewModel, which a subclass-implemented
 * setViewModel stores and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel;
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewPager;

public abstract class ImageExpandBinding extends ViewDataBinding {

    protected ImageExpandViewModel mViewModel;

    /**
     * The ImageExpandViewPager argument is accepted but no field keeps it.
     */
    protected ImageExpandBinding(Object bindingComponent, View root, int localFieldCount, ImageExpandViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ImageExpandViewModel viewModel);

    public ImageExpandViewModel getViewModel() {
        return this.mViewModel;
    }
}
