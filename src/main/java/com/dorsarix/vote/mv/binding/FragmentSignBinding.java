package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.ui.SignatureView;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.common.sign.SignViewModel;

/**
 * Signature screen binding; three buttons route clicks by id to the sign view model.
 */
public class FragmentSignBinding extends SignBinding implements BindingClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    /**
     * Bit 1 is the finish text LiveData; only field id 0, the whole value, marks it dirty.
     */
    private boolean onChangeData(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((NotNullMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 2 is the view model; changing it re-reads the finish text and re-registers its observer.
     */
    @Override
    public void setSign(SignViewModel sign) {
        this.mSign = sign;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        SignViewModel signHandler = this.mSign;
        NotNullMutableLiveData<String> finishText = null;
        // Mask 7 is the text bit 1, model bit 2 and full rebind bit 4; any of them refreshes the
        // label.
        if ((dirtyFlags & 7) != 0) {
            if (signHandler != null) {
                finishText = signHandler.getFinishText();
            }
            // Registration runs even with a null LiveData so a previous model's observer is
            // dropped.
            updateLiveDataRegistration(0, finishText);
            if (finishText != null) {
                str = finishText.getValue();
            }
        }
        // Click listeners never change, so they are set only on a full rebind (bit 4).
        if ((dirtyFlags & 4) != 0) {
            imageButton.setOnClickListener(this.mCallback1);
            firstButton.setOnClickListener(this.mCallback3);
            this.secondButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            // The finish text is shown on the upload button, not on secondButton.
            TextViewBindingAdapter.setText(firstButton, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public FragmentSignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData watched at slot 0.
        super(bindingComponent, root, 1, (ImageButton) bindings[1], (Button) bindings[3], (Button) bindings[2], (ImageView) bindings[5], (SignatureView) bindings[6], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.imageButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 select clear, finish and upload in onClick.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.textView41, 4);
        sViewsWithIds.put(R.id.imageSignArrow, 5);
        sViewsWithIds.put(R.id.signatureView, 6);
    }

    /**
     * Clicks are dropped without error when no view model is set.
     */
    @Override
    public final void onClick(int viewId, View view) {
        SignViewModel signHandler;
        switch (viewId) {
            case 1:
                signHandler = this.mSign;
                if (signHandler != null) {
                    signHandler.requestClearSignature();
                    return;
                }
                return;
            case 2:
                signHandler = this.mSign;
                if (signHandler != null) {
                    signHandler.requestFinish();
                    return;
                }
                return;
            case 3:
                signHandler = this.mSign;
                if (signHandler != null) {
                    signHandler.requestUpload();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
