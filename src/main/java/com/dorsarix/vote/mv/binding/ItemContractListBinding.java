/*
 * Makes a contract item clickable: its container forwards each click to
 * ContractMainViewModel3.onItemClick with the item's Contract. setContract and setViewModel only
 * store their value, set a dirty bit (0x2 or 0x1) and request a rebind. executeBindings acts only
 * on the full-refresh bit 0x4, which attaches the single listener. The contract and the model are
 * read when a click happens, so rebinding the item to a new Contract changes what the next click
 * passes without touching the listener.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Contract;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3;

public class ItemContractListBinding extends ContractBinding6 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the unbound views contractDoing, contractDate, title and subTitle; slot 0
     * is the container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contractDoing, 1);
        sViewsWithIds.put(R.id.contractDate, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
    }

    /**
     * Created with id 1 as the only listener, so onClick never checks the id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * All bits are set at start, and invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public ItemContractListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContract(@Nullable final Contract contract) {
        // The stored contract is what onClick passes on. No view shows it here, because
        // executeBindings only handles bit 0x4.
        this.mContract = contract;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Notifies property id 1; setViewModel notifies id 5.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final ContractMainViewModel3 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final ContractMainViewModel3 viewModel = this.mViewModel;
        // May be null when no contract was set; it is passed to onItemClick as is.
        final Contract contractJavaLangObjectNull = this.mContract;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(contractJavaLangObjectNull);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 alone change nothing; only a full refresh attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the initial -1L.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment leaves only 0x4, so the next pass reattaches the listener.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount is 0, so nothing is observed and no field change can arrive.
        return false;
    }

    private ItemContractListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // The casts follow the ContractBinding6 constructor's order, slots 2, 1, 4, 3, that is
        // contractDate, contractDoing, subTitle and title.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the container carries a binding, so only its mapping tag is cleared.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Runs after the listener exists, so the first full pass attaches it.
        invalidateAll();
    }
}
