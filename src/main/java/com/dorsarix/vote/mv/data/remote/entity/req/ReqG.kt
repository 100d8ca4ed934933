/*
 * Open class with no members that other classes can extend.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

open class ReqG
