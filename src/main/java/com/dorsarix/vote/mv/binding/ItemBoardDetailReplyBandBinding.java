package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

/**
 * Reply band of a board detail item. Three text views forward clicks to the view model, and
 * nothing in it depends on data.
 */
public class ItemBoardDetailReplyBandBinding extends OfficeDetailBinding3 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views with no expression. Slots 1 to 3 are the clickable text views.
        sViewsWithIds.put(R.id.tvBoardDetailCntComment, 4);
        sViewsWithIds.put(R.id.commentEmptyLayout, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Bit 0x1 is the view model, 0x2 is unused by the bindings shown, and 0x4 is the full rebind.
     * Starting at -1 means everything is dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public ItemBoardDetailReplyBandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The view model bit sets no view, because onClick reads this.mViewModel only when a click
     * happens.
     */
    @Override
    public void setViewModel(@Nullable final OfficeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBoard(@Nullable final Board board) {
        this.mBoard = board;
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Source ids follow the listeners: 1 is the title, 2 is reply, which passes 1, and 3 is
        // more, which passes 2. The button number is one less than the source id.
        switch(sourceId) {
            case 3: {
                final OfficeDetailViewModel viewModel = this.mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClick(2);
                }
                break;
            }
            case 2: {
                final OfficeDetailViewModel viewModel = this.mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClick(1);
                }
                break;
            }
            case 1: {
                final OfficeDetailViewModel viewModel = this.mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTitleClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind (0x4). A view model change alone does not touch
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener1);
            this.writerText.setOnClickListener(clickListener2);
            this.dateText.setOnClickListener(clickListener3);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    private ItemBoardDetailReplyBandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // Zero live fields. The cast order must match the OfficeDetailBinding3 constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.writerText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new BindingClickListener(this, 3);
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
