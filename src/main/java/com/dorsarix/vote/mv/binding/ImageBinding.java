/*
 * Abstract binding for an image item that exposes its AppCompatImageView and carries three
 * variables: an image URL, a position and a WebViewModel. Each is written by a subclass setter and
 * read through a getter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.WebViewModel;

public abstract class ImageBinding extends ViewDataBinding {
    protected String mImageUrl;
    /**
     * A primitive, so it reads 0 until setPosition runs, which cannot be told apart from a real
     * position of 0.
     */
    protected int mPosition;
    public final AppCompatImageView imageView;
    protected WebViewModel mViewModel;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String imageUrl);
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setViewModel(WebViewModel viewModel);
    public WebViewModel getViewModel() {
        return mViewModel;
    }

}
