/*
 * One instance, built with the companion object, posts every object given to send onto the default
 * EventBus and keeps no state of its own.
 */
package app.event.bus

import org.greenrobot.eventbus.EventBus

/**
 * 앱 전체에 이벤트를 알리는 버스 (예: 서명 후 목록 새로고침). 화면들이 @Subscribe로 받는 EventBus에 보낸다.
 */
class AppEventBus private constructor() {
    fun send(event: Any) = EventBus.getDefault().post(event)

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
