// Stand-in for androidx.databinding (databinding-runtime): not served on Maven Central; only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id (and the "layout/<name>_0" tag on its root) to the binding class made for it.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** BR ids are not kept by name here; mappers that know them may say. */
    public String convertBrIdToString(int id) {
        // Gives a fixed null in this stub; in the library this method is abstract, so every mapper
        // supplies its own answer.
        return null;
    }

    /** Mappers of the modules this one depends on, asked when this one has no answer. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
