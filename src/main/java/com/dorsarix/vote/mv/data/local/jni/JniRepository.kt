/*
 * Gives one shared object that holds the native bindings.
 */
package com.dorsarix.vote.mv.data.local.jni

public object JniRepository: JniDataSource() {

    fun getInstance() = this



}
