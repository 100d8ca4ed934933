/*
 * Builds visiting-car request parameters, where the location and car fields are optional and the
 * state and date range are always sent.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
data class ReqVisitCar(
    var dong: String?,
    var ho: String?,
    var stype: String?,
    var car_number: String?,
    var state: String,
    var start_date: String,
    var end_date: String
) : ReqPlain() {

    init {
        // Null optional fields are left out rather than sent as empty. Values assigned to these
        // properties after construction are never passed to putData.
        dong?.let { putData("dong", it) }
        ho?.let { putData("ho", it) }
        stype?.let { putData("stype", it) }
        car_number?.let { putData("car_number", it) }
        putData("state", state)
        putData("start_date", start_date)
        putData("end_date", end_date)
    }
}
