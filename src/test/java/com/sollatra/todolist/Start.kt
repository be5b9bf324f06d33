/*
 * Runs as a test but acts as a launcher: start follows the chain of explicit intents that begins
 * with the launcher intent, and StartTest reuses the companion's helpers. launch builds and
 * resumes an activity for an intent, settle runs the main looper until that activity starts
 * another one or time runs out, and save draws the window into a PNG. The order in start matters.
 * Each activity is settled before it is saved, so its screen has loaded, and the intent settle
 * returns becomes the next one to launch.
 */
package com.sollatra.todolist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * The start command (README): plays the host's part, as Android does when the launcher icon is tapped. It starts the
 * manifest's launcher activity, follows each activity that the app itself starts, and saves a PNG of every screen it
 * reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var number = 1
        // Stops when settle returns null because nothing was started, or after MAX_SCREENS
        // screens.
        while (intent != null && number <= MAX_SCREENS) {
            val activity = launch(intent)
            val next = settle(activity)
            // Example: a third screen that is a MainActivity is saved as 03-MainActivity.png.
            val name = "%02d-%s.png".format(number, activity.javaClass.simpleName)
            save(activity, File(screens, name))
            println("screen $number: ${activity.javaClass.name} -> ${screens.path}/$name")
            intent = next
            number++
        }
    }

    companion object {
        private const val MAX_SCREENS = 5

        @Suppress("UNCHECKED_CAST")
        fun launch(intent: Intent): Activity {
            // Frames come with the clock, as on a device: the splash skips drawing until it has started the next
            // screen, which would otherwise make Robolectric run frames without end.
            ShadowChoreographer.setPaused(true)
            // The device's media player opens the app's sounds (the task completion sound of the main screen).
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
            // The intent must name a component; an implicit intent fails on the !! here.
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup takes the activity through create, start, post-create and resume and makes it
            // visible before returning it.
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /**
         * Runs the main thread while the app works (timers and background reads post back to it) until the activity
         * starts another one or its screen has had time to load; returns the started intent, if any.
         */
        fun settle(activity: Activity, millis: Long = 3000): Intent? {
            val end = System.currentTimeMillis() + millis
            val shadow = shadowOf(activity)
            while (System.currentTimeMillis() < end) {
                // Each pass moves the looper clock 50 ms and then sleeps 50 ms of wall time, so
                // background work can post back in between.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // peek leaves the intent in place and nextStartedActivity then consumes it, so the
                // same intent is never returned twice.
                shadow.peekNextStartedActivity()?.let { return shadow.nextStartedActivity }
                Thread.sleep(50)
            }
            // One last idle after the deadline catches a start posted late; a null result means
            // the activity started nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return shadow.nextStartedActivity
        }

        /** The newest screen of type T in the activity's navigation host, after a frame has run. */
        inline fun <reified T : Fragment> screen(activity: Activity, host: Int = R.id.fragmentContainerView): T {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val nav = (activity as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment
            // last() throws when the host holds no fragment of type T.
            return nav.childFragmentManager.fragments.filterIsInstance<T>().last()
        }

        /** The texts shown in the task list of the main screen. */
        fun listedTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (view is TextView) texts.add(view.text.toString())
                // Walks depth-first in child order, so the texts come in the order of the view
                // tree.
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            // Only the current children of main_recycler are walked, and the call throws if the
            // activity has no such view.
            walk(activity.findViewById<View>(R.id.main_recycler)!!)
            return texts
        }

        fun save(activity: Activity, file: File) {
            val root = activity.window.decorView
            // Width and height are raised to at least 1 because createBitmap rejects a zero size,
            // which a window that has not been laid out would give.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value of 100 has no effect on the image.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
