// Stand-in for com.github.smhdk:km-recyclerview-sticky-header: not served on Maven Central; only the members this app calls.
package com.kodmap.library.kmrecyclerviewstickyheader

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that keeps the current section's header drawn at its top when its adapter is a
 * KmStickyListener. It lays its items out in a vertical list unless the layout sets a manager.
 */
class KmRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var headerDecoration: KmHeaderItemDecoration? = null

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        headerDecoration?.let { removeItemDecoration(it) }
        headerDecoration = (adapter as? KmStickyListener)?.let { KmHeaderItemDecoration(it) }
        headerDecoration?.let { addItemDecoration(it) }
    }
}
