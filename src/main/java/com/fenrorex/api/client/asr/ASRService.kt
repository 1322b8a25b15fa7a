/*
 * Speech recognition client over the bound IApi service that forwards start and stop calls. It
 * keeps the callback so it can be registered again once the connection comes up. When no service
 * is available, startRecognizer returns -1 and the other calls do nothing.
 */
package com.fenrorex.api.client.asr

import android.content.Context
import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.asr.IASRCallback
import com.fenrorex.api.client.BaseService

class ASRService(context: Context) : BaseService(context), IRecognizer {

    private var mCallback: IASRCallback? = null

    override fun onConnected() {
        if (mCallback != null) {
            getService()?.setASRCallback(mCallback)
        }
    }

    override fun onDisconnected() {
        getService()?.setASRCallback(null)
    }

    override fun startRecognizer(request: ASRRequest): Int {
        return getService()?.startASR(request) ?: -1
    }

    override fun stopRecognizer() {
        getService()?.stopASR()
    }

    override fun setCallback(callback: IASRCallback?) {
        mCallback = callback
        getService()?.setASRCallback(mCallback)
    }

    override fun destroy() {
        onDestroy()
    }

}
