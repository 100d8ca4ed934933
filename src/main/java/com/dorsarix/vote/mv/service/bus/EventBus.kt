/*
 * Shares one lazily created PublishSubject of ContactTabService.Output and counts subscribers, so
 * the last release drops it and the next acquire builds a new one.
 */
package com.dorsarix.vote.mv.service.bus

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.service.tab.ContactTabService.Output
import io.reactivex.subjects.PublishSubject

class EventBus {


	companion object Accessor {
		private var busSubject: PublishSubject<Output>? = null
		private var subscribeCount = 0

		/**
		 * Publishers pass false, so only subscriptions are counted.
		 */
		fun acquire(fromSubscribe : Boolean) :  PublishSubject<Output> {

			if (fromSubscribe) {
				subscribeCount++
			}

			return busSubject ?: PublishSubject.create<Output>().apply {
				busSubject = this
			}
		}

		fun release() {
			MyLog.e("subscribeCount = $subscribeCount")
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
