/*
 * Abstract data-binding base for a list item showing an image and text. It holds a Write item and
 * a BoardWriteViewModel, which the generated subclass stores through its setWrite and setViewModel
 * implementations.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.local.common.Write;
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

public abstract class ProcessItemBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final FrameLayout btnMenu;
    public final ImageView ivWriteImage;
    public final TextView tvWriteContent;
    public final LinearLayout contentLayout;
    public final LinearLayout layoutRoot;

    protected ProcessItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView iconView, TextView labelView, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        // btnMenu is the same FrameLayout object as frameLayout, so both names reach one view.
        this.btnMenu = frameLayout;
        this.ivWriteImage = iconView;
        this.tvWriteContent = labelView;
        this.contentLayout = contentLayout;
        // layoutRoot likewise points at the contentLayout object rather than a separate view.
        this.layoutRoot = contentLayout;
    }

    protected Write mWrite;

    
    /**
     * Returns null until a subclass stores a Write.
     */
    public Write getWrite() {
        return mWrite;
    }

    public abstract void setWrite(Write write);

    protected BoardWriteViewModel mViewModel;

    
    public BoardWriteViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BoardWriteViewModel boardWriteViewModel);
}
