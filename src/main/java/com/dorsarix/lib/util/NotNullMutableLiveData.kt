/*
 * MutableLiveData seeded with a default value, whose getValue asserts it is non-null.
 */
package com.dorsarix.lib.util

import androidx.lifecycle.MutableLiveData

class NotNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {
    override fun getValue(): T {
        return super.getValue()!!
    }

    init {
        value = defaultValue
    }
}
