/*
 * Binds a coordinator-layout screen to a CommentWriteViewModel. The model's fourteen LiveData
 * values fill the screen's text fields, visibilities, a compound drawable and a horizontal file
 * list. Each LiveData is watched in slot 0–13 with bit 1 << slot, the view model is bit 0x4000 and
 * a full rebind is 0x8000. executeBindings re-reads only the slots whose bits are set and applies
 * them to the views. The search input is bound both ways: model text is written into the field,
 * and typed text is written back into the same LiveData through textChangedListener. A click on
 * listLayout goes through mCallback1 to onClick, which forwards it to the model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel;

import java.util.ArrayList;

public class ProcessProfileBinding extends ProcessDetailBinding implements com.dorsarix.vote.mv.generated.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views have ids but no bound expressions. mapBindings still places them at indices
     * 10 and 11 so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.profileLayout, 11);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // bits 0x1-0x2000: observed live data, 0x4000: view model, 0x8000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Click listener created once per binding; onClick receives its id 1 as sourceId.
     */
    private final View.OnClickListener mCallback1;
    public ProcessProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the view array, indices 0–11, including the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProcessProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, matching cases 0–13 in onFieldChange and the
        // registration indices in executeBindings.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[9]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.listLayout.setTag(null);
        this.searchInput.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.recyclerList.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.memoText.setTag(null);
        setRootTag(root);
        // mCallback1 is assigned before invalidateAll queues the first pass, because that pass
        // attaches it under bit 0x8000.
        this.mCallback1 = new com.dorsarix.vote.mv.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x8000 appears in every mask in executeBindings,
            // so it alone forces every slot to be reread.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which handler sets which bit. The casts match the types registered
        // at that index in executeBindings, so adding a slot means adding a case here, a bit and a
        // registration in the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeProgress((NotNullMutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFiles((NotNullMutableLiveData<ArrayList<File>>) object, fieldId);
            case 6 :
                return onChangeState((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeDescription((NotNullMutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeName((NotNullMutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeStatus((NotNullMutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeOrder((NotNullMutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeMaxProgress((NotNullMutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeWriterNickname((NotNullMutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole value changed, sets its slot's bit
     * and returns true so the base class schedules a rebind.
     */
    private boolean onChangeCount(NotNullMutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(NotNullMutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(MutableLiveData<Boolean> FlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(NotNullMutableLiveData<String> SubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(NotNullMutableLiveData<Integer> ProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiles(NotNullMutableLiveData<ArrayList<File>> FilesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(NotNullMutableLiveData<Integer> StateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(NotNullMutableLiveData<String> DescriptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(NotNullMutableLiveData<String> NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(NotNullMutableLiveData<Integer> StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(NotNullMutableLiveData<Integer> OrderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(NotNullMutableLiveData<Integer> VisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxProgress(NotNullMutableLiveData<Integer> MaxProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the highest slot bit, sitting just below the view-model bit 0x4000.
     */
    private boolean onChangeWriterNickname(NotNullMutableLiveData<String> WriterNicknameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProcessDetailItem(@Nullable CommentWriteViewModel ProcessDetailItem) {
        // Setting 0x4000 makes every slot re-register against the new model's LiveData on the next
        // pass. Observers on the old model's LiveData are dropped there.
        this.mProcessDetailItem = ProcessDetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically, so a LiveData change during this pass sets a
        // new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countItemCountDisplayVisibility = 0;
        String writerNicknameValue = null;
        String commentValue = null;
        Boolean commentItemsValueChildAttachFlagValue = null;
        String writerValueWriterImageValue = null;
        String nameValue = null;
        String dateTextValue = null;
        int commentItemsValueChildAttachVisibilityValue = 0;
        int orderOrderDisplayVisibility = 0;
        int commentItemsValueChildEmptyVisibilityValue = 0;
        int writerCommentDrawableCommentDrawableValue = 0;
        int writerCommentDrawableValue = 0;
        int countTextVisibilityValue = 0;
        CommentWriteViewModel processDetailItem = this.mProcessDetailItem;
        ArrayList<File> orderAttachFilesListValue = null;

        // 0xffff covers all fourteen slot bits plus the model and full-rebind bits. When it is
        // clear, all value reads are skipped.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask is the slot bit plus 0xc000. For example, 0xc001 rereads slot 0 on its own
            // change, on a new model or on a full rebind.
            if ((dirtyFlags & 0xc001L) != 0) {
                NotNullMutableLiveData<Integer> data = processDetailItem != null ? processDetailItem.getWriterInfoVisibility() : null;
                updateLiveDataRegistration(0, data);
                countItemCountDisplayVisibility = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                NotNullMutableLiveData<String> data = processDetailItem != null ? processDetailItem.getWriterNickname() : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    writerNicknameValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Boolean> data = processDetailItem != null ? processDetailItem.getContentReady() : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    commentItemsValueChildAttachFlagValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                NotNullMutableLiveData<String> data = processDetailItem != null ? processDetailItem.getWriterProfileUrl() : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    writerValueWriterImageValue = data.getValue();
                }
            }
            // Slots 4 and 12 share the mask 0xd010 = 0x10 | 0x1000 | 0xc000, because
            // bindCompoundDrawable needs both values. A change in either one rereads both.
            if ((dirtyFlags & 0xd010L) != 0) {
                NotNullMutableLiveData<Integer> data = null;
                NotNullMutableLiveData<Integer> data1 = null;
                if (processDetailItem != null) {
                    data = processDetailItem.getBadgeType();
                    data1 = processDetailItem.getBadgeIcon();
                }
                updateLiveDataRegistration(4, data);
                // Slot 12 is registered here rather than in a block of its own, so its only
                // refresh path is this shared mask.
                updateLiveDataRegistration(12, data1);

                // A null model or value unboxes to 0, so bindCompoundDrawable receives zeros
                // rather than nulls.
                writerCommentDrawableCommentDrawableValue = safeUnbox(data != null ? data.getValue() : null);
                writerCommentDrawableValue = safeUnbox(data1 != null ? data1.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                NotNullMutableLiveData<ArrayList<File>> data = processDetailItem != null ? processDetailItem.getImageFiles2() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    orderAttachFilesListValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                NotNullMutableLiveData<Integer> data = processDetailItem != null ? processDetailItem.getImageCountVisibility() : null;
                updateLiveDataRegistration(6, data);
                commentItemsValueChildEmptyVisibilityValue = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                NotNullMutableLiveData<String> data = processDetailItem != null ? processDetailItem.getWriterLabel() : null;
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    nameValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                NotNullMutableLiveData<String> data = processDetailItem != null ? processDetailItem.getContentText() : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    commentValue = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                NotNullMutableLiveData<Integer> data = processDetailItem != null ? processDetailItem.getAttachButtonVisibility() : null;
                updateLiveDataRegistration(9, data);
                commentItemsValueChildAttachVisibilityValue = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                NotNullMutableLiveData<Integer> data = processDetailItem != null ? processDetailItem.getAttachLayerVisibility() : null;
                updateLiveDataRegistration(10, data);
                orderOrderDisplayVisibility = safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                NotNullMutableLiveData<Integer> data = processDetailItem != null ? processDetailItem.getLabelVisibility() : null;
                updateLiveDataRegistration(11, data);
                countTextVisibilityValue = safeUnbox(data != null ? data.getValue() : null);
            }
            // 0xe000 is slot 13's bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                NotNullMutableLiveData<String> data = processDetailItem != null ? processDetailItem.getDisplayName() : null;
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    dateTextValue = data.getValue();
                }
            }
        }

        // Only the full-rebind bit is tested, so the click listener and the text watcher are
        // attached once and are not replaced when the model changes. Both read mProcessDetailItem
        // at call time instead.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.listLayout.setOnClickListener(mCallback1);
            // Only the after-changed slot is filled, so every edit runs textChangedListener once
            // the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text. That stops the write-back in textChangedListener from reapplying the same text
            // and looping.
            TextViewBindingAdapter.setText(this.searchInput, commentValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The value is passed as a possibly null Boolean without unboxing, so the adapter must
            // handle null when there is no model or no value.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindScrollToBottom(this.searchInput, commentItemsValueChildAttachFlagValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.emptyLayout.setVisibility(countItemCountDisplayVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, writerNicknameValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.emptyText.setVisibility(orderOrderDisplayVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.countText, nameValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.countText.setVisibility(countTextVisibilityValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Receives the whole model rather than a LiveData value, so it runs only on bits
            // 0x4000 or 0x8000.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindHorizontalList(this.recyclerList, processDetailItem);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerList(this.recyclerList, orderAttachFilesListValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.recyclerList.setVisibility(commentItemsValueChildEmptyVisibilityValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        // Both drawable arguments are recomputed together under the shared mask, so neither is
        // ever applied from a stale read.
        if ((dirtyFlags & 0xd010L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindCompoundDrawable(this.dateText, writerCommentDrawableCommentDrawableValue, writerCommentDrawableValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.statusText.setVisibility(commentItemsValueChildAttachVisibilityValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.memoText, writerValueWriterImageValue);
        }
    }

    // two-way binding: copies the typed text back into the view model
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        // Reads the field's current text and sets it on the model's content LiveData. That change
        // marks slot 8, and the resulting setText sees equal text and leaves the field as it is.
        // With no model, or a null LiveData, the typed text is dropped.
        @Override
        public void onChange() {
           String requestInputString = TextViewBindingAdapter.getTextString(searchInput);
           CommentWriteViewModel processDetailItem = ProcessProfileBinding.this.mProcessDetailItem;
           boolean processDetailItemJavaLangObjectNull = false;
           NotNullMutableLiveData<String> processDetailItemMember = null;

           processDetailItemJavaLangObjectNull = (processDetailItem) != (null);
           if (processDetailItemJavaLangObjectNull) {
               processDetailItemMember = processDetailItem.getContentText();
               if (processDetailItemMember != null) {
                   processDetailItemMember.setValue(requestInputString);
               }
           }
        }
    };

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        CommentWriteViewModel processDetailItem = this.mProcessDetailItem;
        boolean processDetailItemJavaLangObjectNull = false;
        processDetailItemJavaLangObjectNull = (processDetailItem) != (null);
        if (processDetailItemJavaLangObjectNull) {
            processDetailItem.onAttachClick();
        }
    }
}
