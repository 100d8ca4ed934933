// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities

/**
 * A pick result for the screen that asked for it.
 */
class Response<T, D>(private val targetUI: T, private val data: D) {

    /**
     * RxPaparazzo's Response also has resultCode() and targetUI(); this one gives only data().
     */
    fun data(): D = data
}
