// Stand-in for com.github.smhdk:km-recyclerview-sticky-header: not served on Maven Central; only the members this app calls.
package com.kodmap.library.kmrecyclerviewstickyheader;

import android.view.View;

/**
 * Implemented by the adapter of a KmRecyclerView to tell which items are headers and how a header
 * is drawn. Positions are adapter positions.
 */
public interface KmStickyListener {

    /** Position of the header that the item at itemPosition falls under. */
    Integer getHeaderPositionForItem(Integer itemPosition);

    /** Layout of the header at headerPosition. */
    Integer getHeaderLayout(Integer headerPosition);

    /** Fills the sticky header view with the header at headerPosition. */
    void bindHeaderData(View header, Integer headerPosition);

    Boolean isHeader(Integer itemPosition);
}
