/*
 * Helpers for View and TextView: text and colors from resources, the soft keyboard, wrapping a
 * view in a centered dialog with no title, and drawing a view into a 200 by 100 PNG. The remaining
 * members are aliases that forward to these. Those with @JvmName would otherwise share a JVM
 * signature with the extension they wrap, as hideKeyboard(View) would.
 */
package com.dorsarix.lib.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dorsarix.lib.R
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog

import io.reactivex.Observable

import java.io.ByteArrayOutputStream

import kotlin.math.roundToInt

fun View.ezBackgroundColor(ctx: Context, @ColorRes colorId: Int){
    this.setBackgroundColor(ContextCompat.getColor(ctx, colorId))
}

fun TextView.ezColor(@ColorRes colorId: Int){
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

fun TextView.ezText(@StringRes strId: Int){
    this.text = context.getString(strId)
}

/**
 * No subscribeOn is applied, so the callable runs on the thread that subscribes; main() only moves
 * the emitted bytes to the main thread.
 */
fun View.convertToBitmap(): Observable<ByteArray> {
    MyLog.e("View.convertToBitmap = $this")
    return Observable.fromCallable {

        // The view keeps the white background and the enabled drawing cache after this call.
        setBackgroundColor(Color.WHITE)
        isDrawingCacheEnabled = true
        buildDrawingCache()
        val bmp = drawingCache

        val width = 200f.roundToInt()
        val height = 100f.roundToInt()
        val centerX = width/2
        val centerY = height/2
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Take a 400 by 300 view: the scales are 0.5 and 1/3, and the bitmap is drawn at (-100,
        // -100). Scaling about (100, 50) then maps its corners to (0, 0) and (200, 100), so the
        // view fills the output and is stretched when the aspect ratios differ.
        val scaleX = width / bmp.width.toFloat()
        val scaleY = height / bmp.height.toFloat()

        // matrix 생성
        val m = Matrix()
        m.setScale(scaleX, scaleY, width/2f, height/2f)

        val canvas = Canvas(bitmap)
        canvas.setMatrix(m)
        canvas.drawBitmap(
            bmp,
            centerX - (bmp.width/2).toFloat(),
            centerY - (bmp.height/2).toFloat(),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )

        ByteArrayOutputStream().apply {
            // PNG is lossless, so the quality argument 0 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, this)
        }.toByteArray()
    }
        .main()
}

fun View.hideKeyboard(){
    val imm: InputMethodManager =  context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken , 0)
}

fun TextView.makeSectionText():TextView{
    this.text = CommonFunction.makeSectionOfTextBold(this, this.context, this.text.toString(), 10f, this.text.toString())
    return this
}

fun View.showKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun View.toDialog(act: FragmentActivity):Dialog{
    val mDialog = Dialog(act)
    with(mDialog){
        // The no-title feature has to be requested before setContentView. The view must not
        // already have a parent, or adding it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(this@toDialog)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.gravity = Gravity.CENTER
        }
    }

    // the optional close view inside the content dismisses the dialog
    mDialog.findViewById<View>(R.id.close)?.setOnClickListener {
        mDialog.dismiss()
    }


    return mDialog
}

fun TextView.setTextRes(@StringRes strId: Int) = ezText(strId)

@JvmName("setTextResOf")
fun setTextRes(view: TextView, @StringRes strId: Int) = view.ezText(strId)

fun TextView.setTextColorRes(@ColorRes colorId: Int) = ezColor(colorId)

@JvmName("setTextColorResOf")
fun setTextColorRes(view: TextView, @ColorRes colorId: Int) = view.ezColor(colorId)

/**
 * The color is looked up through ctx, not through the view's own context.
 */
fun setBackgroundColorRes(view: View, ctx: Context, @ColorRes colorId: Int) = view.ezBackgroundColor(ctx, colorId)

/**
 * The view drawn as PNG bytes, as convertToBitmap makes them.
 */
fun View.viewToPngBytes(): Observable<ByteArray> = convertToBitmap()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
