/*
 * A singleton that posts any object to greenrobot's default EventBus, which delivers it to
 * @Subscribe methods matching the object's type.
 */
package lib.event.bus

import org.greenrobot.eventbus.EventBus

/**
 * 화면(뷰) 사이에 이벤트를 알리는 버스 (예: 댓글 쓰기 화면의 뒤로 가기). 화면들이 @Subscribe로 받는 EventBus에 보낸다.
 */
class EventViewBus private constructor() {
    fun emitEvent(event: Any) = EventBus.getDefault().post(event)

    companion object {
        private val instance = EventViewBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
