package com.dorsarix.lib

class LibConstant {

    /**
     * This is nested, so callers refer to it as LibConstant.StatusType.
     */
    enum class StatusType {
        DARK, LIGHT
    }
}
