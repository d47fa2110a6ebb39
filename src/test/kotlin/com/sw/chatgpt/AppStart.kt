package com.sw.chatgpt

import android.app.Activity
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.core.feedback.FeedBackService
import com.sw.chatgpt.http.HttpConstant
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyMatrix
import org.robolectric.shadows.ShadowNativeMatrix

/**
 * The start command (not a test; surefire's default patterns skip it):
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dtaps='同意;...']
 * Starts the backend stand-in, points the app at it, launches the manifest's LAUNCHER activity and
 * follows the activities it starts, answers the system's permission requests as -Dpermissions says
 * (grant, the default, or deny), taps the visible texts (or view ids) given in -Dtaps in order (default
 * 同意: the first-run user accepts the disclaimer; an entry view_id=WORDS types WORDS into that field, and
 * {sms} stands for the code last texted to a number typed before; back presses the Back key, hold:TEXT holds a
 * finger on what the tap would find, wait:N lets N seconds pass), then prints the screens open, bottom to
 * top, their texts and their dialogs; each toast prints as it shows. The display is a phone's (411x914 dp).
 * -Dpicture=FILE is the picture the user picks when the app opens the
 * gallery. -Dcamera=TEXT shows an open camera a QR code holding TEXT; what the user says
 * to the speech stand-in is -Dspeech=WORDS. A screenshot (target/app-start.png) needs native graphics: add
 * -Drobolectric.graphicsMode=NATIVE where Robolectric ships them (x86_64 Linux, macOS, Windows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SelfSetMatrix::class], qualifiers = "w411dp-h914dp")
class AppStart {
    @Test
    fun start() {
        val host = Host(System.getProperty("permissions", "grant") == "grant")
        host.launch()
        System.getProperty("taps", "同意").split(';').filter { it.isNotEmpty() }.forEach {
            when {
                it == "back" -> host.back()
                it.startsWith("hold:") -> host.hold(it.removePrefix("hold:"))
                it.startsWith("wait:") -> host.wait(it.removePrefix("wait:").toInt())
                '=' in it -> host.type(it.substringBefore('='), it.substringAfter('='))
                else -> host.tap(it)
            }
        }
        host.screens().forEach { activity ->
            println("screen: ${activity.javaClass.name}")
            println("texts: ${host.texts(activity.window.decorView)}")
            host.dialogs(activity).forEach { println("dialog: ${it.javaClass.name} ${host.texts(it.dialog!!.window!!.decorView)}") }
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val root = host.top.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/app-start.png")
        }
        host.stop()
    }
}

/**
 * The host's part of a start, for the start command and the tests that run from the launcher: the
 * backend stand-in, the app pointed at it, the activities the app starts and the user's taps.
 */
class Host(private val grantPermissions: Boolean = true) {
    val backend = Backend().start()
    val app = RuntimeEnvironment.getApplication()
    /** Every activity started so far, in order. */
    val started = ArrayList<Activity>()
    /** Each screen's controller, to take it through the lifecycle a device gives it; the screens stopped under another. */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    private val stopped = HashSet<Activity>()
    private var toasts = 0
    private val answered = HashSet<Any>()
    /** What the device's camera sees: a QR code holding this text (-Dcamera), or nothing. */
    var camera: String? = System.getProperty("camera")
    private val surfaces = HashSet<SurfaceHolder>()
    /** Screens started for a result: the screen that asked, and its intent. */
    private val asked = HashMap<Activity, Pair<Activity, Intent>>()
    /** Intents started for a result and not yet followed. */
    private val forResult = ArrayList<Intent>()
    /** The picture the user picks in the gallery (-Dpicture); none: the user cancels the pick. */
    var picture = System.getProperty("picture")?.let { File(it) }
    /** What the user has typed, in order. */
    private val typed = ArrayList<String>()

