/*
 * Receives push messages, decides whether to show each one, and posts a notification that opens
 * PushForwardActivity. onMessageReceived checks, in order, the stored alarm switch, the
 * quiet-hours window (below Oreo only), that the payload has a type, and that the type is not 13.
 * It then reads the data fields with defaults and passes them to showNotification. Both steps read
 * the same PreferAppInfo, which also supplies the sound and vibration choices for notifications
 * below Oreo.
 */
package com.dorsarix.vote.mv

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.PushWakeLock
import com.dorsarix.vote.mv.data.local.argument.NotificationItem
import com.dorsarix.vote.mv.data.local.domain.PreferAppInfo
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.service.PushForwardActivity

import java.util.Calendar

class MyFirebaseMessagingService : FirebaseMessagingService() {

    // region [Define Data]
    private val mPrefAppInfo: PreferAppInfo = PreferAppInfo(PreferenceRepository.Factory.create(this))
    private val mPrefUser: PreferUser = PreferUser(PreferenceRepository.Factory.create(this))
    // endregion

    // region [override Function]
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MyLog.e("From: ${remoteMessage.from}")
        MyLog.e("Message data payload: ${remoteMessage.data}")
        // region [푸시 알림 수신]
        MyLog.e("mPrefAppInfo.getAlarmOn(): ${mPrefAppInfo.alarmOn}")
        MyLog.e("mPrefAppInfo.getDisturbOn(): ${mPrefAppInfo.disturbOn}")
        MyLog.e("mPrefAppInfo.getDisturbStartTime(): ${mPrefAppInfo.disturbStartTime}")
        MyLog.e("mPrefAppInfo.getDisturbEndTime(): ${mPrefAppInfo.disturbEndTime}")
        // isValidPush is called here only for the log line; the check that can drop the push comes
        // further down.
        MyLog.e("validatePush(remoteMessage.data): ${isValidPush(remoteMessage.data)}")
        MyLog.e("remoteMessage.data.containsKey(LibConstant.PUSH_CATEGORY_TYPE): ${remoteMessage.data.containsKey("categoryType")}")

        // 푸시 설정 기능이 OFF 인 경우 return.
        if (mPrefAppInfo.alarmOn == false) {
            // With the alarm switch off, nothing is shown and none of the later checks run.
            return
        }

