package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.WebViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    protected WebViewModel item;
    protected int position;
    protected String text;

    public abstract void setItem(WebViewModel webViewModel);
    public WebViewModel getItem() {
        return item;
    }

    public abstract void setPosition(int i);
    public int getPosition() {
        return position;
    }

    public abstract void setText(String str);
    public String getText() {
        return text;
    }

    /**
     * The icon view comes from the inflated layout; item, position and text stay unset until their
     * setters run.
     */
    protected ImageViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.ivIcon = appCompatImageView;
    }
}
