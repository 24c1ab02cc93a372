package com.sydania.news

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a user would, inside Robolectric: launches -Dactivity (MainActivity by default)
 * with -Dextras=KEY=VALUE,..., then runs -Dsteps=TEXT,type:TEXT,...: a plain step taps the view
 * showing TEXT (or its clickable parent), "type:TEXT" types into the screen's first EditText. After each step it lets the
 * main looper and background calls settle, follows a started activity and prints the screen
 * and the stored preferences.
 * Not a test (its name matches no surefire pattern); run with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val name = System.getProperty("activity").orEmpty().ifBlank { "com.sydania.news.activity.MainActivity" }
        val intent = Intent()
        for (extra in System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }) {
            intent.putExtra(extra.substringBefore('='), extra.substringAfter('='))
        }
        @Suppress("UNCHECKED_CAST")
        var activity = start(Class.forName(name) as Class<out Activity>, intent)
        print("start", activity)
        for (step in System.getProperty("steps").orEmpty().split(',').filter { it.isNotBlank() }) {
            val root = activity.window.decorView
            if (step.startsWith("type:")) {
                val field = find(root) { it is EditText } as? EditText ?: error("no text field on the screen")
                field.setText(step.removePrefix("type:"))
            } else {
                root.tap(step)
            }
            settle()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                activity = start(Class.forName(next.component!!.className) as Class<out Activity>, next)
            }
            print(step, activity)
        }
    }

    private fun start(type: Class<out Activity>, intent: Intent): Activity {
        intent.setClassName("com.sydania.news", type.name)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper through the debounce delays and waits for network replies. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun print(step: String, activity: Activity) {
        val finished = if (activity.isFinishing) " (finished)" else ""
        println("---- after '$step': ${activity.javaClass.simpleName}$finished, toast: ${ShadowToast.getTextOfLatestToast()} ----")
        dump(activity.window.decorView, 0)
        println("prefs: " + PreferenceManager.getDefaultSharedPreferences(activity).all)
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.let { " \"${it.text}\"" + if (it.isSelected) " [selected]" else "" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