        // 8.0 오레오 버젼 이상일 경우는 알림 설정 OFF 여부 상관없이 push noti 보여야 함
        if (!CommonFunction.isEqualsOrLaterThanOreo()) {
            // 푸시 무음 설정 기능 ON 인경우, 무음으로 처리.
            if(mPrefAppInfo.disturbOn == true) {
                // Quiet hours are checked only below Oreo and only with disturbOn true. Any
                // exception while reading or splitting the times, or inside the helper, is caught
                // and printed, and the push then goes on to be shown.
                try {
                    val startTime = mPrefAppInfo.disturbStartTime.trim()
                    val endTime = mPrefAppInfo.disturbEndTime.trim()

                    val startParts = ":".toRegex().split(startTime, 0).toTypedArray()
                    val endParts = ":".toRegex().split(endTime, 0).toTypedArray()
                    // 자정(00시)은 24로 바꿔 둠
                    if (startParts[0] == "00") {
                        startParts[0] = "24"
                    }
                    if (endParts[0] == "00") {
                        endParts[0] = "24"
                    }

                    val cal = Calendar.getInstance()
                    val hour = cal.get(Calendar.HOUR_OF_DAY)
                    val minutes = cal.get(Calendar.MINUTE)

                    // 설정한 시간 사이에 만족한다면, 푸시 무음 처리.
                    if (CommonFunction.isTimeBetweenTwoTime("$startTime:00", "$endTime:00", "%02d:%02d:00".format(hour, minutes))) {
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // push 정보 유효성 검증.
        if (!isValidPush(remoteMessage.data)) {
            // 잘못된 push인 경우, return.
            return
        }
        // isValidPush has already required the type key, so it is present here. A non-numeric
        // value makes toInt throw, and nothing in this method catches it.
        val pushType = remoteMessage.data["type"]?.toInt() ?: -1
        // Type 13 passes validation but never produces a notification.
        if(pushType == 13) {
            /* 13 타입 푸시는 알림을 띄우지 않음 */
            return
        }
        // push 데이터 정보 가공.
        if(remoteMessage.data.containsKey("categoryType")) {
            val type = remoteMessage.data["type"]?.toInt() ?: -1
            val msg = remoteMessage.data["msg"] ?: ""
            val idx = remoteMessage.data["idx"]?.toLong() ?: -1
            val categoryType = remoteMessage.data["categoryType"]?.toInt() ?: -1
            val categoryIdx = remoteMessage.data["categoryIdx"]?.toLong() ?: -1
            val tag = remoteMessage.data["tag"]?.toInt() ?: -1
            // push 실행/처리
            showNotification(type, msg, idx, categoryType, categoryIdx, tag)
        } else {
            val type = remoteMessage.data["type"]?.toInt() ?: -1
            val msg = remoteMessage.data["msg"] ?: ""
            val idx = remoteMessage.data["idx"]?.toLong() ?: -1
            val tag = remoteMessage.data["tag"]?.toInt() ?: -1
            // push 실행/처리
            showNotification(type, msg, idx, -1, -1, tag)
        }
        // endregion 푸시 알림 수신
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MyLog.e("Refreshed token received")
        logToken(token)
    }
    // endregion

    // region [User Define Function]
    private fun isValidPush(data: MutableMap<String, String>): Boolean {
        // A payload counts as valid when it has a type key, whatever its value; no other field is
        // checked.
        var isValid = false
        MyLog.e("data = $data")
        if (data.containsKey("type")) {
            isValid = true
        }

        return isValid
    }

    /**
     * 토큰 갱신 시 로그를 남김.
     *
     * @param token 새 토큰.
     */
    private fun logToken(token: String) {
        MyLog.e()
    }

    /**
     * 푸시 알림 표시.
     *
     * @param type 푸시 알림 타입.
     * @param msg 푸시 알림 메시지.
     * @param idx push 타입에 따른 idx.
     * @param categoryType 카테고리 타입.
     * @param categoryIdx 해당 카테고리의 Idx.
     * @param tag 푸시 메시지 그루핑 태그.
     */
    private fun showNotification(type: Int, msg: String?, idx: Long, categoryType: Int, categoryIdx: Long, tag: Int) {
        // 푸시 수신 시 CPU wake lock 을 잡았다가 바로 해제.
        PushWakeLock.acquireCpuWakeLock(applicationContext)
        PushWakeLock.releaseCpuLock()

        // Keeping the low 32 bits of the current millisecond time gives a request code that
        // differs between pushes, so each PendingIntent keeps its own NotificationItem extra.
        // FLAG_UPDATE_CURRENT replaces the extras only when two codes match.
        val id = System.currentTimeMillis().toInt()
        // True from API 26 (Oreo), which takes the grouped path below. Lower versions take the
        // single-notification path that reads the sound and vibration preferences.
        val isNotiLow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        val detailIntent = Intent(this, PushForwardActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP lets an existing PushForwardActivity on top receive the new
        // intent instead of stacking another copy.
        detailIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // NotificationItem takes categoryIdx before categoryType, which is not the order of this
        // method's parameters.
        detailIntent.putExtra("pushItem", NotificationItem(type, categoryIdx, categoryType, idx))
        val title = getString(R.string.dorsarix)
        val detailPendingIntent = PendingIntent.getActivity(this, id, detailIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        if(isNotiLow) {
            /* 서머리 */
            val summaryBuilder = NotificationCompat.Builder(this, "\ubaa8\ube4c \uc54c\ub9bc").apply {
                setSmallIcon(R.drawable.icon_noti)
                // The item and the summary share this group key, so the summary bundles every item
                // posted with it.
                setGroup("movillnotiadmin")
                setAutoCancel(true)
                setGroupSummary(true)
            }
            /* 알람 */
            val notiBuilder = NotificationCompat.Builder(this, "\ubaa8\ube4c \uc54c\ub9bc").apply {
                setSmallIcon(R.drawable.icon_noti)
                setContentTitle(title)
                setContentText(msg)
                setAutoCancel(true)
                setGroup("movillnotiadmin")
                setStyle(NotificationCompat.BigTextStyle()
                    .bigText(msg))
                setContentIntent(detailPendingIntent)

                priority = NotificationCompat.PRIORITY_HIGH
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The item is posted under its tag, so a later push with the same tag replaces it;
            // pushes without a tag all arrive as -1 and replace each other. The summary always
            // uses id 0.
            notificationManager.notify(tag, notiBuilder.build())
            notificationManager.notify(0, summaryBuilder.build())
        } else {
            val notiBuilder = NotificationCompat.Builder(this, "\ubaa8\ube4c \uc54c\ub9bc").apply {
                setSmallIcon(R.drawable.icon_noti)
                setContentTitle(title)
                setContentText(msg)
                setAutoCancel(true)
                setStyle(NotificationCompat.BigTextStyle()
                    .bigText(msg))
                setContentIntent(detailPendingIntent)

                val vibrateOn = mPrefAppInfo.vibrateOn
                val soundOn = mPrefAppInfo.soundOn
                // Both on gives sound, vibration and lights; only one on gives that one plus
                // lights; both off sets no defaults.
                if (vibrateOn && soundOn) {
                    setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                } else if (vibrateOn){
                    setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                } else if(soundOn){
                    setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)
                }
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // With the fixed id 1, each new push replaces the previous notification.
            notificationManager.notify(1, notiBuilder.build())
        }
    }
    // endregion
}
