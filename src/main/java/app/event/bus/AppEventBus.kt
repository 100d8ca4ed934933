package app.event.bus

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 앱 전체에 이벤트를 알리는 버스 (예: 서명 후 목록 새로고침).
 */
class AppEventBus private constructor() {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) = subject.onNext(event)

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
