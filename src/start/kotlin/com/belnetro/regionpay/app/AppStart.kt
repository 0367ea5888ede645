package com.belnetro.regionpay.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone would (README): the stand-in API server, then the real Application and
 * the manifest's launcher intent, following the screens the app opens by itself. Prints the
 * activity reached and the texts it shows, and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun start() {
        var activity = Phone.open(Phone.launcherIntent())
        while (true) activity = Phone.next(activity) ?: break
        Phone.settle(millis = 2000)
        println("Activity reached: ${activity.javaClass.name}")
        Phone.texts(activity).forEach { println("  $it") }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
    }
}
