/*
 * Wraps a speech synthesis model behind start, stop and destroy, forwarding the model's audio,
 * started, finished and error events to an ITTSCallback. Each start builds a new model from the
 * request's session, text, language and audio path and replaces ttsModel, so stop and destroy
 * reach only the latest one. The synthesis callback is built once in init and reads mCallback at
 * each event, so events go to the callback set at that moment.
 */
package com.fenrorex.api.impl.tts

import android.content.Context

import com.fenrorex.api.aidl.tts.ITTSCallback
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.aidl.tts.TTSResult
import com.fenrorex.model.ai.synthesis.ICallback
import com.fenrorex.model.ai.synthesis.SynthesisModel
import com.fenrorex.model.ai.synthesis.SynthesisReply

/** Text to speech implementation
 */
class TTSImpl(private val context: Context) {

    private var ttsModel: SynthesisModel? = null
    /**
     * While null, every synthesis event is dropped.
     */
    var mCallback: ITTSCallback? = null
    private val synthesisCallback: ICallback

    init {
        SynthesisModel.creator(context.applicationContext)
        synthesisCallback = object : ICallback {
            override fun onAudio(reply: SynthesisReply?) {
                // A null audio reply is dropped with no error report, unlike a null translation
                // reply.
                if (reply != null) {
                    val result = TTSResult()
                    result.audioPath = reply.audioPath
                    result.audioType = reply.audioType
                    result.langId = reply.langId
                    result.sessionId = reply.session
                    mCallback?.onAudio(result)
                }
            }

            override fun onError(state: Int, session: Int) {
                mCallback?.onError(state, session)
            }

            override fun onFinished(session: Int) {
                mCallback?.onFinished(session)
            }

            override fun onStarted(session: Int) {
                mCallback?.onStarted(session)
            }
        }
    }

    fun start(request: TTSRequest?): Int {
        // Stays 1005 for a null request or when the model's start does not return true; 0 means
        // synthesis started.
        var ret = 1005
        if (request != null) {
            ttsModel = SynthesisModel.creator(context.applicationContext)
                    .session(request.sessionId)
                    .text(request.text)
                    .langId(request.langId)
                    .audioPath(request.audioPath)
                    .callback(synthesisCallback)
                    .build()
            if (ttsModel?.start() == true) {
                ret = 0
            }
        }
        return ret
    }

    fun stop() {
        ttsModel?.stop()
    }

    fun destroy() {
        ttsModel?.destroy()
    }
}
