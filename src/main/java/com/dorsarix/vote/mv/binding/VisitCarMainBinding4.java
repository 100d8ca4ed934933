/*
 * Binds the visit-car main screen to VisitCarViewModel. Fourteen live-data values from the view
 * model drive the search box, date labels, title, filter spinner, list contents and the visibility
 * of several buttons and sections, while four click listeners and a text watcher send user actions
 * back. Each observed live data owns registration slot n and dirty bit 1<<n; a value change sets
 * that bit, replacing the view model sets 0x4000 and a full invalidation sets 0x8000.
 * executeBindings swaps the flags out, re-reads and re-registers only live data whose bit, 0x4000
 * or 0x8000 is set, then writes each view under the same mask it was read with.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.VisitCar;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

import java.util.List;

public class VisitCarMainBinding4 extends VisitCarMainBinding3 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the three radio buttons are found by id, in slots 12–14; slots 1 to 11 are filled
        // by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRegister, 12);
        sViewsWithIds.put(R.id.btnComplete, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final TextView textView;
    @Nullable
    private final RadioGroup radioGroup;
    // dirty flags: one bit per observed live data, 0x4000 for the view model, 0x8000 for a full rebind
    private long onChangeRegisterText = -1;
    // writes the edited text back into the view model's search keyword
    private InverseBindingListener onChangeTextData = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the search box text changes and pushes the text into the search keyword;
            // without a view model or keyword live data, the edit is not stored.
            String editTextGetTextString = TextViewBindingAdapter.getTextString(editText);
            VisitCarViewModel viewModel = mViewModel;
            boolean privateFieldViewModelNotNull = (viewModel != null);
            if (privateFieldViewModelNotNull) {
                // getSearchKeyword is read fresh on each edit, so after setViewModel, edits go to
                // the new view model's keyword.
                MutableLiveData<String> viewModelSearchKeyword = viewModel.getSearchKeyword();
                boolean viewModelSearchKeywordNotNull = (viewModelSearchKeyword != null);
                if (viewModelSearchKeywordNotNull) {
                    // Setting the value fires onChangeSearchKeyword (bit 0x1), so the next pass
                    // writes the same text back; TextViewBindingAdapter.setText skips a write
                    // whose contents already match.
                    viewModelSearchKeyword.setValue(editTextGetTextString);
                }
            }
        }
    };

    public VisitCarMainBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VisitCarMainBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of live-data registration slots, one per observed value, numbered 0–13
        // to match dirty bits 0x1 to 0x2000.
        super(bindingComponent, root, 14
                , (RadioButton) bindings[14]
                , (Button) bindings[3]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[12]
                , (Button) bindings[11]
                , (NestedScrollView) bindings[9]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (Spinner) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // initialize components
        this.btnFirst.setTag(null);
        this.btnSecond2.setTag(null);
        this.scrollContent.setTag(null);
        this.editText.setTag(null);
        // Slots 0, 10 and 6 hold views the superclass does not keep; each mapped view's tag is
        // cleared after mapping.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView = (TextView) bindings[10];
        this.textView.setTag(null);
        // The radio group gets its visibility from getResidentVisibility and its listener from
        // bindCheckedChange.
        this.radioGroup = (RadioGroup) bindings[6];
        this.radioGroup.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.spinner.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond2.setTag(null);

        // Ties the root view to this binding once every mapped view's tag has been cleared.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets only 0x8000, which every mask in executeBindings includes, so the first pass reads
        // and registers all fourteen live data.
        invalidateAll();
    }

    private boolean onChangeTextView(NotNullMutableLiveData<String> textView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that live data reports; any other id returns
            // false and leaves the flags untouched. The same pattern holds for each onChange
            // method below, each of which owns the bit of its registration slot.
            case 0: {
                synchronized (this) {
                    // Slot 13 holds the title text, so its bit is 1<<13 = 0x2000.
                    onChangeRegisterText |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchKeyword(NotNullMutableLiveData<String> searchKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    onChangeRegisterText |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyState(MutableLiveData<Boolean> emptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 9 holds isLoadingLiveData, passed on as the list's empty state.
                    onChangeRegisterText |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 8 maps to 0x100; a change here re-runs only the refreshing read and
                    // bindRefreshing.
                    onChangeRegisterText |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisitorVisibility(NotNullMutableLiveData<Integer> visitorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 12 holds getVisitorVisibility, applied to btnSecond2 under mask 0xd000.
                    onChangeRegisterText |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHoVisibility(NotNullMutableLiveData<Integer> hoVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 3 holds getHoVisibility, applied to btnFirst.
                    onChangeRegisterText |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListVisibility(NotNullMutableLiveData<Integer> listVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 6 holds getMaxImageCount, which drives scrollContent's visibility.
                    onChangeRegisterText |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDongVisibility(NotNullMutableLiveData<Integer> dongVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    onChangeRegisterText |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedCount(NotNullMutableLiveData<Integer> selectedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    onChangeRegisterText |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeResidentVisibility(NotNullMutableLiveData<Integer> residentVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 7 holds getResidentVisibility, applied to the radio group.
                    onChangeRegisterText |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisitCars(NotNullMutableLiveData<List<VisitCar>> visitCars, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    onChangeRegisterText |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFilterOptions(NotNullMutableLiveData<Integer> filterOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 11 holds getFilterOptions, passed to bindSpinnerItems as the position.
                    onChangeRegisterText |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextFirst(NotNullMutableLiveData<String> textFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 4 holds getEndDate, which is shown in textFirst.
                    onChangeRegisterText |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextSecond(NotNullMutableLiveData<String> textSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 10 holds getStartDate, which is shown in textSecond2.
                    onChangeRegisterText |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VisitCarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4000 appears in every mask except the 0x8000-only block, so a new view model
            // re-registers all fourteen live data and refreshes every view without re-attaching
            // listeners.
            onChangeRegisterText |= 0x4000L;
        }
        // Property id 5 notifies observers of this binding object; the rebind that follows runs
        // the 0x4000 reads.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg_0) {
        // Each case reads mViewModel at tap time and does nothing when it is null.
        switch (_internalCallbackId) {
            case 1:
                // localize variables for thread safety
                // viewModel
                VisitCarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                // Id 1 is btnFirst, whose visibility follows getHoVisibility; this case asks the
                // view model to refresh.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefresh();
                }
                break;
            case 2:
                // localize variables for thread safety
                // viewModel
                VisitCarViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = (viewModel3 != null);
                if (viewModelJavaLangObjectNull3) {
                    // Id 2 comes from textSecond2, which shows the start date, and passes true; id
                    // 3 comes from textFirst, which shows the end date, and passes false.
                    viewModel3.onClickDate(true);
                }
                break;
            case 3:
                // localize variables for thread safety
                // viewModel
                VisitCarViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2 != null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClickDate(false);
                }
                break;
            case 4:
                // localize variables for thread safety
                // viewModel
                VisitCarViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = (viewModel4 != null);
                if (viewModelJavaLangObjectNull4) {
                    // Id 4 is btnSecond2, whose visibility follows getVisitorVisibility.
                    viewModel4.onClickRegisterOutsideCar();
                }

                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a live-data change arriving mid-pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = onChangeRegisterText;
            onChangeRegisterText = 0;
        }

        VisitCarViewModel viewModel = mViewModel;

        // Locals keep these defaults when their block is skipped; each view write below uses the
        // same mask as its read, so a default is never pushed over a live value.
        String searchKeyword = null;
        int recyclerVisibility = 0;
        List<VisitCar> visitCars = null;
        int hoVisibility = 0;
        String firstDateText = null;
        int dongVisibility = 0;
        int listVisibility = 0;
        int residentVisibility = 0;
        boolean refreshing = false;
        boolean emptyState = false;
        String secondDateText = null;
        int filterPosition = 0;
        int visitorVisibility = 0;
        String labelText = null;

        // True for any of the sixteen bits; a zero flag word skips all reads.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xc001 is 0x8000|0x4000|0x1. Example: only the filter changes, so flags = 0x800;
            // this block fails (0x800 & 0xc001 = 0), and only the 0xc800 read and bindSpinnerItems
            // run.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.getSearchKeyword().getValue()
                NotNullMutableLiveData<String> viewModelSearchKeyword = (viewModel != null) ? viewModel.getSearchKeyword() : null;
                // Moves slot 0's observer onto the live data just fetched; with no view model the
                // argument is null and the slot stops observing.
                updateLiveDataRegistration(0, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    // A null value leaves searchKeyword null, which setText then writes to the
                    // search box.
                    searchKeyword = viewModelSearchKeyword.getValue();
                }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.getSelectedCount().getValue()
                NotNullMutableLiveData<Integer> viewModelRecyclerVisibility = (viewModel != null) ? viewModel.getSelectedCount() : null;
                updateLiveDataRegistration(1, viewModelRecyclerVisibility);
                // safeUnbox turns a missing value into 0, so with no view model
                // listView.setVisibility receives 0, which is View.VISIBLE.
                recyclerVisibility = ViewDataBinding.safeUnbox(viewModelRecyclerVisibility != null ? viewModelRecyclerVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                // read viewModel.getItems().getValue()
                NotNullMutableLiveData<List<VisitCar>> viewModelVisitCars = (viewModel != null) ? viewModel.getItems() : null;
                updateLiveDataRegistration(2, viewModelVisitCars);
                if (viewModelVisitCars != null) {
                    visitCars = viewModelVisitCars.getValue();
                }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.getHoVisibility().getValue()
                NotNullMutableLiveData<Integer> viewModelHoVisibility = (viewModel != null) ? viewModel.getHoVisibility() : null;
                updateLiveDataRegistration(3, viewModelHoVisibility);
                hoVisibility = ViewDataBinding.safeUnbox(viewModelHoVisibility != null ? viewModelHoVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.getEndDate().getValue()
                NotNullMutableLiveData<String> viewModelFirstDateText = (viewModel != null) ? viewModel.getEndDate() : null;
                updateLiveDataRegistration(4, viewModelFirstDateText);
                if (viewModelFirstDateText != null) {
                    firstDateText = viewModelFirstDateText.getValue();
                }
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.getDongVisibility().getValue()
                NotNullMutableLiveData<Integer> viewModelDongVisibility = (viewModel != null) ? viewModel.getDongVisibility() : null;
                updateLiveDataRegistration(5, viewModelDongVisibility);
                dongVisibility = ViewDataBinding.safeUnbox(viewModelDongVisibility != null ? viewModelDongVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.getMaxImageCount().getValue()
                NotNullMutableLiveData<Integer> viewModelListVisibility = (viewModel != null) ? viewModel.getMaxImageCount() : null;
                updateLiveDataRegistration(6, viewModelListVisibility);
                // The getMaxImageCount value goes to scrollContent.setVisibility.
                listVisibility = ViewDataBinding.safeUnbox(viewModelListVisibility != null ? viewModelListVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.getResidentVisibility().getValue()
                NotNullMutableLiveData<Integer> viewModelResidentVisibility = (viewModel != null) ? viewModel.getResidentVisibility() : null;
                updateLiveDataRegistration(7, viewModelResidentVisibility);
                residentVisibility = ViewDataBinding.safeUnbox(viewModelResidentVisibility != null ? viewModelResidentVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.isRefreshing().getValue()
                LiveData<Boolean> viewModelRefreshing = (viewModel != null) ? viewModel.isRefreshing() : null;
                updateLiveDataRegistration(8, viewModelRefreshing);
                // A null Boolean becomes false, so with no view model bindRefreshing receives
                // false.
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.isLoadingLiveData().getValue()
                LiveData<Boolean> viewModelEmptyState = (viewModel != null) ? viewModel.isLoadingLiveData() : null;
                updateLiveDataRegistration(9, viewModelEmptyState);
                // isLoadingLiveData feeds bindRecyclerEmptyState on the list.
                emptyState = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.getStartDate().getValue()
                NotNullMutableLiveData<String> viewModelSecondDateText = (viewModel != null) ? viewModel.getStartDate() : null;
                updateLiveDataRegistration(10, viewModelSecondDateText);
                if (viewModelSecondDateText != null) {
                    secondDateText = viewModelSecondDateText.getValue();
                }
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.getFilterOptions().getValue()
                NotNullMutableLiveData<Integer> viewModelFilterPosition = (viewModel != null) ? viewModel.getFilterOptions() : null;
                updateLiveDataRegistration(11, viewModelFilterPosition);
                filterPosition = ViewDataBinding.safeUnbox(viewModelFilterPosition != null ? viewModelFilterPosition.getValue() : null);
            }

            // 0xd000 and 0xe000 are the slot-12 and slot-13 bits (0x1000, 0x2000) combined with
            // 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.getVisitorVisibility().getValue()
                NotNullMutableLiveData<Integer> viewModelVisitorVisibility = (viewModel != null) ? viewModel.getVisitorVisibility() : null;
                updateLiveDataRegistration(12, viewModelVisitorVisibility);
                visitorVisibility = ViewDataBinding.safeUnbox(viewModelVisitorVisibility != null ? viewModelVisitorVisibility.getValue() : null);
            }

            // Slot 13 reads getTitleText for the title text view kept from slot 10 of the layout.
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.getTitleText().getValue()
                NotNullMutableLiveData<String> viewModelLabelText = (viewModel != null) ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(13, viewModelLabelText);
                if (viewModelLabelText != null) {
                    labelText = viewModelLabelText.getValue();
                }
            }
        }

        // Listeners and the text watcher are set only on a full invalidation; they read mViewModel
        // when fired, so a view-model change needs no re-attach.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnFirst.setOnClickListener(mCallback1);
            this.btnSecond2.setOnClickListener(mCallback4);
            // Only the attribute-changed listener is supplied: onChangeTextData, which copies the
            // text into the search keyword.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, onChangeTextData);
            this.textFirst.setOnClickListener(mCallback3);
            this.textSecond2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Visibility ints go straight to setVisibility, so each of these live data has to hold
            // a View visibility constant.
            this.btnFirst.setVisibility(hoVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.btnSecond2.setVisibility(visitorVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.scrollContent.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.editText, searchKeyword);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The search box's visibility comes from getDongVisibility, separately from its text.
            this.editText.setVisibility(dongVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.textView, labelText);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // These adapters receive the view model itself, so they run only when it changes or on
            // a full pass; a null view model is passed through.
            BindingAdaptersKt.bindCheckedChange(this.radioGroup, viewModel);
            BindingAdaptersKt.bindInfiniteScroll(this.listView, viewModel);
            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.radioGroup.setVisibility(residentVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // listView receives three separate updates: visibility (0x2), items (0x4) and empty
            // state (0x200), each re-run only by its own bit or the view-model and full bits.
            this.listView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The list from getItems goes to bindRecyclerList; with no view model it is null and
            // is passed as is.
            BindingAdaptersKt.bindRecyclerList(this.listView, visitCars);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.listView, emptyState);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The spinner adapter receives both the selected position and the view model, and
            // re-runs when either the filter value or the view model changes.
            BindingAdaptersKt.bindSpinnerItems(this.spinner, filterPosition, viewModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, firstDateText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond2, secondDateText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit remains, including the initial -1.
            if (onChangeRegisterText != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x8000 alone selects every block.
            onChangeRegisterText = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit
        // 1<<n; for example, slot 11 (filter options) maps to 0x800. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchKeyword((NotNullMutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSelectedCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeVisitCars((NotNullMutableLiveData<List<VisitCar>>) object, fieldId);
            case 3:
                return onChangeHoVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeTextFirst((NotNullMutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeDongVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeListVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeResidentVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeTextSecond((NotNullMutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeFilterOptions((NotNullMutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeVisitorVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 13:
                return onChangeTextView((NotNullMutableLiveData<String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
}
