/*
 * Error callback that ignores every throwable it is given.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {}
}
