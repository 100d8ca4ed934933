/*
 * Exposes the shared EventBus subject typed to ContactTabService.Output. fromSubscribe goes
 * unchanged to EventBus.acquire, and clearBusSubject releases the subject through
 * EventBus.release.
 */
package com.dorsarix.vote.mv.service.event.bus.contact

import com.dorsarix.vote.mv.service.bus.EventBus
import com.dorsarix.vote.mv.service.tab.ContactTabService.Output
import io.reactivex.subjects.PublishSubject

/**
 * 탭 화면의 페이지 변경(ContactTabService.onPageChange)을 받는 버스.
 * ContactTabService 가 보내는 EventBus 와 같은 버스를 쓴다.
 */
object ContactBus {
    fun getBusSubject(fromSubscribe: Boolean): PublishSubject<Output> = EventBus.acquire(fromSubscribe)

    fun clearBusSubject() = EventBus.release()
}
