/*
 * Base for a bar with a previous button, a next button and a title text. A subclass's constructor
 * passes in the three views, which are exposed as final fields. The WebViewModel arrives through
 * the abstract setViewModel and is read back from mViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.WebViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final AppCompatTextView titleText;

    protected ButtonBarBinding(Object bindingComponent, View view, int localFieldCount, ImageButton prevButton, ImageButton nextButton, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable WebViewModel viewModel);
    public WebViewModel getViewModel() {
        // Returns whatever a subclass has stored, which is null until a model is set.
        return mViewModel;
    }

    @Nullable
    protected WebViewModel mViewModel;


}
