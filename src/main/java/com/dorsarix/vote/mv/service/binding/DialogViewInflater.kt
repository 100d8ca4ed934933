/*
 * Extension run on a freshly inflated view: it restyles the title only for the permission dialog
 * layout and hands back the same view for every layout.
 */
package com.dorsarix.vote.mv.service.binding

import android.view.View
import android.widget.TextView
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R

// Makes the permission dialog's title bold once its layout is inflated.
fun View.initInflateView(layoutRes: Int): View {
    if (layoutRes == R.layout.dialog_inflate_permission) {
        val textView = findViewById<TextView>(R.id.permissionTitle)
        val text = textView.text.toString()
        textView.text = CommonFunction.makeSectionOfTextBold(textView, MyApp.getInstance(), text, 3f, text)
    }
    // Returning the receiver lets a caller apply this inline after inflation.
    return this
}
