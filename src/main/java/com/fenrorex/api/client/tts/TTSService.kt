/*
 * Speech synthesis client over the bound IApi service. Start and stop return nothing and are
 * silently dropped when no service is bound. The stored callback is registered with the service
 * again each time a connection is reported.
 */
package com.fenrorex.api.client.tts

import android.content.Context
import com.fenrorex.api.aidl.tts.ITTSCallback
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.client.BaseService

class TTSService(context: Context) : BaseService(context), ISynthesis {

    private var mCallback: ITTSCallback? = null

    override fun onConnected() {
        if (mCallback != null) {
            getService()?.setTTSCallback(mCallback)
        }
    }

    override fun onDisconnected() {
        getService()?.setTTSCallback(null)
    }

    override fun startSynthesis(request: TTSRequest) {
        getService()?.startTTS(request)
    }

    override fun stopSynthesis() {
        getService()?.stopTTS()
    }

    override fun setCallback(callback: ITTSCallback?) {
        mCallback = callback
        getService()?.setTTSCallback(mCallback)
    }

    override fun destroy() {
        onDestroy()
    }

}
