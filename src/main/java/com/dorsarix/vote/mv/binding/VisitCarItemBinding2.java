/*
 * Binds a visit-car list row whose only bound behaviour is a click on submitButton, which calls
 * the view model's onItemClick with the row's VisitCar. setViewModel and setVisitCar store their
 * values and set bits 0x1 and 0x2. No LiveData is observed: there are zero slots and onFieldChange
 * always returns false. executeBindings acts only on the full-invalidate bit 0x4, where it
 * installs the click listener. The click handler reads both fields at click time, so later changes
 * still affect the next click.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.VisitCar;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

public class VisitCarItemBinding2 extends VisitCarBinding
    implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids of views without expressions map to indices 2–5. Index 0 (the root) and index 1 (the
     * button) are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvForCarNum, 3);
        sViewsWithIds.put(R.id.tvForRegdate, 4);
        sViewsWithIds.put(R.id.tvForProcessDate, 5);
    }
    private long mDirtyFlags = -1;

    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.view.View.OnClickListener clickListener;

    public VisitCarItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VisitCarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // The listener built just above carries source id 1, which onClick receives but does not
        // inspect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so the listener is set once after
                // construction or invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(VisitCarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVisitCar(VisitCar Car) {
        this.visitCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // viewModel
        VisitCarViewModel viewModel = this.viewModel;
        // car
        VisitCar car = this.visitCar;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // car is passed through unchanged and is null if setVisitCar was never called. A null
            // view model makes the click a no-op.
            viewModel.onItemClick(car);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bits 0x1 and 0x2 on their own leave nothing to do, because no view in this binding
        // displays the view model or car.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

}
