/*
 * Keeps the views of a layout bound to MainViewModel as public non-null finals: AppCompat and
 * plain text views, frame layouts, image views and linear layouts. The model itself sits in
 * mViewModel. Subclasses pass the inflated views into the constructor, which assigns each field
 * once, and implement setViewModel. getViewModel returns the model last stored in mViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.main.MainViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat-only calls need no cast. The
     * same holds for textView2, 3, 5, 6 and 9.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    /**
     * frameLayout1 to frameLayout7 share one type, so only the constructor's parameter names tell
     * them apart.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout1;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout2;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout3;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout4;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout5;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout6;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.FrameLayout frameLayout7;
    /**
     * layout1 is a plain LinearLayout, the same type as layout2 to layout9 below, which are
     * written with the fully qualified name.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final LinearLayout layout1;
    /**
     * textView4 is a plain TextView, like textView7 and textView8, so AppCompat-specific calls on
     * it need another route.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final TextView textView4;
    /**
     * imageView1 to imageView3 are AppCompatImageView fields.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    /**
     * layout2 to layout9 are all android.widget.LinearLayout, so a mix-up among them is not caught
     * by types.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout2;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout3;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout4;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout5;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout6;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout7;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout8;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout9;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    /**
     * textView7 and textView8 are plain TextView fields.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final TextView textView7;
    @SuppressWarnings("unused")
    @NonNull
    public final TextView textView8;
    /**
     * textView9 is the last AppCompatTextView field.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected MainViewModel mViewModel;

    /**
     * Subclasses must pass views in exactly this order. Many neighbours share a type, such as
     * frameLayout1 and frameLayout2 or layout2 to layout7, so a swap still compiles but wires the
     * wrong view to a field.
     */
    protected HomeFragmentBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @NonNull final AppCompatTextView textView1
        , @NonNull final AppCompatTextView textView2
        , @NonNull final TextView textView10
        , @NonNull final FrameLayout frameLayout8
        , @NonNull final FrameLayout frameLayout1
        , @NonNull final FrameLayout frameLayout2
        , @NonNull final AppCompatTextView textView3
        , @NonNull final FrameLayout frameLayout3
        , @NonNull final FrameLayout frameLayout9
        , @NonNull final FrameLayout frameLayout10
        , @NonNull final FrameLayout frameLayout11
        , @NonNull final FrameLayout frameLayout4
        , @NonNull final FrameLayout frameLayout12
        , @NonNull final FrameLayout frameLayout5
        , @NonNull final FrameLayout frameLayout13
        , @NonNull final FrameLayout frameLayout6
        , @NonNull final FrameLayout frameLayout14
        , @NonNull final FrameLayout frameLayout7
        , @NonNull final LinearLayout layout1
        , @NonNull final TextView textView4
        , @NonNull final AppCompatImageView imageView1
        , @NonNull final ImageView imageView4
        , @NonNull final ImageView imageView5
        , @NonNull final AppCompatImageView imageView2
        , @NonNull final AppCompatImageView imageView3
        , @NonNull final ImageView imageView6
        , @NonNull final LinearLayout layout2
        , @NonNull final LinearLayout layout3
        , @NonNull final LinearLayout layout4
        , @NonNull final LinearLayout layout5
        , @NonNull final LinearLayout layout6
        , @NonNull final LinearLayout layout7
        , @NonNull final LinearLayout layout10
        , @NonNull final LinearLayout layout8
        , @NonNull final LinearLayout layout9
        , @NonNull final AppCompatTextView textView5
        , @NonNull final AppCompatTextView textView6
        , @NonNull final ScrollView scrollView
        , @NonNull final AppCompatTextView textView11
        , @NonNull final TextView textView7
        , @NonNull final TextView textView12
        , @NonNull final TextView textView8
        , @NonNull final TextView textView13
        , @NonNull final TextView textView14
        , @NonNull final TextView textView15
        , @NonNull final AppCompatTextView textView9
        , @NonNull final TextView textView16
    ) {
        // localFieldCount goes to the base class, which sizes its table of observed fields from
        // it; all other arguments are views.
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by parameter name, not by position, so the field order here differs
        // from the parameter order. Each field is final once this constructor ends.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.textView3 = textView3;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        this.layout1 = layout1;
        this.textView4 = textView4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Returns the stored model without any check, so it may be null.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides how a new model reaches its views. getViewModel only sees that model
     * if the implementation also stores it in mViewModel.
     */
    public abstract void setViewModel(@Nullable MainViewModel mainViewModel);
}
