/*
 * Implements the preference contract by mapping each property to a fixed key in the store reached
 * through PreferenceUtil. Every read and write goes straight to that store, because this class
 * holds only the context and keeps no copies of values. Each getter passes a default for keys that
 * were never written, for example -1 for both index values and 20 for the web view font size. The
 * companion object holds the key strings and a factory, and callers can reach the raw store
 * through edit and all.
 */
package com.dorsarix.vote.mv.data.local.preference

import android.content.Context
import android.content.SharedPreferences

import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.PreferenceUtil

class PreferenceRepository(val context: Context) : PreferenceDataSource {

    /**
     * Stored under the NEW_AUTH_TOKEN key, not AUTH_TOKEN, so entries written under the older key
     * are not seen here.
     */
    override var authToken: String
        get() = PreferenceUtil.getString(context, NEW_AUTH_TOKEN, "")
        set(value) = PreferenceUtil.setString(context, NEW_AUTH_TOKEN, value)

    /**
     * Sound and vibration both read as on until something writes false.
     */
    override var soundOn: Boolean
        get()  =  PreferenceUtil.getBoolean(context, IS_SOUND_ON, true)
        set(value) = PreferenceUtil.setBoolean(context, IS_SOUND_ON, value)

    override var vibrateOn: Boolean
        get() = PreferenceUtil.getBoolean(context, IS_VIBRATE_ON, true)
        set(value) = PreferenceUtil.setBoolean(context, IS_VIBRATE_ON, value)

    override var complaintCategory: String
        get() = PreferenceUtil.getString(context, COMPLAINT_CATEGORY, "")
        set(complaintCategory) = PreferenceUtil.setString(context, COMPLAINT_CATEGORY, complaintCategory)


    override var loungeCategory: String
        get() = PreferenceUtil.getString(context, LOUNGE_CATEGORY, "")
        set(loungeCategory) = PreferenceUtil.setString(context, LOUNGE_CATEGORY, loungeCategory)

    /**
     * Falls back to "asc" until an order is saved.
     */
    override var commentOrder: String
        get() = PreferenceUtil.getString(context, COMMENT_ORDER, "asc")
        set(orderType) = PreferenceUtil.setString(context, COMMENT_ORDER, orderType)

    /**
     * Leader and office names fall back to fixed default labels until something stores custom
     * names.
     */
    override var leaderName: String
        get() = PreferenceUtil.getString(context, LEADER_NAME, "입주자대표회의")
        set(leaderName) = PreferenceUtil.setString(context, LEADER_NAME, leaderName)

    override var officeName: String
        get() = PreferenceUtil.getString(context, OFFICE_NAME, "관리사무소")
        set(officeName) = PreferenceUtil.setString(context, OFFICE_NAME, officeName)

    /**
     * Reads the stored flag twice: once for the log line and once for the returned value.
     */
    override fun getIsCloseApp(): Boolean {
        MyLog.e(PreferenceUtil.getBoolean(context, IS_CLOSEAPP, false).toString())
        return PreferenceUtil.getBoolean(context, IS_CLOSEAPP, false)
    }

    /**
     * Logs the new value before it is written.
     */
    override fun setIsCloseApp(isCloseApp: Boolean) {
        MyLog.e(isCloseApp.toString())
        PreferenceUtil.setBoolean(context, IS_CLOSEAPP, isCloseApp)
    }

    /**
     * Returns -1 when no index has been stored.
     */
    override var aptIdx: Long
        get() {
            return PreferenceUtil.getLong(context, APT_IDX, -1)
        }
        set(value) {
            PreferenceUtil.setLong(context, APT_IDX, value)
        }

    /**
     * The board list and the board meta are kept as raw strings under the keys "apt" and "meta",
     * and each is empty until written.
     */
    override var aptItem: String
        get() = PreferenceUtil.getString(context, APT, "")
        set(value) {
            PreferenceUtil.setString(context, APT, value)
        }

    override var meta: String
        get() = PreferenceUtil.getString(context, META, "")
        set(value) {
            PreferenceUtil.setString(context, META, value)
        }


    override var aptName: String
        get() = PreferenceUtil.getString(context, APT_NAME, "")
        set(aptName) = PreferenceUtil.setString(context, APT_NAME, aptName)

    override var aptCategory: String
        get() = PreferenceUtil.getString(context, APT_CATEGORY, "")
        set(aptCategory) = PreferenceUtil.setString(context, APT_CATEGORY, aptCategory)

    override var aptSplash: String
        get() = PreferenceUtil.getString(context, APT_SPLASH, "")
        set(aptSplash) = PreferenceUtil.setString(context, APT_SPLASH, aptSplash)

