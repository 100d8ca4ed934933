/*
 * hasBeenHandled is the only state. The first getContentIfNotHandled call sets it, and peekContent
 * ignores it, for readers that need the value either way.
 */
package com.dorsarix.lib.util.livedata

/**
 * Wraps a value sent through LiveData so that it is handled only once.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content once; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content even if it was already handled.
     */
    fun peekContent(): T = content
}
