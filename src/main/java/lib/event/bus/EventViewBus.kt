package lib.event.bus

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 화면(뷰) 사이에 이벤트를 알리는 버스 (예: 댓글 쓰기 화면의 뒤로 가기).
 */
class EventViewBus private constructor() {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun emitEvent(event: Any) = subject.onNext(event)

    companion object {
        private val instance = EventViewBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
