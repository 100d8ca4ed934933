/*
 * Copies all seven visit-car fields into the map during init; data class copy calls the
 * constructor, so it runs init again and rebuilds the map from the new values.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

data class ReqRegisterVisitCar(
    var car_number: String,
    var dong: String,
    var ho: String,
    var owner_contact: String,
    var state: String,
    var start_date: String,
    var visit_days: String
) : ReqPlain() {
    init {
        putData("car_number", car_number)
        putData("dong", dong)
        putData("ho", ho)
        putData("owner_contact", owner_contact)
        putData("state", state)
        putData("start_date", start_date)
        putData("visit_days", visit_days)
    }
}
