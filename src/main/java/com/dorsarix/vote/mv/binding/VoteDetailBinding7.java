/*
 * Abstract binding for a vote detail layout that keeps six of its nine view arguments (a button,
 * an image, a container and three texts) along with a VoteChkViewModel set through an abstract
 * setter. The RelativeLayout, icon ImageView and toolbar arguments are accepted but not stored, so
 * subclasses cannot reach them through this class.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.chk.VoteChkViewModel;

public abstract class VoteDetailBinding7 extends ViewDataBinding {

    // views
    public final Button button;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subTitleText;
    public final TextView countText;

    // variables
    protected VoteChkViewModel mViewModel;

    // 생성자
    protected VoteDetailBinding7(Object bindingComponent, View root, int localFieldCount,
                                 Button button, RelativeLayout rootLayout, ImageView iconView, ImageView imageView,
                                 LinearLayout container, Toolbar toolbar,
                                 TextView titleText, TextView subTitleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.countText = countText;

    }

    /**
     * Returns null until a subclass's setViewModel has written mViewModel.
     */
    public VoteChkViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(VoteChkViewModel viewModel);

}
