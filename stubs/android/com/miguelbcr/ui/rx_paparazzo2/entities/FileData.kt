// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities

import java.io.File

/**
 * The picked image, stored as a file of the app.
 */
class FileData(val file: File)
