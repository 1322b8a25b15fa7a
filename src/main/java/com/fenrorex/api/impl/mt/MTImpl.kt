/*
 * Wraps a translation model behind a request-based asynchronous start, a synchronous translate,
 * stop and destroy, and turns model replies into MTResult objects. Each start or synchTranslate
 * builds a fresh model from the request's session, text and language ids and stores it in mtModel,
 * so stop and destroy act only on the most recently built model. One translateCallback, created in
 * init, forwards asynchronous results and errors to whatever mCallback holds when they arrive, so
 * mCallback should be set before start.
 */
package com.fenrorex.api.impl.mt

import android.content.Context

import com.fenrorex.api.aidl.mt.IMTCallback
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.mt.MTResult
import com.fenrorex.model.ai.translate.ICallback
import com.fenrorex.model.ai.translate.TranslateModel
import com.fenrorex.model.ai.translate.TranslateReply

/** Machine translation implementation
 */
class MTImpl(private val context: Context) {

    /**
     * Read at delivery time rather than captured, so replacing it redirects replies still pending;
     * while null, results and errors are dropped.
     */
    var mCallback: IMTCallback? = null
    private var mtModel: TranslateModel? = null
    private val translateCallback: ICallback

    init {
        TranslateModel.creator(context.applicationContext)
        translateCallback = object : ICallback {
            override fun onResult(result: TranslateReply?) {
                // A null reply is reported as an error with -1 and 59001 rather than as a result.
                if (result != null) {
                    mCallback?.onResult(toMTResult(result))
                } else {
                    // Empty translation result
                    mCallback?.onError(-1, 59001)
                }
            }

            override fun onError(state: Int, session: Int) {
                mCallback?.onError(session, state)
            }
        }
    }


    /**
     * Async tran
     */
    fun start(request: MTRequest?): Int {
        // Stays 1005 for a null request or when the model's start does not return true; 0 means
        // the request started.
        var ret = 1005
        if (request != null) {
            mtModel = TranslateModel.creator(context.applicationContext)
                    .session(request.sessionId)
                    .text(request.text)
                    .srcLangId(request.fromLangId)
                    .dstLangId(request.toLangId)
                    .callback(translateCallback)
                    .build()
            if (mtModel?.start() == true) {
                ret = 0
            }
        }
        return ret
    }

    /**
     * Synch tran
     */
    fun synchTranslate(request: MTRequest?): MTResult? {
        var result: MTResult? = null
        if (request != null) {
            mtModel = TranslateModel.creator(context.applicationContext)
                    .session(request.sessionId)
                    .text(request.text)
                    .srcLangId(request.fromLangId)
                    .dstLangId(request.toLangId)
                    .callback(translateCallback)
                    .build()
            // Null for a null request, an unbuilt model or a null reply from startSynch; this path
            // reads the reply directly instead of going through mCallback.
            result = mtModel?.startSynch()?.let { toMTResult(it) }
        }
        return result
    }

    fun stop() {
        mtModel?.stop()
    }

    fun destroy() {
        mtModel?.destroy()
    }

    /**
     * Copies the session, both language ids and the translated text field by field into a new
     * MTResult.
     */
    private fun toMTResult(reply: TranslateReply): MTResult {
        val result = MTResult()
        result.sessionId = reply.session
        result.fromLangId = reply.srcLangId
        result.toLangId = reply.dstLangId
        result.resultText = reply.resultText
        return result
    }

}
