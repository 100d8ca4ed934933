/*
 * Declares the base binding for the broadcast main screen: it keeps the layout's button as a field
 * and holds a BroadcastMainViewModel2 that subclasses supply through setViewModel and callers read
 * back through getViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2;

public abstract class BroadcastBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected BroadcastMainViewModel2 mViewModel;

    protected BroadcastBinding2(Object bindingComponent, View root,
                                int localFieldCount, AppCompatButton button,
                                ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    @Nullable
    public BroadcastMainViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BroadcastMainViewModel2 viewModel);
}
