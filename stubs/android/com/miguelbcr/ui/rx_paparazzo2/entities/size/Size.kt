// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities.size

/**
 * How large a picked image may be kept.
 */
abstract class Size
