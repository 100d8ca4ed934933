/*
 * Error consumer that discards every throwable it is given.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Consumer

object IgnoreError : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