    init {
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        FeedBackService.FEEDBACK_URL = backend.url + "api/feedback/feedback"
        // Robolectric binds no services: FileDownloader's (from its library's manifest) runs in this process
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        mediaPlayer()
        // frames follow the host's clock, so an endless animation lets the looper go idle
        ShadowChoreographer.setPaused(true)
        // a phone's screen is in touch mode: only fields take the focus, and keys go to the screen
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    /** Launches what the manifest's LAUNCHER intent resolves to, and what it starts in turn. */
    fun launch(): Host {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        follow(main.setClassName(app, app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name))
        return this
    }

    /** Opens a screen as the app would start it. */
    fun open(intent: Intent) = follow(intent)

    /** The open screens, bottom to top. */
    fun screens() = started.filter { !it.isFinishing && !it.isDestroyed }

    val top: Activity get() = screens().last()

    /** Taps the visible view showing this text (or with this id), on the top screen's popups and dialogs or else on the screen. */
    fun tap(text: String) {
        val view = find(text)
        println("tap $text")
        // the touch goes to the nearest view that takes clicks, as a finger's would
        tap(generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view)
    }

    /** A finger held on the view the tap would find: a long click on the nearest view that takes one. */
    fun hold(text: String) {
        val view = find(text)
        println("hold $text")
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: view).performLongClick()
        follow(null)
    }

    /** The system Back key, pressed and let go on the top window: a popup or dialog before the screen. */
    fun back() {
        println("back")
        val window = windows(top).first()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        follow(null)
    }

    /** Lets the seconds pass on the host's clock, as a tap's own wait does. */
    fun wait(seconds: Int) {
        println("wait $seconds")
        pass(seconds)
        follow(null)
    }

    /** A click, or where nothing listens for one (a floating button, hold-to-talk), a finger's press; a check box checks on the click. */
    fun tap(view: View) {
        if (!view.performClick() && view !is Checkable) touch(view)
        follow(null)
    }

    /** Types the words into the visible field with this id, as the tap finds it; {sms}: the code the backend last texted to a number typed before. */
    fun type(id: String, words: String) {
        val text = if (words != "{sms}") words else typed.reversed().firstNotNullOfOrNull { backend.state.captchas[it] } ?: error("no SMS")
        println("type $id=$text")
        typed += text
        (find(id) as EditText).setText(text)
        follow(null)
    }

    fun dialogs(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<DialogFragment>()?.filter { it.dialog?.isShowing == true }.orEmpty()

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun stop() = backend.stop()

    private fun find(text: String) = windows(top).firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on ${top.javaClass.name}")

    /** The screen's windows showing, top first: its popups and dialogs, then the screen itself. */
    private fun windows(activity: Activity) = WindowManagerGlobal.getInstance().windowViews.reversed().filter { window ->
        window.isShown && (window === activity.window.decorView || generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity })
    }

