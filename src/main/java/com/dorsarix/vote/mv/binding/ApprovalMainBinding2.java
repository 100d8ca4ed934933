package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.BR;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

/**
 * Binds the approval main screen. Ten LiveData counts and flags come from the ApprovalViewModel,
 * and five layouts forward their clicks to onItemClick with ids 1 to 5.
 */
public class ApprovalMainBinding2 extends ApprovalMainBinding
    implements BindingClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no binding tag to slots 15 to 22 of the bindings array. Slots 0 to
   * 14 come from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doingTitle, 15);
    sViewsWithIds.put(R.id.doneTitle, 16);
    sViewsWithIds.put(R.id.needTitle, 17);
    sViewsWithIds.put(R.id.didTitle, 18);
    sViewsWithIds.put(R.id.openTtitle, 19);
    sViewsWithIds.put(R.id.openTtitleSubText, 20);
    sViewsWithIds.put(R.id.writeTtitle, 21);
    sViewsWithIds.put(R.id.deleteTitle, 22);
  }

  /**
   * Bits 0x1 to 0x200 mark LiveData fields 0 to 9, 0x400 marks a presenter change, and 0x800 marks
   * a full invalidate. The initial -1 sets every bit.
   */
  private long dirtyFlags = -1L;

  private final View.OnClickListener listener2;
  private final View.OnClickListener listener5;
  private final View.OnClickListener listener1;
  private final View.OnClickListener listener4;
  private final View.OnClickListener listener3;

  public ApprovalMainBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The 23 here must cover the highest slot index, 22, used by sViewsWithIds and the constructor
    // casts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23,
        sIncludes, sViewsWithIds));
  }

  /**
   * Each onChange handler sets only the dirty bit of its own local field, for example field 4 sets
   * 0x10 = 1 << 4. It reacts only to BR._all, which is what LiveData changes report.
   */
  private boolean onChangeData4(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData0(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData3(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData5(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData8(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData6(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData9(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData1(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field 7 holds the refreshing Boolean LiveData and sets bit 0x80 = 1 << 7.
   */
  private boolean onChangeLiveBoolean7(androidx.lifecycle.MutableLiveData<Boolean> LiveBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData2(NotNullMutableLiveData<String> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setApprovalPresenter(
      @Nullable com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter) {
    // The field is assigned before the dirty bit is set, so a rebind triggered here reads the new
    // presenter.
    this.mApprovalPresenter = approvalPresenter;
    synchronized(this) {
      // 0x400 is part of every mask in executeBindings, so a new presenter re-reads all ten
      // LiveData fields and rebinds the refresh listener.
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
        boolean approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);
        if (approvalPresenterJavaLangObjectNull) {
          approvalPresenter.onItemClick(1);
        }
        break;
      }
      case 2: {
        com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
        boolean approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);
        if (approvalPresenterJavaLangObjectNull) {
          approvalPresenter.onItemClick(2);
        }
        break;
      }
      case 5: {
        com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
        boolean approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);
        if (approvalPresenterJavaLangObjectNull) {
          approvalPresenter.onItemClick(5);
        }
        break;
      }
      case 4: {
        com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
        boolean approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);
        if (approvalPresenterJavaLangObjectNull) {
          approvalPresenter.onItemClick(4);
        }
        break;
      }
      case 3: {
        com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
        boolean approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);
        if (approvalPresenterJavaLangObjectNull) {
          approvalPresenter.onItemClick(3);
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x800 is part of every mask, so this one bit forces every field to re-read. It is also
        // the only bit that attaches the click listeners.
        dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so any change that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlagsLocal;
    synchronized (this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }
    java.lang.String dataValue1 = null;
    java.lang.String dataValue2 = null;
    java.lang.String dataValue3 = null;
    java.lang.String dataValue4 = null;
    java.lang.String dataValue5 = null;
    java.lang.String dataValue6 = null;
    java.lang.String dataValue7 = null;
    java.lang.String dataValue8 = null;
    boolean liveBooleanValue9 = false;
    com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel approvalPresenter = this.mApprovalPresenter;
    LiveData<Boolean> liveBooleanValue10 = null;
    NotNullMutableLiveData<java.lang.String> data6 = null;
    NotNullMutableLiveData<java.lang.String> data7 = null;
    java.lang.String dataValue = null;
    NotNullMutableLiveData<java.lang.String> data = null;
    NotNullMutableLiveData<java.lang.String> data8 = null;
    NotNullMutableLiveData<java.lang.String> data9 = null;
    NotNullMutableLiveData<java.lang.String> data4 = null;
    NotNullMutableLiveData<java.lang.String> data5 = null;
    NotNullMutableLiveData<java.lang.String> data3 = null;
    NotNullMutableLiveData<java.lang.String> data1 = null;
    // approvalPresenter != null
    boolean approvalPresenterJavaLangObjectNull = false;

    // 0xfff covers all twelve bits in use. If none is set, all values keep their null or false
    // defaults.
    if ((dirtyFlagsLocal & 0xfffL) != 0) {
        approvalPresenterJavaLangObjectNull = (approvalPresenter) != (null);

        // Each mask is the field's own bit plus 0x400 and 0x800. For example 0xc01 = 0x1 | 0x400 |
        // 0x800 refreshes field 0 when its LiveData changes, when the presenter changes or on a
        // full invalidate.
        if ((dirtyFlagsLocal & 0xc01L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getDeleteDocumentCount()
                data = approvalPresenter.getDeleteDocumentCount();
            }
            // This runs even when data is null, so a removed presenter unregisters the old
            // LiveData and stops further change callbacks.
            updateLiveDataRegistration(0, data);

            if (data != null) {
                // read approvalPresenter.getDeleteDocumentCount().value
                dataValue8 = data.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc02L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getDocumentDoneCount()
                data1 = approvalPresenter.getDocumentDoneCount();
            }
            updateLiveDataRegistration(1, data1);

            if (data1 != null) {
                // read approvalPresenter.getDocumentDoneCount().value
                dataValue1 = data1.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc04L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getDocumentIngCount()
                data3 = approvalPresenter.getDocumentIngCount();
            }
            updateLiveDataRegistration(2, data3);

            if (data3 != null) {
                // read approvalPresenter.getDocumentIngCount().value
                dataValue6 = data3.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc08L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getMyConfirmNecessityCount()
                data8 = approvalPresenter.getMyConfirmNecessityCount();
            }
            updateLiveDataRegistration(3, data8);

            if (data8 != null) {
                // read approvalPresenter.getMyConfirmNecessityCount().value
                dataValue2 = data8.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc10L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getMyConfirmCount()
                data4 = approvalPresenter.getMyConfirmCount();
            }
            updateLiveDataRegistration(4, data4);

            if (data4 != null) {
                // read approvalPresenter.getMyConfirmCount().value
                dataValue7 = data4.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc20L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getRequestCount()
                data5 = approvalPresenter.getRequestCount();
            }
            updateLiveDataRegistration(5, data5);

            if (data5 != null) {
                // read approvalPresenter.getRequestCount().value
                dataValue5 = data5.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc40L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getMyDraftDoneCount()
                data6 = approvalPresenter.getMyDraftDoneCount();
            }
            updateLiveDataRegistration(6, data6);

            if (data6 != null) {
                // read approvalPresenter.getMyDraftDoneCount().value
                dataValue3 = data6.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xc80L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getRefreshing()
                liveBooleanValue10 = approvalPresenter.getRefreshing();
            }
            updateLiveDataRegistration(7, liveBooleanValue10);

            if (liveBooleanValue10 != null) {
                // read approvalPresenter.getRefreshing().value
                liveBooleanValue9 = ViewDataBinding.safeUnbox(liveBooleanValue10.getValue());
            }
        }
        if ((dirtyFlagsLocal & 0xd00L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getMyDraftCount()
                data7 = approvalPresenter.getMyDraftCount();
            }
            updateLiveDataRegistration(8, data7);

            if (data7 != null) {
                // read approvalPresenter.getMyDraftCount().value
                dataValue4 = data7.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0xe00L) != 0) {
            if (approvalPresenterJavaLangObjectNull) {
                // read approvalPresenter.getMyDraftIngCount()
                data9 = approvalPresenter.getMyDraftIngCount();
            }
            updateLiveDataRegistration(9, data9);

            if (data9 != null) {
                // read approvalPresenter.getMyDraftIngCount().value
                dataValue = data9.getValue();
            }
        }
    }
    // Listeners are set only on a full invalidate. They read the presenter when clicked, so a
    // presenter change needs no reattach.
    if ((dirtyFlagsLocal & 0x800L) != 0) {
        this.listLayout.setOnClickListener(this.listener5);
        this.emptyLayout.setOnClickListener(this.listener2);
        this.footerLayout.setOnClickListener(this.listener1);
        this.headerLayout.setOnClickListener(this.listener3);
        this.bottomLayout.setOnClickListener(this.listener4);
    }
    if ((dirtyFlagsLocal & 0xc01L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, dataValue8);
    }
    if ((dirtyFlagsLocal & 0xc10L) != 0) {
        TextViewBindingAdapter.setText(this.dateText, dataValue7);
    }
    if ((dirtyFlagsLocal & 0xc04L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, dataValue6);
    }
    if ((dirtyFlagsLocal & 0xc02L) != 0) {
        TextViewBindingAdapter.setText(this.countText, dataValue1);
    }
    if ((dirtyFlagsLocal & 0xc08L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, dataValue2);
    }
    if ((dirtyFlagsLocal & 0xc20L) != 0) {
        TextViewBindingAdapter.setText(this.ownerText, dataValue5);
    }
    // Bits 0xc00 mean the presenter changed or everything was invalidated. The listener is bound
    // to the presenter even when it is null.
    if ((dirtyFlagsLocal & 0xc00L) != 0) {
        BindingAdaptersKt.bindRefreshListener(this.refreshLayout, approvalPresenter);
    }
    if ((dirtyFlagsLocal & 0xc80L) != 0) {
        BindingAdaptersKt.bindRefreshing(this.refreshLayout, liveBooleanValue9);
    }
    if ((dirtyFlagsLocal & 0xd00L) != 0) {
        TextViewBindingAdapter.setText(this.valueText, dataValue4);
    }
    if ((dirtyFlagsLocal & 0xe00L) != 0) {
        TextViewBindingAdapter.setText(this.memoText, dataValue);
    }
    if ((dirtyFlagsLocal & 0xc40L) != 0) {
        TextViewBindingAdapter.setText(this.amountText, dataValue3);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id must match the index passed to updateLiveDataRegistration, and each case
    // must cast to the type registered at that index.
    switch (localFieldId) {
      case 0 :
        return onChangeData0((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeData1((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeData2((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeData3((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeData4((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeData5((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeData6((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeLiveBoolean7((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeData8((NotNullMutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeData9((NotNullMutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private ApprovalMainBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view, @NonNull Object[] bindings) {
    // The 10 is the number of LiveData slots registered above. The bindings slots must line up
    // with the parent constructor's parameter order.
    super(bindingComponent, view, 10
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[22]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        );
    // Clearing the layout tags on views read by mapBindings stops them being mistaken for binding
    // tags later.
    this.listLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    this.nameText.setTag(null);
    this.ownerText.setTag(null);
    this.refreshLayout.setTag(null);
    this.valueText.setTag(null);
    this.memoText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(view);
    // Each listener carries the source id that onClick switches on. Ids 1 to 5 are passed on
    // unchanged to onItemClick.
    this.listener2 = new BindingClickListener(this, 2);
    this.listener5 = new BindingClickListener(this, 5);
    this.listener1 = new BindingClickListener(this, 1);
    this.listener4 = new BindingClickListener(this, 4);
    this.listener3 = new BindingClickListener(this, 3);

    // This sets 0x800, so the first pass binds every field and attaches the listeners.
    invalidateAll();
  }
}
