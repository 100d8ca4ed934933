/*
 * Exposes app settings as properties that read and write straight through to PreferenceDataSource.
 * These cover the do-not-disturb switch and its start and end times, the alarm, vibration and
 * sound switches, a close-app flag and a permission-info flag. No value is held here, so each get
 * returns what the data source currently stores and each set writes to it at once.
 */
package com.dorsarix.vote.mv.data.local.domain

import com.dorsarix.vote.mv.data.local.preference.PreferenceDataSource

class PreferAppInfo(private val mRepository: PreferenceDataSource){

    var disturbOn: Boolean
        get() = mRepository.disturbOn
        set(disturbOn) {
            mRepository.disturbOn = disturbOn
        }

    var disturbEndTime: String
        get() = mRepository.disturbEndTime
        set(disturbEndTime) {
            mRepository.disturbEndTime = disturbEndTime
        }

    var disturbStartTime: String
        get() = mRepository.disturbStartTime
        set(disturbStartTime) {
            mRepository.disturbStartTime = disturbStartTime
        }

    var alarmOn: Boolean
        get() = mRepository.alarmOn
        set(disturbOn) {
            mRepository.alarmOn = disturbOn
        }

    var vibrateOn: Boolean
        get() = mRepository.vibrateOn
        set(disturbOn) {
            mRepository.vibrateOn = disturbOn
        }

    var soundOn: Boolean
        get() = mRepository.soundOn
        set(disturbOn) {
            mRepository.soundOn = disturbOn
        }

    /**
     * These JvmName annotations make Java see getIsCloseApp and setIsCloseApp instead of Kotlin's
     * default isCloseApp and setCloseApp for a property named isCloseApp.
     */
    @get:JvmName("getIsCloseApp")
    @set:JvmName("setIsCloseApp")
    var isCloseApp: Boolean
        get() = mRepository.getIsCloseApp()
        set(disturbOn) {
            mRepository.setIsCloseApp(disturbOn)
        }

    var permissionInfo: Boolean
        get() = mRepository.permissionInfo
        set(disturbOn) {
            mRepository.permissionInfo = disturbOn
        }
}
