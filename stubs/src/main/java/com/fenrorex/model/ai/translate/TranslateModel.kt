// Stand-in for the maker's on-device translation engine, which is not available: it does not
// translate, and replies with the source text.
package com.fenrorex.model.ai.translate

import android.content.Context

interface ICallback {
    fun onResult(result: TranslateReply?)
    fun onError(state: Int, session: Int)
}

class TranslateReply(val session: Int, val srcLangId: Int, val dstLangId: Int, val resultText: String?)

class TranslateModel private constructor(private val builder: Builder) {

    companion object {
        fun creator(context: Context) = Builder()
    }

    class Builder {
        internal var session = 0
        internal var text: String? = null
        internal var srcLangId = 0
        internal var dstLangId = 0
        internal var callback: ICallback? = null

        fun session(session: Int) = apply { this.session = session }
        fun text(text: String?) = apply { this.text = text }
        fun srcLangId(srcLangId: Int) = apply { this.srcLangId = srcLangId }
        fun dstLangId(dstLangId: Int) = apply { this.dstLangId = dstLangId }
        fun callback(callback: ICallback?) = apply { this.callback = callback }
        fun build() = TranslateModel(this)
    }

    fun start(): Boolean {
        builder.callback?.onResult(startSynch())
        return true
    }

    fun startSynch(): TranslateReply? = with(builder) {
        if (text.isNullOrBlank()) null else TranslateReply(session, srcLangId, dstLangId, text)
    }

    fun stop() {}

    fun destroy() {}
}
