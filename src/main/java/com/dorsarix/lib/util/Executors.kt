/*
 * Runs queued tasks in order on one shared background thread.
 */
package com.dorsarix.lib.util

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
