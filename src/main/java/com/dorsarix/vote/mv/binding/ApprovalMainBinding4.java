/*
 * Keeps an approval list screen in step with an ApprovalViewModel2. The binding observes seven
 * LiveData values from the view model through numbered slots, and each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits and
 * re-reads only the LiveData whose own bit, the view-model bit or the full-rebind bit is set. It
 * pushes the values into the title, list, refresh layout, scroll area and confirm button, mostly
 * through BindingAdaptersKt helpers. A confirm-button click comes back through onClick and calls
 * reloadFromStart on the current model; until setViewModel supplies a model, every read falls back
 * to null, 0 or false.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Approval;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

import java.util.List;

public class ApprovalMainBinding4 extends ApprovalMainBinding3 implements BindingClickListener.ClickHandler {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id and placed at the array
    // index mapped here, 7 to 12, after the tagged views at 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_toolbar, 7);
    sViewsWithIds.put(R.id.ll_condition, 8);
    sViewsWithIds.put(R.id.btnAll, 9);
    sViewsWithIds.put(R.id.btnDoing, 10);
    sViewsWithIds.put(R.id.btnDone, 11);
    sViewsWithIds.put(R.id.ll_condition_opened, 12);
  }
  @NonNull
  private final LinearLayoutCompat llCondition;
  @NonNull
  private final RadioGroup statusRadioGroup;
  @NonNull
  private final TextView titleText;
  /**
   * Created once in the constructor, so the listener attached in executeBindings keeps the same
   * identity across rebinds.
   */
  @NonNull
  private final View.OnClickListener clickListener;
  // one bit per observed live data, 0x80 for the view model, 0x100 for a full rebind
  private long mDirtyFlags = -1L;

  public ApprovalMainBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 13-slot array: tagged views go to
    // their own index, and the views listed in sViewsWithIds go to the index mapped to their id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ApprovalMainBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of LiveData slots, 0 to 6, that onFieldChange handles; the views go to
    // the parent class, which exposes fields such as btnConfirm, scrollContent, listView and
    // refreshLayout used below.
    super(bindingComponent, root, 7
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (AppCompatButton) bindings[2]
        , (NestedScrollView) bindings[5]
        , (Toolbar) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    // Clears the tag on each view once it has been mapped; the same is done for every bound view
    // that follows.
    this.btnConfirm.setTag(null);
    this.scrollContent.setTag(null);
    this.llCondition = (LinearLayoutCompat) bindings[0];
    this.llCondition.setTag(null);
    this.statusRadioGroup = (RadioGroup) bindings[1];
    this.statusRadioGroup.setTag(null);
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    this.listView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // The 1 is passed along with this handler, so clicks from this listener arrive in onClick.
    clickListener = new BindingClickListener(this, 1);
    // Marks every value as stale so that the first executeBindings pass fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the flags instead of OR-ing them is enough, because every mask in
        // executeBindings includes 0x100, so a full rebind runs all blocks.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the initial -1, means a rebind is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ApprovalViewModel2 ViewModel) {

    // The model is stored before the bit is set, so a rebind that sees 0x80 also reads the new
    // model.
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Tells this binding's listeners that property id 5 changed.
    notifyPropertyChanged(5);
    // Schedules executeBindings instead of running it now, so several changes in a row merge into
    // one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
    // getMaxImageCount, 1 getVisibilityLiveData, 2 getOpenOnly, 3 getEnabledLiveData, 4
    // getSelectedCount, 5 getTitleText, 6 getItems. Returning true asks for a rebind, and an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPageVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRefreshing((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelCount((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelKeyword((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelItems((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Approval>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPageVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<Integer> ViewModelPageVisibility, int fieldId) {
    // Only a whole-value change (BR._all) marks the slot dirty; any other field id is ignored and
    // returns false.
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each handler sets bit 1 << slot, so slot 1 gives 0x2 and slot 6 gives 0x40.
   */
  private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(com.dorsarix.lib.util.NotNullMutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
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
  private boolean onChangeViewModelCount(com.dorsarix.lib.util.NotNullMutableLiveData<Integer> ViewModelCount, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(com.dorsarix.lib.util.NotNullMutableLiveData<String> ViewModelKeyword, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Approval>> ViewModelItems, int fieldId) {
    if (fieldId == com.dorsarix.vote.mv.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed under the lock, so a change that arrives while the views are
    // being set adds bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApprovalViewModel2 viewModel = mViewModel;
    NotNullMutableLiveData<Integer> viewModelPageVisibility = null;
    int viewModelPageVisibilityGetValue = 0;
    LiveData<Boolean> viewModelEmpty = null;
    boolean viewModelEmptyJavaLangBooleanFalse = false;
    NotNullMutableLiveData<Boolean> viewModelOpenOnly = null;
    boolean viewModelOpenOnlyGetValue = false;
    LiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingJavaLangBooleanFalse = false;
    NotNullMutableLiveData<Integer> viewModelCount = null;
    int viewModelCountGetValue = 0;
    NotNullMutableLiveData<String> viewModelKeyword = null;
    String viewModelKeywordGetValue = null;
    NotNullMutableLiveData<List<Approval>> viewModelItems = null;
    List<Approval> viewModelItemsGetValue = null;

    // 0x1ff covers all seven slot bits plus the view-model and full-rebind bits; if none is set,
    // no LiveData is re-read.
    if ((dirtyFlags & 0x1ffL) != 0) {

      // 0x181 = 0x100 | 0x80 | 0x1, so this block runs on a full rebind, on a new model, or on a
      // change in slot 0; each later block follows the same pattern with its own slot bit.
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          viewModelPageVisibility = viewModel.getMaxImageCount();
        }
        // Moves the slot-0 observer to the current model's LiveData; with no model it passes null,
        // and the slot stops observing.
        updateLiveDataRegistration(0, viewModelPageVisibility);
        // safeUnbox turns a missing model or a null value into 0, which is View.VISIBLE when used
        // as a visibility below.
        viewModelPageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPageVisibility != null ? viewModelPageVisibility.getValue() : null);
      }

      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          viewModelEmpty = viewModel.getVisibilityLiveData();
        }
        updateLiveDataRegistration(1, viewModelEmpty);
        // A missing model or a null value becomes false here, and the same holds for the other
        // Boolean slots.
        viewModelEmptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
      }

      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          viewModelOpenOnly = viewModel.getOpenOnly();
        }
        updateLiveDataRegistration(2, viewModelOpenOnly);
        viewModelOpenOnlyGetValue = ViewDataBinding.safeUnbox(viewModelOpenOnly != null ? viewModelOpenOnly.getValue() : null);
      }

      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getEnabledLiveData();
        }
        updateLiveDataRegistration(3, viewModelLoading);
        viewModelLoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      }

      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          viewModelCount = viewModel.getSelectedCount();
        }
        updateLiveDataRegistration(4, viewModelCount);
        viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
      }

      if ((dirtyFlags & 0x1a0L) != 0) {
        if (viewModel != null) {
          viewModelKeyword = viewModel.getTitleText();
        }
        updateLiveDataRegistration(5, viewModelKeyword);
        // The title stays null when there is no model or no value, and setText then receives null.
        if (viewModelKeyword != null) {
          viewModelKeywordGetValue = viewModelKeyword.getValue();
        }
      }

      if ((dirtyFlags & 0x1c0L) != 0) {
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        }
        updateLiveDataRegistration(6, viewModelItems);
        if (viewModelItems != null) {
          viewModelItemsGetValue = viewModelItems.getValue();
        }
      }
    }
    // The confirm button's selected state follows the value of getOpenOnly from slot 2.
    if ((dirtyFlags & 0x184L) != 0) {
      BindingAdaptersKt.bindSelected(this.btnConfirm, viewModelOpenOnlyGetValue);
    }
    // The listener is attached only on a full rebind, since it never changes.
    if ((dirtyFlags & 0x100L) != 0) {
      this.btnConfirm.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // The Integer from getMaxImageCount is passed straight to setVisibility, so the model is
      // expected to hold View.VISIBLE, INVISIBLE or GONE.
      this.scrollContent.setVisibility(viewModelPageVisibilityGetValue);
    }
    // 0x180: the adapters that take the whole model run again only when the model is replaced or
    // on a full rebind, not on LiveData changes.
    if ((dirtyFlags & 0x180L) != 0) {
      BindingAdaptersKt.bindCheckedChange(this.statusRadioGroup, viewModel);
      BindingAdaptersKt.bindInfiniteScroll(this.listView, viewModel);
      BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelKeywordGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // listView's visibility comes from getSelectedCount and is used as a visibility constant in
      // the same way as scrollContent's.
      this.listView.setVisibility(viewModelCountGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // The list may be null when there is no model or no value.
      BindingAdaptersKt.bindRecyclerList(this.listView, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // bindRecyclerEmptyState receives the value of getEnabledLiveData, and bindRefreshing below
      // receives the value of getVisibilityLiveData; each is false when missing.
      BindingAdaptersKt.bindRecyclerEmptyState(this.listView, viewModelLoadingJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      BindingAdaptersKt.bindRefreshing(this.refreshLayout, viewModelEmptyJavaLangBooleanFalse);
    }
  }

  @Override
	public final void onClick(int position, View view) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		ApprovalViewModel2 viewModel = mViewModel;


		// The model is read once into a local and then checked, so a click while no model is set
		// does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.reloadFromStart();
		} 
	}
}