    private fun find(view: View, text: String): View? = when {
        // a finger reaches no pager page beside the one shown
        !view.isShown || (view.parent as? RecyclerView)?.let { view.right <= it.scrollX || view.left >= it.scrollX + it.width } == true -> null
        view is TextView && view.text.toString() == text || view.contentDescription?.toString() == text -> view
        view.id ushr 24 != 0 && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Starts the intent (if any) and every activity started since, in order, answering permission requests, until all is quiet. */
    private fun follow(first: Intent?) {
        val intents = ArrayDeque(listOfNotNull(first))
        do {
            val intent = intents.removeFirstOrNull()
            val from = screens().lastOrNull()
            val forAResult = forResult.removeIf { it === intent }
            if (intent?.action == Intent.ACTION_PICK) pick(from!!, intent)
            intent?.component?.let {
                println("start ${it.className}")
                // the screen below pauses, and stops once the new one shows
                val below = from?.takeIf { it !in stopped }
                below?.let { controllers.getValue(it).pause() }
                val controller = Robolectric.buildActivity(Class.forName(it.className).asSubclass(Activity::class.java), intent).setup()
                below?.let { controllers.getValue(it).stop(); stopped += it }
                started += controller.get()
                controllers[controller.get()] = controller
                if (forAResult && from != null) asked[started.last()] = from to intent
            }
            idle()
            answerPermissions()
            showCamera()
            close(intents.isEmpty())
            // Robolectric hands back the latest start first
            intents += generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            forResult += generateSequence { started.lastOrNull()?.let { shadowOf(it).nextStartedActivityForResult } }
                .filter { it.requestCode >= 0 }.map { it.intent }
        } while (intents.isNotEmpty())
    }

    /**
     * Screens that finished close, as on a device: a screen started for a result hands it to the screen that asked,
     * and the one left on top (unless another screen starts over it) restarts and resumes before the finished one stops.
     */
    private fun close(nothingStarts: Boolean) = generateSequence { started.lastOrNull { it.isFinishing && !it.isDestroyed } }.forEach { done ->
        val controller = controllers.getValue(done)
        if (done !in stopped) controller.pause()
        val below = screens().lastOrNull()?.takeIf { nothingStarts && shadowOf(app).peekNextStartedActivity() == null && stopped.remove(it) }
        below?.let { controllers.getValue(it).restart() }
        asked.remove(done)?.let { (from, intent) -> shadowOf(from).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
        below?.let { controllers.getValue(it).resume() }
        if (stopped.remove(done)) controller.destroy() else controller.stop().destroy()
        idle()
    }

    /** The gallery answers as the user picks. */
    private fun pick(from: Activity, intent: Intent) {
        println("gallery: ${picture ?: "cancelled"}")
        shadowOf(from).receiveResult(intent, if (picture == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            picture?.let { Intent().setData(Uri.fromFile(it.absoluteFile)) })
    }

    /** The system's permission dialog: the user grants or denies what the screen on top asked for. */
    private fun answerPermissions() {
        val activity = screens().lastOrNull() ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        println("permissions ${if (grantPermissions) "granted" else "denied"}: ${request.requestedPermissions.joinToString()}")
        if (grantPermissions) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grantPermissions) 0 else -1
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    /** Runs the main looper (its clock a second on, past the fast-click guard, then on with the time waited) while the app's requests come back. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pass(3)
    }

    /** Runs the main looper a tenth of a second at a time, as long on the clock as in real time, printing each toast that shows. */
    private fun pass(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        shadowOf(app).shownToasts.drop(toasts).forEach { println("toast: ${ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(it), "text")}") }
        toasts = shadowOf(app).shownToasts.size
    }

    /** Presses the middle of the view, or of the nearest view around it that takes the press, and lets go. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, on: View) = MotionEvent.obtain(time, time, action, on.width / 2f, on.height / 2f, 0)
        generateSequence(view) { it.parent as? View }.firstOrNull { it.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, it)) }
            ?.let { it.dispatchTouchEvent(event(MotionEvent.ACTION_UP, it)) }
    }

    /** The device's media player: every video and sound the app plays lasts [PLAY_MS], then completes. */
    private fun mediaPlayer() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(PLAY_MS, 0) }

    /** The device's display and camera: the top screen's SurfaceViews get their surfaces, and a camera it holds open previews [camera]. */
    private fun showCamera() {
        val activity = screens().lastOrNull() ?: return
        surfaceViews(activity.window.decorView).map { shadowOf(it).fakeSurfaceHolder }.filter { surfaces.add(it) }
            .forEach { holder -> holder.callbacks.toList().forEach { it.surfaceCreated(holder) } }
        val text = camera ?: return
        val open = activity.javaClass.declaredFields.filter { it.type == Camera::class.java }
            .mapNotNull { it.apply { isAccessible = true }.get(activity) as Camera? }.filter { shadowOf(it).isPreviewing }
        open.forEach { shadowOf(it).invokePreviewCallback(qrFrame(text, it.parameters.previewSize)) }
        if (open.isNotEmpty()) idle()
    }

    private fun surfaceViews(view: View): List<SurfaceView> = when (view) {
        is SurfaceView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { surfaceViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A preview frame (NV21) of this size: the QR code's modules dark on white, no colour. */
    private fun qrFrame(text: String, size: Camera.Size): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height)
        val pixels = size.width * size.height
        return ByteArray(pixels * 3 / 2) { (if (it >= pixels) 128 else if (code[it % size.width, it / size.width]) 0 else 255).toByte() }
    }

    companion object {
        const val PLAY_MS = 1000
    }
}

/**
 * Robolectric's legacy-graphics Matrix empties itself when set to itself, which uCrop's crop screen
 * does (TransformImageView.setImageMatrix(mCurrentImageMatrix)) and which a device takes as a no-op;
 * the crop then misses the picture. Tests that crop a picture through the screen add this shadow.
 */
@Implements(value = Matrix::class, shadowPicker = SelfSetMatrix.Picker::class)
class SelfSetMatrix : ShadowLegacyMatrix() {
    @Implementation
    override fun set(src: Matrix?) {
        if (src == null || Shadow.extract<Any>(src) !== this) super.set(src)
    }

    class Picker : GraphicsShadowPicker<Any>(SelfSetMatrix::class.java, ShadowNativeMatrix::class.java)
}
