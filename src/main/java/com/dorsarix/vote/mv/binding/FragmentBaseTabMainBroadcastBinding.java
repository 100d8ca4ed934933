/*
 * Holds only the BroadcastMainViewModel for a broadcast tab layout and declares no view fields.
 * Subclasses implement setViewModel and fill mViewModel; getViewModel returns that field, which is
 * null before any model is stored.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel;

public abstract class FragmentBaseTabMainBroadcastBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    @Nullable
    protected BroadcastMainViewModel mViewModel;

    protected FragmentBaseTabMainBroadcastBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
    ) {
        // Passes localFieldCount on, so the base class can size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * viewModel 설정
     *
     * @param broadcastMainViewModel BroadcastMainViewModel 객체
     */
    public abstract void setViewModel(@Nullable BroadcastMainViewModel broadcastMainViewModel);

    @Nullable
    public BroadcastMainViewModel getViewModel() {
        return mViewModel;
    }
}
