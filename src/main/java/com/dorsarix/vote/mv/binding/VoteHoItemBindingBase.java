/*
 * Abstract base for a resident item binding in the vote detail list. It holds a VoteHoViewModel
 * presenter and a Resident item, with setters implemented by subclasses.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel;
import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;

public abstract class VoteHoItemBindingBase extends ViewDataBinding {

    public final android.widget.ImageView checkImg;
    public final SquareFrameLayout residentContainer;
    public final SquareFrameLayout contentLayout;
    public final android.widget.TextView hoText;
    protected VoteHoViewModel mPresenter;
    protected Resident mResident;
    /**
     * residentImage is stored as checkImg and residentName as hoText. residentContainer fills both
     * residentContainer and contentLayout, so those two fields are the same SquareFrameLayout.
     */
    protected VoteHoItemBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, android.widget.ImageView residentImage, SquareFrameLayout residentContainer, android.widget.TextView residentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImg = residentImage;
        this.residentContainer = residentContainer;
        this.contentLayout = residentContainer;
        this.hoText = residentName;
    }

    public abstract void setResident(Resident resident);
    public Resident getResident() {
        return mResident;
    }

    public abstract void setPresenter(VoteHoViewModel presenter);
    public VoteHoViewModel getPresenter() {
        return mPresenter;
    }
}
