/*
 * An error consumer that discards the throwable, so subscribe never lacks an error handler.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Consumer

internal val ignoreError = Consumer<Throwable> { }
