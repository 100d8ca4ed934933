/*
 * Completion callback that does nothing, used where completion needs no handling.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Action

object EmptyAction : Action {
  override fun run() {
  }
}
