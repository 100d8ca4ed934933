/*
 * Binds a layout holding one button and an info image to a BroadcastMainViewModel2, and turns any
 * click on the button into requestCall on the current model. The button and mViewModel are
 * inherited from BroadcastBinding2; this class fills them from mapBindings, where slot 0 is the
 * root, 1 the button and 2 the info image. In mDirtyFlags bit 1 marks a new model and bit 2 a full
 * bind, but executeBindings acts only on bit 2, because the click handler reads the model when
 * clicked rather than at bind time.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2;

public class BroadcastBinding3 extends BroadcastBinding2 implements BindingClickListener.ClickHandler {

    // views
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    /**
     * viewId is not checked, since the only listener is created with id 1.
     */
    @Override public final void onClick(int viewId, View view) {

        BroadcastMainViewModel2 viewModel = this.mViewModel;
        boolean isAttached = (viewModel != null);
        if (isAttached) {
            viewModel.requestCall();
        }

    }

    static {
        // The info image takes slot 2 and is only passed to the parent; nothing here binds data to
        // it.
        sViewsWithIds.put(R.id.infoImg, 2);
    }

    @Override
    public void setViewModel(BroadcastMainViewModel2 viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is set and a rebind requested, but executeBindings reads no block on bit 1, so
            // that pass only clears the flags.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();

    }

    @Override protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Attached once per full bind; the listener needs no refresh when the model changes.
            this.button.setOnClickListener(this.clickListener);
        }

    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (count 0), so there is no field change to handle.
        return false;
    }

    // 생성자
    public BroadcastBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BroadcastBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (AppCompatButton) objects[1],
                (ImageView) objects[2]);

        this.button.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // Created before invalidateAll so the first bind attaches a non-null listener.
        this.clickListener = new BindingClickListener(this, 1);

        this.invalidateAll();

    }

    // clickListener
    private final View.OnClickListener clickListener;

}
