/*
 * Captures speech with an iFlytek SpeechRecognizer in a full-width dialog docked at the bottom,
 * then lets the user edit the recognized text before confirming it. initView registers for
 * EventBus, creates the recognizer and starts a session at once. Holding the microphone image
 * restarts listening, and lifting the finger stops it. A StopListenEvent stops it the same way.
 * Each session's callbacks switch between the listening animation and the editor. onDestroy
 * unregisters and cancels a session that is still running.
 */
package com.sw.chatgpt.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.XFVoiceBean
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartListenDialog : BaseDialogFragment() {
    override fun getLayout(): Int = R.layout.dialog_start_listen

    private var clMain: ConstraintLayout? = null
    private var clEditMain: ConstraintLayout? = null
    private var clSvgaListen: ConstraintLayout? = null
    private var ivListen: ImageView? = null
    private var ivConfirm: ImageView? = null
    private var ivCancel: ImageView? = null
    private var etListenContent: EditText? = null
    private var listener: SingleParameterListener<String>? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var gson: Gson? = null
    /**
     * Collects the words of the current session across onResult calls; startListen resets it.
     */
    private var returnWord = ""
    override fun isFullWindow(): Boolean = false
    override fun setWidth(): Float = 1f
    override fun setGravity(): Int = Gravity.BOTTOM
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false
    override fun getCanBack(): Boolean = false
    override fun initResponseListener() {
    }

    override fun initView() {
        // Pairs with the unregister in onDestroy; without it onStopListenEvent would never be
        // called.
        EventBusHelper.register(this)
        gson = Gson()
        // The init callback is empty, so a failed engine init is not reported here.
        speechRecognizer = SpeechRecognizer.createRecognizer(requireContext()) {

        }
        clMain = view?.findViewById(R.id.cl_main)
        clEditMain = view?.findViewById(R.id.cl_edit_main)
        clSvgaListen = view?.findViewById(R.id.cl_svga_listen)
        ivListen = view?.findViewById(R.id.iv_listen)
        ivConfirm = view?.findViewById(R.id.iv_confirm)
        ivCancel = view?.findViewById(R.id.iv_cancel)
        etListenContent = view?.findViewById(R.id.et_listen_content)
        // Listening starts as soon as the views are bound, before any touch on the microphone.
        startListen()
    }

    override fun initListener() {
        // Returning true for the down press consumes the gesture, so the matching up event reaches
        // this view and stops the session.
        ivListen?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    startListen()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    stopListen()
                    true
                }
                else -> false
            }
        }
        ivConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // The text compared here is the placeholder that onResult and onError write when
                // nothing was recognized, so it is never passed on; any text the user typed is
                // passed as it stands.
                if (etListenContent?.text.toString() != "未识别到内容") {
                    listener?.onConfirm(etListenContent?.text.toString())
                }
            }
        })
        ivCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Cancels the session if it is still active when the dialog is destroyed.
        if (speechRecognizer?.isListening!!) {
            speechRecognizer?.cancel()
        }
    }

    private fun startListen() {
        // Clearing here keeps words from a previous press out of the new transcript.
        returnWord = ""
        speechRecognizer?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(p0: Int, p1: ByteArray?) {

            }

            // Speech detected: the animation container replaces the editor until a result or an
            // error arrives.
            override fun onBeginOfSpeech() {
                clSvgaListen?.visibility = View.VISIBLE
                clEditMain?.visibility = View.GONE
            }

            override fun onEndOfSpeech() {

            }

            override fun onResult(result: RecognizerResult?, isLast: Boolean) {
                // Results of one utterance add to returnWord, which each listening starts empty.
                val xfBean = gson?.fromJson(result?.resultString, XFVoiceBean::class.java)
                // Each ws entry is one word slot, and only its first candidate is taken; empty
                // candidates are skipped. For example, results "he" then "llo" show "hello".
                xfBean?.ws!!.forEach {
                    val word = it.cw?.get(0)?.w
                    if (!TextUtils.isEmpty(word)) {
                        returnWord += word
                    }
                }
                if (!TextUtils.isEmpty(returnWord)) {
                    etListenContent?.setText(returnWord)
                } else {
                    etListenContent?.setText("未识别到内容")
                }
                // After every result the editor is shown again, so the user can correct the text.
                clSvgaListen?.visibility = View.GONE
                clEditMain?.visibility = View.VISIBLE
            }

            // An error shows the same placeholder as an empty result, so confirm will ignore it.
            override fun onError(p0: SpeechError?) {
                etListenContent?.setText("未识别到内容")
                clSvgaListen?.visibility = View.GONE
                clEditMain?.visibility = View.VISIBLE
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {

            }
        })
    }

    private fun stopListen() {
        speechRecognizer?.stopListening()
    }

    /**
     * MAIN mode runs this on the UI thread whatever thread posts the event, which is where the
     * recognizer was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopListenEvent(event: StopListenEvent) {
        stopListen()
    }

    /**
     * The listener receives the confirmed text; returns this for chaining.
     */
    fun setListener(listener: SingleParameterListener<String>): StartListenDialog {
        this.listener = listener
        return this
    }
}
