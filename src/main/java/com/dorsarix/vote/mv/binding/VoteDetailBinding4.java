/*
 * Concrete VoteSummaryBinding that pushes four LiveData values from a VoteViewModel into its
 * views. getTitle2 goes into titleText and getSubtitle into percentText, while getBackground and
 * getContent go into dDayText as its background and text. Each LiveData is registered under a
 * local field id, and a change sets only that field's dirty bit through onFieldChange, so the next
 * executeBindings rereads and rewrites just the affected view. setViewModel sets the view-model
 * bit, which reruns every branch and re-registers against the new model's LiveData.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.service.vote.VoteViewModel;

public class VoteDetailBinding4 extends VoteSummaryBinding {

    private final LinearLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewIds = null;
    private long dirtyFlags = -1L;

    public VoteDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root and 1 to 3 are the views handed to
        // VoteSummaryBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
    }

    /**
     * Handles local field 3, the getContent LiveData. fieldId 0 means the value itself changed,
     * and setting 0x8 then reruns only the dDayText text branch.
     */
    private boolean onChangeViewModelLabel(NotNullMutableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 2, getBackground; bit 0x4 refreshes only the dDayText background.
     */
    private boolean onChangeViewModelImage(NotNullMutableLiveData<Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 1, getSubtitle; bit 0x2 drives the percentText update.
     */
    private boolean onChangeViewModelDescription(NotNullMutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0, getTitle2; bit 0x1 drives the titleText update. Returning true tells
     * ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeViewModelName(NotNullMutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every mask in executeBindings includes 0x10, so a new view model reloads all four values;
     * the method then notifies property 5 and requests a rebind.
     */
    @Override
    public void setViewModel(VoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Bits 0x1 to 0x8 track the four observed live data, 0x10 the view model, 0x20 a full refresh.
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelLabel = null;
        Drawable viewModelImage = null;
        String viewModelDescription = null;
        String viewModelName = null;
        VoteViewModel ViewModel = this.mViewModel;
        // Each branch below tests its own LiveData bit plus 0x30. For example, if only the
        // subtitle changed, the flags are 0x2, so only the 0x32 branch runs and percentText alone
        // is updated.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                NotNullMutableLiveData ViewModelLabel = null;
                if (ViewModel != null) {
                    ViewModelLabel = ViewModel.getTitle2();
                }
                // Registering a null LiveData drops the observer held in slot 0, and the value
                // stays null, so a null view model clears the title text.
                updateLiveDataRegistration(0, ViewModelLabel);

                if (ViewModelLabel != null) {
                    viewModelName = (String) ViewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                NotNullMutableLiveData ViewModelLabel = null;
                if (ViewModel != null) {
                    ViewModelLabel = ViewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, ViewModelLabel);

                if (ViewModelLabel != null) {
                    viewModelDescription = (String) ViewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                NotNullMutableLiveData ViewModelLabel = null;
                if (ViewModel != null) {
                    ViewModelLabel = ViewModel.getBackground();
                }
                updateLiveDataRegistration(2, ViewModelLabel);

                if (ViewModelLabel != null) {
                    viewModelImage = (Drawable) ViewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                NotNullMutableLiveData ViewModelLabel = null;
                if (ViewModel != null) {
                    ViewModelLabel = ViewModel.getContent();
                }
                updateLiveDataRegistration(3, ViewModelLabel);

                if (ViewModelLabel != null) {
                    viewModelLabel = (String) ViewModelLabel.getValue();
                }
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was recomputed; otherwise the null locals would blank it.
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dDayText, viewModelImage);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dDayText, viewModelLabel);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit, and it is part of every mask, so the first pass
            // after construction fills all four views.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration order in executeBindings(): 0 name, 1 description, 2 image,
        // 3 label.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelName((NotNullMutableLiveData<String>) object, fieldId);

            case 1:
                return this.onChangeViewModelDescription((NotNullMutableLiveData<String>) object, fieldId);

            case 2:
                return this.onChangeViewModelImage((NotNullMutableLiveData<Drawable>) object, fieldId);

            case 3:
                return this.onChangeViewModelLabel((NotNullMutableLiveData<String>) object, fieldId);

            default:
                return false;
        }
    }

    private VoteDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 provides the four LiveData slots registered in executeBindings. View
        // slots 1, 3 and 2 go to VoteSummaryBinding's constructor in that order.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the bound views are cleared after mapping. setRootTag then attaches this binding
        // to root before invalidateAll schedules the first full pass.
        this.dDayText.setTag(null);
        this.titleText.setTag(null);
        this.percentText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
