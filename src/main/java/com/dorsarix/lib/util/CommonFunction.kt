/*
 * Gathers Android helpers in one singleton object: date, number, price and phone formatting; AES
 * text encryption; query-string conversion; screen-unit conversion; keyboard, animation, ripple
 * and status-bar helpers; and device identifiers. The push token is shared state. The object's
 * initializer asks Firebase for the instance ID, the success callback stores the token in mPush,
 * and getPush (also exposed as push) returns whatever is stored, so early callers get an empty
 * string. The date helpers create their formatters per call, and many parse helpers return their
 * input when parsing fails.
 */
package com.dorsarix.lib.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.URLSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.balysv.materialripple.MaterialRippleLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.R
import com.dorsarix.lib.ui.LineHighlightSpan
import com.dorsarix.lib.ui.NoUnderlineUrlSpan

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.BigInteger
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

/**
 * The lint suppression covers the whole object because some helpers build SimpleDateFormat with
 * the default locale rather than an explicit one.
 */
@SuppressLint("SimpleDateFormat")
object CommonFunction {
    const val REGEXP_ENG = "^[a-zA-Z]+\$"
    const val REGEXP_ENG_KOR = "^[a-zA-Z\u3131-\u314e\uac00-\ud7a3|\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+\$"
    const val REGEXP_ENG_KOR_NUM = "^[a-zA-Z0-9\u3131-\u314e\uac00-\ud7a3|\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+\$"
    const val REGEXP_ENG_KOR_SPACE = "^[a-zA-Z\u3131-\u314e\uac00-\ud7a3|\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55 ]+\$"
    const val REGEXP_ENG_NUM = "^[a-zA-Z0-9]+\$"
    const val REGEXP_KOR = "^[\u3131-\u314e\uac00-\ud7a3|\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+\$"
    /**
     * Unanchored and limited to lowercase Latin letters: with Regex.matches the whole input must
     * fit, but with containsMatchIn any single allowed character is enough.
     */
    const val REGEXP_LOWENG_KOR_NUM_SPACE = "[a-z0-9\u3131-\u314e\uac00-\ud7a3|\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55 ]+"

    private var versionName = ""
    private var mPush = ""

    /**
     * getRandomString picks by index over these 63 characters, so '0', listed twice, comes up
     * twice as often as any other character.
     */
    private const val ALLOWED_CHARACTERS = "01234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

    /**
     * Runs once, on first access to the object; the token request is asynchronous, so mPush stays
     * empty until Firebase answers.
     */
    init {
        getPushNew()
    }

    /**
     * Returns true on a run of three byte values that climb by one, such as "abc" (a+1 = b, b+1 =
     * c), from the first loop, or fall by one, such as "cba", from the second loop; both loops try
     * start positions below 2 * length / 3 over the UTF-8 bytes.
     */
    private fun checkContinuous3Character(str: String): Boolean {
        var tmpByte = 0
        var nextByte = 0
        var subByte = 0
        var diffTwoNextByte = 0
        var diffSubByte = 0
        var diffTwoSubByte = 0
        val strBytes = str.toByteArray()
        val endPoint = 2 * str.length / 3

        for (i in 0..endPoint - 1) {
            tmpByte = strBytes[i] + 1
            nextByte = strBytes[i + 1].toInt()
            diffTwoNextByte = strBytes[i + 1] + 1
            subByte = strBytes[i + 2].toInt()

            if (tmpByte == nextByte && diffTwoNextByte == subByte) {
                return true
            }
        }

        for (i in 0..endPoint - 1) {
            diffSubByte = strBytes[i + 1] + 1
            diffTwoSubByte = strBytes[i + 2] + 2

            if (strBytes[i].toInt() == diffSubByte && strBytes[i].toInt() == diffTwoSubByte) {
                return true
            }
        }

        return false
    }

    /**
     * Returns true when three equal bytes sit side by side, e.g. "xaaa" matches at start position
     * 1; start positions run below 2 * length / 3.
     */
    private fun checkDuplicate3Character(str: String): Boolean {
        var nextByte: Byte = 0
        var subByte: Byte = 0

        val strBytes = str.toByteArray()
        val endPoint = 2 * str.length / 3

        for (i in 0..endPoint - 1) {
            nextByte = strBytes[i + 1]
            subByte = strBytes[i + 2]

            if (strBytes[i] == nextByte && strBytes[i] == subByte) {
                return true
            }
        }

        return false
    }

    /**
     * Caches the Firebase instance-ID token in mPush from the success callback; no failure handler
     * is registered, so a failed request leaves mPush as it was.
     */
    private fun getPushNew() {
        val instance = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnSuccessListener { instanceIdResult ->
            val newToken = instanceIdResult?.token ?: ""
            mPush = newToken
        }
    }


