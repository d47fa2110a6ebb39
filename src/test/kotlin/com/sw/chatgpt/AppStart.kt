package com.sw.chatgpt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.http.HttpConstant
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The start command (not a test; surefire's default patterns skip it):
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in, points the app at it, launches the manifest's LAUNCHER activity and
 * follows the activities it starts, then prints the screen on top, its texts and its dialogs.
 * A screenshot (target/app-start.png) needs native graphics: add -Drobolectric.graphicsMode=NATIVE
 * where Robolectric ships them (x86_64 Linux, macOS, Windows).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val backend = Backend().start()
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = main.setClassName(app, app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name)
        var top: Activity? = null
        while (intent != null) {
            println("start ${intent.component?.className ?: intent}")
            if (intent.component != null) top = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            idle()
            intent = shadowOf(app).nextStartedActivity
        }
        val activity = top!!
        println("showing: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        println("texts: ${texts(activity.window.decorView)}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.filter { it.dialog?.isShowing == true }
            ?.forEach { println("dialog: ${it.javaClass.name} ${texts(it.dialog!!.window!!.decorView)}") }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/app-start.png")
        }
        backend.stop()
    }

    /** Runs the main looper while the app's requests to the backend come back. */
    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
