package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Contract;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3;

import java.util.List;

/**
 * Binds ContractMainViewModel3 to the contract main screen; dirty bits 0x1 to 0x80 follow observed
 * LiveData slots 0 to 7.
 */
public class ContractMainBinding4 extends ContractMainBinding3 implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression; their slot indices follow the tagged views 0 to 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inner_toolbar, 10);
    sViewsWithIds.put(R.id.ll_condition, 11);
    sViewsWithIds.put(R.id.btnDoing, 12);
    sViewsWithIds.put(R.id.btnEnd, 13);
    sViewsWithIds.put(R.id.ll_condition_by_alone, 14);
    sViewsWithIds.put(R.id.btnOrder1, 15);
    sViewsWithIds.put(R.id.btnOrder2, 16);
    sViewsWithIds.put(R.id.btnOrder3, 17);
    sViewsWithIds.put(R.id.btnOrder4, 18);
  }
  // views
  private final LinearLayoutCompat toolbarLayout;
  private final LinearLayout rootLayout;
  private final RadioGroup orderGroupOne;
  private final RadioGroup orderGroupTwo;
  private final TextView titleText;
  // listeners
  private final View.OnClickListener clickListenerTwo;
  private final View.OnClickListener clickListenerOne;
  /* dirty flag mapping
      0x1L:   viewModel.scrollVisibility
      0x2L:   viewModel.sortFilterText
      0x4L:   viewModel.refreshing
      0x8L:   viewModel.loadMore
      0x10L:  viewModel.groupFilterText
      0x20L:  viewModel.listVisibility
      0x40L:  viewModel.titleText
      0x80L:  viewModel.contracts
      0x100L: viewModel
      0x200L: initial binding
  */
  private long mDirtyFlags = -1L;
  public ContractMainBinding4(DataBindingComponent bindingComponent, View root) {
    // 19 is the number of view slots; indices 10 to 18 come from sViewsWithIds and the rest are
    // the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ContractMainBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the count of observed LiveData slots, matching slots 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    // Tags are cleared after mapping so the binding tags stay off the views once their references
    // are captured.
    this.textTitle.setTag(null);
    this.textCount.setTag(null);
    this.scrollContent.setTag(null);
    this.toolbarLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.toolbarLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.orderGroupOne = (android.widget.RadioGroup) bindings[4];
    this.orderGroupOne.setTag(null);
    this.orderGroupTwo = (android.widget.RadioGroup) bindings[5];
    this.orderGroupTwo.setTag(null);
    this.titleText = (android.widget.TextView) bindings[9];
    this.titleText.setTag(null);
    this.listView.setTag(null);
    this.refreshLayout.setTag(null);
    // Ties this binding to the root view so it can be looked up again from the view.
    setRootTag(root);
    // listeners
    clickListenerTwo = new BindingClickListener(this, 2);
    clickListenerOne = new BindingClickListener(this, 1);
    // Schedules the first full bind so every view receives its initial values and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x200 alone is enough because every check in executeBindings
        // also accepts the 0x200 bit.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial 0x200, means executeBindings still has work.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; slot n sets dirty bit 1
    // << n, e.g. slot 5 sets 0x20. Unknown slots return false and request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((NotNullMutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((NotNullMutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelFlagA((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFlagB((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelHint((NotNullMutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelIndex((NotNullMutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelLabel((NotNullMutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeViewModelContracts((NotNullMutableLiveData<List<Contract>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCount(NotNullMutableLiveData<Integer> ViewModelCount, int fieldId) {
    // Only fieldId 0, the change of the LiveData's value, marks the field dirty; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(NotNullMutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFlagA(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagA, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFlagB(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagB, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(NotNullMutableLiveData<String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIndex(NotNullMutableLiveData<Integer> ViewModelIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabel(NotNullMutableLiveData<String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContracts(NotNullMutableLiveData<List<Contract>> ViewModelContracts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock so a change posted while the views update sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractMainViewModel3 viewModel = mViewModel;
    boolean viewModelLoadMoreValue;
    java.lang.String viewModelGroupFilterTextValue;
    List<Contract> viewModelContractsValue;
    java.lang.String viewModelTitleTextValue;
    java.lang.String viewModelSortFilterTextValue;
    boolean viewModelRefreshingValue;
    int viewModelScrollVisibilityValue;
    int viewModelListVisibilityValue;

    // Each LiveData slot is re-read when its own bit or either 0x100 (view model replaced) or
    // 0x200 (initial binding) is set, so 0x3ff covers every case; with no bit set all values fall
    // back to defaults and nothing below is applied.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
                NotNullMutableLiveData<Integer> viewModelScrollVisibility = null;
                if (viewModel != null) {
                    viewModelScrollVisibility = viewModel.getScrollVisibility();
                }
                // Re-registering slot 0 on every pass swaps the observer to the current view
                // model's LiveData; with a null view model the old observer is dropped, so a stale
                // model can no longer dirty this binding.
                updateLiveDataRegistration(0, viewModelScrollVisibility);
                // safeUnbox turns a missing LiveData or a null value into 0, which setVisibility
                // takes as VISIBLE.
                viewModelScrollVisibilityValue = ViewDataBinding.safeUnbox(viewModelScrollVisibility != null ? viewModelScrollVisibility.getValue() : null);
        } else {
                viewModelScrollVisibilityValue = 0;
        }
        if ((dirtyFlags & 0x302L) != 0) {
                NotNullMutableLiveData<String> viewModelSortFilterText = null;
                if (viewModel != null) {
                    viewModelSortFilterText = viewModel.getSortFilterText();
                }
                updateLiveDataRegistration(1, viewModelSortFilterText);
                if (viewModelSortFilterText != null) {
                    viewModelSortFilterTextValue = viewModelSortFilterText.getValue();
                } else {
                    viewModelSortFilterTextValue = null;
                }
        } else {
                viewModelSortFilterTextValue = null;
        }
        if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                // A null view model or null value unboxes to false, so the refresh indicator is
                // switched off rather than left in its previous state.
                viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
        } else {
                viewModelRefreshingValue = false;
        }
        if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelLoadMore = null;
                if (viewModel != null) {
                    viewModelLoadMore = viewModel.getLoadMore();
                }
                updateLiveDataRegistration(3, viewModelLoadMore);
                viewModelLoadMoreValue = ViewDataBinding.safeUnbox(viewModelLoadMore != null ? (Boolean) viewModelLoadMore.getValue() : null);
        } else {
                viewModelLoadMoreValue = false;
        }
        if ((dirtyFlags & 0x310L) != 0) {
                NotNullMutableLiveData<String> viewModelGroupFilterText = null;
                if (viewModel != null) {
                    viewModelGroupFilterText = viewModel.getGroupFilterText();
                }
                updateLiveDataRegistration(4, viewModelGroupFilterText);
                if (viewModelGroupFilterText != null) {
                    viewModelGroupFilterTextValue = viewModelGroupFilterText.getValue();
                } else {
                    viewModelGroupFilterTextValue = null;
                }
        } else {
                viewModelGroupFilterTextValue = null;
        }
        if ((dirtyFlags & 0x320L) != 0) {
                NotNullMutableLiveData<Integer> viewModelListVisibility = null;
                if (viewModel != null) {
                    viewModelListVisibility = viewModel.getListVisibility();
                }
                updateLiveDataRegistration(5, viewModelListVisibility);
                viewModelListVisibilityValue = ViewDataBinding.safeUnbox(viewModelListVisibility != null ? viewModelListVisibility.getValue() : null);
        } else {
                viewModelListVisibilityValue = 0;
        }
        if ((dirtyFlags & 0x340L) != 0) {
                NotNullMutableLiveData<String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(6, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextValue = viewModelTitleText.getValue();
                } else {
                    viewModelTitleTextValue = null;
                }
        } else {
                viewModelTitleTextValue = null;
        }
        if ((dirtyFlags & 0x380L) != 0) {
                NotNullMutableLiveData<List<Contract>> viewModelContracts = null;
                if (viewModel != null) {
                    viewModelContracts = viewModel.getContracts();
                }
                updateLiveDataRegistration(7, viewModelContracts);
                if (viewModelContracts != null) {
                    viewModelContractsValue = viewModelContracts.getValue();
                } else {
                    viewModelContractsValue = null;
                }
        } else {
                viewModelContractsValue = null;
        }
    } else {
        viewModelListVisibilityValue = 0;
        viewModelRefreshingValue = false;
        viewModelScrollVisibilityValue = 0;
        viewModelLoadMoreValue = false;
        viewModelSortFilterTextValue = null;
        viewModelTitleTextValue = null;
        viewModelGroupFilterTextValue = null;
        viewModelContractsValue = null;
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0) {
            this.textTitle.setOnClickListener(clickListenerTwo);
            this.rootLayout.setOnClickListener(clickListenerOne);
    }
    if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelSortFilterTextValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModelGroupFilterTextValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {
            this.scrollContent.setVisibility(viewModelScrollVisibilityValue);
    }
    // These adapters take the whole view model rather than one value, so they run only when the
    // model itself changes or on the first bind, never on a single LiveData update.
    if ((dirtyFlags & 0x300L) != 0) {
            BindingAdaptersKt.bindCheckedChange(this.orderGroupOne, viewModel);
            BindingAdaptersKt.bindCheckedChange(this.orderGroupTwo, viewModel);
            BindingAdaptersKt.bindInfiniteScroll(this.listView, viewModel);
            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
    }
    if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
            this.listView.setVisibility(viewModelListVisibilityValue);
    }
    // setContracts runs before setLoadMore, so the new list is already on the RecyclerView when
    // the load-more state is applied to it.
    if ((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.listView, viewModelContractsValue);
    }
    if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.listView, viewModelLoadMoreValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, viewModelRefreshingValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 1 is wired to rootLayout and calls onGroupFilterClick.
      case 1: {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // mViewModel is read once into a local so a concurrent setViewModel cannot null it between
        // the check and the call.
        com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3 viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        // Clicks arriving before a view model is set, or after it is cleared, do nothing.
        if (viewModelNotNull) {
            viewModel.onGroupFilterClick();
        }
        break;
      }
      // Id 2 is wired to sortFilterText and calls onSortFilterClick.
      case 2: {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3 viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onSortFilterClick();
        }
        break;
      }
    }
  }
  /**
   * Marks bit 0x100 so every slot re-registers against the new model's LiveData on the next pass;
   * 5 is the id passed to notifyPropertyChanged for this property.
   */
  @Override
  public void setViewModel( ContractMainViewModel3 ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
  }

}
