// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities.size

/**
 * The longer side of a picked image is scaled down to at most maxImageSize pixels.
 */
class CustomMaxSize(val maxImageSize: Int) : Size()
