/*
 * Binds a view whose single action is a tap on the submit button, which asks the main model to
 * notify that its data changed. setMainModel stores the model and raises bit 1, while
 * invalidateAll sets bit 2. executeBindings acts only on bit 2, attaching the click listener after
 * construction or a full invalidate. The model is read at tap time, so a later setMainModel takes
 * effect without a rebind.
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
import com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel;

public class VisitCarItemBinding3 extends VisitCarMainBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public VisitCarItemBinding3(DataBindingComponent bindingComponent, View root) {
        // A 3-slot array: the root at 0, the button passed to the superclass at 1 and the
        // id-matched info image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMainModel(BoardViewModel mainModel) {
        this.mMainModel = mainModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BoardViewModel mainModel = this.mMainModel;
        // A tap before any model is set does nothing; the source id is not consulted because only
        // one listener exists.
        boolean mainModelJavaLangObjectNull = mainModel != null;
        if (mainModelJavaLangObjectNull) {
            mainModel.notifyDataChanged();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, setMainModel alone leaves flags at 1, and 1 & 2 = 0, so the pass changes no
        // view but clears the flag.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered to report changes.
        return false;
    }

    private VisitCarItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2]);
        this.submitButton.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoImg, 2);
    }
}
