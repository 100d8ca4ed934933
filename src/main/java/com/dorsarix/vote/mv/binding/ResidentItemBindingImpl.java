/*
 * Binds one clickable resident cell: the root SquareFrameLayout gets a click listener that hands
 * the bound Resident to the VoteHoViewModel's onHoClicked. The check image and the text view are
 * mapped by id and passed to the base class with no bound values. Both setters store their
 * argument and mark a bit that executeBindings does not act on. onClick reads both fields at the
 * moment of the click.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel;
import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;

public class ResidentItemBindingImpl extends VoteHoItemBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // hoText and checkImg take indices 1 and 2, and the root container is index 0, which gives
        // the array size 3 used in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hoText, 1);
        sViewsWithIds.put(R.id.checkImg, 2);
    }
    // listeners
    private final View.OnClickListener clickListener;

    public ResidentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResidentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SquareFrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.residentContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResident(Resident resident) {
        this.mResident = resident;
        synchronized(this) {
            // 0x2 only keeps hasPendingBindings true. executeBindings acts on 0x4 alone, so a new
            // resident needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(VoteHoViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on the first pass after construction and after any
        // invalidateAll, and no code here removes it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.residentContainer.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): resident
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    // listener
    @Override
    public final void onClick(int id, View view) {
        VoteHoViewModel presenter = this.mPresenter;
        Resident resident = this.mResident;
        boolean presenterNotNull = presenter != null;
        // Clicks before setPresenter do nothing. Once a presenter is set, a null resident is still
        // forwarded.
        if (presenterNotNull) {
            // callback method
            presenter.onHoClicked(resident);
        }
    }
}
