/*
 * Binds an alarm row to an AlarmSettingVm. Its only mapped view is a ConstraintLayout root, and no
 * view takes a value from the model, so a binding pass just clears the dirty flags. The public
 * constructor maps the root into a one-slot array and hands it to the private constructor. That
 * constructor keeps the root, attaches this binding to it and schedules a first pass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.alarm.AlarmSettingVm;

public class AlarmItemBinding extends AlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AlarmItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns one slot, index 0 being the root. sIncludes and sViewsWithIds are
        // null because there are no included layouts and no views to find by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAlarm(@Nullable AlarmSettingVm alarmViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.alarm = alarmViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind. Any non-zero value keeps hasPendingBindings true until
            // executeBindings resets the flags to zero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AlarmItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped. setRootTag then links this
        // binding to the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
