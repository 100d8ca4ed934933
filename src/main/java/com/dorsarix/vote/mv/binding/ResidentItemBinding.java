/*
 * Concrete binding for a list row that puts one click listener on an inner dongLayout and hands
 * each click to the bound VoteDongViewModel with the bound Resident. setResident and setDong only
 * store their objects and set dirty bits 2 and 1. executeBindings reacts only to bit 4 from
 * invalidateAll, so the listener is attached on the first binding pass and reads the current
 * fields when clicked.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel;

public class ResidentItemBinding extends ResidentBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, slot 1 the inner
        // dongLayout, and slots 2 and 3 are the text views found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dongText, 2);
        sViewsWithIds.put(R.id.voteCount, 3);
    }

    private final LinearLayout dongLayout;
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback1;
    private long dirtyFlags;

    public ResidentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResidentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views go to the superclass; both layouts are kept here, and their mapping
        // tags are cleared.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
        // All bits start set, but invalidateAll below overwrites them with 4.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dongLayout = (LinearLayout) bindings[1];
        this.dongLayout.setTag(null);
        setRootTag(root);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and no change requests a rebind.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setResident(Resident Resident) {
        this.mResident = Resident;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDong(VoteDongViewModel VoteDongViewModel) {
        this.mDong = VoteDongViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        VoteDongViewModel dong = this.mDong;
        Resident resident = this.mResident;
        // Without a bound view model the click does nothing; the resident is passed on even if
        // null.
        boolean dongNotNull = dong != null;
        if (dongNotNull) {
            dong.onDongClicked(resident);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener goes on the inner dongLayout, not on rootLayout.
            this.dongLayout.setOnClickListener(this.callback1);
        }
    }
}
