/*
 * Binds the office-detail board layout: the constructor maps the inflated view tree into typed
 * view fields, and executeBindings pushes the detail model's web settings into the embedded web
 * view and wires a click on dateText back to the model. setData stores the model and raises a
 * dirty bit, and each later pass reapplies only what the pending bits select. Bit 0x2 means a new
 * model and bit 0x4 a full refresh; taps reach onClick through the single listener with source id
 * 1.
 */
package com.dorsarix.vote.mv.binding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.WebViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class BoardDetailBinding extends OfficeDetailBoardBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, covering slots 3 to 22; slot 0 (the root),
     * slot 1 (dateText) and slot 2 (webView) are located through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.tvCategoryName, 4);
        sViewsWithIds.put(R.id.reportStatus, 5);
        sViewsWithIds.put(R.id.complainStatus, 6);
        sViewsWithIds.put(R.id.tvBoardDetailTitle, 7);
        sViewsWithIds.put(R.id.tvBoardDetailBefore, 8);
        sViewsWithIds.put(R.id.tvBoardDetailCntRead, 9);
        sViewsWithIds.put(R.id.commentCount, 10);
        sViewsWithIds.put(R.id.profileInfo, 11);
        sViewsWithIds.put(R.id.tvBoardDetailAuthor, 12);
        sViewsWithIds.put(R.id.readerPosition, 13);
        sViewsWithIds.put(R.id.tvForWhoWrite, 14);
        sViewsWithIds.put(R.id.profileSticker, 15);
        sViewsWithIds.put(R.id.bottomDivider, 16);
        sViewsWithIds.put(R.id.reportLayout, 17);
        sViewsWithIds.put(R.id.reportReason, 18);
        sViewsWithIds.put(R.id.denyLayout, 19);
        sViewsWithIds.put(R.id.denyReply, 20);
        sViewsWithIds.put(R.id.blindLayout, 21);
        sViewsWithIds.put(R.id.blindReply, 22);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout5;

    private final android.view.View.OnClickListener onClickListener;

    /**
     * Pending work as bits: 0x2 for a new model from setData and 0x4 for a full refresh. Starting
     * at -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BoardDetailBinding(DataBindingComponent bindingComponent, android.view.View view) {
        // The 23 sizes the bindings array and has to cover slot 22, the highest index in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes,
                sViewsWithIds));
    }

    private BoardDetailBinding(DataBindingComponent bindingComponent, android.view.View view,
                               Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, which is why onFieldChange has
        // nothing to handle; each cast picks a view out of its mapped slot.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.dorsarix.lib.service.webView.DorsarixWebView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        this.dateText.setTag(null);
        this.rootLayout5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout5.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        // Source id 1 is what onClick receives when dateText is tapped.
        onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because the 0x6 mask tested in
            // executeBindings includes 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel data) {
        // The model is stored before the bit is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags in one locked step, so a setData arriving mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewModel dataInstance = mData;
        // These defaults apply when the model is null: the web view is still set up, with font
        // size 0 and null subject and image lists.
        int dataWebviewFontSize = 0;
        PublishSubject dataWebEventSubject = null;
        ArrayList dataBoardImageLinks = null;
        ArrayList dataBoardImageFiles = null;

        // 0x6 covers a new model (0x2) and a full refresh (0x4). For example, after setData the
        // flags are 0x2, so the model is read and the web view reconfigured, while the click
        // listener under 0x4 is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            if (dataInstance != null) {
                // read data.webviewFontSize
                dataWebviewFontSize = dataInstance.getWebviewFontSize();
                // read data.webEventSubject
                dataWebEventSubject = dataInstance.getWebEventSubject();
                // read data.imageLinks
                dataBoardImageLinks = dataInstance.getImageLinks();
                // read data.imageFiles
                dataBoardImageFiles = dataInstance.getImageFiles();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.dateText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            WebViewHelper.setUpPlainWebClient(this.webView, true, dataWebviewFontSize, dataWebEventSubject);
            WebViewHelper.setImageTouchListener(this.webView, dataBoardImageLinks, dataBoardImageFiles,
                    dataWebEventSubject);
        }
    }

    @Override
    public void setBoard(@Nullable com.dorsarix.vote.mv.data.remote.entity.Board Board) {
        this.mBoard = Board;

    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The source id goes unchecked because dateText's listener is the only one; the null check
        // makes a tap before setData do nothing.
        com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel dataInstance = mData;

        boolean dataJavaLangObjectNull = (dataInstance) != (null);
        if (dataJavaLangObjectNull) {
            dataInstance.onClickCommentWrite();
        }
    }
}
