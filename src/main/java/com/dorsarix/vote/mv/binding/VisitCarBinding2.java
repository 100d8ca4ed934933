/*
 * Binds a visit-car registration form to a VisitCarViewModel. Five EditTexts are kept in step with
 * string LiveData both ways, two layouts take their visibility from integer LiveData, a TextView
 * shows a date string, and two views forward clicks to view model methods. Each of the eight
 * observed sources has a local id from 0 to 7 and a dirty bit from 0x1 to 0x80, with 0x100 for a
 * new view model and 0x200 for a full invalidation. onFieldChange and setViewModel set bits,
 * executeBindings takes and clears the mask and refreshes only the matching sources and views, and
 * text watchers feed user edits back through the InverseBindingListeners.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

public class VisitCarBinding2 extends VisitCarBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 10 to 17 in the array that
        // mapBindings fills. The private constructor casts those slots to the radio group, radio
        // buttons, spinner, image view and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgVisits, 10);
        sViewsWithIds.put(R.id.rbVisitHouse, 11);
        sViewsWithIds.put(R.id.rbVisitEtc, 12);
        sViewsWithIds.put(R.id.spForEndDate, 13);
        sViewsWithIds.put(R.id.tvForGroupInfo, 14);
        sViewsWithIds.put(R.id.imageView18, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }

    /**
     * Built with source id 1, so a tap reaches onClick case 1 and then onClickRegDialogSearch2.
     * executeBindings attaches it to button.
     */
    private final View.OnClickListener firstClickListener;

    /**
     * Built with source id 2 and routed to onClickRegDialogDate. It is attached to textView4, the
     * same view that shows regDateTime.
     */
    private final View.OnClickListener secondClickListener;

    /**
     * Copies the text of editText1 into getDongInput(), not into a name field. Nothing is written
     * when the view model or that LiveData is null.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dongInputJava = TextViewBindingAdapter.getTextString(editText1);
            VisitCarViewModel viewModel = VisitCarBinding2.this.viewModel;

            // viewModelJavaNull is true when a view model is present. Before setViewModel runs,
            // the edit is not stored anywhere.
            boolean viewModelJavaNull = (viewModel) != (null);
            if (viewModelJavaNull) {
                androidx.lifecycle.MutableLiveData dongInputAndroidLiveData = viewModel.getDongInput();

                boolean dongInputAndroidLiveDataJavaNull = (dongInputAndroidLiveData) != (null);
                if (dongInputAndroidLiveDataJavaNull) {
                    // When the binding observes this LiveData, writing it reaches onFieldChange as
                    // local id 5 and sets 0x20, so the next pass calls setText on editText1 with
                    // the same string. TextViewBindingAdapter.setText skips text that is already
                    // equal, which keeps the watcher from firing again.
                    dongInputAndroidLiveData.setValue((dongInputJava));
                }
            }
        }
    };
    /**
     * Copies the text of editText2 into getCarNumberInput(). It is skipped while the view model or
     * that LiveData is null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String carNumberInputJava = TextViewBindingAdapter.getTextString(editText2);
            VisitCarViewModel viewModel = VisitCarBinding2.this.viewModel;

            boolean viewModelJavaNull = (viewModel) != (null);
            if (viewModelJavaNull) {
                androidx.lifecycle.MutableLiveData carNumberInputAndroidLiveData = viewModel.getCarNumberInput();

                boolean carNumberInputAndroidLiveDataJavaNull = (carNumberInputAndroidLiveData) != (null);
                if (carNumberInputAndroidLiveDataJavaNull) {
                    // Same round trip as the dong field: the write marks local id 1 (bit 0x2), and
                    // the next pass writes editText2 back.
                    carNumberInputAndroidLiveData.setValue((carNumberInputJava));
                }
            }
        }
    };
    /**
     * Copies the text of editText3 into getContactInput(). It is skipped while the view model
     * or that LiveData is null.
     */
    private InverseBindingListener carNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactInputJava = TextViewBindingAdapter.getTextString(editText3);
            VisitCarViewModel viewModel = VisitCarBinding2.this.viewModel;

            boolean viewModelJavaNull = (viewModel) != (null);
            if (viewModelJavaNull) {
                androidx.lifecycle.MutableLiveData contactInputAndroidLiveData = viewModel.getContactInput();

                boolean contactInputAndroidLiveDataJavaNull = (contactInputAndroidLiveData) != (null);
                if (contactInputAndroidLiveDataJavaNull) {
                    // Feeds local id 2, bit 0x4, whose value executeBindings writes back to
                    // editText3.
                    contactInputAndroidLiveData.setValue((contactInputJava));
                }
            }
        }
    };
    /**
     * Copies the text of editText4 into getVisitPlaceInput(). It is skipped while the view model or
     * that LiveData is null.
     */
    private InverseBindingListener memoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String visitPlaceInputJava = TextViewBindingAdapter.getTextString(editText4);
            VisitCarViewModel viewModel = VisitCarBinding2.this.viewModel;

            boolean viewModelJavaNull = (viewModel) != (null);
            if (viewModelJavaNull) {
                androidx.lifecycle.MutableLiveData visitPlaceInputAndroidLiveData = viewModel.getVisitPlaceInput();

                boolean visitPlaceInputAndroidLiveDataJavaNull = (visitPlaceInputAndroidLiveData) != (null);
                if (visitPlaceInputAndroidLiveDataJavaNull) {
                    // Feeds local id 0, bit 0x1, whose value executeBindings writes back to
                    // editText4.
                    visitPlaceInputAndroidLiveData.setValue((visitPlaceInputJava));
                }
            }
        }
    };
    /**
     * Copies the text of editText5 into getHoInput(). It is skipped while the view model or that
     * LiveData is null.
     */
    private InverseBindingListener purposeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hoInputJava = TextViewBindingAdapter.getTextString(editText5);
            VisitCarViewModel viewModel = VisitCarBinding2.this.viewModel;

            boolean viewModelJavaNull = (viewModel) != (null);
            if (viewModelJavaNull) {
                androidx.lifecycle.MutableLiveData hoInputAndroidLiveData = viewModel.getHoInput();

                boolean hoInputAndroidLiveDataJavaNull = (hoInputAndroidLiveData) != (null);
                if (hoInputAndroidLiveDataJavaNull) {
                    // Feeds local id 3, bit 0x8, whose value executeBindings writes back to
                    // editText5.
                    hoInputAndroidLiveData.setValue((hoInputJava));
                }
            }
        }
    };
    /**
     * Starts with all bits set. invalidateAll() then narrows the value to 0x200 before the first bind.
     */
    private long dirtyFlags = -1;

    public VisitCarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: the ten views whose tags the constructor clears sit at 0 to 9, and the eight
        // id-only views from sViewsWithIds sit at 10 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * LiveData changes arrive with fieldId 0. This marks 0x10 for houseVisibility (local id 4,
     * shown on layout2) and returns true so the base class schedules a rebind. Any other fieldId
     * returns false and marks nothing.
     */
    private boolean onChangeLiveDataInt4(NotNullMutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to etcVisibility, local id 7, which drives layout1.
     */
    private boolean onChangeLiveDataInt5(NotNullMutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to carNumberInput, local id 1, shown in editText2.
     */
    private boolean onChangeLiveDataString1(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to dongInput, local id 5, shown in editText1.
     */
    private boolean onChangeLiveDataString2(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to hoInput, local id 3, shown in editText5.
     */
    private boolean onChangeLiveDataString3(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to contactInput, local id 2, shown in editText3.
     */
    private boolean onChangeLiveDataString4(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to visitPlaceInput, local id 0, shown in editText4.
     */
    private boolean onChangeLiveDataString5(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to regDateTime, local id 6, shown in textView4.
     */
    private boolean onChangeLiveDataString6(NotNullMutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is part of every per-source mask, so a new view model makes the next pass fetch
     * all eight LiveData objects again and move each registration to them. The 0x200 work of
     * attaching listeners is not repeated.
     */
    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackSourceId, View callbackArg_0) {
        switch(_internalCallbackSourceId) {
            case 1: {
                VisitCarViewModel viewModel = this.viewModel;
                boolean viewModelJavaNull = (viewModel) != (null);
                if (viewModelJavaNull) {
                    viewModel.onClickRegDialogSearch2();
                }
                break;
            }
            case 2: {
                VisitCarViewModel viewModel = this.viewModel;
                boolean viewModelJavaNull = (viewModel) != (null);
                if (viewModelJavaNull) {
                    viewModel.onClickRegDialogDate();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a LiveData change arriving mid-pass
        // sets its bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel viewModel = this.viewModel;
        // These start as null and 0. The write masks below equal the read masks, so a pass never
        // writes a value it did not read. With no view model the text values stay null and both
        // visibilities stay 0, which is View.VISIBLE.
        NotNullMutableLiveData<String> visitPlaceInputAndroidLiveData = null;
        String visitPlaceInputAndroidLiveDataValue = null;
        NotNullMutableLiveData<String> carNumberInputAndroidLiveData = null;
        String carNumberInputAndroidLiveDataValue = null;
        NotNullMutableLiveData<String> contactInputAndroidLiveData = null;
        String contactInputAndroidLiveDataValue = null;
        NotNullMutableLiveData<String> hoInputAndroidLiveData = null;
        String hoInputAndroidLiveDataValue = null;
        NotNullMutableLiveData<Integer> houseVisibilityAndroidLiveData = null;
        Integer houseVisibilityAndroidLiveDataValue = null;
        int houseVisibility = 0;
        NotNullMutableLiveData<String> dongInputAndroidLiveData = null;
        String dongInputAndroidLiveDataValue = null;
        NotNullMutableLiveData<String> regDateTimeAndroidLiveData = null;
        String regDateTimeAndroidLiveDataValue = null;
        NotNullMutableLiveData<Integer> etcVisibilityAndroidLiveData = null;
        Integer etcVisibilityAndroidLiveDataValue = null;
        int etcVisibility = 0;

        // 0x3ff spans all ten bits, so the reads are skipped only when the mask is zero.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each inner mask is a source bit plus 0x300. For example, 0x301 = 0x1 | 0x100 |
                // 0x200, so visitPlaceInput is re-read when it changed, when the view model
                // changed, or after invalidateAll.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            visitPlaceInputAndroidLiveData = viewModel.getVisitPlaceInput();
                        }
                        // Called even when the LiveData is null, so updateLiveDataRegistration gets a null source for field
                        // 0 when there is no view model.
                        updateLiveDataRegistration(0, visitPlaceInputAndroidLiveData);

                        if (visitPlaceInputAndroidLiveData != null) {
                            visitPlaceInputAndroidLiveDataValue = visitPlaceInputAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            carNumberInputAndroidLiveData = viewModel.getCarNumberInput();
                        }
                        // Passing the newly fetched LiveData under the same local id replaces
                        // whatever source id 1 observed before.
                        updateLiveDataRegistration(1, carNumberInputAndroidLiveData);

                        if (carNumberInputAndroidLiveData != null) {
                            carNumberInputAndroidLiveDataValue = carNumberInputAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            contactInputAndroidLiveData = viewModel.getContactInput();
                        }
                        updateLiveDataRegistration(2, contactInputAndroidLiveData);

                        if (contactInputAndroidLiveData != null) {
                            contactInputAndroidLiveDataValue = contactInputAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            hoInputAndroidLiveData = viewModel.getHoInput();
                        }
                        updateLiveDataRegistration(3, hoInputAndroidLiveData);

                        if (hoInputAndroidLiveData != null) {
                            hoInputAndroidLiveDataValue = hoInputAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            houseVisibilityAndroidLiveData = viewModel.getHouseVisibility();
                        }
                        updateLiveDataRegistration(4, houseVisibilityAndroidLiveData);

                        if (houseVisibilityAndroidLiveData != null) {
                            houseVisibilityAndroidLiveDataValue = houseVisibilityAndroidLiveData.getValue();
                        }

                        // The Integer from LiveData passes through safeUnbox before reaching
                        // setVisibility. It can be null when the view model or the LiveData is
                        // missing.
                        houseVisibility = safeUnbox(houseVisibilityAndroidLiveDataValue);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            dongInputAndroidLiveData = viewModel.getDongInput();
                        }
                        updateLiveDataRegistration(5, dongInputAndroidLiveData);

                        if (dongInputAndroidLiveData != null) {
                            dongInputAndroidLiveDataValue = dongInputAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            regDateTimeAndroidLiveData = viewModel.getRegDateTime();
                        }
                        updateLiveDataRegistration(6, regDateTimeAndroidLiveData);

                        if (regDateTimeAndroidLiveData != null) {
                            regDateTimeAndroidLiveDataValue = regDateTimeAndroidLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            etcVisibilityAndroidLiveData = viewModel.getEtcVisibility();
                        }
                        updateLiveDataRegistration(7, etcVisibilityAndroidLiveData);

                        if (etcVisibilityAndroidLiveData != null) {
                            etcVisibilityAndroidLiveDataValue = etcVisibilityAndroidLiveData.getValue();
                        }

                        // safeUnbox maps a null Integer to 0, so layout1 is VISIBLE when the view
                        // model or its value is missing.
                        etcVisibility = safeUnbox(etcVisibilityAndroidLiveDataValue);
                }
        }
        // 0x200 is set only by invalidateAll, so the click listeners and the five text watchers
        // are attached on the first pass and after each full invalidation, not on value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.button.setOnClickListener(firstClickListener);
            // The before, on and after callbacks are null, and only the InverseBindingListener is
            // passed, so each edit just copies text into the LiveData. editText1 feeds dongInput,
            // editText2 carNumberInput, editText3 contactInput, editText4 visitPlaceInput and
            // editText5 hoInput.
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, carNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, memoTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, purposeTextListener);
            this.textView4.setOnClickListener(secondClickListener);
        }
        // Example: after only a dongInput change the mask is 0x20, so editText1 alone is updated
        // and the other fields keep their text.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.editText1, dongInputAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.editText2, carNumberInputAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.editText3, contactInputAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.editText4, visitPlaceInputAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.editText5, hoInputAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.layout1.setVisibility(etcVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.layout2.setVisibility(houseVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, regDateTimeAndroidLiveDataValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; there is no nested binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 drops other pending bits without losing work, since 0x200 is
                // also in every per-source mask and makes the pass refresh all sources.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateLiveDataRegistration. The handler names do not
        // follow that order: for example, id 0 goes to onChangeLiveDataString5, which sets 0x1.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataString5((NotNullMutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveDataString1((NotNullMutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveDataString4((NotNullMutableLiveData) object, fieldId);
            case 3 :
                return onChangeLiveDataString3((NotNullMutableLiveData) object, fieldId);
            case 4 :
                return onChangeLiveDataInt4((NotNullMutableLiveData) object, fieldId);
            case 5 :
                return onChangeLiveDataString2((NotNullMutableLiveData) object, fieldId);
            case 6 :
                return onChangeLiveDataString6((NotNullMutableLiveData) object, fieldId);
            case 7 :
                return onChangeLiveDataInt5((NotNullMutableLiveData) object, fieldId);
        }
        return false;
    }

    private VisitCarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 reserves ids 0 to 7 for the LiveData sources.
        super(bindingComponent, root, 8
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[10]
            , (Spinner) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            );
        // Clearing the tags of the ten views in slots 0 to 9 removes the markers that mapBindings
        // used to find them.
        this.button.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.textView4.setTag(null);

        // setRootTag ties the root view to this binding, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // The click listeners are created before invalidateAll() runs, because the first bind attaches them.
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
