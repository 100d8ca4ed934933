/*
 * Binds a board list screen to a BoardListViewModel. Three included layouts are embedded as child
 * bindings of this one. Six LiveData values from the model drive the visibility of the included
 * roots, the list contents, the empty state and the refresh state. Changes set bits in
 * mDirtyFlags, and executeBindings re-reads only the dirty values. It hands the model to the
 * children when the model changes and finishes by running the children's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the three children as
 * well as this binding.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

import java.util.List;

public class OfficeListBinding3 extends OfficeListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 matches the size of the view array. Index 1, the AppBarLayout, hosts item_listview_header
    // at index 5, and index 4, llRoot, hosts my_writting_btn and complain_status_btn at 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1
        , new String[] {"item_listview_header"}
        , new int[] {5}
        , new int[] {com.dorsarix.vote.mv.R.layout.item_listview_header});
    sIncludes.setIncludes(4
        , new String[] {"my_writting_btn", "complain_status_btn"}
        , new int[] {6, 7}
        , new int[] {com.dorsarix.vote.mv.R.layout.my_writting_btn,
            com.dorsarix.vote.mv.R.layout.complain_status_btn});
    sViewsWithIds = new SparseIntArray();
    // Views that are found only by id get indices 8 to 12.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.cl, 9);
    sViewsWithIds.put(R.id.llCommunityBoard, 10);
    sViewsWithIds.put(R.id.goOutAptNewsBoard, 11);
    sViewsWithIds.put(R.id.flAptNewsBoard, 12);
  }
  @NonNull
  private final LinearLayout llRoot;
  // one bit per observed binding or live data, 0x200 for the view model, 0x400 for a full rebind
  private long mDirtyFlags = -1L;

  public OfficeListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private OfficeListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of slots, 0 to 8, that onFieldChange handles, covering both child bindings
    // and LiveData.
    super(bindingComponent, root, 9
        , (CoordinatorLayout) bindings[9]
        , (OfficeButtonBinding) bindings[6]
        , (OfficeListButtonBinding) bindings[7]
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[11]
        , (OfficeListBinding) bindings[5]
        , (LinearLayout) bindings[10]
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (LinearLayoutCompat) bindings[0]
        , (SwipeRefreshLayout) bindings[2]
        , (Toolbar) bindings[8]
        );
    // Registers each included binding as a child of this one.
    setContainedBinding(this.includedBar);
    setContainedBinding(this.includedContent);
    setContainedBinding(this.includedFilter);
    this.llRoot = (LinearLayout) bindings[4];
    this.llRoot.setTag(null);
    this.appBar.setTag(null);
    this.listView.setTag(null);
    this.containerLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x400 replaces all other bits, and every mask in executeBindings includes it.
        mDirtyFlags = 0x400L;
    }
    // The children are invalidated too, so their views are fully rebound in the same cycle.
    includedFilter.invalidateAll();
    includedBar.invalidateAll();
    includedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts as pending for this binding.
    if (includedFilter.hasPendingBindings()) {
        return true;
    }
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    if (includedContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BoardListViewModel ViewModel) {

    // The model is stored before 0x200 is set, so the next pass reads the new model.
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the children's LiveData observers use the same lifecycle owner as this
    // binding.
    this.includedFilter.setLifecycleOwner(lifecycleOwner);
    this.includedBar.setLifecycleOwner(lifecycleOwner);
    this.includedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 4 and 5 are the child bindings; 1 getFilterVisibility, 2 getVisibilityLiveData, 3
    // getEnabledLiveData, 6 getCategoryVisibility, 7 getSearchBarVisibility and 8 getBoardList are
    // LiveData from the model.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeader((com.dorsarix.vote.mv.binding.OfficeListButtonBinding) object, fieldId);
      case 1 :
        return onChangeViewModelPage((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeIncludeFooter((com.dorsarix.vote.mv.binding.OfficeListBinding) object, fieldId);
      case 5 :
        return onChangeIncludeButton((com.dorsarix.vote.mv.binding.OfficeButtonBinding) object, fieldId);
      case 6 :
        return onChangeViewModelTotal((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelCount((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelItems((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(com.dorsarix.vote.mv.binding.OfficeListButtonBinding IncludeHeader, int fieldId) {
    // Only a whole-value change (BR._all) sets the slot bit; other field ids return false.
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPage(com.dorsarix.lib.util.NotNullMutableLiveData<Integer> ViewModelPage, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeFooter(com.dorsarix.vote.mv.binding.OfficeListBinding IncludeFooter, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeButton(com.dorsarix.vote.mv.binding.OfficeButtonBinding IncludeButton, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotal(com.dorsarix.lib.util.NotNullMutableLiveData<Integer> ViewModelTotal, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(com.dorsarix.lib.util.NotNullMutableLiveData<Integer> ViewModelCount, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>> ViewModelItems, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          // Slot 8 takes 0x100 here, which is why the view-model bit is 0x200 and the full-rebind
          // bit is 0x400.
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so changes that arrive during the pass set bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BoardListViewModel viewModel = mViewModel;
    NotNullMutableLiveData<Integer> viewModelPage = null;
    int viewModelPageGetValue = 0;
    Integer viewModelPageValue = null;
    LiveData<Boolean> viewModelEmpty = null;
    boolean viewModelEmptyJavaLangBooleanFalse = false;
    Boolean viewModelEmptyValue = null;
    LiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingJavaLangBooleanFalse = false;
    Boolean viewModelLoadingGetValue = null;
    NotNullMutableLiveData<Integer> viewModelTotal = null;
    int viewModelTotalGetValue = 0;
    Integer viewModelTotalValue = null;
    NotNullMutableLiveData<Integer> viewModelCount = null;
    int viewModelCountGetValue = 0;
    Integer viewModelCountValue = null;
    NotNullMutableLiveData<List<Board>> viewModelItems = null;
    List<Board> viewModelItemsGetValue = null;

    // 0x7ce = 0x400|0x200|0x100|0x80|0x40|0x8|0x4|0x2, which is the full-rebind and view-model
    // bits plus the bits of slots 1, 2, 3, 6, 7 and 8.
    if ((dirtyFlags & 0x7ceL) != 0) {


        // 0x602: getFilterVisibility is re-read on a full rebind, on a new model, or on a change
        // in slot 1.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    viewModelPage = viewModel.getFilterVisibility();
                }
                // Moves the slot observer to the current model's LiveData, or stops observing when
                // there is no model.
                updateLiveDataRegistration(1, viewModelPage);


                if (viewModelPage != null) {
                    viewModelPageValue = viewModelPage.getValue();
                }
                // A missing model or a null value unboxes to 0, which is View.VISIBLE when used
                // below.
                viewModelPageGetValue = ViewDataBinding.safeUnbox(viewModelPageValue);
            }

        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    viewModelEmpty = viewModel.getVisibilityLiveData();
                }
                updateLiveDataRegistration(2, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyValue = viewModelEmpty.getValue();
                }
                // A missing value becomes false, as it does for slot 3 below.
                viewModelEmptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelEmptyValue);
            }

        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getEnabledLiveData();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                viewModelLoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }

        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    viewModelTotal = viewModel.getCategoryVisibility();
                }
                updateLiveDataRegistration(6, viewModelTotal);


                if (viewModelTotal != null) {
                    viewModelTotalValue = viewModelTotal.getValue();
                }
                viewModelTotalGetValue = ViewDataBinding.safeUnbox(viewModelTotalValue);
            }

        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    viewModelCount = viewModel.getSearchBarVisibility();
                }
                updateLiveDataRegistration(7, viewModelCount);


                if (viewModelCount != null) {
                    viewModelCountValue = viewModelCount.getValue();
                }
                viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCountValue);
            }

        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.getBoardList();
                }
                updateLiveDataRegistration(8, viewModelItems);


                // The list stays null when there is no model or no value, and bindRecyclerList
                // then receives null.
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
    }
    if ((dirtyFlags & 0x640L) != 0) {
      // The root of includedBar takes its visibility from getCategoryVisibility, whose value goes
      // straight to setVisibility.
      this.includedBar.getRoot().setVisibility(viewModelTotalGetValue);
    }
    // 0x600: the model is handed to the three children and to the list and refresh adapters only
    // on a full rebind or when the model changes.
    if ((dirtyFlags & 0x600L) != 0) {
      this.includedBar.setOfficeListViewModel(viewModel);
      this.includedContent.setViewModel(viewModel);
      this.includedFilter.setViewModel(viewModel);
      BindingAdaptersKt.bindInfiniteScroll(this.listView, viewModel);
      BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        // includedContent's root follows getFilterVisibility and includedFilter's root follows
        // getSearchBarVisibility.
        this.includedContent.getRoot().setVisibility(viewModelPageGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      this.includedFilter.getRoot().setVisibility(viewModelCountGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        BindingAdaptersKt.bindRecyclerList(this.listView, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // The empty state takes getEnabledLiveData's value and the refresh layout takes
        // getVisibilityLiveData's value, each false when missing.
        BindingAdaptersKt.bindRecyclerEmptyState(this.listView, viewModelLoadingJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        BindingAdaptersKt.bindRefreshing(this.refreshLayout, viewModelEmptyJavaLangBooleanFalse);
    }
    // The children bind last, after receiving the model above, so their views reflect the model
    // set in this pass.
    executeBindingsOn(includedFilter);
    executeBindingsOn(includedBar);
    executeBindingsOn(includedContent);
  }
}
