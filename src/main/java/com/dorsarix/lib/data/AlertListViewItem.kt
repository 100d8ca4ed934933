/*
 * Mutable row model for an alert list: its text and whether it is focused.
 */
package com.dorsarix.lib.data

data class AlertListViewItem(
    var title: String,
    var isFocus: Boolean
)