    /**
     * For each start index up to length - 3, checks whether the next two characters equal the
     * current one; "a111" is true at index 1, and strings shorter than three characters give an
     * empty range and false.
     */
    private fun isSameContinuedValue(str: String): Boolean {
        val len = str.length
        var cnt = 0
        for (i in 0..len - 3) {
            val c = str[i]
            if (c == str[i] && c == str[i + 1] && c == str[i + 2]) {
                cnt++
            }
        }

        return cnt >= 1
    }

    /**
     * Encodes as UTF-8 form data, so a space becomes "+" and "&" becomes "%26"; the input comes
     * back unchanged if the charset is unsupported.
     */
    private fun urlEncode(s: String): String {
        try {
            return URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return s
        }

    }

    /**
     * Splits minutes into whole hours and leftover minutes and drops a zero part: 90 gives "1시간
     * 30분", 60 gives "1시간", 45 gives "45분", and 0 gives an empty string.
     */
    fun calculateUsePointToHourMin(minutes: Int): String {
        val hour = minutes / 60
        val min = minutes % 60

        val hourStr = if (hour > 0) "$hour" + "시간" else ""
        val minStr = if (min > 0) (if (hourStr.isNotEmpty()) " " else "") + "$min" + "분" else ""

        return "$hourStr$minStr"
    }

