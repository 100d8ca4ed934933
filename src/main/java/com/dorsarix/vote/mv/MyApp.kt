package com.dorsarix.vote.mv

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.dorsarix.lib.extension.encrypt
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.PreferenceUtil
import com.dorsarix.vote.mv.di.getNetworkModule
import com.dorsarix.vote.mv.di.repositoryModule
import com.dorsarix.vote.mv.di.getRoomModule
import com.dorsarix.vote.mv.di.viewModelModule
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.io.IOException
import java.net.SocketException

class MyApp: MultiDexApplication() {
    companion object {
        // Kotlin callers read MyApp.instance, others call getInstance(); both give this app.
        @get:JvmName("instance")
        lateinit var instance: MyApp
            private set

        // 앱 인스턴스를 반환합니다.
        fun getInstance(): MyApp {
            return instance
        }
    }

    /**
     * preference의 값들을 마이그레이션 합니다.
     */
    private fun migratePreferences() {
        MyLog.e()
        val pref = PreferenceUtil.getPrefrence(this)
        // Older installs stored apt_idx as a String, and reading it with getLong would throw a
        // ClassCastException, so it is rewritten as a Long.
        when (pref.all.containsKey("apt_idx")) {
            true -> {
                // Key type missmatch
                if (pref.all["apt_idx"] is String) {
                    MyLog.e()
                    val aptIdx: String? = pref.getString("apt_idx", "")
                    aptIdx?.let {
                        // remove incorrectly typed old pref
                        pref.edit().remove("apt_idx").apply()
                        // save as new type
                        it.toLongOrNull()?.let { idx -> pref.edit().putLong("apt_idx", idx).apply() }
                    }
                }
            }
            else -> Unit
        }

        val authToken = pref.getString("authToken", "")
        val newAuthToken = pref.getString("newAuthToken", "")

        when {
            // Runs only once: after newAuthToken is written and authToken removed, this branch no
            // longer matches on later launches.
            !authToken.isNullOrEmpty() && newAuthToken.isNullOrEmpty() -> {
                // 기존 회원이 앱을 업데이트 했을 때 decryp가 되지 않도록 뉴 어스토큰을 만든다
                MyLog.e()
                pref.edit().putString("newAuthToken", authToken.encrypt(this)).apply()
                // The plain token is removed only after its encrypted copy is saved.
                pref.edit().remove("authToken").apply()
            }
            else -> Unit
        }
    }

    /**
     * 앱에서 활용 될 Notification Channel(알림 채널)을 생성합니다.
     */
    private fun createNotificationChannel() {
        MyLog.e()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = "\ubaa8\ube4c \uc54c\ub9bc"

        // The API level check comes first because getNotificationChannel does not exist below
        // Oreo; the null check keeps an existing channel, whose settings cannot be changed after
        // creation.
        when (CommonFunction.isEqualsOrLaterThanOreo() && notificationManager.getNotificationChannel(name) == null) {
            true -> {
                // 해당 이름으로 만들어진 채널이 없을경우에만 생성
                // 만들어졌을 때 null이 아님
                MyLog.e()
                // Create the NotificationChannel
                val mChannel = NotificationChannel(name, name, NotificationManager.IMPORTANCE_DEFAULT)
                mChannel.description = getString(R.string.alarm_setting_board_setting_desc)
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(mChannel)
            }
            else -> Unit
        }
    }

    /**
     * 어플리케이션이 생성 되었을 때 불러지는 콜백 함수입니다.
     */
    override fun onCreate() {
        super.onCreate()
        MyLog.e()
        // Set before any other setup so getInstance works for code started below; calling it
        // earlier throws because instance is lateinit.
        instance = this

        // Oreo(Android 8.0) 이상부터 Notification Channel 이 추가됨으로 버전에 따라서만 활성화 합니다.
        when(CommonFunction.isEqualsOrLaterThanOreo()) {
            true -> {
                // NotificationChannel을 추가합니다.
                createNotificationChannel()
            }
            else -> Unit
        }

        // lifecycle의 흐름에 따른 로직을 위하여 프로세스 관련 라이프 사이클을 추가합니다.
        // ProcessLifecycleOwner 의 사용 방법을 참고합니다.
        ProcessLifecycleOwner.get().lifecycle.addObserver(MyObserver())

        // 파이어베이스를 위하여 설정한 초기화 함수 입니다.
        FirebaseApp.initializeApp(this)

        // 외부 라이브러리를 초기화합니다.
        RxPaparazzo.register(this)

        // 버전에 매칭되는 프리퍼런스를 동일하게 하기 위하여 사용되는 함수입니다.
        migratePreferences()

        // Koin starts after the preference migration, so any dependency that reads preferences
        // sees the migrated values.
        startKoin{
            // Below ERROR, Koin 2.2 times module loading with a kotlin.time call that Kotlin 2.x
            // no longer has (NoSuchMethodError at start).
            androidLogger(Level.ERROR)
            androidContext(this@MyApp)
            modules(getNetworkModule, repositoryModule, getRoomModule(), viewModelModule)
        }

        /**
         * ReactivX 의 subscribe 미 처리 예외들을 제한하기 위한 함수
         */
        RxJavaPlugins.setErrorHandler(ErrorHandler)
    }

    /**
     * Rx 통신중 예외를 핸들링 하기 위한 객체입니다.
     * 기본 처리가 되어 있지 않은 rx 예외를 처리 합니다.
     */
    internal object ErrorHandler : Consumer<Throwable?> {
        override fun accept(e: Throwable?) {

            // RxJava wraps errors it cannot deliver in UndeliverableException, so the cause is
            // unwrapped before matching its type.
            val ex = when(e){
                is UndeliverableException -> e.cause
                else -> e
            }

            // Network and interruption errors are dropped silently because they are expected once
            // a subscriber is disposed; programming errors go to the thread's uncaught handler so
            // they still crash.
            when (ex) {
                is IOException,
                is SocketException,
                -> Unit

                is InterruptedException -> Unit
                is NullPointerException,
                is IllegalArgumentException,
                -> Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    ex
                )

                is IllegalStateException -> Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    ex
                )

                // 예기치 않은 예외 처리
                else ->
                    MyLog.e("Undeliverable exception received, not sure what to do = ${ex?.message ?: "unknown"}")
            }
        }
    }
}
