/*
 * Stores apt_idx as a string plus short_car_number; reassigning either var later leaves the map
 * unchanged.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

data class ReqParkSearchCarNumber(
    var apt_idx: Long,
    var short_car_number: String
) : ReqPlain() {
    init {
        putData("apt_idx", apt_idx.toString())
        putData("short_car_number", short_car_number)
    }
}
