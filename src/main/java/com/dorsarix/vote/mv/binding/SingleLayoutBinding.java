/*
 * Abstract binding over a single LinearLayout, which it exposes under two field names.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout llBoardDetailFileList;


    protected SingleLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // Both fields point to the same view object, so changes made through either one show up in
        // the other.
        this.llBoardDetailFileList = rootLayout;
    }

}
