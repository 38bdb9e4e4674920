package com.ralviria.new_scope_android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app under Robolectric as Android starts it (the
 * manifest's application and launcher activity) against the server stand-in, prints the screen
 * that came up and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        AppTestSupport.startServer()
        var activity = AppTestSupport.launchApp()
        while (activity.isFinishing) activity = AppTestSupport.followStarted(activity)
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}")
        AppTestSupport.visibleTexts(root).forEach { println("  $it") }
        println("Picture: target/screen.png")
        AppTestSupport.stopServer()
    }
}