    /**
     * Each call returns a separate watcher object with its own strAmount, so watchers on different
     * fields share no state.
     */
    fun commaTextWatcher(et: EditText): TextWatcher {
        return object : TextWatcher {
            private var strAmount = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                TODO("shadow_main")
            }

            override fun afterTextChanged(s: Editable?) {}

            /**
             * Groups digits in threes, e.g. "1234567" gives "1,234,567"; empty input gives "", and
             * text that is not a Long makes toLong throw NumberFormatException.
             */
            private fun makeStringComma(value: String): String {
                if (value.isEmpty()) return ""
                val longval: Long
                val decimalFormat = DecimalFormat("###,###")
                longval = value.toLong()
                return decimalFormat.format(longval)
            }
        }
    }

    /**
     * Scales by the display density and rounds to the nearest pixel: at density 2.75, 10 dp is
     * 27.5 and becomes 28.
     */
    fun convertDpToPx(ctx: Context, dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), ctx.resources.displayMetrics).roundToInt()
    }

    /**
     * Reads density from the window manager's default display rather than from the context's
     * resources; at density 3.0, 300 px gives 100.0.
     */
    fun convertPxToDp(ctx: Context, px: Int): Float {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        return px / metrics.density
    }

    /**
     * Same conversion rounded to an Int: at density 3.0, 301 px is 100.33 and becomes 100.
     */
    fun convertPxToDpRnd(ctx: Context, px: Int): Int {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        return (px / metrics.density).roundToInt()
    }

    /**
     * Each part goes through toInt, so a part such as "0-beta" throws NumberFormatException; the
     * ordering in the note below holds only while every part stays under 1000.
     */
    fun convertVersion(version: String): Double {
        // Each component takes three decimal places, so 3.10.0 (3.010) ranks above 3.2.1 (3.002001).
        return version.split(".").foldIndexed(0.0) { index, sum, part -> sum + part.toInt() / Math.pow(1000.0, index.toDouble()) }
    }

    /**
     * Reverses encrypt: the text is Base64-decoded without line wraps and decrypted with cipher
     * parameters derived from key exactly as encrypt derives them, so both sides need the same key
     * string. Any exception, such as a key shorter than 16 characters or a padding failure, is
     * logged and "" is returned, which is also the result for a ciphertext of empty text.
     */
    fun decrypt(text: String, key: String): String {
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keyBytes = key.substring(0, 16).toByteArray(charset("UTF-8"))
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(keyBytes)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val results = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP))
            return String(results, charset("UTF-8"))
        } catch (ex: Exception) {
            MyLog.e(ex.message)
        }

        return ""
    }

    /**
     * On API 21 and later the default locale's country code decides the format; older devices use
     * the single-argument overload.
     */
    fun displayPhoneNumber(phone: String): String {
        return if (Build.VERSION.SDK_INT >= 21) {
            PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country)
        } else {
            PhoneNumberUtils.formatNumber(phone)
        }
    }

    /**
     * Builds the cipher parameters from the first 16 characters of key as UTF-8 bytes, which make
     * a 16-byte AES key when they are ASCII; the result is Base64 without line breaks so decrypt
     * can read it back. Failures, such as a key under 16 characters, are logged and give "".
     */
    fun encrypt(text: String, key: String): String {
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keyBytes = key.substring(0, 16).toByteArray(charset("UTF-8"))
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(keyBytes)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val results = cipher.doFinal(text.toByteArray(charset("UTF-8")))
            return Base64.encodeToString(results, Base64.NO_WRAP)
        } catch (ex: Exception) {
            MyLog.e(ex.message)
        }

        return ""
    }

    /**
     * Inside the inner apply, this is the AlphaAnimation while addAnimation resolves to the outer
     * AnimationSet, so the set holds one fade; AnimationSet(false) lets that child keep its own
     * AccelerateInterpolator. The view is made VISIBLE right after the animation starts.
     */
    fun fadeIn(view: View, millis: Long) {
        val fadeIn = AnimationSet(false).apply {
            AlphaAnimation(0.0f, 1.0f).apply {
                interpolator = AccelerateInterpolator()
                duration = millis
                addAnimation(this)
            }
        }

        view.startAnimation(fadeIn)
        view.visibility = View.VISIBLE
    }

    /**
     * Builds the same one-child set with alpha going from 1 to 0 and sets the view to GONE right
     * after starting it.
     */
    fun fadeOut(view: View, millis: Long) {
        val fadeIn = AnimationSet(false).apply {
            AlphaAnimation(1.0f, 0.0f).apply {
                interpolator = AccelerateInterpolator()
                duration = millis
                addAnimation(this)
            }
        }

        view.startAnimation(fadeIn)
        view.visibility = View.GONE
    }

    /**
     * Masks indices 3–6 with four asterisks when the text is longer than ten characters, else
     * indices 3–5 with three: "abcdefghijk" gives "abc****hijk" and "abcdefghij" gives
     * "abc***ghij". Non-empty input shorter than six characters throws IndexOutOfBoundsException.
     */
    fun getAsteriksPhone(phone: String): String {
        if (phone.isEmpty()) return ""
        return if (phone.length > 10) phone.replaceRange(3, 7, "****") else phone.replaceRange(3, 6, "***")
    }

    /**
     * Each insert shifts the later characters, so the offsets 4, 9, 14 and 19 already count the
     * spaces added before them: 20 digits become five groups of four. Input shorter than 16
     * characters throws StringIndexOutOfBoundsException.
     */
    fun getBarcodeDash(barcode: String): String {
        return StringBuilder(barcode).run {
            insert(4," ")
            insert(9," ")
            insert(14," ")
            insert(19," ")
            toString()
        }
    }

    fun getChange(changeString: String): String {
        return "(1PCI=${changeString}원)"
    }

    /**
     * API 23 and later resolve the color against theme; older versions ignore theme.
     */
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(id, theme)
        } else {
            resources.getColor(id)
        }
    }

    /**
     * Adds day to today's date, going back for negative values, and formats the result in the
     * Korean locale.
     */
    fun getDateByDay(format: String, day: Int): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        val cal: Calendar  = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, day)
        return sdf.format(cal.timeInMillis)
    }

    /**
     * Parses orgDate with orgFormat and reformats it with cvtForamt; a mismatch throws
     * ParseException to the caller. SimpleDateFormat is lenient by default, so out-of-range fields
     * such as month 13 roll over instead of failing.
     */
    fun getDateByFormat(orgFormat:String, orgDate: String, cvtForamt: String): String {
        val orgSdf = SimpleDateFormat(orgFormat, Locale.KOREA)
        val orgDt = orgSdf.parse(orgDate)
        val cvtSdf = SimpleDateFormat(cvtForamt, Locale.KOREA)
        return cvtSdf.format(orgDt)
    }

    fun getDateByFormat(format: String): String {
        val today = Date()
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        return sdf.format(today)
    }

    fun getDateByMilliseconds(format: String, mills: Long): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        return sdf.format(mills)
    }

    /**
     * Calendar.add clamps the day of month, so the 31st plus one month lands on the last day of a
     * shorter month.
     */
    fun getDateByMonth(format: String, month: Int): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        val cal: Calendar  = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, month)
        return sdf.format(cal.timeInMillis)
    }

    /**
     * Likewise the leap day plus one year lands on the 28th of February.
     */
    fun getDateByYear(format: String, year: Int): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        val cal: Calendar  = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.YEAR, year)
        return sdf.format(cal.timeInMillis)
    }

    /**
     * Parses with the default locale and appends a weekday in parentheses chosen from
     * Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday; a parse failure throws
     * ParseException.
     */
    fun getDateForKorByFormat(inputFormat:String, inputDate: String): String {
        val oldDate = SimpleDateFormat(inputFormat).parse(inputDate)
        val formatISO = SimpleDateFormat("yyyy년 MM월 dd일")
        var newFormatDate = formatISO.format(oldDate)
        val cal = Calendar.getInstance().apply { time = oldDate }
        val week = when (cal[Calendar.DAY_OF_WEEK]) {
            1 -> "(일)"
            2 -> "(월)"
            3 -> "(화)"
            4 -> "(수)"
            5 -> "(목)"
            6 -> "(금)"
            7 -> "(토)"
            else -> ""
        }
        newFormatDate = "$newFormatDate $week"
        return newFormatDate
    }

    /**
     * Returns true only when nowDate is strictly after endDate; equal instants give false, and
     * either string failing to parse throws ParseException.
     */
    fun getDateIsOver(format:String, nowDate: String, endDate: String): Boolean {
        var result = false
        val nowSdf = SimpleDateFormat(format, Locale.KOREA).parse(nowDate)
        val endSdf = SimpleDateFormat(format, Locale.KOREA).parse(endDate)
        if (nowSdf.compareTo(endSdf) > 0) result = true
        return result
    }

    /**
     * Splits the gap into whole days, leftover hours and leftover minutes, all truncated: 45 min
     * gives "45분", 2 h 5 min gives "2시간 5분", 24 h 30 min shows as "24시간 30분", and 25 h 30 min
     * gives "1일 1시간" with the minutes dropped. If toDate precedes fromDate the parts come out
     * negative.
     */
    fun getDaysDifference(fromDate: Date, toDate: Date): String {
        val different = toDate.time - fromDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24

        val elapsedMinutes = different / minutesInMilli % 60
        val elapsedHours = different / hoursInMilli % 24
        val elapsedDays = different / daysInMilli

        return if (elapsedDays == 0L) {
            if (elapsedHours == 0L) {
                "$elapsedMinutes" + "분"
            } else {
                "$elapsedHours" + "시간 $elapsedMinutes" + "분"
            }
        } else {
            if (elapsedDays == 1L && elapsedHours == 0L) {
                24.toString() + "시간 $elapsedMinutes" + "분"
            } else "$elapsedDays" + "일 $elapsedHours" + "시간"
        }
    }

    /**
     * Uses the application context, so the metrics come from the app's resources rather than from
     * a particular activity's configuration.
     */
    fun getDisplay(ctx: Context): DisplayMetrics {
        return ctx.applicationContext.resources.displayMetrics
    }

    /**
     * Formats the current moment as yyyy.MM.dd HH:mm:ss; the catch returns a fixed literal.
     */
    fun getDisplayDate(): String {
        return try {
            val date = Date()
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val sdfDest = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA)
            return sdfDest.format(date)
        } catch (ex: Exception) {
            "2019.01.21 13:12:19"
        }
    }

    /**
     * Converts a 14-digit yyyyMMddHHmmss stamp to yyyy.MM.dd HH:mm:ss; text that fails to parse
     * comes back unchanged.
     */
    fun getDisplayDate(date : String): String {
        return try {
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val srcDate = sdfSrc.parse(date)
            val sdfDest = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA)
            sdfDest.format(srcDate)
        } catch (ex: Exception) {
            date
        }
    }

    /**
     * Same source format with a caller-chosen output pattern; an invalid pattern throws
     * IllegalArgumentException, which the catch also turns into returning the input.
     */
    fun getDisplayDate(yyyyMMddhhmmss : String, format : String): String {
        return try {
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val srcDate = sdfSrc.parse(yyyyMMddhhmmss)
            val sdfDest = SimpleDateFormat(format, Locale.KOREA)
            sdfDest.format(srcDate)
        } catch (ex: Exception) {
            yyyyMMddhhmmss
        }
    }

    /**
     * First holds the date with a short weekday name in the Korean locale, second holds HH:mm; on
     * failure both halves hold the raw input. getHistoryDate and getHistoryTime return each half
     * on its own.
     */
    fun getHistory(yyyyMMddhhmmss : String): Pair<String, String> {
        return try {
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val srcDate = sdfSrc.parse(yyyyMMddhhmmss)
            val sdfDestTime = SimpleDateFormat("HH:mm", Locale.KOREA)
            val time = sdfDestTime.format(srcDate)

            val sdfDestDate = SimpleDateFormat("yyyy.MM.dd (E)", Locale.KOREA)
            Pair(sdfDestDate.format(srcDate), time)
        } catch (ex: Exception) {
            Pair(yyyyMMddhhmmss, yyyyMMddhhmmss)
        }
    }

    fun getHistoryDate(yyyyMMddhhmmss : String): String {
        try {
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val srcDate = sdfSrc.parse(yyyyMMddhhmmss)
            val sdfDestDate = SimpleDateFormat("yyyy.MM.dd (E)", Locale.KOREA)
            return sdfDestDate.format(srcDate)
        } catch (ex: Exception) {
            return yyyyMMddhhmmss
        }
    }

    fun getHistoryTime(yyyyMMddhhmmss : String): String {
        try {
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val srcDate = sdfSrc.parse(yyyyMMddhhmmss)
            val sdfDestTime = SimpleDateFormat("HH:mm", Locale.KOREA)
            return sdfDestTime.format(srcDate)
        } catch (ex: Exception) {
            return yyyyMMddhhmmss
        }
    }

    fun getLocalIpAddress(): String {
        try {
            val ifaces = NetworkInterface.getNetworkInterfaces()
            while (ifaces.hasMoreElements()) {
                val iface = ifaces.nextElement()
                val addrs = iface.inetAddresses
                while (addrs.hasMoreElements()) {
                    val addr = addrs.nextElement()
                    if (!addr.isLoopbackAddress && addr.hostAddress.indexOf(":") < 0) {
                        return addr.hostAddress.toString()
                    }
                }
            }
        } catch (ex: SocketException) {
            MyLog.e(ex.toString())
        }

        return "127.0.0.1"
    }

    /**
     * The method checks READ_PHONE_STATE itself, hence the MissingPermission suppression. A "+82"
     * prefix is rewritten to a leading 0, e.g. "+8210..." becomes "010...". The result is "" when
     * the permission is missing, the number is null or reading it throws.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getPhoneNumber(context: Context): String {
        var phoneNumber = ""
        var tm: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // null when the permission is missing or the number cannot be read
        val line1Number: String? = try {
            if (context.packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName) != PackageManager.PERMISSION_GRANTED) null
            else tm.line1Number
        } catch (ex: Exception) {
            null
        }

        if (line1Number != null) {
            try {
                phoneNumber = line1Number.replace("+82", "0")
            } catch (ex: Exception) {
                phoneNumber = line1Number
            }
        }

        MyLog.d(phoneNumber)

        return phoneNumber
    }

    /**
     * Property form of getPush() for Kotlin callers.
     */
    val push: String
        /**
         * Without this JvmName the getter would compile to getPush() and clash with the function
         * below on the JVM; Java callers see it as pushToken().
         */
        @JvmName("pushToken") get() = getPush()

    /**
     * Returns the token cached by the Firebase callback, or "" if it has not arrived yet, and logs
     * the value on the way.
     */
    fun getPush(): String {
        MyLog.d(mPush)
        if (mPush.isEmpty()) {
            mPush = ""
        }

        MyLog.d(mPush)

        return mPush
    }

    /**
     * Draws length characters with java.util.Random; a length of 0 gives "", and a negative length
     * makes the StringBuilder constructor throw NegativeArraySizeException.
     */
    fun getRandomString(length: Int): String {
        val random = Random()
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        }

        return sb.toString()
    }

    /**
     * Keeps the aspect ratio: 1920 × 1080 scaled to width 960 has a ratio of 1.777… and gives
     * height 540.
     */
    fun getResizeHeightByWidth(srcWidth: Int, srcHeight: Int, targetWidth: Int): Int {
        val divide = srcWidth.toFloat() / srcHeight.toFloat()
        return (targetWidth / divide).roundToInt()
    }

    /**
     * Inverse case: 1920 × 1080 scaled to height 540 has a ratio of 0.5625 and gives width 960.
     */
    fun getResizeWidthByHeight(srcWidth: Int, srcHeight: Int, targetHeight: Int): Int {
        val divide = srcHeight.toFloat() / srcWidth.toFloat()
        return (targetHeight / divide).roundToInt()
    }

    /**
     * Digits in a SimpleDateFormat pattern are not pattern letters, so the four trailing digits
     * are copied verbatim after the 14-digit timestamp.
     */
    fun getTidTest(): String {
        return try {
            val date = Date()
            val sdfSrc = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val sdfDest = SimpleDateFormat("yyyyMMddHHmmss9990", Locale.KOREA)
            return sdfDest.format(date)
        } catch (ex: Exception) {
            "20190121312199990"
        }
    }

    /**
     * The first call derives a name-based UUID from ANDROID_ID and stores it in preferences under
     * LibConstant.UUID, and later calls return the stored value. nameUUIDFromBytes is
     * deterministic, so clearing the preference yields the same UUID again while ANDROID_ID is
     * unchanged.
     */
    fun getUUID(context: Context): String {
        var uuid = PreferenceUtil.getString(context, LibConstant.UUID, "")

        if (uuid.isEmpty()) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            try {
                uuid = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("UTF-8"))).toString()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                throw RuntimeException(e)
            }

            PreferenceUtil.setString(context, LibConstant.UUID, uuid)
        }

        return uuid
    }

    /**
     * Uses the field's window token, so the call acts only while that field is attached to a
     * window; flags 0 request no special behaviour.
     */
    fun hideKeyBoard(ctx: Context, et: EditText) {
        val imm: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }

    fun hideKeyBoard(ctx: Context, v: View) {
        val imm: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun isEmailValid(email: String): Boolean {
        val EMAIL_PATTERN = "^[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,3}$"
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(email)

        return matcher.matches()
    }

    fun isEqualsOrLaterLollipop(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    fun isEqualsOrLaterThanMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun isEqualsOrLaterThanOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Requires a two-digit year, a month from 01 to 12, and a day field that is not checked
     * against the month's length, then one character from 1 to 6; nothing else may follow.
     */
    fun isKoreanValid(numbers: String): Boolean {
        val pattern = Pattern
                .compile("^(?:[0-9]{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[1,2][0-9]|3[0,1]))[1-6]$")
        val matcher = pattern.matcher(numbers)

        return matcher.matches()
    }

    /**
     * Strips commas before parsing as Int, so "1,234" is true, while "12.5", "" and values beyond
     * the Int range are false.
     */
    fun isNumber(arg: String): Boolean {
        try {
            arg.replace(",", "").toInt()
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * The whole string must be 01, then one of 0, 1, 6, 7, 8 or 9, then 7 or 8 more digits, with
     * no separators: "010" followed by eight digits passes, and the same with hyphens fails.
     */
    fun isPhoneNumber(phoneNum: String): Boolean {
        val pattern = "(01[016789])(\\d{7,8})"
        return Pattern.matches(pattern, phoneNum)
    }

    /**
     * Times are parsed on one base day and shifted forward a day where needed, so overnight
     * windows work; the start is inclusive and the end exclusive. For 22:00:00–06:00:00 at
     * 02:00:00, current moves to the next day because it is before end. Start stays, and current
     * is not before it. End then moves to the next day because current is after it. 02:00 is
     * before 06:00 on that day, so the result is true. Input not in HH:MM:SS throws
     * IllegalArgumentException.
     */
    fun isTimeBetweenTwoTime(argStartTime: String, argEndTime: String, argCurrentTime: String): Boolean {
        val reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])\$"

        if (argStartTime.matches(reg.toRegex()) && argEndTime.matches(reg.toRegex()) && argCurrentTime.matches(reg.toRegex())) {
            var valid = false

            // Start Time
            val startTime = SimpleDateFormat("HH:mm:ss").parse(argStartTime)
            val startCalendar = Calendar.getInstance()
            startCalendar.time = startTime

            // Current Time
            val currentTime = SimpleDateFormat("HH:mm:ss").parse(argCurrentTime)
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = currentTime

            // End Time
            val endTime = SimpleDateFormat("HH:mm:ss").parse(argEndTime)
            val endCalendar = Calendar.getInstance()
            endCalendar.time = endTime

            // A current time earlier than the end belongs after midnight in an overnight window,
            // so it moves to the following day.
            if (currentTime.compareTo(endTime) < 0) {
                currentCalendar.add(Calendar.DATE, 1)
                currentTime.time = currentCalendar.getTime().time
            }

            // A start before the end marks a same-day window, and moving start forward keeps the
            // comparisons on one timeline: 09:00–18:00 at 20:00 then fails the before-start test.
            if (startTime.compareTo(endTime) < 0) {
                startCalendar.add(Calendar.DATE, 1)
                startTime.time = startCalendar.getTime().time
            }

            if (currentTime.before(startTime)) {
                valid = false
            } else {
                if (currentTime.after(endTime)) {
                    endCalendar.add(Calendar.DATE, 1)
                    endTime.time = endCalendar.time.time
                }
                valid = currentTime.before(endTime)
            }

            return valid
        } else {
            throw IllegalArgumentException("Not a valid time, expecting HH:MM:SS format")
        }
    }

    /**
     * Adds one LineHighlightSpan in the colorYellow resource over the whole text and registers on
     * it the range of each phrase's first case-sensitive occurrence; a phrase that is not found
     * gives a start of -1, which is passed to addRange as is.
     */
    fun makeSectionOfTextBold(textView: TextView, context: Context, text: String, verticalPadding: Float, vararg textToBolds: String): SpannableStringBuilder {
        val textSpan = SpannableStringBuilder(text)
        val span = LineHighlightSpan(textView, ContextCompat.getColor(context, R.color.colorYellow), verticalPadding)
        for(textToBold in textToBolds)
        {
            val innerText = textToBold
            val startIndex = text.indexOf(innerText, 0, false)
            val endIndex = startIndex + innerText.length
            span.addRange(startIndex, endIndex)
        }
        textSpan.setSpan(span, 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return textSpan
    }

    /**
     * Returns "" for null, empty or non-Int text, else groups digits in threes: "1234567" gives
     * "1,234,567".
     */
    fun makeStringComma(value: String?): String {
        if (value == null || value.isEmpty() || !isNumber(value)) return ""
        val decimalFormat = DecimalFormat("###,###")
        val longval: Long = value.toLong()
        return decimalFormat.format(longval)
    }

    /**
     * Keys are written as given and only values are URL-encoded, joined with "&" in the map's
     * iteration order: a to "x y" and b to "1&2" give "a=x+y&b=1%262".
     */
    fun mapToQuery(map: Map<String, String>): String {
        val builder = StringBuilder()
        for ((key, value) in map) {
            if (builder.length > 0) {
                builder.append("&")
            }
            builder.append("$key=${urlEncode(value)}")
        }
        return builder.toString()
    }

    /**
     * Logs the pixel size, its dp equivalents from convertPxToDp and the density values at error
     * level, then returns the filled metrics.
     */
    fun printDisplayInfo(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val density = metrics.densityDpi
        val density2 = metrics.density
        val fontScale = metrics.scaledDensity
        val swdp = convertPxToDp(activity, width)
        val shdp = convertPxToDp(activity, height)
        MyLog.e("Screen W x H pixels: $width x $height")
        MyLog.e("Screen X(swXXdp) x Y dpi: $swdp x $shdp")
        MyLog.e("density = $density2  scaledDensity = $fontScale  densityDpi = $density")

        return metrics
    }

    /**
     * Splits on "&" and then on "=", URL-decoding only the value: "a=x+y&b=1%262" gives a to "x y"
     * and b to "1&2". A later duplicate key overwrites the earlier one, and text after a second
     * "=" is dropped. A pair with no value throws IndexOutOfBoundsException, because dropLastWhile
     * removes the empty part.
     */
    fun queryToMap(query: String): Map<String, String> {
        val vals = query.split("&").dropLastWhile { it.isEmpty() }
        val tmps = HashMap<String, String>()

        for (next in vals) {
            val tmpKey = next.split("=").dropLastWhile { it.isEmpty() }[0]
            tmps[tmpKey] = URLDecoder.decode(next.split("=").dropLastWhile { it.isEmpty() }[1], "UTF-8")
        }

        return tmps
    }

    /**
     * The spans are collected before the loop, so replacing each URLSpan with a NoUnderlineUrlSpan
     * of the same URL over the same range does not disturb the iteration; the new span is set with
     * flags 0.
     */
    fun removeUnderlines(p_text: Spannable) {
        val spans = p_text!!.getSpans(0, p_text!!.length, URLSpan::class.java)
        for (span in spans) {
            val start = p_text!!.getSpanStart(span)
            val end = p_text!!.getSpanEnd(span)
            p_text!!.removeSpan(span)
            val span2 = NoUnderlineUrlSpan(span.url)
            p_text!!.setSpan(span2, start, end, 0)
        }
    }

    /**
     * Puts four asterisks over indices 3–6; text shorter than seven characters makes replaceRange
     * throw, and the catch returns the input unchanged.
     */
    fun securePhone(phone: String): String {
        try {
            return phone.replaceRange(3, 7, "****")
        } catch (ex: Exception) {
            return phone
        }
    }

    /**
     * Each setMaterialRippleLayout overload configures MaterialRippleLayout's builder for v and
     * calls create(); they differ only in alpha, duration, color and corner radius, with colors
     * passed as int values.
     */
    fun setMaterialRippleLayout(v: View) {
        MaterialRippleLayout.on(v).run {
            rippleOverlay(true)
            rippleAlpha(0.3f)
            rippleDuration(150)
            rippleColor(-10987432)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayout(v: View, radius: Int) {
        MaterialRippleLayout.on(v).run {
            rippleRoundedCorners(radius)
            rippleOverlay(true)
            rippleAlpha(0.5f)
            rippleDuration(150)
            rippleColor(10987432)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayoutIfBlue(v: View) {
        MaterialRippleLayout.on(v).run {
            rippleOverlay(true)
            rippleAlpha(0.4f)
            rippleDuration(160)
            rippleColor(10987432)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayoutIfBlue(v: View, radius: Int) {
        MaterialRippleLayout.on(v).run {
            rippleRoundedCorners(radius)
            rippleOverlay(true)
            rippleAlpha(0.4f)
            rippleDuration(160)
            rippleColor(10987432)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayout(v: View, radius: Int, color: Int) {
        MaterialRippleLayout.on(v).run {
            rippleRoundedCorners(radius)
            rippleOverlay(true)
            rippleAlpha(0.5f)
            rippleDuration(250)
            rippleColor(color)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayout(v: View, radius: Int, color: Int, alpha: Float) {
        MaterialRippleLayout.on(v).run {
            rippleRoundedCorners(radius)
            rippleOverlay(true)
            rippleAlpha(alpha)
            rippleDuration(250)
            rippleColor(color)
            rippleHover(true)
            create()
        }
    }

    fun setMaterialRippleLayout(v: View, radius: Int, color: Int, alpha: Float, duration: Int) {
        MaterialRippleLayout.on(v).run {
            rippleOverlay(true)
            rippleHover(true)
            rippleRoundedCorners(radius)
            rippleColor(color)
            rippleAlpha(alpha)
            rippleDuration(duration)
            create()
        }
    }

    /**
     * Below API 23 it returns without change. LIGHT ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and
     * any other type masks that flag out with inv(), leaving the other flags as they were.
     */
    @SuppressLint("NewApi")
    fun setStatusBarType(activity: Activity, type: LibConstant.StatusType) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView

        if (LibConstant.StatusType.LIGHT == type) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Subject, text and title go in as the standard extras with type text/plain, and the chooser,
     * titled with title, is started from inside apply.
     */
    fun share(ctx: Context, title: String, subject: String, memo: String) {
        Intent(Intent.ACTION_SEND)
            .apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, memo)
                putExtra(Intent.EXTRA_TITLE, title)
                type = "text/plain"
                ctx.startActivity(Intent.createChooser(this, title))
            }
    }

    /**
     * SHOW_FORCED keeps the keyboard shown until it is hidden explicitly, for example through
     * hideKeyBoard.
     */
    fun showKeyBoard(ctx: Context, et: EditText) {
        (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(et, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Shows up to eight fraction digits and drops trailing zeros, applying DecimalFormat's default
     * HALF_EVEN rounding beyond that: 1234.50000000 gives "1,234.5".
     */
    fun toCoin(balance: BigDecimal): String {
        val decimalFormat = DecimalFormat("#,###.########")
        return decimalFormat.format(balance)
    }

    /**
     * Two fraction digits at most: 1234.567 gives "1,234.57".
     */
    fun toCoinTwo(balance: BigDecimal): String {
        val decimalFormat = DecimalFormat("#,###.##")
        return decimalFormat.format(balance)
    }

    /**
     * "1,234" gives 1234, and anything that fails to parse gives 0.
     */
    fun toInt(arg: String): Int {
        try {
            return arg.replace(",", "").toInt()
        } catch (ex: Exception) {
            return 0
        }
    }

    /**
     * Only JSON objects are accepted: an array or invalid text throws inside the try, is logged,
     * and gives "".
     */
    fun toPrettyJson(jsonString: String): String {
        try {
            val jsonObject = JsonParser().parse(jsonString).asJsonObject
            val gson = GsonBuilder().setPrettyPrinting().create()

            return gson.toJson(jsonObject)
        } catch (ex: Exception) {
            MyLog.e(ex.message)
        }

        return ""
    }

    /**
     * The argument is an Int, so the fraction part of the pattern never shows: 12345 gives
     * "12,345".
     */
    fun toPriceForBoardCount(num: Int): String {
        val decimalFormat = DecimalFormat("###,###.####")
        return decimalFormat.format(num)
    }

    /**
     * 1234.5f gives "1,234.5".
     */
    fun toPriceFormat(num: Float): String {
        val decimalFormat = DecimalFormat("#,###.##")
        return decimalFormat.format(num)
    }

    fun toPriceFormat(num: Int): String {
        val decimalFormat = DecimalFormat("#,###")
        return decimalFormat.format(num)
    }

    fun toPriceFormat(num: BigInteger): String {
        val decimalFormat = DecimalFormat("#,###")
        return decimalFormat.format(num)
    }

    /**
     * "#,###" drops the fraction with HALF_EVEN rounding: 2.5 gives "2" and 3.5 gives "4".
     */
    fun toPriceFormat(num: BigDecimal): String {
        val decimalFormat = DecimalFormat("#,###")
        return decimalFormat.format(num)
    }

    fun getDefaultChange(): String {
        return "(1PCI = 1원)"
    }
}
