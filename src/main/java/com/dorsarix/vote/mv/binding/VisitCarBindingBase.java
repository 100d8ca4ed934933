/*
 * Holds the input views of a form bound to VisitCarViewModel (a button, five EditTexts, three
 * LinearLayouts and a TextView) as public finals, together with the model. A subclass hands its
 * views to the constructor in a fixed order and implements setViewModel. getViewModel returns the
 * protected viewModel field.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

public abstract class VisitCarBindingBase extends ViewDataBinding {

    @SuppressWarnings("unused")
    @NonNull
    public final Button button;
    /**
     * editText1 to editText5 share one type, so their position in the constructor call decides
     * which view each field gets.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final EditText editText1;
    @SuppressWarnings("unused")
    @NonNull
    public final EditText editText2;
    @SuppressWarnings("unused")
    @NonNull
    public final EditText editText3;
    @SuppressWarnings("unused")
    @NonNull
    public final EditText editText4;
    @SuppressWarnings("unused")
    @NonNull
    public final EditText editText5;
    /**
     * layout1 to layout3 also share one type; swapping two of them in a call compiles but
     * misplaces the views.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout1;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout2;
    @SuppressWarnings("unused")
    @NonNull
    public final android.widget.LinearLayout layout3;
    @SuppressWarnings("unused")
    @NonNull
    public final TextView textView4;
    /**
     * Named viewModel, not mViewModel. It is null until a subclass sets it.
     */
    @Nullable
    protected VisitCarViewModel viewModel;

    /**
     * Parameters of the same type sit side by side (five EditTexts, three LinearLayouts, two
     * RadioButtons, two AppCompatTextViews), so the compiler cannot catch a mixed-up order.
     */
    protected VisitCarBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @NonNull final Button button
        , @NonNull final EditText editText1
        , @NonNull final EditText editText2
        , @NonNull final EditText editText3
        , @NonNull final EditText editText4
        , @NonNull final EditText editText5
        , @NonNull final ImageView imageView
        , @NonNull final android.widget.LinearLayout layout1
        , @NonNull final android.widget.LinearLayout layout2
        , @NonNull final android.widget.LinearLayout layout3
        , @NonNull final RadioButton radioButton1
        , @NonNull final RadioButton radioButton2
        , @NonNull final RadioGroup radioGroup
        , @NonNull final Spinner spinner
        , @NonNull final androidx.appcompat.widget.AppCompatTextView textView1
        , @NonNull final androidx.appcompat.widget.AppCompatTextView textView2
        , @NonNull final TextView textView3
        , @NonNull final TextView textView4
    ) {
        // localFieldCount goes to the base class; every other argument is a view.
        super(bindingComponent, root, localFieldCount);
        // Each field is set once here and is final afterwards.
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.textView4 = textView4;
    }

    /**
     * Returns the stored model, which may be null.
     */
    @Nullable
    public VisitCarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel only sees a model if the implementation writes it to viewModel.
     */
    public abstract void setViewModel(@Nullable VisitCarViewModel visitCarViewModel);
}
