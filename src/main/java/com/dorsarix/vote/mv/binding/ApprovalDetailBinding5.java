/*
 * Binds an approval detail view model to its layout: nine LiveData values set the text of six text
 * views and the visibility of three views, and one text view opens the item when clicked. Setting
 * the view model or a change in an observed value sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then re-reads and re-registers only the LiveData
 * whose own bit is set, or whose value the view-model bit 0x200 or the full-rebind bit 0x400
 * brings back in. It then updates only the matching views. Clicks on titleText reach onClick,
 * which calls the view model's requestOpen.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel3;

public class ApprovalDetailBinding5 extends ApprovalDetailBinding4 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 10 and 11 of the mapped array are found through these ids; the toolbar and openTitle
     * go to the superclass with no data bound.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.openTitle, 11);
    }

    // One bit per observed field (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    private long dirtyFlags;
    /**
     * The only listener, with id 1; it is attached to titleText on a full rebind.
     */
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;

    public ApprovalDetailBinding5(DataBindingComponent component, View root) {
        // The mapped array holds 12 slots. Views not listed in viewsWithIds are found by their
        // binding tags, and the private constructor's casts depend on these slot numbers.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewsWithIds));
    }

    /**
     * The id is not checked because this class creates a single listener; with no view model set,
     * the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean approvalNotNull = (this.mApprovalDetail != null);
        if (approvalNotNull) {
            this.mApprovalDetail.requestOpen();
        }
    }

    /**
     * The field count of 9 covers local field ids 0 to 8. The superclass takes views in its own
     * parameter order, so each slot index here has to match the layout.
     */
    private ApprovalDetailBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 9, (TextView)bindings[7], (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[8], (TextView)bindings[11], (TextView)bindings[6], (TextView)bindings[9], (Toolbar)bindings[10], (TextView)bindings[4], (TextView)bindings[5]);
        // invalidateAll at the end replaces this with 0x400, which passes every mask in
        // executeBindings, so the first pass binds everything.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.writerText.setTag(null);
        LinearLayout rootView = (LinearLayout)bindings[0];
        this.rootLayout = rootView;
        rootView.setTag(null);
        this.attachLayout.setTag(null);
        this.countText.setTag(null);
        this.hitText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll, since the pass it requests attaches this listener to
        // titleText.
        this.clickListener = new BindingClickListener((BindingClickListener.ClickHandler)this, 1);
        invalidateAll();
    }

    /**
     * The local field ids are those passed to updateLiveDataRegistration: 0 approval time, 1
     * getAptName2, 2 user name, 3 approver visibility, 4 gov dept, 5 requester visibility, 6 list
     * visibility, 7 user info, 8 gov title. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        switch (localFieldId) {
            case 0:
                return onField0Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
            case 1:
                return onField1Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
            case 2:
                return onField2Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
            case 3:
                // Ids 3, 5 and 6 hold Integer visibility values; the others hold Strings.
                return onField3Changed((NotNullMutableLiveData<Integer>)object, fieldChangeFlags);
            case 4:
                return onField4Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
            case 5:
                return onField5Changed((NotNullMutableLiveData<Integer>)object, fieldChangeFlags);
            case 6:
                return onField6Changed((NotNullMutableLiveData<Integer>)object, fieldChangeFlags);
            case 7:
                return onField7Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
            case 8:
                return onField8Changed((NotNullMutableLiveData<String>)object, fieldChangeFlags);
        }
        return false;
    }

    /**
     * All nine handlers follow one rule: only change flag 0 counts, and field id n sets bit 1 <<
     * n, so onField5Changed sets 0x20 and onField8Changed sets 0x100. Other flags return false and
     * leave dirtyFlags unchanged.
     */
    private boolean onField0Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onField2Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(NotNullMutableLiveData<Integer> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onField4Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onField5Changed(NotNullMutableLiveData<Integer> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onField6Changed(NotNullMutableLiveData<Integer> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onField7Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onField8Changed(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is in every branch mask of executeBindings, so a new view model re-reads all nine
     * LiveData and moves their observers off the old model's data; the click listener is not
     * reattached.
     */
    @Override
    public void setApprovalDetail(ApprovalDetailViewModel3 approvalDetail) {
        this.mApprovalDetail = approvalDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mask;
        // The bits are taken and cleared under the lock so that changes arriving during the update
        // start a new pass. Example: a user-info change gives mask 0x80, which passes only the
        // 0x680 checks, so only hitText is refreshed.
        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApprovalDetailViewModel3 viewModel = this.mApprovalDetail;

        String approvalTimeString = null;
        String aptNameString = null;
        String userNameString = null;
        String govDeptString = null;
        String userInfoString = null;
        String govTitleString = null;
        // Visibility defaults to 0, which is View.VISIBLE, and safeUnbox also maps a null Integer
        // to 0, so with no view model all three views stay visible.
        int isApproverVisibleInt = 0;
        int isRequesterVisibleInt = 0;
        int isListVisibleInt = 0;

        // 0x7FF covers all eleven bits, so any pending change enters this block.
        if ((mask & 0x7FFL) != 0L) {
            if ((mask & 0x601L) != 0L) {
                NotNullMutableLiveData<String> approvalTimeData = null;
                if (viewModel != null) {
                    approvalTimeData = viewModel.getApprovalTime();
                }
                // Registering null when there is no view model removes the observer from the
                // previous model's LiveData.
                updateLiveDataRegistration(0, approvalTimeData);
                if (approvalTimeData != null) {
                    approvalTimeString = approvalTimeData.getValue();
                }
            }
            if ((mask & 0x602L) != 0L) {
                NotNullMutableLiveData<String> aptNameData = null;
                if (viewModel != null) {
                    aptNameData = viewModel.getAptName2();
                }
                updateLiveDataRegistration(1, aptNameData);
                if (aptNameData != null) {
                    aptNameString = aptNameData.getValue();
                }
            }
            if ((mask & 0x604L) != 0L) {
                NotNullMutableLiveData<String> userNameData = null;
                if (viewModel != null) {
                    userNameData = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, userNameData);
                if (userNameData != null) {
                    userNameString = userNameData.getValue();
                }
            }
            if ((mask & 0x608L) != 0L) {
                NotNullMutableLiveData<Integer> approverVisibilityData = null;
                if (viewModel != null) {
                    approverVisibilityData = viewModel.getApproverVisibility();
                }
                updateLiveDataRegistration(3, approverVisibilityData);
                isApproverVisibleInt = ViewDataBinding.safeUnbox(approverVisibilityData != null ? approverVisibilityData.getValue() : null);
            }
            if ((mask & 0x610L) != 0L) {
                NotNullMutableLiveData<String> govDeptData = null;
                if (viewModel != null) {
                    govDeptData = viewModel.getGovDept();
                }
                updateLiveDataRegistration(4, govDeptData);
                if (govDeptData != null) {
                    govDeptString = govDeptData.getValue();
                }
            }
            if ((mask & 0x620L) != 0L) {
                NotNullMutableLiveData<Integer> requesterVisibilityData = null;
                if (viewModel != null) {
                    requesterVisibilityData = viewModel.getRequesterVisibility();
                }
                updateLiveDataRegistration(5, requesterVisibilityData);
                isRequesterVisibleInt = ViewDataBinding.safeUnbox(requesterVisibilityData != null ? requesterVisibilityData.getValue() : null);
            }
            if ((mask & 0x640L) != 0L) {
                NotNullMutableLiveData<Integer> listVisibilityData = null;
                if (viewModel != null) {
                    listVisibilityData = viewModel.getListVisibility();
                }
                updateLiveDataRegistration(6, listVisibilityData);
                isListVisibleInt = ViewDataBinding.safeUnbox(listVisibilityData != null ? listVisibilityData.getValue() : null);
            }
            if ((mask & 0x680L) != 0L) {
                NotNullMutableLiveData<String> userInfoData = null;
                if (viewModel != null) {
                    userInfoData = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(7, userInfoData);
                if (userInfoData != null) {
                    userInfoString = userInfoData.getValue();
                }
            }
            if ((mask & 0x700L) != 0L) {
                NotNullMutableLiveData<String> govTitleData = null;
                if (viewModel != null) {
                    govTitleData = viewModel.getGovTitle();
                }
                updateLiveDataRegistration(8, govTitleData);
                if (govTitleData != null) {
                    govTitleString = govTitleData.getValue();
                }
            }
        }
        // titleText gets two bindings: its visibility follows field id 5 on every change, and its
        // click listener is set only on a full rebind.
        if ((mask & 0x620L) != 0L) {
            this.titleText.setVisibility(isRequesterVisibleInt);
        }
        if ((mask & 0x400L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((mask & 0x640L) != 0L) {
            this.contentLayout.setVisibility(isListVisibleInt);
        }
        // Which value feeds which view is set only by these masks. For example, dateText follows
        // field id 4 (mask 0x610) and writerText follows field id 8 (mask 0x700).
        if ((mask & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, govDeptString);
        }
        if ((mask & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.writerText, govTitleString);
        }
        // attachLayout follows field id 3 and contentLayout follows field id 6; both take the raw
        // Integer as a visibility value.
        if ((mask & 0x608L) != 0L) {
            this.attachLayout.setVisibility(isApproverVisibleInt);
        }
        if ((mask & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, aptNameString);
        }
        if ((mask & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.hitText, userInfoString);
        }
        if ((mask & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, userNameString);
        }
        if ((mask & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, approvalTimeString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one added during executeBindings, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing them; 0x400 on its own already passes every
            // mask in executeBindings.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }
}
