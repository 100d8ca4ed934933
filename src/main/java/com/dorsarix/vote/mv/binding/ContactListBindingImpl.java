/*
 * Binds the contact list screen to a ContactListViewModel held in presenter. setPresenter sets bit
 * 0x20. Five LiveData taken from the presenter (loading, an Integer from getMaxImageCount, the
 * selected count, a title text and the contact items) are observed in slots 0 to 4, and each sets
 * its own dirty bit through onFieldChange. executeBindings reads only the sources whose own bit,
 * the presenter bit or the invalidate-all bit is set, then writes the matching views. Slot
 * numbers, onFieldChange cases and masks must stay in step.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.contact.ContactListViewModel;

import java.util.List;

public class ContactListBindingImpl extends ContactBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout3;
    private final NestedScrollView scrollView;

    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: LinearLayouts at 0 and 1, the RecyclerView at 2, the
        // NestedScrollView at 3 and the empty-text TextView at 4. All are found by layout tags,
        // because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of LiveData slots registered in executeBindings. Adding a source means
        // raising this number and adding a case to onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask in executeBindings, so the first pass reads all five
            // sources and writes every view.
            mDirtyFlags = 0x40L;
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
        // Slot numbers match the first argument of each updateLiveDataRegistration call. Each
        // handler sets the bit of its slot, from 0x1 for slot 0 up to 0x10 for slot 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabIndex((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContacts((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.ContactInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 marks the value dirty. Returning true makes the base class schedule a
        // rebind, and false leaves it idle.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContacts(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.ContactInfo>> ViewModelContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(com.dorsarix.vote.mv.service.contact.ContactListViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x20 is in every read and write mask, so a new presenter rereads all five LiveData
            // and moves each observation to the new instances.
            mDirtyFlags |= 0x20L;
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
        ContactListViewModel presenter = this.presenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = 0;
        String viewModelTitleGetValue = null;
        List<ContactInfo> viewModelContactsGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x61 is the loading bit plus the presenter and invalidate-all bits. For example,
                // if only the count LiveData changes, the dirty bits are 0x4. 0x4 & 0x61 is 0, so
                // loading is not reread, while 0x4 & 0x64 is 4, so the count is reread and
                // rootLayout's visibility is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData viewModelLoading = null;
                    if (presenter != null) {
                        // read presenter.loading
                        viewModelLoading = presenter.isLoadingLiveData();
                    }
                    // Registering before reading keeps the observer on the current presenter's
                    // LiveData. A null presenter passes null here and drops the slot's observer.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read safeUnbox(presenter.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    NotNullMutableLiveData<Integer> viewModelTabIndex = null;
                    if (presenter != null) {
                        // read presenter.tabIndex
                        viewModelTabIndex = presenter.getMaxImageCount();
                    }
                    // Slot 1 observes whatever getMaxImageCount returns, and its change bit is
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelTabIndex);

                    // read safeUnbox(presenter.tabIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGetValue = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    NotNullMutableLiveData<Integer> viewModelCount = null;
                    if (presenter != null) {
                        // read presenter.count
                        viewModelCount = presenter.getSelectedCount();
                    }
                    updateLiveDataRegistration(2, viewModelCount);

                    // read safeUnbox(presenter.count.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    NotNullMutableLiveData<String> viewModelTitle = null;
                    if (presenter != null) {
                        // read presenter.title
                        viewModelTitle = presenter.getTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                    // If the presenter is null, the title LiveData is null and the title value
                    // stays null.
                    if (viewModelTitle != null) {
                        // read presenter.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    NotNullMutableLiveData<List<ContactInfo>> viewModelContacts = null;
                    if (presenter != null) {
                        // read presenter.contacts
                        viewModelContacts = presenter.getItems();
                    }
                    updateLiveDataRegistration(4, viewModelContacts);

                    if (viewModelContacts != null) {
                        // read presenter.contacts.getValue()
                        viewModelContactsGetValue = viewModelContacts.getValue();
                    }
                }
        }
        // Writes run after all reads and use the same masks as the reads. A view is therefore
        // written only with a value read in this pass, never with a default from a skipped block.
        if ((dirtyFlags & 0x64L) != 0) {
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.scrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Infinite scroll is rebound only when the presenter itself changes or on a full
        // invalidation, not on LiveData changes.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, presenter);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null list reaches bindRecyclerList when the presenter or its items LiveData is
            // missing.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, viewModelContactsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.loading
        flag 1 (0x2L): presenter.tabIndex
        flag 2 (0x4L): presenter.count
        flag 3 (0x8L): presenter.title
        flag 4 (0x10L): presenter.contacts
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
