/*
 * Binds six LiveData values from a VoteChkViewModel (text color, icon, name text, background,
 * result text and apt name text) to the views of a vote check layout, and forwards button clicks
 * to requestVote. Each LiveData owns one bit of mDirtyFlags (0x1 to 0x20), the view model owns
 * 0x40 and a full refresh owns 0x80. Setters and LiveData callbacks set bits under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. The constructor maps the views from root, creates the click listener
 * and calls invalidateAll, so the first pass writes every view.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.vote.detail.chk.VoteChkViewModel;

public class FragmentVoteChkBinding extends VoteDetailBinding7 implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array:
     * toolbar 7, contentLayout 8, ivForCheck 9. Slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.ivForCheck, 9);
    }

    /**
     * Created with id 1 in the constructor and only ever attached to the button, so onClick has no
     * need to switch on sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts at -1L with all 64 bits set, and invalidateAll in the constructor replaces it with
     * 0x80. Bits: 0x1 text color, 0x2 icon, 0x4 name text, 0x8 background, 0x10 result text, 0x20
     * apt name text, 0x40 view model, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentVoteChkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the indexes read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Handles a change to the LiveData in slot 5 (apt name text) by setting bit 0x20. Every
     * onChangeFieldN marks its bit only for field id 0 and returns true, which lets the base class
     * request a rebind. Any other id returns false and the event is ignored.
     */
    private boolean onChangeField5(final NotNullMutableLiveData<String> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 is name text, which maps to bit 0x4.
     */
    private boolean onChangeField2(final NotNullMutableLiveData<String> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 is the icon, which maps to bit 0x2.
     */
    private boolean onChangeField1(final NotNullMutableLiveData<Drawable> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 is result text, which maps to bit 0x10.
     */
    private boolean onChangeField4(final NotNullMutableLiveData<String> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 is the background, which maps to bit 0x8.
     */
    private boolean onChangeField3(final NotNullMutableLiveData<Drawable> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 is the text color, which maps to bit 0x1.
     */
    private boolean onChangeField0(final NotNullMutableLiveData<Integer> NotNullMutableLiveData, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable final VoteChkViewModel viewModel) {
        // The field is written before bit 0x40 is set, so the pass that consumes that bit reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every LiveData mask (0xc1 to 0xe0). A new model therefore makes
            // executeBindings fetch all six LiveData again and move their registrations to the new
            // model's instances, or drop them when the model is null.
            mDirtyFlags |= 0x40;
        }
        // Tells property observers that id 5 changed; the other setViewModel methods in this
        // package notify the same id.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Reads the model at click time; with no model set, the click does nothing.
        final VoteChkViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestVote();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VoteChkViewModel viewModel = this.mViewModel;

        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        final NotNullMutableLiveData<Integer> viewModelTextColorLive;
        final boolean viewModelTextColorLiveInt0JavaLangObjectNull;
        int viewModelTextColorLiveValue = 0;
        final NotNullMutableLiveData<Drawable> viewModelIconLive;
        final boolean viewModelIconLiveInt1JavaLangObjectNull;
        Drawable viewModelIconLiveValue = null;
        final NotNullMutableLiveData<String> viewModelResultTextLive;
        final boolean viewModelResultTextLiveInt4JavaLangObjectNull;
        String viewModelResultTextLiveValue = null;
        final NotNullMutableLiveData<String> viewModelNameTextLive;
        final boolean viewModelNameTextLiveInt2JavaLangObjectNull;
        String viewModelNameTextLiveValue = null;
        final NotNullMutableLiveData<Drawable> viewModelBackgroundLive;
        final boolean viewModelBackgroundLiveInt3JavaLangObjectNull;
        Drawable viewModelBackgroundLiveValue = null;
        final NotNullMutableLiveData<String> viewModelAptNameTextLive;
        final boolean viewModelAptNameTextLiveInt5JavaLangObjectNull;
        String viewModelAptNameTextLiveValue = null;

        // 0xff covers all eight bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is the text color bit plus the view model and full refresh bits. The five
            // blocks below follow the same pattern with 0x2, 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelTextColorLive = viewModel.getTextColorLive();
                } else {
                    viewModelTextColorLive = null;
                }
                // Observes slot 0 so a later change reaches onChangeField0. Passing null removes
                // the previous registration.
                updateLiveDataRegistration(0, viewModelTextColorLive);

                viewModelTextColorLiveInt0JavaLangObjectNull = (viewModelTextColorLive != null);
                // safeUnbox turns a null Integer into 0, so a missing model, LiveData or value
                // gives color 0, which is a fully transparent color int.
                viewModelTextColorLiveValue = ViewDataBinding.safeUnbox(
                        viewModelTextColorLiveInt0JavaLangObjectNull ? viewModelTextColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelIconLive = viewModel.getIconLive();
                } else {
                    viewModelIconLive = null;
                }
                updateLiveDataRegistration(1, viewModelIconLive);

                viewModelIconLiveInt1JavaLangObjectNull = (viewModelIconLive != null);
                // The icon stays null when the model or the LiveData is missing, so
                // setImageDrawable below clears the image.
                if (viewModelIconLiveInt1JavaLangObjectNull) {
                    viewModelIconLiveValue = viewModelIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelNameTextLive = viewModel.getNameText();
                } else {
                    viewModelNameTextLive = null;
                }
                updateLiveDataRegistration(2, viewModelNameTextLive);

                viewModelNameTextLiveInt2JavaLangObjectNull = (viewModelNameTextLive != null);
                if (viewModelNameTextLiveInt2JavaLangObjectNull) {
                    viewModelNameTextLiveValue = viewModelNameTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelBackgroundLive = viewModel.getBackgroundLive();
                } else {
                    viewModelBackgroundLive = null;
                }
                updateLiveDataRegistration(3, viewModelBackgroundLive);

                viewModelBackgroundLiveInt3JavaLangObjectNull = (viewModelBackgroundLive != null);
                if (viewModelBackgroundLiveInt3JavaLangObjectNull) {
                    viewModelBackgroundLiveValue = viewModelBackgroundLive.getValue();
                }
            }
            // Example: the result text changes and sets bit 0x10. 0x10 & 0xd0 is nonzero, so only
            // this block and the subTitleText setText below run. 0x10 & 0xc1 is 0, so the text
            // color is not touched.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelResultTextLive = viewModel.getResultText();
                } else {
                    viewModelResultTextLive = null;
                }
                updateLiveDataRegistration(4, viewModelResultTextLive);

                viewModelResultTextLiveInt4JavaLangObjectNull = (viewModelResultTextLive != null);
                if (viewModelResultTextLiveInt4JavaLangObjectNull) {
                    viewModelResultTextLiveValue = viewModelResultTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelAptNameTextLive = viewModel.getAptNameText();
                } else {
                    viewModelAptNameTextLive = null;
                }
                updateLiveDataRegistration(5, viewModelAptNameTextLive);

                viewModelAptNameTextLiveInt5JavaLangObjectNull = (viewModelAptNameTextLive != null);
                if (viewModelAptNameTextLiveInt5JavaLangObjectNull) {
                    viewModelAptNameTextLiveValue = viewModelAptNameTextLive.getValue();
                }
            }
        }
        // Only a full refresh (0x80) attaches the listener. A new view model does not need it,
        // because onClick reads mViewModel itself.
        if ((dirtyFlags & 0x80L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        // Each view is written under the same mask that read its value, so a value left at its
        // default is never written.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconLiveValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, viewModelBackgroundLiveValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAptNameTextLiveValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // subTitleText is bound twice, its text from result text (0xd0) here and its color
            // from text color (0xc1) below, so each can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, viewModelResultTextLiveValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.subTitleText.setTextColor(viewModelTextColorLiveValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelNameTextLiveValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts as unbound work, including the -1L start value.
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
            // This is an assignment, not an OR. 0x80 alone matches every mask, so the next pass
            // reads all LiveData again, rewrites every view and reattaches the click listener.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 5), and each cast
        // matches the LiveData type registered in that slot.
        switch(localFieldId) {
        case 0 :
            return onChangeField0((NotNullMutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeField1((NotNullMutableLiveData<Drawable>) object, fieldId);
        case 2 :
            return onChangeField2((NotNullMutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeField3((NotNullMutableLiveData<Drawable>) object, fieldId);
        case 4 :
            return onChangeField4((NotNullMutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeField5((NotNullMutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change.
        return false;
    }

    private FragmentVoteChkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // 6 is the number of LiveData slots. The array entries are cast to the view types the
        // VoteDetailBinding7 constructor takes, in its parameter order.
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the seven bound views in slots 0 to 6.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.countText.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Runs last, so the full pass it schedules finds clickListener already created.
        invalidateAll();
    }
}
