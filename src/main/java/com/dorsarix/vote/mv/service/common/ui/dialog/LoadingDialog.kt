/*
 * Shows a non-cancelable, centered progress dialog with a Glide-loaded loading image, no dim
 * behind it and a transparent window background. show arms a delayed self-dismiss through a
 * Handler, and dismiss disarms it. Exceptions thrown by show, by the timer cleanup and by the
 * timed dismiss are swallowed.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.request.RequestOptions
import com.dorsarix.vote.mv.GlideApp
import com.dorsarix.vote.mv.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so
     * construction must happen on a thread that has one.
     */
    private val handler = Handler()
    /**
     * Resolved lazily because the view exists only after setContentView in onCreate.
     */
    private val imageView by lazy {
        findViewById<View>(R.id.ivForProg) as ImageView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)

        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            attributes?.gravity = Gravity.CENTER
        }
        GlideApp.with(context).load(R.drawable.loading).apply(RequestOptions.noTransformation()).into(imageView)
        setCancelable(false)
    }

    override fun show() {
        try {
            super.show()
            // The dialog closes itself after 30 seconds
            handler.removeCallbacks(dismissRunnable)
            handler.postDelayed(dismissRunnable, 30 * 1000L)
        } catch (ex: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // Cancels the timer, so a dialog closed early is not dismissed again later by the
            // stale callback.
            handler.removeCallbacks(dismissRunnable)
            handler.removeMessages(0)
        } catch (ex: Exception) {
        }

        super.dismiss()
    }

    private val dismissRunnable = Runnable {
        try {
            dismiss()
        } catch (ex: Exception) {
        }
    }
}
