/*
 * Forwards a TedPermission result to the caller's subject as the list of denied permissions,
 * logging it first. The subject is never completed, so each request adds one emission.
 */
package com.dorsarix.vote.mv.service

import com.gun0912.tedpermission.TedPermissionResult
import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

internal class PermissionResultConsumer(private val subject: PublishSubject<List<String>>): Consumer<TedPermissionResult> {
    override fun accept(tedPermissionResult: TedPermissionResult) {
        MyLog.e("tedPermissionResult.deniedPermissions= " + tedPermissionResult.deniedPermissions)
        // A null denied list is emitted as an empty list, so subscribers never receive null.
        subject.onNext(tedPermissionResult.deniedPermissions ?: listOf())
    }
}
