/*
 * Binds a board list header: the view model's board name LiveData becomes the reset button's text,
 * and taps on four views are routed to view model actions. Setters and LiveData changes OR bits
 * into mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears
 * the flags and applies only what they mark. Bit 1 means the board name changed, bit 2 a new view
 * model, and bit 4 a full refresh that also attaches the click listeners.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.ui.SquareImageButton;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public class BoardHeaderBinding extends OfficeListBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public BoardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for LiveData slot 0; only field id 0 marks bit 1 and reports a
     * change, so the title is re-read on the next executeBindings.
     */
    private boolean onChangeTitle(NotNullMutableLiveData<String> boardNameNotNullMutableLiveDataJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BoardListViewModel viewModel) {
        // Bit 2 falls inside the title mask 7, so the name is re-read and its LiveData
        // re-registered; bit 4 is untouched, so the listeners are not re-attached.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The flag starts true and is cleared only when the view model is null, so a tap before
        // setViewModel does nothing. Source ids 1 and 2 both open categories, 3 searches and 4
        // writes.
        boolean viewModelJavaLangObjectNull = true;
        BoardListViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCategoryClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCategoryClick();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWriteClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BoardListViewModel viewModel = this.mViewModel;
        NotNullMutableLiveData<String> boardName = null;
        String titleJavaLangStringNull = null;
        // Mask 7 covers bits 1, 2 and 4; for example, flags 2 give 7 & 2 = 2, so the title
        // refreshes, while 2 & 4 = 0 leaves the listeners alone.
        long titleDirtyFlags = 7 & dirtyFlags;
        if (titleDirtyFlags != 0) {
            if (viewModel != null) {
                boardName = viewModel.getBoardName();
            }
            // Puts the current board name LiveData in observer slot 0, so later value changes
            // arrive through onFieldChange; with no view model, null is passed for that slot.
            updateLiveDataRegistration(0, boardName);
            if (boardName != null) {
                titleJavaLangStringNull = boardName.getValue();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Source ids per view, set in the constructor: listLayout 1 and resetButton 2 both
            // open categories, searchButton 3 searches and writeButton 4 writes.
            this.searchButton.setOnClickListener(this.mCallback6);
            this.writeButton.setOnClickListener(this.mCallback4);
            this.listLayout.setOnClickListener(this.mCallback3);
            this.resetButton.setOnClickListener(this.mCallback5);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.resetButton, titleJavaLangStringNull);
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
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 alone still
            // passes the title mask, so the title is still refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((NotNullMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private BoardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in its own parameter order, not slot order; the 1 is
        // the count of observed fields, used by the board name LiveData.
        super(bindingComponent, root, 1, (SquareImageButton) bindings[5], (Button) bindings[8], (Button) bindings[9], (Button) bindings[3], (Button) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (Button) bindings[2]);
        this.searchButton.setTag((Object) null);
        this.writeButton.setTag((Object) null);
        this.listLayout.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        setRootTag(root);
        this.mCallback3 = new BindingClickListener(this, 1);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback5 = new BindingClickListener(this, 2);
        this.mCallback6 = new BindingClickListener(this, 3);
        // Must come after the callbacks are built, because the first pass with bit 4 attaches
        // them.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBoardSetting, 5);
        sViewsWithIds.put(R.id.llForSeparator, 6);
        sViewsWithIds.put(R.id.headerCategory, 7);
        sViewsWithIds.put(R.id.btnLoungePeroid, 8);
        sViewsWithIds.put(R.id.btnLoungeRank, 9);
    }
}
