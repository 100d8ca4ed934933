/*
 * Shows a centered modal dialog with a transparent window background, filled with either a title
 * and message or a caller-supplied layout, and reports the user's choice through an RxJava
 * PublishSubject. Each button click records the choice in `confirmed` and calls dismiss. The
 * overridden dismiss then pushes that value, inverted when `reversed` is set, to the subject and
 * completes it. The subject must be attached with setResult before the dialog closes, otherwise
 * nothing is emitted. A shared timestamp makes both buttons ignore rapid repeat taps.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import io.reactivex.subjects.PublishSubject

class ConfirmDialog(
    mActivity: Activity,
    private var mTitle: String,
    private var mMessage: String,
    private var mConfirm: String,
    private var mCancel: String,
    private val layoutId: Int
) : AppCompatDialog(mActivity) {

    /**
     * Set to true only by the confirm button, read once by dismiss and then reset, so a dismissal
     * without a confirm click reports false.
     */
    private var confirmed = false
    /**
     * Stays null until setResult is called; while null, emitResult does nothing.
     */
    private var result: PublishSubject<Boolean>? = null
    /**
     * When non-null, it replaces the plain message text in onCreate.
     */
    private var styledMessage: SpannableStringBuilder? = null
    // Clicks closer together than this are ignored
    private val debounceMs = 400L
    /**
     * Shared by both buttons, so a cancel tap right after a confirm tap is also rejected.
     */
    private var lastClickTime: Long = 0
    // When set, the emitted result is inverted
    private var reversed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_default)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.gravity = Gravity.CENTER
        }
        // A layoutId of 0 or more replaces everything in flContent with the inflated custom
        // layout, 300 dp wide, and mTitle and mMessage are not shown; -1 or less keeps the default
        // title and message views.
        if (layoutId > -1) {
            MyLog.logErrorTrace()
            findViewById<FrameLayout>(R.id.flContent)!!.removeAllViews()
            val view = layoutInflater.inflate(layoutId, null)
            findViewById<FrameLayout>(R.id.flContent)!!
                .addView(view, FrameLayout.LayoutParams(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            // An empty title hides the title view entirely rather than leaving a blank line.
            if (mTitle.isEmpty()) {
                findViewById<TextView>(R.id.tvTitle)!!.visibility = View.GONE
            } else findViewById<TextView>(R.id.tvTitle)!!.text = mTitle
            findViewById<TextView>(R.id.tvMessage)!!.text = mMessage
            styledMessage?.let { findViewById<TextView>(R.id.tvMessage)!!.text = it }
        }

        setupButtons()
    }

    /**
     * An empty mCancel gives a single confirm button with the cancel view hidden; otherwise both
     * buttons are wired, and the confirm button's left margin is set to 0.
     */
    private fun setupButtons() {
        if (mCancel.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.tvCancel)!!.visibility = View.GONE

            findViewById<AppCompatTextView>(R.id.tvConfirm)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (isDoubleClick()) return@setOnClickListener

                    confirmed = true
                    dismiss()
                }
            }.apply { CommonFunction.setMaterialRippleLayoutIfBlue(this, 5) }.text = mConfirm
        } else {
            findViewById<AppCompatTextView>(R.id.tvConfirm)!!.apply {
                (layoutParams as LinearLayoutCompat.LayoutParams).leftMargin = 0
            }
            findViewById<AppCompatTextView>(R.id.tvCancel)!!.apply {
                setOnClickListener {
                    if (isDoubleClick()) return@setOnClickListener

                    confirmed = false
                    dismiss()
                }
            }
                .apply { CommonFunction.setMaterialRippleLayoutIfBlue(this, 5) }

            findViewById<AppCompatTextView>(R.id.tvConfirm)!!.apply {
                setOnClickListener {
                    if (isDoubleClick()) return@setOnClickListener

                    confirmed = true
                    dismiss()
                }
            }
                .apply { CommonFunction.setMaterialRippleLayoutIfBlue(this, 5) }.text = mConfirm
            findViewById<AppCompatTextView>(R.id.tvCancel)!!.text = mCancel
        }
    }

    /**
     * The choice is emitted only after the window is closed, and `confirmed` is reset afterward.
     * Because emitResult completes the subject, only the first dismissal reaches subscribers,
     * since a completed PublishSubject ignores later onNext calls.
     */
    override fun dismiss() {
        super.dismiss()
        emitResult(confirmed)
        confirmed = false
    }

    private fun emitResult(result: Boolean) {
        MyLog.logDebugTrace()

        this.result?.let {
            if (reversed)
                it.onNext(!result)
            else
                it.onNext(result)
            // Completing the subject ends each subscription after the single answer.
            it.onComplete()
            MyLog.logErrorTrace()
        }
    }

    fun setResult(result: PublishSubject<Boolean>) {
        this.result = result
    }

    /**
     * Every call stores the current time, even a rejected one, so a burst keeps being rejected
     * while each gap is under 400 ms. For taps at 1000, 1300 and 1600 ms, the first is accepted
     * (1000 − 0 ≥ 400), and the next two are rejected (gaps of 300 ms each).
     */
    private fun isDoubleClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        return if (currentTimeMillis - lastClickTime < debounceMs) {
            lastClickTime = currentTimeMillis
            true
        } else {
            lastClickTime = currentTimeMillis
            false
        }
    }
}
