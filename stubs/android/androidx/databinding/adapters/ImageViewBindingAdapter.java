// Stand-in for androidx.databinding (databinding-adapters): not served on Maven Central; only the members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for ImageView. */
public class ImageViewBindingAdapter {

    /** android:src given a Drawable. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
