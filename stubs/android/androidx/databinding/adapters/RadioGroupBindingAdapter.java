// Stand-in for androidx.databinding (databinding-adapters): not served on Maven Central; only the members this app calls.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

/** Binding adapters for RadioGroup. */
public class RadioGroupBindingAdapter {

    /** android:checkedButton: checks the button with this id, when it is not checked already. */
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }
}
