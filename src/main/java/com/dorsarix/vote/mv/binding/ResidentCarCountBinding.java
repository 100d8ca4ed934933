/*
 * Sets up a RelativeLayout root with two count text views and runs the standard dirty-flag cycle,
 * yet binds no data. setParkMain ignores the model, and executeBindings only clears the flags that
 * invalidateAll set to 0x2.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel;

public class ResidentCarCountBinding extends ParkMainBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * tv_resident_cnt goes to index 1 and tv_registered_car_cnt to index 2 of the three-slot array
     * from mapBindings. Index 0 is the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_resident_cnt, 1);
        VIEWS_WITH_IDS.put(R.id.tv_registered_car_cnt, 2);
    }
    private long dirtyFlags = -1L;
    private final android.widget.RelativeLayout root;

    public ResidentCarCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ResidentCarCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2, the registered car count view, is passed before index 1, the resident count
        // view. The parent's parameter order therefore decides which field gets which view.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParkMain(ParkMainViewModel ParkMain) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
