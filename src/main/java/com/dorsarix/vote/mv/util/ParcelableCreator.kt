package com.dorsarix.vote.mv.util

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates for T. Kotlin code cannot name that field directly, so
 * classes that read a parcelized member inline (T.CREATOR.createFromParcel) get it from here.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
