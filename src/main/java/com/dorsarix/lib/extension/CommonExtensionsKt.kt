/*
 * Small helpers for strings, files and numbers: date parsing and same-day checks, conversions
 * routed to CommonFunction, a password pattern, URL checks and dialing, bold spans and dp-to-pixel
 * sizes. Most members after the core helpers are thin aliases that forward to them, so changing a
 * core helper changes every alias that calls it. Several aliases carry @JvmName because the
 * extension and the plain function on the same type would otherwise compile to one JVM signature,
 * such as decrypt(String, Context).
 */
package com.dorsarix.lib.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.webkit.URLUtil
import android.widget.TextView

import com.dorsarix.lib.util.BitmapUtil
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Both strings are parsed with fromFormat and then reformatted as yyyy-MM-dd, so only the calendar
 * day is compared. With "yyyy-MM-dd HH:mm", 10:00 and 23:59 on the same day give true. If either
 * string fails to parse, the error is logged and the result is false.
 */
fun String.dateCompare(fromFormat:String, targetDate:String):Boolean{
    val format = SimpleDateFormat(fromFormat)
    val formatToCompare = SimpleDateFormat("yyyy-MM-dd")
    return try {
        val date1 = format.parse(this)
        val date2 = format.parse(targetDate)
        formatToCompare.format(date1) == formatToCompare.format(date2)
    }catch (e:Exception){
        MyLog.e(e.message)
        false
    }
}

fun String.dec(ctx: Context):String{
    return CommonFunction.decrypt(this, CommonFunction.getUUID(ctx))
}

fun String.enc(ctx: Context):String{
    return CommonFunction.encrypt(this, CommonFunction.getUUID(ctx))
}

fun String.addComma():String{
    return CommonFunction.makeStringComma(this.trim())
}



fun String.decodeUTF8():String{
    return URLDecoder.decode(this, "UTF-8")
}

/**
 * Overwrites the file in place with a JPEG at quality 100 and emits the same File. with() runs the
 * work on the io scheduler and delivers the result on the main thread.
 */
fun File.rotateImage(): Observable<File>{
    MyLog.e("File.rotateImage = $this")
    return Observable.fromCallable {
        val bMap = BitmapUtil.rotateImage(absolutePath)
        FileOutputStream(this).use { bMap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        this
    }
        .with()
}

@Throws(ParseException::class)
fun String.toDateYYYYMMDD():Date{
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

fun dpToPx(dp: Float): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

/**
 * Uses the system display density, not an activity's, and truncates the product, so 10 dp at
 * density 2.75 gives 27, not 28.
 */
fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.isPassword(): Boolean {
    // Accepts 8 to 16 characters with at least one ASCII letter and at least one digit or non-word
    // character, so "abcdefgh" fails and "abcdefg1" passes.
    val pattern = "^(?=.*[a-zA-Z])((?=.*\\d)|(?=.*\\W)).{8,16}\$"
    return Pattern.compile(pattern).matcher(this).matches()
}

fun String.isUrl() : Boolean {
    return URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this)
}

fun String.launchPhoneCall(act: Activity){

    // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$this")
    act.startActivity(intent)
}

/**
 * Only the first occurrence of boldStr is bolded. If it is absent, the text is returned without a
 * span.
 */
fun String.makeBold(boldStr: String):CharSequence{
    val spannableString = SpannableString(this)
    val boldSS = StyleSpan(Typeface.BOLD)
    if (this.indexOf(boldStr) >= 0) spannableString.setSpan(
        boldSS,
        this.indexOf(boldStr),
        this.indexOf(boldStr) + boldStr.count(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

fun formatNumber(num:Int):String{
    // An Int never has a fraction part, so 1234567 gives "1,234,567", with the grouping separator
    // of the default locale.
    val myFormatter = DecimalFormat("###,###.####")
    return myFormatter.format(num)
}

@Throws(ParseException::class)
fun String.toCalendar(pattern: String):Calendar{
    val calendar = Calendar.getInstance()
    val f = SimpleDateFormat(pattern, Locale.KOREA)
    calendar!!.time = f.parse(this)
    return calendar
}

/**
 * AES-encrypts the string with the device key, as enc does.
 */
fun String.encrypt(ctx: Context):String = enc(ctx)

fun String.decrypt(ctx: Context):String = dec(ctx)

@JvmName("decryptOf")
fun decrypt(text: String, ctx: Context):String = text.dec(ctx)

fun decodeUtf8(text: String):String = text.decodeUTF8()

/**
 * The same rule as isPassword.
 */
fun String.isValidPassword(): Boolean = isPassword()

fun Int.makeComma():String = formatNumber(this)

/**
 * Highlights the text view's whole text, as makeSectionText does.
 */
fun makeSectionBold(view: TextView):TextView = view.makeSectionText()

/**
 * Parses the leading "yyyy-MM-dd" of the string.
 */
@Throws(ParseException::class)
fun toDate(date: String):Date = date.toDateYYYYMMDD()

fun isSameDay(date: String, fromFormat: String, targetDate: String):Boolean = date.dateCompare(fromFormat, targetDate)

fun callPhone(number: String, act: Activity) = number.launchPhoneCall(act)

fun File.rotateImageAsync(): Observable<File> = rotateImage()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)

@JvmName("intFormatNumber")
fun Int.formatNumber():String = formatNumber(this)

@JvmName("addCommaOf")
fun addComma(value: String):String = value.addComma()
