/*
 * Abstract data-binding base for a signature screen: the constructor keeps the image button and
 * two buttons as public final references, and a concrete subclass's setSign fills mSign, which
 * getSign returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.ui.SignatureView;
import com.dorsarix.vote.mv.service.common.sign.SignViewModel;

public abstract class SignBinding extends ViewDataBinding  {

    /**
     * Null until a subclass's setSign stores a view model; getSign hands back this same reference.
     */
    protected SignViewModel mSign;
    public final ImageButton imageButton;
    public final Button firstButton;
    public final Button secondButton;

    protected SignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ib, Button firstButton, Button secondButton, ImageView image
        , SignatureView signView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = ib;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setSign(SignViewModel Sign);

    public SignViewModel getSign() {
        return mSign;
    }
}
