/*
 * Lets through only idx values above zero to the load request.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Predicate

object PositiveLoadFilter : Predicate<Long> {
  override fun test(it: Long): Boolean {
    return it > 0L
  }
}
