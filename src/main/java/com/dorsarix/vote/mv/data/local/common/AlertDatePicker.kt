/*
 * Carries year, month, day and a PublishSubject for a String result.
 */
package com.dorsarix.vote.mv.data.local.common

import io.reactivex.subjects.PublishSubject

data class AlertDatePicker (
     var year : Int
    ,var month : Int
    ,var day : Int
    ,var rxCallback : PublishSubject<String>
)
