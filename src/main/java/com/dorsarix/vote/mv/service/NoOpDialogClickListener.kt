/*
 * Shared button listener that does nothing, so clicking only dismisses the AlertDialog.
 */
package com.dorsarix.vote.mv.service

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
