/*
 * Wraps a callback as an Observer of Event values, passing on only what getContentIfNotHandled
 * returns.
 */
package com.dorsarix.lib.util.livedata

import androidx.lifecycle.Observer

// 라이브 데이터로 이벤트 사용
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>?) {
        // A null event or a null result skips the callback entirely.
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
