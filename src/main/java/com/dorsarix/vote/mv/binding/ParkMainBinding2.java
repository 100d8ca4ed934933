/*
 * Abstract binding for a parking screen's count and name text views. Subclasses implement
 * setParkMain, and because this class keeps no model field or getter, any stored model lives in
 * the subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel;

public abstract class ParkMainBinding2 extends ViewDataBinding  {

    public final android.widget.TextView parkCountText;
    public final android.widget.TextView parkNameText;

    protected ParkMainBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView parkCountText
        , android.widget.TextView parkNameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.parkCountText = parkCountText;
        this.parkNameText = parkNameText;
    }

/**
 * Variables
 */
    public abstract void setParkMain(ParkMainViewModel parkMain);

}
