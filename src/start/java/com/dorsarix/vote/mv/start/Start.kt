package com.dorsarix.vote.mv.start

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start: the app under Robolectric (its host here), driven on standard input.
 * Commands: `tap <id name or text>`, `type <id name> <text>`, `back`, `wait [seconds]`, `quit`.
 * After each command it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class Start {
    @Test
    fun run() {
        val driver = AppDriver().launch()
        print(driver.screen())
        while (true) {
            print("> ")
            System.out.flush()
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            val ok = when (word) {
                "" -> true
                "quit" -> break
                "scroll" -> driver.scroll(rest)
                "pick" -> driver.pick(rest)
                "back" -> { driver.back(); true }
                "wait" -> { driver.waitFor(((rest.toDoubleOrNull() ?: 1.0) * 1000).toLong()); true }
                "tap" -> driver.tap(rest)
                "type" -> driver.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                else -> { println("commands: tap <id|text>, type <id> <text>, back, wait [s], quit"); true }
            }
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
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