    /**
     * Kept under the short key "idx" and defaults to -1, the same way aptIdx does.
     */
    override var aptUserIdx: Long
        get() = PreferenceUtil.getLong(context, APT_USER_IDX, -1)
        set(value) = PreferenceUtil.setLong(context, APT_USER_IDX, value)

    /**
     * The key constant is named ALARAMABLE, but it holds "alarmable"; notifications read as
     * enabled by default.
     */
    override var alarmOn: Boolean
        get() = PreferenceUtil.getBoolean(context, ALARAMABLE, true)
        set(value) = PreferenceUtil.setBoolean(context, ALARAMABLE, value)

    /**
     * COMMENT_FONT_SIZE has the same key string, so a write through either name changes this one
     * entry.
     */
    override var webviewFontSize: Int
        get() = PreferenceUtil.getInt(context, WEBVIEW_FONT_SIZE, 20)
        set(value) = PreferenceUtil.setInt(context, WEBVIEW_FONT_SIZE, value)

    override var permissionInfo: Boolean
        get() = PreferenceUtil.getBoolean(context, PERMISSION_INFO, false)
        set(value) = PreferenceUtil.setBoolean(context, PERMISSION_INFO, value)

    /**
     * Do-not-disturb is off by default, and its default window runs from 23:00 to 08:00, which
     * crosses midnight.
     */
    override var disturbOn: Boolean
        get() = PreferenceUtil.getBoolean(context, IS_DISTURB_ON, false)
        set(value) = PreferenceUtil.setBoolean(context, IS_DISTURB_ON, value)

    override var disturbStartTime: String
        get() = PreferenceUtil.getString(context, DISTURB_STARTTIME, "23:00")
        set(disturbStartTime) = PreferenceUtil.setString(context, DISTURB_STARTTIME, disturbStartTime)

    override var disturbEndTime: String
        get() = PreferenceUtil.getString(context, DISTURB_ENDTIME, "08:00")
        set(disturbEndTime) = PreferenceUtil.setString(context, DISTURB_ENDTIME, disturbEndTime)

    /**
     * Calls edit() on every access, so keep the returned editor in a variable, chain puts on it,
     * and then apply or commit it.
     */
    override val edit: SharedPreferences.Editor
        get() = PreferenceUtil.getPrefrence(context).edit()

    /**
     * Gives the map that the store reports for all its entries, with each key matched to its
     * stored value.
     */
    override val all: Map<String, *>
        get() = PreferenceUtil.getPrefrence(context).all

    companion object Factory {
        /**
         * Calls the constructor each time and does not reuse an instance.
         */
        fun create(context: Context): PreferenceRepository {
            return PreferenceRepository(context)
        }

        const val ALARAMABLE = "alarmable"

        const val AUTH_TOKEN = "authToken"
        const val IS_SOUND_ON = "isSoundOn"
        const val IS_VIBRATE_ON = "isVibrateOn"
        const val MY_WRITING_ALARM = "onlyMyAlarm"
        const val COMPLAINT_CATEGORY = "complaint_category"
        const val LOUNGE_CATEGORY = "lounge_category"
        const val COMMENT_ORDER = "commentOrder"
        const val LEADER_NAME = "leaderName"
        const val OFFICE_NAME = "officeName"
        const val IS_CLOSEAPP = "is_appClosed"
        const val APT_IDX =  "apt_idx"
        const val APT_NAME = "apt_name"
        const val APT_CATEGORY = "apt_category"
        const val APT_SPLASH = "image_splash"
        /**
         * The user index is stored under the plain key "idx".
         */
        const val APT_USER_IDX = "idx"
        const val NEW_AUTH_TOKEN = "newAuthToken"
        const val UUID = "uuid"
        const val COMMUNITY_ALARM = "10"
        const val WEBVIEW_FONT_SIZE = "webViewFontSize"
        const val PERMISSION_INFO = "permissionInfo"
        const val IS_DISTURB_ON = "isDisturbOn" /** 방해금지 모드 */
        const val DISTURB_STARTTIME = "disturbStartTime" /** 방해금지 모드 시작 시간 */
        const val DISTURB_ENDTIME = "disturbEndTime" /** 방해금지 모드 종료 시간 */
        /**
         * This equals WEBVIEW_FONT_SIZE, so both constants refer to the same stored entry.
         */
        const val COMMENT_FONT_SIZE = "webViewFontSize"

        const val APT = "apt"       /** 게시판 리스트 */
        const val META = "meta"     /** 게시판 메타 */

        const val BOARD_RANK_TYPE = 1
        const val BOARD_TOP_TYPE = 2
        const val BOARD_COMPLAINT_META = 3
        /**
         * This is set from BOARD_COMPLAINT_META, so both equal 3, and a check against either value
         * matches both.
         */
        const val BOARD_LOUNGE_META = BOARD_COMPLAINT_META
    }

}
