/*
 * Mutable time picker model: title, hour, minute and a PublishSubject of String values.
 */
package com.dorsarix.lib.data

import io.reactivex.subjects.PublishSubject

data class AlertTimePicker(
    var title: String,
    var hour: Int,
    var min: Int,
    var rxCallback: PublishSubject<String>
)
