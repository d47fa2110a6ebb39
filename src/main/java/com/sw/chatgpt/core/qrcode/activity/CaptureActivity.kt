/*
 * Opens the rear camera while the preview surface exists and the screen is in front, decodes each
 * preview frame as a QR code, and on the first hit posts the text and closes. The camera is opened
 * from surfaceCreated and initResume, and closed from onPause and surfaceDestroyed. Frames that
 * hold no code are dropped, so scanning repeats with the next frame.
 */
package com.sw.chatgpt.core.qrcode.activity

import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.event.ConfirmWebLoginEvent

/**
 * 扫码登录网页版：相机预览帧交给 ZXing 识别二维码，识别到的内容交给首页去确认登录
 */
class CaptureActivity : BaseActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private var camera: Camera? = null
    private var holder: SurfaceHolder? = null

    override fun getLayout(): Int = R.layout.activity_capture

    override fun initIntentData() {}

    override fun initData() {}

    override fun initView() {}

    // 预览画面在 surface 建好后才打开相机
    override fun initResume() {
        holder?.let { openCamera(it) }
    }

    override fun initListener() {
        findViewById<SurfaceView>(R.id.sv_preview)!!.holder.addCallback(this)
    }

    override fun initResponseListener() {}

    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The holder is kept so initResume can reopen the camera after onPause closed it.
        this.holder = holder
        openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
        closeCamera()
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        // The whole frame is read as luminance, taken from the Y plane at the start of the preview
        // data.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val qrcode = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            return
        }
        // The camera is closed before posting, so no further frames call back while the activity
        // finishes.
        closeCamera()
        EventBusHelper.post(ConfirmWebLoginEvent(qrcode))
        finish()
    }

    private fun openCamera(holder: SurfaceHolder) {
        // This check stops a second open when surfaceCreated and initResume both run.
        if (camera != null) return
        camera = Camera.open()?.apply {
            setDisplayOrientation(90)
            setPreviewDisplay(holder)
            setPreviewCallback(this@CaptureActivity)
            startPreview()
        }
    }

    private fun closeCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
