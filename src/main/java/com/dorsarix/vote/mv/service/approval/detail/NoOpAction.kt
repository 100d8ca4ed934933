/*
 * A completion action that does nothing, for subscribe calls that need all three handlers.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Action

internal val noOpAction = Action {}
