package com.dorsarix.lib.extension

import io.reactivex.Observable
import io.reactivex.e_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

fun <T> e_2<T>.main():e_2<T> = this.k(AndroidSchedulers.mainThread())
fun <T> Observable<T>.main():Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

/**
 * After an emission, any further items within 400 ms are dropped, which stops repeated taps from
 * firing twice.
 */
fun <T> Observable<T>.once():Observable<T> = this.throttleFirst(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

fun <T> Observable<T>.sub():Observable<T> = this.subscribeOn(Schedulers.io())

/**
 * Upstream work runs on io and results are delivered on the main thread.
 */
fun <T> Observable<T>.with():Observable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
