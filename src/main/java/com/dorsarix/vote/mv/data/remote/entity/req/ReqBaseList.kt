/*
 * Holds a single begin value and, unlike the ReqPlain requests, builds no map.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

data class ReqBaseList(
    val begin: Int
)
