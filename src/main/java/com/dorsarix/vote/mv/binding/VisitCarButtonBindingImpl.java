/*
 * Binds a button layout whose AppCompatButton calls notifyDataChanged on the BoardViewModel held
 * in presenter when clicked. The listener is attached in executeBindings on the invalidate-all
 * pass. setPresenter only stores the presenter and marks a bit that no binding reads, because
 * onClick looks up the presenter at click time.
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

public class VisitCarButtonBindingImpl extends VisitCarMainButtonBindingBase  implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only infoImg is mapped by id, at index 2. The button at 1 and the root at 0 are found by
        // layout tags, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.infoImg, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public VisitCarButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitCarButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ImageView) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one executeBindings tests, so this bit is what attaches the
            // click listener.
            mDirtyFlags = 0x2L;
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
    public void setPresenter(BoardViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x1 only keeps hasPendingBindings true until the next pass, since the listener
            // already reads the new presenter.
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
        // This runs on the first pass and after invalidateAll. Presenter changes alone never reach
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    // listener
    @Override
    public final void onClick(int id, View view) {
        BoardViewModel presenter = this.presenter;
        boolean presenterNotNull = presenter != null;
        // A click with no presenter set does nothing.
        if (presenterNotNull) {
            // callback method
            presenter.notifyDataChanged();
        }
    }
}
