/*
 * Abstract base for a layout with one AppCompatImageView; it holds an item, a position and a text
 * that subclasses store through the abstract setters and callers read back through the getters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.WebViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    /**
     * Written only by subclass setters, so the getters return null or 0 until a setter runs.
     */
    protected WebViewModel mItem;
    protected int mPosition;
    protected String mText;

    public abstract void setItem(WebViewModel webViewModel);
    public WebViewModel getItem() {
        return mItem;
    }

    public abstract void setPosition(int i);
    public int getPosition() {
        return mPosition;
    }

    public abstract void setText(String str);
    public String getText() {
        return mText;
    }

    protected ImageViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.ivIcon = appCompatImageView;
    }
}
