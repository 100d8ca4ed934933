/*
 * Debug logging helpers that write the calling site's file name, line number and method name, plus
 * an optional message, under one shared tag. Each method builds a throwaway Exception to read the
 * stack, so that cost is paid only when debug is true. With debug set to false, every method
 * returns without logging.
 */
package com.dorsarix.lib.util

import android.util.Log

object MyLog {
    /**
     * Gates every method; while false, nothing is logged and no stack trace is built.
     */
    val debug = false
    const val tag = "mv"

    // element[1] is the caller of the logging method
    fun l() {
        // Any exception while building the line, such as a stack shorter than two frames, is
        // swallowed so the logging call does not throw to its caller.
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.d(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName)
            }
        } catch (e: Exception) {
        }
    }

    fun i(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                // Message variants append an arrow and the message; a null msg prints as null.
                Log.i(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    fun d(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.d(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The tag parameter shadows the object's tag, so this overload logs under the caller's tag
     * instead of mv.
     */
    fun d(tag: String?, msg: String) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.d(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    fun v(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                // Verbose level; otherwise the same as d(msg).
                Log.v(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    fun w(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                // Warning level; otherwise the same as d(msg).
                Log.w(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    fun e() {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.e(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * JvmStatic lets Java call MyLog.e(msg) directly; the other methods need MyLog.INSTANCE from
     * Java.
     */
    @JvmStatic
    fun e(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.e(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Error-level log of a message, like e(msg).
     */
    fun logError(msg: String?) {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.e(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName + " -> " + msg)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the caller's location at error level, like e().
     */
    fun logErrorTrace() {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.e(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the caller's location at debug level, like l().
     */
    fun logDebugTrace() {
        try {
            if (debug) {
                val element = Exception().stackTrace
                Log.d(tag, "(" + element[1].fileName + ":" + element[1].lineNumber + ")\t" + element[1].methodName)
            }
        } catch (e: Exception) {
        }
    }
}
