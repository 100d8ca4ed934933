/*
 * The map is filled once in init, so later reassignment of either var is not reflected in it.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

data class ReqParkSearchCarInfo(
    var apt_idx: Long,
    var car_number: String
) : ReqPlain() {
    init {
        putData("apt_idx", apt_idx.toString())
        putData("car_number", car_number)
    }
}
