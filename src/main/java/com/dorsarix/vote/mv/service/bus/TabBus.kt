/*
 * This is the same reference-counted, lazily created bus as EventBus, but it carries
 * TabPagerService.Action, so pager commands and contact tab output travel on separate subjects.
 */
package com.dorsarix.vote.mv.service.bus

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.service.tab.TabPagerService.Action
import io.reactivex.subjects.PublishSubject

/**
 * acquire : 버스를 가져오고, fromSubscribe 이면 구독 수 +1
 * release : 구독 수 -1, 1 이었으면 버스 해제
 */
class TabBus {

	companion object Accessor {
		private var busSubject: PublishSubject<Action>? = null
		private var subscribeCount = 0

		fun acquire(fromSubscribe: Boolean) : PublishSubject<Action> {
			if (fromSubscribe) {
				subscribeCount++
			}

			return busSubject ?: PublishSubject.create<Action>().apply {
				busSubject = this
			}
		}

		fun release() {
			MyLog.e("subscribeCount = $subscribeCount")
			// Example: a count of 2 drops to 1 and the subject is kept; a release at 1 nulls it
			// and resets the count to 0.
			if (subscribeCount == 1) {
				MyLog.e("release")
				busSubject = null
				subscribeCount = 0
			} else {
				MyLog.e("release not yet")
				--subscribeCount
			}
		}
	}
}
