package com.dorsarix.lib

class LibConstant {

    companion object {
        /**
         * Preference key of the device UUID that CommonFunction.getUUID makes once from ANDROID_ID.
         */
        const val UUID = "uuid"
    }

    /**
     * This is nested, so callers refer to it as LibConstant.StatusType.
     */
    enum class StatusType {
        DARK, LIGHT
    }
}
