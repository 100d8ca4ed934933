/*
 * Binds native functions that each return a String, from a library loaded whenever an instance is
 * constructed; subclasses inherit both the load and the bindings.
 */
package com.dorsarix.vote.mv.data.local.jni

open class JniDataSource{

    init {
        // Runs before any external call can be made, because the bindings only resolve after the
        // library is loaded.
        System.loadLibrary("native-lib")
    }
    external fun iniJni(): String
    external fun stringFromJNI(): String
    external fun getKeyJNI(): String
    external fun getApiKey(): String
    external fun getContentType(): String
    external fun getApiAuthUsername(): String
    external fun getApiAuthPassword(): String
    external fun getAppId(): String
    external fun getAppType(): String
    external fun reqPreFix(): String
    external fun iv(): String
    external fun secret(): String

}
