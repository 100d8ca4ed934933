package com.dorsarix.lib.extension

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

fun <T> Flowable<T>.main():Flowable<T> = this.observeOn(AndroidSchedulers.mainThread())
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

fun <T> Observable<T>.observeOnMain(): Observable<T> = this.main()

/**
 * The same as observable.observeOnMain(), for callers that pass the observable.
 */
@JvmName("observeOnMainOf")
fun <T> observeOnMain(observable: Observable<T>): Observable<T> = observable.main()

fun <T> Observable<T>.observeOnUi(): Observable<T> = this.main()

fun <T> Flowable<T>.observeOnMainSingle(): Flowable<T> = this.main()

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = this.sub()

fun <T> Observable<T>.ioToMain(): Observable<T> = this.with()

/**
 * The same as observable.ioToMain(), for callers that pass the observable.
 */
@JvmName("ioToMainOf")
fun <T> ioToMain(observable: Observable<T>): Observable<T> = observable.with()

/**
 * Like once(), drops repeated clicks within 400 ms, timed on the computation scheduler.
 */
fun <T> Observable<T>.throttleClicks(): Observable<T> = this.throttleFirst(400, TimeUnit.MILLISECONDS)
