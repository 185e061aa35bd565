package com.norlavo.jb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManagerGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (the test command leaves it out): `mvn test -Dtest=StartApp` starts the app as a
 * device does at launch, the Application and the launcher activity named by the manifest, and
 * saves a PNG of the screen, every window in order, to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest must name a launcher activity, or this is null.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, launch).setup()
        // Runs posted work, such as a dialog being shown, before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle()

        // Every root view the window manager holds: the activity, dialogs and toasts.
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        val metrics = app.resources.displayMetrics
        val screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        for (window in windows) {
            // Each window where its gravity puts it on the screen, as a device's window manager does.
            val frame = Rect()
            Gravity.apply((window.layoutParams as WindowManager.LayoutParams).gravity, window.width, window.height,
                Rect(0, 0, screen.width, screen.height), frame)
            // Save and restore keep one window's offset from adding to the next.
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png").absoluteFile
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $file")
    }
}
