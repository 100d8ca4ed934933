/*
 * Binds a comment row: setters for the comment, the detail view model and the comment id store
 * their values and OR bits 1, 2 and 4 into mDirtyFlags, and invalidateAll sets bit 16.
 * executeBindings attaches four click listeners on a full refresh and reloads the thumbnail when
 * the comment id or a full refresh is pending. Taps go through BindingClickListener source ids to
 * onClick, which forwards the current comment to one of four handlers on the detail view model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Comment;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public class CommentItemBinding2 extends CommentItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds a 19-slot view array: the root at 0 and id-matched views at 5 to 18, leaving
        // slots 1 to 4 unlisted in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setComment(Comment comment) {
        // Marks bit 1, but executeBindings checks no mask containing 1, so no view is refreshed;
        // the stored comment is used only when a tap is handled.
        this.mComment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommentId(String commentId) {
        // Bit 4 lies in the thumbnail mask 20, so a new id triggers loadThumbnail on the next pass
        // without re-attaching the listeners.
        this.mCommentId = commentId;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDetail(OfficeDetailViewModel detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The flag is cleared only for a null detail model, in which case the tap does nothing;
        // the comment passed may itself be null. Ids map as 1 profile info, 2 comment detail, 3
        // comment image and 4 re-reply.
        boolean detailJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                OfficeDetailViewModel detail = this.mDetail;
                Comment comment2 = this.mComment;
                if (detail == null) {
                    detailJavaLangObjectNull = false;
                }
                if (detailJavaLangObjectNull) {
                    detail.onClickProfileInfo(comment2);
                    return;
                }
                return;
            case 2:
                OfficeDetailViewModel detail2 = this.mDetail;
                Comment comment3 = this.mComment;
                if (detail2 == null) {
                    detailJavaLangObjectNull = false;
                }
                if (detailJavaLangObjectNull) {
                    detail2.onClickCommentDetail(comment3);
                    return;
                }
                return;
            case 3:
                OfficeDetailViewModel detail3 = this.mDetail;
                Comment comment4 = this.mComment;
                if (detail3 == null) {
                    detailJavaLangObjectNull = false;
                }
                if (detailJavaLangObjectNull) {
                    detail3.onClickCommentImage(comment4);
                    return;
                }
                return;
            case 4:
                OfficeDetailViewModel detail4 = this.mDetail;
                Comment comment5 = this.mComment;
                if (detail4 == null) {
                    detailJavaLangObjectNull = false;
                }
                if (detailJavaLangObjectNull) {
                    detail4.onClickCommentReReply(comment5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Handed to loadThumbnail as is; it is null if setCommentId has not been called.
        String commentId = this.mCommentId;
        // Mask 20 is 16 + 4; for example, flags 4 give 20 & 4 = 4, so the thumbnail reloads, while
        // 4 & 16 = 0 skips the listener block.
        long thumbnailDirtyFlags = 20 & dirtyFlags;
        if ((dirtyFlags & 16) != 0) {
            // Per the constructor's ids, menuButton reports 2, replyButton 4, thumbImage 3 and
            // contentLayout 1, so a tap on the content area opens profile info and one on the menu
            // opens comment detail.
            this.menuButton.setOnClickListener(this.mCallback4);
            this.replyButton.setOnClickListener(this.mCallback3);
            this.thumbImage.setOnClickListener(this.mCallback1);
            this.contentLayout.setOnClickListener(this.mCallback2);
        }
        if (thumbnailDirtyFlags != 0) {
            BindingAdaptersKt.loadThumbnail(this.thumbImage, commentId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops pending bits 1, 2 and 4, but 16 alone passes both checks in
            // executeBindings, so the listeners and the thumbnail are still applied.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes are never
        // handled.
        return false;
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order; slot 5, which the id table assigns to
        // R.id.rootLayout, enters as a FrameLayout, while the rootLayout field here is slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageButton) bindings[2], (Button) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[11], (AppCompatImageView) bindings[3], (FlexboxLayout) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[13], (FrameLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[12]);
        this.menuButton.setTag((Object) null);
        this.replyButton.setTag((Object) null);
        this.thumbImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        // Each listener is fixed to one source id; the variable suffixes do not equal those ids.
        this.mCallback1 = new BindingClickListener(this, 3);
        this.mCallback2 = new BindingClickListener(this, 1);
        this.mCallback3 = new BindingClickListener(this, 4);
        this.mCallback4 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Accepts a position and ignores it; nothing in this class reads an index.
     */
    @Override
    public void setIndex(int position) {
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.belongToApt, 8);
        sViewsWithIds.put(R.id.llForCommentInfo, 9);
        sViewsWithIds.put(R.id.tvCommentAuthor, 10);
        sViewsWithIds.put(R.id.imgNew, 11);
        sViewsWithIds.put(R.id.tvCommentWriter, 12);
        sViewsWithIds.put(R.id.readerPosition, 13);
        sViewsWithIds.put(R.id.tvCommentContent, 14);
        sViewsWithIds.put(R.id.llForivComment, 15);
        sViewsWithIds.put(R.id.imgCount, 16);
        sViewsWithIds.put(R.id.imgMore, 17);
        sViewsWithIds.put(R.id.tvCommentDate, 18);
    }
}
