/*
 * Defines only a PlaceholderViewModel slot for notice layouts and keeps no views. Subclasses
 * implement setNotice, and getNotice returns whatever mNotice holds.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.notice.PlaceholderViewModel;

/**
 * Base for the notice layout binding. Subclasses hold the PlaceholderViewModel.
 */
public abstract class NoticeBindingBase extends ViewDataBinding {

    protected NoticeBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
    ) {
        // Passes localFieldCount on so the base class can size its observer table.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Has no nullability annotation, but it stays null until a subclass stores a model.
     */
    protected PlaceholderViewModel mNotice;
    public abstract void setNotice(@Nullable PlaceholderViewModel noticeViewModel);
    public PlaceholderViewModel getNotice() {
        return mNotice;
    }
}
