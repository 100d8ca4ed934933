// The start (./start): the app under Robolectric, its host here, driven on standard input.
package com.dorsarix.vote.mv.start

import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start: the app under Robolectric (its host here), driven on standard input.
 * Commands: `tap <id name or text>`, `type <id name> <text>`, `back`, `wait [seconds]`, `quit`;
 * `push key=value ...` (a data push), `notification` (tap the newest), `link <uri>`,
 * `open <activity class>`, `swipe <id name or text>` (a stroke across a view), `recents` (the task is removed from recents).
 * `scroll <id name>`, `pick <file>[,<file>...]` (answers the app's picker), `submit <id name>` (the keyboard's action key).
 * After each command it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class Start {
    /**
     * run is a JUnit test so that RobolectricTestRunner builds the Android environment around it;
     * main starts it through JUnitCore.
     */
    @Test
    fun run() {
        // launch hands back the driver itself, and the first screen is printed before any prompt.
        val driver = AppDriver().launch()
        print(driver.screen())
        while (true) {
            print("> ")
            System.out.flush()
            // readLine gives null at the end of input, which ends the loop as quit does, so the
            // driver is still closed.
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            // For type etPhone 0101 the word is type and rest is etPhone 0101; a lone back has no
            // space, so rest is empty.
            val rest = line.substringAfter(' ', "").trim()
            // Each branch yields whether the driver found its view, and commands that cannot miss
            // yield true. wait 2.5 waits 2500 ms, and a missing or bad number waits 1000; push
            // splits only before a space followed by key=, so push type=17 msg=a b gives type=17
            // and msg=a b.
            val ok = when (word) {
                "" -> true
                "quit" -> break
                "scroll" -> driver.scroll(rest)
                "pick" -> rest.split(',').map { it.trim() }.let { paths ->
                    // A relative path is taken from where ./start was run; a missing file leaves the picker waiting.
                    val files = paths.map { File(it).let { f -> if (f.isAbsolute) f else File(System.getProperty("start.dir", "."), it) } }
                    // Only the first path that is not a regular file is reported, and driver.pick
                    // is then not called.
                    val missing = paths.indices.firstOrNull { !files[it].isFile }
                    if (missing != null) { println("no such file: ${paths[missing]}"); true } else driver.pick(files.joinToString(",") { it.path })
                }
                "submit" -> driver.submit(rest)
                "back" -> { driver.back(); true }
                "wait" -> { driver.waitFor(((rest.toDoubleOrNull() ?: 1.0) * 1000).toLong()); true }
                "tap" -> if (driver.find(rest)?.isEnabled == false) { println("the view is disabled: $rest"); true } else driver.tap(rest)
                "swipe" -> driver.swipe(rest)
                "type" -> driver.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "push" -> { driver.push(rest.split(Regex(" +(?=\\w+=)")).associate { it.substringBefore('=') to it.substringAfter('=') }); true }
                "notification" -> driver.tapNotification()
                "link" -> driver.view(rest)
                "open" -> driver.open(rest)
                "recents" -> { driver.removeTask(); true }
                else -> { println("commands: tap <id|text>, type <id> <text>, back, wait [s], push k=v.., notification, link <uri>, open <activity>, swipe <id|text>, recents, scroll <id>, pick <file>, submit <id>, quit"); true }
            }
            // Printed whenever a branch yields false; the screen is printed after it anyway.
            if (!ok) println("no such view on screen: $rest")
            print(driver.screen())
        }
        driver.close()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Failures' traces go to standard error, and the exit code is 0 only when run passed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
