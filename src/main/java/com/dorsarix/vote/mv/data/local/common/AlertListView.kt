/*
 * Bundles a title and a list of AlertListViewItem entries with a PublishSubject that emits Int
 * values.
 */
package com.dorsarix.vote.mv.data.local.common

import com.dorsarix.lib.data.AlertListViewItem
import io.reactivex.subjects.PublishSubject

data class AlertListView(
    var title: String
    , var itemList : ArrayList<AlertListViewItem>
    , var rxCallback : PublishSubject<Int>
)
