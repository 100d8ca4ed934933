/*
 * Abstract base for bindings that carry a PlaceholderViewModel image. Subclasses implement
 * setImage and write mImage, which getImage returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel;

public abstract class ImageItemBinding2 extends ViewDataBinding  {


    protected ImageItemBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    protected PlaceholderViewModel mImage;

    
    public PlaceholderViewModel getImage() {
        // Null until a subclass's setImage stores a model.
        return mImage;
    }

/**
 * Variables
 */
    public abstract void setImage(PlaceholderViewModel image);


}
