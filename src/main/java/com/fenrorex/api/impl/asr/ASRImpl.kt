/*
 * Runs speech recognition locally on a RecognizerModel and turns its replies into the ASRResult,
 * error and volume calls of an IASRCallback. start() builds a model from the fields of an
 * ASRRequest, wires in recognizerCallback and a volume listener, and starts it. stop() and
 * destroy() act on the current model. The callback is read as each event arrives, so it can be
 * replaced while recognition runs, and events are dropped while it is null.
 */
package com.fenrorex.api.impl.asr

import android.content.Context
import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.asr.ASRResult
import com.fenrorex.api.aidl.asr.IASRCallback
import com.fenrorex.api.client.utils.Logger
import com.fenrorex.model.ai.recognizer.ICallback
import com.fenrorex.model.ai.recognizer.IVolumeCallback
import com.fenrorex.model.ai.recognizer.RecognizerModel
import com.fenrorex.model.ai.recognizer.RecognizerReply

/**
 * ASR 识别本地实现
 */
internal class ASRImpl(private val context: Context) {

    private var asrModel: RecognizerModel? = null

    var mCallback: IASRCallback? = null

    private val recognizerCallback = object : ICallback {
        override fun onEncodeFile(path: String?) {}

        override fun onError(state: Int) {
            mCallback?.onError(state)
        }

        override fun onResult(reply: RecognizerReply?) {
            Logger.i("asr result isFinish : ${reply?.isLast}, isValid : ${reply?.isValid}")
            // A null reply is reported as error 5010 instead of a result.
            if (reply != null) {
                val result = ASRResult().apply {
                    audioPath  = reply.audioPath
                    langId     = reply.langId
                    sessionId  = reply.session
                    stream     = reply.stream
                    text       = reply.text
                    // The reply's nullable flags count as false, so an unknown isLast is treated
                    // as not final.
                    setFinish(reply.isLast      ?: false)
                    setValid(reply.isValid     ?: false)
                }
                mCallback?.onResult(result)
            } else {
                mCallback?.onError(5010)
            }
        }

    }

    init {
        RecognizerModel.creator(context.applicationContext)
    }

    fun start(request: ASRRequest?): Int {
        if (request != null) {
            // Each start builds a new model; one left from an earlier start is stopped and
            // destroyed first, so its audio and engine resources are released.
            stop()
            destroy()
            asrModel = RecognizerModel.creator(context.applicationContext)
                    .session(request.sessionId)
                    .langId(request.langId)
                    .recognizerMode(request.mode)
                    .saveFile(request.isSaveFile)

                    .encodeWay(request.encodeWay)
                    .filePath(request.filePath)

                    .callback(recognizerCallback)
                    .setOnceReply(request.isOnceReply)
                    .volumeCallback( object : IVolumeCallback {
                        override fun onVolume(volume : Int) {
                            mCallback?.onVolume(volume)
                        }
                    })

                    .build()

            // Returns 0 when the model starts, and 1005 when start fails or the model is null. A
            // null request also yields 1005 without touching the current model.
            return if (asrModel?.start() == true) {
                0
            } else {
                1005
            }
        }

        return 1005
    }

    fun stop() {
        asrModel?.stop()
    }

    fun destroy() {
        asrModel?.destroy()
        // Cleared so that a later stop() or destroy() does nothing until start() builds another
        // model.
        asrModel = null
    }
}
